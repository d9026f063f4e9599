/*
 * Backs the side menu's list of modules: each ItemDetail becomes a row with a name, an icon and an
 * optional count badge. A row whose setting name and module id match the stored selection is
 * highlighted in brand colors. The RecyclerView callbacks only delegate to createNavViewHolder and
 * bindViewHolder, and createNavViewHolder also fetches the theme colors that every bind uses. Row
 * taps go to the OnItemClickListener with the item and its position. setSelection only stores the
 * key and id, so rows change color when they are next bound.
 */
package com.wellatia.main.v7_mvp.side_menu;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.model.ItemDetail;
import com.wellatia.main.shared.util.ModuleUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.CBadgeView;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;

@SuppressWarnings({"unused", "FieldCanBeLocal"})
public class SideMenuAdapter extends RecyclerView.Adapter {

    private List<ItemDetail> items;
    private String selectedKey = "";
    // Works together with selectedKey: an item is highlighted only when both its setting name and
    // its module id match.
    private int selectedId;
    private Context context;
    // Assigned when a holder is created, which RecyclerView has to do before it can bind one, so
    // bindViewHolder can rely on it.
    private ThemeColors themeHelper;

    /**
     * Listener to pass on click events
     */
    private OnItemClickListener listener;


    // Provide a suitable constructor (depends on the kind of dataset)
    SideMenuAdapter(Context context, List<ItemDetail> items, OnItemClickListener listener) {
        this.context = context;
        // The list is kept by reference, so items added or removed later show up only after the
        // adapter is notified.
        this.items = items;
        this.listener = listener;
    }

    // Remembers which module row is shown as selected
    public void setSelection(String selectedKey, int selectedId) {
        // Nothing is redrawn here; the caller must refresh the list for the new highlight to
        // appear.
        this.selectedKey = selectedKey;
        this.selectedId = selectedId;
    }

    public class SmNavAdapterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.root) RelativeLayout llNavRow;
        @BindView(R.id.imgModuleIcon) ImageView ivModuleIcon;
        @BindView(R.id.txtModuleName) MpTextView tvModuleName;
        @BindView(R.id.notificationBadge) CBadgeView bnNotificationBadge;

        public SmNavAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Forwards a click on a navigation row to the listener
         *
         */
        @OnClick(R.id.root)
        public void onClick() {
            if (listener != null) {
                int position = getAdapterPosition();
                // NO_POSITION is returned while a row is being removed or before layout catches
                // up. Skipping it avoids looking up index -1.
                if (position != RecyclerView.NO_POSITION) {
                    listener.onItemClick(items.get(position), position);
                }
            }
        }
    }

    /**
     * Interface for class that will manage On click events
     *
     */
    public interface OnItemClickListener {
        void onItemClick(ItemDetail moduleDetails, int position);
    }

    // Create new views (invoked by the layout manager)
    public SmNavAdapterViewHolder createNavViewHolder(ViewGroup parent, int viewType) {

        themeHelper = ServiceLocator.getThemeColors();
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.segment_sm_navigationrow, parent, false);
        return new SmNavAdapterViewHolder(v);
    }

    // Replace the contents of a view (invoked by the layout manager)
    public void bindViewHolder(SmNavAdapterViewHolder holder, int position) {

        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        ItemDetail item = items.get(position);
        holder.tvModuleName.setText(item.getModulename());
        holder.tvModuleName.setTextColor(themeHelper.getNeutral500());
        // The icon is chosen from the item's setting name and module id, and drawn into this row's
        // image view.
        ModuleUtils.setModuleIconById(item.getSettingname(), item.getModuleId(), context, holder.ivModuleIcon);
        // A visible item with count 5 gets a brand-tinted badge reading 5. A count of 0, or a
        // hidden item, makes the badge invisible while keeping its space.
        if(item.isVisible() && item.getCount() != 0) {
            holder.bnNotificationBadge.getBackground().setColorFilter(
                    themeHelper.getBrandBg(),
                    PorterDuff.Mode.SRC_ATOP);
            holder.bnNotificationBadge.setVisibility(View.VISIBLE);
            holder.bnNotificationBadge.setBadge(item.getCount());
        } else {
            holder.bnNotificationBadge.setVisibility(View.INVISIBLE);
            // Resetting to 0 clears any count that a recycled row showed for an earlier item.
            holder.bnNotificationBadge.setBadge(0L);
        }

        // The setting name is compared ignoring case, but the id must match exactly. With
        // selection ("orders", 3), an item named "Orders" with id 3 is highlighted and one with id
        // 4 is not.
        if (item.getSettingname().equalsIgnoreCase(selectedKey)
                && item.getModuleId() == selectedId) {

            holder.llNavRow.setBackgroundColor(themeHelper.getBrandBg());
            holder.tvModuleName.setTextColor(themeHelper.getBrandFg());
            holder.ivModuleIcon.setColorFilter(themeHelper.getBrandFg());
        } else {
            // Both branches set the background, text color and icon tint, so a recycled row does
            // not keep an earlier highlight.
            holder.llNavRow.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
            holder.tvModuleName.setTextColor(themeHelper.getNeutral500());
            holder.ivModuleIcon.setColorFilter(themeHelper.getNeutral500());
        }
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // The size is read from the shared list on each call, so it follows changes made to that
        // list.
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((SmNavAdapterViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createNavViewHolder(parent, viewType);
    }

}
