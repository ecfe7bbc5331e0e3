/*
 * Stand-in for the styled dialogs library com.avast.android.dialogs (not served by any registry):
 * only the members the app calls. The dialogs are framework AlertDialogs hosted by a support
 * DialogFragment.
 */
package com.avast.android.dialogs.core;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

public abstract class BaseDialogFragment extends DialogFragment {

    protected static final String ARG_REQUEST_CODE = "request_code";

    /** Request code of a dialog built without one. */
    protected static final int NO_REQUEST_CODE = -1;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return build(new Builder(getActivity())).create();
    }

    protected abstract Builder build(Builder initialBuilder);

    protected int getRequestCode() {
        Bundle args = getArguments();
        return args == null ? NO_REQUEST_CODE : args.getInt(ARG_REQUEST_CODE, NO_REQUEST_CODE);
    }

    /**
     * The target fragment when it is one of the given listener type, otherwise the activity when it
     * is; null when neither listens.
     */
    protected <T> T getDialogListener(Class<T> type) {
        Fragment target = getTargetFragment();
        if (type.isInstance(target)) {
            return type.cast(target);
        }
        if (type.isInstance(getActivity())) {
            return type.cast(getActivity());
        }
        return null;
    }

    /**
     * Collects what the dialog shows. A button with a click listener stays open when pressed (the
     * listener decides); one without a listener just closes the dialog.
     */
    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence message;
        private View view;
        private CharSequence[] items;
        private DialogInterface.OnClickListener itemsListener;
        private int positiveButtonText;
        private View.OnClickListener positiveButtonListener;
        private int negativeButtonText;
        private View.OnClickListener negativeButtonListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
            this.items = items;
            this.itemsListener = listener;
            return this;
        }

        public Builder setPositiveButton(int textId, View.OnClickListener listener) {
            this.positiveButtonText = textId;
            this.positiveButtonListener = listener;
            return this;
        }

        public Builder setNegativeButton(int textId, View.OnClickListener listener) {
            this.negativeButtonText = textId;
            this.negativeButtonListener = listener;
            return this;
        }

        private AlertDialog create() {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            if (!TextUtils.isEmpty(title)) {
                builder.setTitle(title);
            }
            if (!TextUtils.isEmpty(message)) {
                builder.setMessage(message);
            }
            if (view != null) {
                builder.setView(view);
            }
            if (items != null) {
                builder.setItems(items, itemsListener);
            }
            if (positiveButtonText != 0) {
                builder.setPositiveButton(positiveButtonText, null);
            }
            if (negativeButtonText != 0) {
                builder.setNegativeButton(negativeButtonText, null);
            }
            final AlertDialog dialog = builder.create();
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface d) {
                    // AlertDialog.getButton gives null before the dialog is shown, so the
                    // listeners are bound here; a bound listener replaces the close-on-click that
                    // the null listener above gives, so it must dismiss the dialog itself.
                    bindButton(dialog, DialogInterface.BUTTON_POSITIVE, positiveButtonListener);
                    bindButton(dialog, DialogInterface.BUTTON_NEGATIVE, negativeButtonListener);
                }
            });
            return dialog;
        }

        private static void bindButton(AlertDialog dialog, int which, View.OnClickListener listener) {
            View button = dialog.getButton(which);
            if (button != null && listener != null) {
                button.setOnClickListener(listener);
            }
        }
    }
}
