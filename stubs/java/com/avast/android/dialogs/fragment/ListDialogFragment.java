/*
 * Stand-in for the styled dialogs library com.avast.android.dialogs (not served by any registry):
 * only the members the app calls.
 */
package com.avast.android.dialogs.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

import com.avast.android.dialogs.core.BaseDialogFragment;
import com.avast.android.dialogs.iface.IListDialogListener;

/**
 * Title and a list of items; choosing one closes the dialog and reaches the IListDialogListener of
 * the target fragment or activity with the item, its index and the request code.
 */
public class ListDialogFragment extends BaseDialogFragment {

    private static final String TAG = "list_dialog";
    private static final String ARG_TITLE = "title";
    private static final String ARG_ITEMS = "items";

    public static SimpleListDialogBuilder createBuilder(Context context, FragmentManager fragmentManager) {
        return new SimpleListDialogBuilder(context, fragmentManager);
    }

    @Override
    protected Builder build(Builder builder) {
        Bundle args = getArguments();
        final CharSequence[] items = args.getCharSequenceArray(ARG_ITEMS);
        builder.setTitle(args.getCharSequence(ARG_TITLE));
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The dialog is dismissed before the listener is looked up and called.
                dismiss();
                IListDialogListener listener = getDialogListener(IListDialogListener.class);
                if (listener != null) {
                    listener.onListItemSelected(items[which], which, getRequestCode());
                }
            }
        });
        return builder;
    }

    public static class SimpleListDialogBuilder {
        private final Context context;
        private final FragmentManager fragmentManager;
        private final Bundle args = new Bundle();

        SimpleListDialogBuilder(Context context, FragmentManager fragmentManager) {
            this.context = context;
            this.fragmentManager = fragmentManager;
        }

        public SimpleListDialogBuilder setTitle(int titleId) {
            return setTitle(context.getText(titleId));
        }

        public SimpleListDialogBuilder setTitle(CharSequence title) {
            args.putCharSequence(ARG_TITLE, title);
            return this;
        }

        public SimpleListDialogBuilder setItems(int itemsArrayId) {
            return setItems(context.getResources().getTextArray(itemsArrayId));
        }

        public SimpleListDialogBuilder setItems(CharSequence[] items) {
            args.putCharSequenceArray(ARG_ITEMS, items);
            return this;
        }

        public SimpleListDialogBuilder setRequestCode(int requestCode) {
            args.putInt(ARG_REQUEST_CODE, requestCode);
            return this;
        }

        public DialogFragment show() {
            ListDialogFragment fragment = new ListDialogFragment();
            fragment.setArguments(args);
            fragment.show(fragmentManager, TAG);
            return fragment;
        }
    }
}
