/*
 * Binds the section title and see-more TextViews from the inflated layout into the fragment's
 * fields, and clears both fields on unbind so no old views are kept.
 */
package co.dalmeria.satya.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import co.dalmeria.satya.R;

public class PageSectionFragment$$ViewBinder<T extends PageSectionFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this field description when the layout has no view with that id.
    view = finder.findRequiredView(source, R.id.section_name, "field 'sectionNameView'");
    target.sectionNameView = finder.castView(view, R.id.section_name, "field 'sectionNameView'");
    view = finder.findRequiredView(source, R.id.see_more, "field 'seeMoreView'");
    target.seeMoreView = finder.castView(view, R.id.see_more, "field 'seeMoreView'");
  }

  @Override public void unbind(T target) {
    target.sectionNameView = null;
    target.seeMoreView = null;
  }
}
