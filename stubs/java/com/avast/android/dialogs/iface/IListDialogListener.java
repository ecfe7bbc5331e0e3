/*
 * Stand-in for the styled dialogs library com.avast.android.dialogs (not served by any registry):
 * only the members the app calls.
 */
package com.avast.android.dialogs.iface;

public interface IListDialogListener {

    void onListItemSelected(CharSequence value, int number, int requestCode);
}
