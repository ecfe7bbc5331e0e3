/*
 * Finds the view with id tag in the source and stores it in the target's tagView field, and unbind
 * clears that field.
 */
package co.dalmeria.satya.ui.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import co.dalmeria.satya.R;

public class TagAutoCompleteView$$ViewBinder<T extends TagAutoCompleteView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tag, "field 'tagView'");
    target.tagView = finder.castView(view, R.id.tag, "field 'tagView'");
  }

  @Override public void unbind(T target) {
    target.tagView = null;
  }
}
