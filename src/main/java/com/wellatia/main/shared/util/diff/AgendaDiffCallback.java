/*
 * Tells DiffUtil how an old and a new list of AgendaItem differ, so a RecyclerView can apply the
 * update. A null list counts as empty. Two entries are the same item when equals holds, and such a
 * pair counts as changed when its getOrder values differ. A null payload means a changed row is
 * rebound in full.
 */
package com.wellatia.main.shared.util.diff;

import androidx.recyclerview.widget.DiffUtil;

import com.wellatia.main.shared.model.AgendaItem;

import java.util.List;

public class AgendaDiffCallback extends DiffUtil.Callback {
    protected List<AgendaItem> newItems, oldItems;

    public AgendaDiffCallback(List<AgendaItem> oldItems, List<AgendaItem> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public int getOldListSize() {
        // Reporting zero for a null list keeps DiffUtil from ever indexing into it.
        return oldItems == null ? 0 : oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems == null ? 0 : newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return oldItems.get(oldItemPosition).equals( newItems.get(newItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // This runs only for pairs that areItemsTheSame already matched; a mismatch here marks the
        // row as changed.
        return oldItems.get(oldItemPosition).getOrder() == newItems.get(newItemPosition).getOrder();
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }
}
