/*
 * Shows comments as rows with the author's picture, name, date and body, reusing row views through
 * a ViewHolder kept in the view's tag. Each row is styled from the signed-in person and night
 * mode: the user's own comments get the primary color on the name. Other text colors switch
 * between a light and a dark set.
 */
package co.dalmeria.satya.ui.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import butterknife.Bind;
import butterknife.ButterKnife;

import co.dalmeria.satya.App;
import co.dalmeria.satya.R;
import co.dalmeria.satya.TrixSDK;
import co.dalmeria.satya.util.ActivityUtil;
import co.dalmeria.satya.util.PostUtil;
import co.dalmeria.satya.util.Util;
import co.dalmeria.trix.api.CommentProjectionDto;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CommentAdapter extends ArrayAdapter<CommentProjectionDto> {

    public CommentAdapter(Context context, List<CommentProjectionDto> commentList) {
        super(context, R.layout.list_item_comment, commentList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final CommentProjectionDto comment = getItem(position);
        // The boxed ids are compared by int value rather than by reference, since boxed objects
        // outside the small-value cache are not shared.
        boolean isAuthor = comment.author.id.intValue() == App.getPerson().id.intValue();
        boolean isNightMode = ActivityUtil.isNightMode(getContext());

        // view holder pattern
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflating with the parent and false applies the row's layout params without
            // attaching the view; the list attaches it itself.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_comment, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Set data
        viewHolder.authorName.setText(comment.author.name);
        viewHolder.date.setText(PostUtil.formatCommentDate(comment.date));
        viewHolder.comment.setText(PostUtil.removeHtmlTags(comment.body));

        // Download author image
        String imgProfileUrl = App.getPersonProfileImageUrl(comment.author);
        if (!Util.isEmpty(imgProfileUrl)) {
            TrixSDK.getImageLoader(getContext()).load(imgProfileUrl).placeholder(App.defaultUserImageDrawable).into(viewHolder.authorImage);
            // The color filter is cleared because a recycled row may still carry the tint that the
            // other branch sets on the default picture.
            viewHolder.authorImage.setColorFilter(null);
        } else {
            viewHolder.authorImage.setImageDrawable(App.defaultUserImageDrawable);
            // The default picture is tinted with the primary color using LIGHTEN, which keeps the
            // lighter of each pixel and that color.
            viewHolder.authorImage.setColorFilter(App.colorPrimary, PorterDuff.Mode.LIGHTEN);
        }

        // if the comment was written by the current user
        if (isAuthor) {
            // Both branches set the name color, so a recycled row never keeps the previous
            // author's color.
            viewHolder.authorName.setTextColor(App.colorPrimary);
        } else {
            viewHolder.authorName.setTextColor(ContextCompat.getColor(getContext(), isNightMode ? R.color.white : R.color.black));
        }

        // text color
        viewHolder.comment.setTextColor(ContextCompat.getColor(getContext(), isNightMode ? R.color.gray_extra_light : R.color.gray_extra_dark));

        return convertView;
    }

    // view holder
    static class ViewHolder {

        @Bind(R.id.author_image) CircleImageView authorImage;
        @Bind(R.id.author_name) AppCompatTextView authorName;
        @Bind(R.id.date) AppCompatTextView date;
        @Bind(R.id.comment) AppCompatTextView comment;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
