/*
 * Fills a notification row holder with its five views, each looked up by id in the given source
 * and cast to the field's declared type; unbind sets all five back to null. ButterKnife raises an
 * error carrying the passed field description when an id is not found or the cast fails.
 */
package co.dalmeria.satya.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import co.dalmeria.satya.R;

public class NotificationAdapter$ViewHolder$$ViewBinder<T extends NotificationAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.top_line, "field 'topLine'");
        target.topLine = view;
        view = finder.findRequiredView(source, R.id.author_image, "field 'authorImage'");
        target.authorImage = finder.castView(view, R.id.author_image, "field 'authorImage'");
        view = finder.findRequiredView(source, R.id.bot_line, "field 'botLine'");
        target.botLine = view;
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.date, "field 'date'");
        target.date = finder.castView(view, R.id.date, "field 'date'");
    }

    @Override public void unbind(T target) {
        target.topLine = null;
        target.authorImage = null;
        target.botLine = null;
        target.title = null;
        target.date = null;
    }
}
