/*
 * Tells DiffUtil how an old and a new list of V7Profile differ, so a RecyclerView can apply the
 * update. A null list counts as empty. Entries are matched by equals, and a matched pair counts as
 * unchanged while the userId fields compare equal. A null payload means a changed row is rebound
 * in full.
 */
package com.wellatia.main.shared.util.diff;

import androidx.recyclerview.widget.DiffUtil;

import com.wellatia.main.shared.model.V7Profile;

import java.util.List;

public class ProfileDiffCallback extends DiffUtil.Callback {
    protected List<V7Profile> newItems, oldItems;

    public ProfileDiffCallback(List<V7Profile> oldItems, List<V7Profile> newItems) {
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
        return oldItems.get(oldItemPosition).equals(newItems.get(newItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // This runs only for pairs that areItemsTheSame already matched; unequal userId values
        // mark the row as changed.
        return oldItems.get(oldItemPosition).userId == newItems.get(newItemPosition).userId;
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }
}
