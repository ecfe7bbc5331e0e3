/*
 * Looks up the title, date, info and image views of a page item in the source and stores each in
 * the holder, cast to the field's type; a missing view raises an error naming the field. unbind
 * nulls all four fields so the holder no longer refers to the views.
 */
package co.dalmeria.satya.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import co.dalmeria.satya.R;

public class PageListGridAdapter$ViewHolder$$ViewBinder<T extends PageListGridAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title, "field 'titleView'");
        target.titleView = finder.castView(view, R.id.title, "field 'titleView'");
        view = finder.findRequiredView(source, R.id.date, "field 'dateView'");
        target.dateView = finder.castView(view, R.id.date, "field 'dateView'");
        view = finder.findRequiredView(source, R.id.info, "field 'infoView'");
        target.infoView = finder.castView(view, R.id.info, "field 'infoView'");
        view = finder.findRequiredView(source, R.id.image, "field 'imageView'");
        target.imageView = finder.castView(view, R.id.image, "field 'imageView'");
    }

    @Override public void unbind(T target) {
        target.titleView = null;
        target.dateView = null;
        target.infoView = null;
        target.imageView = null;
    }
}
