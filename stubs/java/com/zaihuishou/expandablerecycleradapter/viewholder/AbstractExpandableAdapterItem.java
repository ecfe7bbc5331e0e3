/*
 * Stand-in for the expandable recycler adapter library com.zaihuishou.expandablerecycleradapter
 * (not served by any registry): only the members the app calls.
 */
package com.zaihuishou.expandablerecycleradapter.viewholder;

import com.zaihuishou.expandablerecycleradapter.adapter.BaseExpandableAdapter;
import com.zaihuishou.expandablerecycleradapter.model.ExpandableListItem;

/** A row whose model can expand: it asks the adapter to show or hide the model's children. */
public abstract class AbstractExpandableAdapterItem extends AbstractAdapterItem<Object> {
    private BaseExpandableAdapter adapter;
    private ExpandableListItem expandableListItem;

    /** Called by the adapter for the rows it creates. */
    public void setAdapter(BaseExpandableAdapter adapter) {
        this.adapter = adapter;
    }

    public abstract void onExpansionToggled(boolean expanded);

    public ExpandableListItem getExpandableListItem() {
        return expandableListItem;
    }

    @Override
    public void onUpdateViews(Object model, int position) {
        expandableListItem = model instanceof ExpandableListItem ? (ExpandableListItem) model : null;
    }

    public void expandView() {
        if (adapter != null && expandableListItem != null) {
            adapter.expandParent(expandableListItem);
            onExpansionToggled(true);
        }
    }

    public void collapseView() {
        if (adapter != null && expandableListItem != null) {
            adapter.collapseParent(expandableListItem);
            onExpansionToggled(false);
        }
    }

    /** Expands a collapsed row and collapses an expanded one; rows without children stay as they are. */
    public void doExpandOrUnexpand() {
        if (expandableListItem == null || expandableListItem.getChildItemList() == null
                || expandableListItem.getChildItemList().isEmpty()) {
            return;
        }
        if (expandableListItem.isExpanded()) {
            collapseView();
        } else {
            expandView();
        }
    }
}
