/*
 * Stand-in for the expandable recycler adapter library com.zaihuishou.expandablerecycleradapter
 * (not served by any registry): only the members the app calls.
 */
package com.zaihuishou.expandablerecycleradapter.viewholder;

import android.view.View;

/** Builds and fills one row view: bound once when created, updated for every model it shows. */
public abstract class AbstractAdapterItem<T> {

    public abstract int getLayoutResId();

    public abstract void onBindViews(View root);

    public abstract void onSetViews();

    public abstract void onUpdateViews(T model, int position);
}
