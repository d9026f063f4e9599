/*
 * Shows a flat list of personnel items in a RecyclerView, where each item's isSelected flag
 * decides whether it is drawn as a header row or as a personnel row. updateItems replaces the
 * contents and lets DiffUtil dispatch only the changed positions. Personnel rows take their
 * colours from the shared ThemeColors and their name and department from the item, and they load a
 * profile image. A tap reports the item's entity and position to the listener.
 */
package com.wellatia.main.v7_mvp.personnel.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.ExtendedRecord;
import com.wellatia.main.shared.model.PersonnelItem;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.util.diff.PersonnelDiffCallback;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;

/**
 * Lists personnel under section headers.
 * DiffUtil calculates difference between items and provides results of diff
 */

public class SearchPersonnelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type returned for items whose isSelected is true. All other items use
     * personnelViewType.
     */
    private final int headerViewType = 0;

    private final int personnelViewType = 1;

    private ThemeColors textStyler;

    private Context context;

    private OnPersonnelClickListener listener;

    /**
     * Held by reference: the list given to the constructor is cleared and refilled in place by
     * updateItems.
     */
    private List<PersonnelItem> items;

    public SearchPersonnelAdapter(Context context, List<PersonnelItem> items, OnPersonnelClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        textStyler = ServiceLocator.getThemeColors();
    }

    public void updateItems(List<PersonnelItem> items) {
        // The diff is computed before the list is cleared, because the callback compares against
        // the current contents. The new list must be a different object from the current one, or
        // clearing would empty it as well.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new PersonnelDiffCallback(this.items, items), true);
        this.items.clear();
        this.items.addAll(items);
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case headerViewType:
                return new VhHeader(LayoutInflater.from(parent.getContext()).inflate(R.layout.segment_personnel_header, parent, false));
            case personnelViewType:
                return new ViewHolderPersonnel(LayoutInflater.from(parent.getContext()).inflate(R.layout.segment_personnel, parent, false));
        }
        // getItemViewType only returns 0 or 1, so this line is not reached for the types it
        // produces.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final PersonnelItem item = this.items.get(position);
        if (holder instanceof VhHeader) {
            final VhHeader vhHeader = (VhHeader) holder;
            vhHeader.tvHeaderTitle.setText(item.getLabel());

            textStyler.applyBgColor(vhHeader.tvHeaderTitle);
            textStyler.applyNeutral500(vhHeader.tvHeaderTitle);

        } else if (holder instanceof ViewHolderPersonnel) {
            final ViewHolderPersonnel vhPeronnel = (ViewHolderPersonnel) holder;

            // Colours are applied even when the item is null, so the row is themed while its text
            // and image stay as they were.
            textStyler.applyFgColor(vhPeronnel.root);
            textStyler.applyNeutral500(vhPeronnel.tvName);
            textStyler.applyNeutral300(vhPeronnel.tvDepartment);
            textStyler.applyNeutral100(vhPeronnel.imgInfo);

            if (item == null) return;

            // Example: a title X and subtitle Y display as "X Y". The same joined string is passed
            // to the image loader along with the item's position.
            vhPeronnel.tvName.setText(item.getTitle() + " " + item.getSubtitle());
            vhPeronnel.tvDepartment.setText(item.getDepartment());

            try {
                ServiceLocator.getImageLoader().loadProfileImage(item.getTitle() + " " + item.getSubtitle(), item.getPosition(), vhPeronnel.ivProfile, 3);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: an item with isSelected true is drawn as a header showing its label, and false
        // gives a personnel row.
        return items.get(position).isSelected() ? headerViewType : personnelViewType;
    }

    public interface OnPersonnelClickListener {
        void onPersonnelClick(ExtendedRecord personnel, int position);
    }

    public class VhHeader extends RecyclerView.ViewHolder {
        @BindView(R.id.tvHeaderTitle)
        MpTextView tvHeaderTitle;

        public VhHeader(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class ViewHolderPersonnel extends RecyclerView.ViewHolder {

        @BindView(R.id.root)
        RelativeLayout root;

        @BindView(R.id.imgProfilePic)
        ImageView ivProfile;

        @BindView(R.id.tvName)
        MpTextView tvName;

        @BindView(R.id.tvDepartment)
        MpTextView tvDepartment;

        @BindView(R.id.imgInfo)
        ImageView imgInfo;

        public ViewHolderPersonnel(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick
        public void onClick() {
            // getAdapterPosition returns NO_POSITION while the holder is being removed or updates
            // are pending, and such clicks are ignored.
            int position = getAdapterPosition();
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onPersonnelClick(items.get(position).getEntity(), position);
            }
        }
    }
}
