/*
 * Lists exhibitor categories as tappable rows, with a tick on each row whose id is in the
 * selection list. Tapping a row toggles its id in that list in place, updates the tick directly
 * without a rebind, and hands the same list to the listener. The list given as selectedIds is
 * therefore changed by this adapter; the dialog passes in its own copy, so the caller's list stays
 * as it was.
 */
package com.wellatia.main.v7_mvp.exhibitor.filter;

import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.CDExhibitorCategory;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;

public class ExhibitorFilterListAdapter extends RecyclerView.Adapter<ExhibitorFilterListAdapter.ExhibitorFilterViewHolder> {

    private List<CDExhibitorCategory> categories;
    /**
     * Matched with contains and remove, which use equals, so Long ids compare by value rather than
     * by identity.
     */
    private List<Long> selectedIds;
    private ThemeColors theme;
    /**
     * Receives the selectedIds list itself after every toggle, not a snapshot of it.
     */
    private OnSelectionChangedListener listener;

    ExhibitorFilterListAdapter(List<CDExhibitorCategory> categories,
                               List<Long> selectedIds,
                               ExhibitorFilterListDialog listener) {
        this.categories = categories;
        this.selectedIds = selectedIds;
        this.listener = listener;
    }

    @Override
    public ExhibitorFilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // theme is only assigned here, so binding relies on a holder having been created first,
        // which RecyclerView ensures before any bind.
        theme = ServiceLocator.getThemeColors();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.exhibitor_dialog_list_item, parent, false);
        return new ExhibitorFilterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ExhibitorFilterViewHolder holder, int position) {
        CDExhibitorCategory ct = categories.get(position);
        final Long id = ct.getId();

        // Colors are applied again on every bind because holders are reused across positions.
        theme.applyNeutral500(holder.tvTitle);
        holder.clSelectionRow.setBackgroundColor(theme.getFg());
        holder.imgTick.getBackground().setColorFilter(theme.getNeutral50(), PorterDuff.Mode.SRC_ATOP);
        // The tick drawable is null on a row with no tick, so it is tinted only when present.
        if (holder.imgTick.getDrawable() != null) {
            holder.imgTick.getDrawable().setColorFilter(theme.getInfo(), PorterDuff.Mode.SRC_ATOP);
        }

        holder.tvTitle.setText(ct.getName());

        //if selected ids contain this id, set imgTick
        if(selectedIds.contains(id)) {
            // A recycled holder can still show the previous row's tick, so every bind either sets
            // and tints the tick here or clears it with null below.
            holder.imgTick.setImageResource(R.drawable.ic_tick_24dp);
            holder.imgTick.getDrawable().setColorFilter(theme.getInfo(), PorterDuff.Mode.SRC_ATOP);
        }
        else{
            holder.imgTick.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onViewRecycled(ExhibitorFilterViewHolder holder) {
        super.onViewRecycled(holder);
    }

    public class ExhibitorFilterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.clSelectionRow) ConstraintLayout clSelectionRow;
        @BindView(R.id.imgTick) ImageView imgTick;
        @BindView(R.id.tvTitle) MpTextView tvTitle;

        ExhibitorFilterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.clSelectionRow)
        public void onClick() {

            // The category is read through getAdapterPosition at tap time, so the id matches the
            // row's current place; a present id is removed, otherwise it is added.
            if(selectedIds.contains(categories.get(getAdapterPosition()).getId())) {
                // The id is passed as an object, so remove deletes it by value, not by index.
                selectedIds.remove(categories.get(getAdapterPosition()).getId());
                imgTick.setImageDrawable(null);
            }
            else {
                //add to selection
                selectedIds.add(categories.get(getAdapterPosition()).getId());
                // The holder edits its own ImageView rather than asking for a rebind, so only the
                // tick changes.
                imgTick.setImageResource(R.drawable.ic_tick_24dp);
                imgTick.getDrawable().setColorFilter(theme.getInfo(), PorterDuff.Mode.SRC_ATOP);
            }

            // Passes the live list; the dialog keeps this same reference as its pending selection.
            listener.onSelectionChanged(selectedIds);
        }
    }

    /**
     * Implemented by the dialog to learn the current selection after each toggle.
     */
    public interface OnSelectionChangedListener {
        void onSelectionChanged(List<Long> pendingSelection);
    }
}
