/*
 * Connects the five views of CrashActivity's layout to its fields and clears them on unbind.
 * Binding runs within ButterKnife.bind(this) in onCreate, before init and setColors use the
 * fields.
 */
package co.dalmeria.satya.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import co.dalmeria.satya.R;

import com.malinskiy.materialicons.widget.IconTextView;

public class CrashActivity$$ViewBinder<T extends CrashActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each view is required: a missing id or a view of the wrong type stops binding, and the
        // message names the field.
        view = finder.findRequiredView(source, R.id.content_layout, "field 'contentLayout'");
        target.contentLayout = finder.castView(view, R.id.content_layout, "field 'contentLayout'");
        view = finder.findRequiredView(source, R.id.icon, "field 'iconView'");
        target.iconView = finder.castView(view, R.id.icon, "field 'iconView'");
        view = finder.findRequiredView(source, R.id.oops, "field 'oopsView'");
        target.oopsView = finder.castView(view, R.id.oops, "field 'oopsView'");
        view = finder.findRequiredView(source, R.id.message, "field 'messageView'");
        target.messageView = finder.castView(view, R.id.message, "field 'messageView'");
        view = finder.findRequiredView(source, R.id.restart, "field 'restartView'");
        target.restartView = finder.castView(view, R.id.restart, "field 'restartView'");
    }

    /**
     * Nulling the fields releases the activity's references to its views once they are no longer
     * needed.
     */
    @Override public void unbind(T target) {
        target.contentLayout = null;
        target.iconView = null;
        target.oopsView = null;
        target.messageView = null;
        target.restartView = null;
    }
}
