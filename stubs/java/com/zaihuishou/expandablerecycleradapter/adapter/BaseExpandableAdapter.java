/*
 * Stand-in for the expandable recycler adapter library com.zaihuishou.expandablerecycleradapter
 * (not served by any registry): only the members the app calls.
 */
package com.zaihuishou.expandablerecycleradapter.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zaihuishou.expandablerecycleradapter.model.ExpandableListItem;
import com.zaihuishou.expandablerecycleradapter.viewholder.AbstractAdapterItem;
import com.zaihuishou.expandablerecycleradapter.viewholder.AbstractExpandableAdapterItem;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over the visible rows: the given items, each expanded item followed by its
 * children. Expanding an item inserts its children below it; collapsing removes them.
 */
public abstract class BaseExpandableAdapter extends RecyclerView.Adapter<BaseExpandableAdapter.ItemViewHolder> {
    private final List<Object> dataList = new ArrayList<>();
    /** The app's view type objects; a row's int view type is the index here. */
    private final List<Object> itemViewTypes = new ArrayList<>();

    public BaseExpandableAdapter(List<?> data) {
        for (Object item : data) {
            dataList.add(item);
            if (item instanceof ExpandableListItem && ((ExpandableListItem) item).isExpanded()) {
                addChildren((ExpandableListItem) item, dataList.size());
            }
        }
    }

    @NonNull
    public abstract AbstractAdapterItem<Object> getItemView(Object type);

    public abstract Object getItemViewType(Object t);

    /** The rows as shown, children included. */
    public List<Object> getDataList() {
        return dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object type = getItemViewType(dataList.get(position));
        int index = itemViewTypes.indexOf(type);
        if (index < 0) {
            itemViewTypes.add(type);
            index = itemViewTypes.size() - 1;
        }
        return index;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AbstractAdapterItem<Object> item = getItemView(itemViewTypes.get(viewType));
        if (item instanceof AbstractExpandableAdapterItem) {
            ((AbstractExpandableAdapterItem) item).setAdapter(this);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(item.getLayoutResId(), parent, false);
        item.onBindViews(view);
        item.onSetViews();
        return new ItemViewHolder(view, item);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.item.onUpdateViews(dataList.get(position), position);
    }

    public void expandParent(ExpandableListItem parent) {
        int index = indexOf(parent);
        if (index < 0 || parent.isExpanded()) {
            return;
        }
        parent.setExpanded(true);
        int count = addChildren(parent, index + 1);
        notifyItemChanged(index);
        notifyItemRangeInserted(index + 1, count);
    }

    public void collapseParent(ExpandableListItem parent) {
        int index = indexOf(parent);
        if (index < 0 || !parent.isExpanded()) {
            return;
        }
        int count = removeChildren(parent, index + 1);
        parent.setExpanded(false);
        notifyItemChanged(index);
        notifyItemRangeRemoved(index + 1, count);
    }

    public void expandAllParents() {
        for (Object item : new ArrayList<>(dataList)) {
            if (item instanceof ExpandableListItem) {
                expandParent((ExpandableListItem) item);
            }
        }
    }

    public void collapseAllParents() {
        for (Object item : new ArrayList<>(dataList)) {
            if (item instanceof ExpandableListItem) {
                collapseParent((ExpandableListItem) item);
            }
        }
    }

    /** Inserts the children (and the children of expanded children) at index; returns how many. */
    private int addChildren(ExpandableListItem parent, int index) {
        List<?> children = parent.getChildItemList();
        if (children == null) {
            return 0;
        }
        int added = 0;
        for (Object child : children) {
            dataList.add(index + added, child);
            added++;
            if (child instanceof ExpandableListItem && ((ExpandableListItem) child).isExpanded()) {
                added += addChildren((ExpandableListItem) child, index + added);
            }
        }
        return added;
    }

    /** Removes the rows shown below an expanded parent at index; returns how many. */
    private int removeChildren(ExpandableListItem parent, int index) {
        List<?> children = parent.getChildItemList();
        if (children == null) {
            return 0;
        }
        int removed = 0;
        for (Object child : children) {
            if (child instanceof ExpandableListItem && ((ExpandableListItem) child).isExpanded()) {
                removed += removeChildren((ExpandableListItem) child, index + 1);
            }
            dataList.remove(index);
            removed++;
        }
        return removed;
    }

    private int indexOf(Object item) {
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i) == item) {
                return i;
            }
        }
        return -1;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private final AbstractAdapterItem<Object> item;

        ItemViewHolder(View itemView, AbstractAdapterItem<Object> item) {
            super(itemView);
            this.item = item;
        }
    }
}
