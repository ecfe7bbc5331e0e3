/*
 * Shows a dialog holding a single-line text field, with an optional title and message, a
 * caller-supplied positive button and a Cancel button that closes it. The caller first calls
 * configure to create the field, then chains the setters, and build passes everything to the
 * dialog builder when the dialog is created. The field and texts live only in instance fields, so
 * an instance recreated by the system has none of them and closes itself in onCreate.
 */
package co.dalmeria.satya.ui.dialog;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;

import co.dalmeria.satya.R;

import com.avast.android.dialogs.core.BaseDialogFragment;

public class InputDialogFragment extends BaseDialogFragment {

    private EditText input;
    private int title;
    private int message;
    private int positiveButtonTitle;
    private View.OnClickListener positiveButtonListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system (rotation, restore), the dialog has lost its field, texts and
        // action, which only configure and the setters give: it closes instead of showing empty.
        if (input == null) {
            setShowsDialog(false);
            dismiss();
        }
    }

    /**
     * Must be called before setInputText and setInputHint, which write to the field created here;
     * getInput returns null until then.
     */
    public InputDialogFragment configure(FragmentActivity activity) {
        input = new EditText(activity);
        input.setSingleLine();
        return this;
    }

    public EditText getInput() {
        return input;
    }

    public InputDialogFragment setTitle(int title) {
        this.title = title;
        return this;
    }

    public InputDialogFragment setMessage(int message) {
        this.message = message;
        return this;
    }

    public InputDialogFragment setInputText(Spanned text) {
        input.setText(text);
        return this;
    }

    public InputDialogFragment setInputHint(int hint) {
        input.setHint(hint);
        return this;
    }

    public InputDialogFragment setPositiveButton(int title, View.OnClickListener onClick) {
        this.positiveButtonTitle = title;
        this.positiveButtonListener = onClick;
        return this;
    }

    @Override
    protected Builder build(Builder builder) {
        builder.setView(input);
        // A resource id of 0, the int default when setTitle or setMessage was never called, gives
        // an empty text instead of a resource lookup.
        builder.setTitle(title <= 0 ? "" : getString(title));
        builder.setMessage(message <= 0 ? "" : getString(message));
        builder.setPositiveButton(positiveButtonTitle, positiveButtonListener);
        builder.setNegativeButton(R.string.cancel, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        return builder;
    }
}
