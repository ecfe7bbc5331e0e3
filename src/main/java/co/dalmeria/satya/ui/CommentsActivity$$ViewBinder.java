/*
 * Connects each view field of CommentsActivity to the view with the matching id in the inflated
 * layout, and clears those fields again on unbind. bind runs during ButterKnife.bind(this) in
 * onCreate, so every field is set before the rest of onCreate uses them. The quoted field names
 * only label the errors raised when a view is missing or has the wrong type.
 */
package co.dalmeria.satya.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import co.dalmeria.satya.R;
import co.dalmeria.satya.ui.view.RefreshLayout;

public class CommentsActivity$$ViewBinder<T extends CommentsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Every lookup is required: if an id is missing from the layout, binding fails before
        // later fields are assigned. castView then checks that the view fits the field's declared
        // type.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.box, "field 'boxLayout'");
        target.boxLayout = finder.castView(view, R.id.box, "field 'boxLayout'");
        view = finder.findRequiredView(source, android.R.id.list, "field 'commentList'");
        target.commentList = finder.castView(view, android.R.id.list, "field 'commentList'");
        view = finder.findRequiredView(source, R.id.comment, "field 'commentView'");
        target.commentView = finder.castView(view, R.id.comment, "field 'commentView'");
        view = finder.findRequiredView(source, R.id.send_comment, "field 'sendCommentView'");
        target.sendCommentView = finder.castView(view, R.id.send_comment, "field 'sendCommentView'");
        view = finder.findRequiredView(source, R.id.add_comment_layout, "field 'addCommentLayout'");
        target.addCommentLayout = finder.castView(view, R.id.add_comment_layout, "field 'addCommentLayout'");
        view = finder.findRequiredView(source, R.id.comments_layout, "field 'commentsLayout'");
        target.commentsLayout = finder.castView(view, R.id.comments_layout, "field 'commentsLayout'");
        view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
        target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    }

    /**
     * Nulling every bound field drops the activity's references to its views. Any use of a field
     * after this point will hit null.
     */
    @Override public void unbind(T target) {
        target.toolbar = null;
        target.boxLayout = null;
        target.commentList = null;
        target.commentView = null;
        target.sendCommentView = null;
        target.addCommentLayout = null;
        target.commentsLayout = null;
        target.refreshLayout = null;
    }
}
