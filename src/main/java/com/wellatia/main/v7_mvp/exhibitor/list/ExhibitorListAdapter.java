/*
 * Shows one mixed list of section labels and exhibitor rows built from a single item list, where
 * each item's getSelected flag decides which kind of row it becomes. getItemViewType picks the
 * type, onCreateViewHolder inflates the matching layout, and onBindViewHolder dispatches on holder
 * class to fill in title, name, booth and logo. Row colors come from the theme read once in the
 * constructor and are applied when each holder is built. Taps on exhibitor rows report the item
 * and its position to the listener.
 */
package com.wellatia.main.v7_mvp.exhibitor.list;

import android.content.Context;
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
import com.wellatia.main.greendao.CDExhibitor;
import com.wellatia.main.shared.model.ExhibitorListItem;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ImageLoader;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;

public class ExhibitorListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<ExhibitorListItem> items;
    private ExhibitorListAdapter.OnItemClickListener listener;
    private ThemeColors theme;

    /**
     * Constant values, which is what lets them serve as case labels in onCreateViewHolder.
     */
    private final int labelViewType = 1;
    private final int exhibitorViewType = 2;

    ExhibitorListAdapter(Context context, List<ExhibitorListItem> items, ExhibitorListAdapter.OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        // Read here, before any holder exists, because both holder constructors style their views
        // with it.
        theme = ServiceLocator.getThemeColors();
    }

    /**
     * Replaces the whole list and redraws every row, with no per-item change animations.
     */
    public void setItems(List<ExhibitorListItem> items){
        this.items = items;
        notifyDataSetChanged();
    }

    public class ViewHolderExhibitor extends RecyclerView.ViewHolder {

        @BindView(R.id.root) ConstraintLayout clExhibitor;
        @BindView(R.id.imgExhibitorLogo) ImageView imgExhibitorLogo;
        @BindView(R.id.tvBoothNumber) MpTextView tvBoothNumber;
        @BindView(R.id.tvExhibitorName) MpTextView tvExhibitorName;

        ViewHolderExhibitor(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Styled once at creation rather than on each bind, since these colors do not depend
            // on the item.
            clExhibitor.setBackgroundColor(theme.getFg());
            theme.applyNeutral500(tvExhibitorName);
            theme.applyNeutral300(tvBoothNumber);
        }

        @OnClick(R.id.root)
        public void onRootClicked() {
            if (listener != null) {
                // Position is read at tap time, so the reported item matches the row's current
                // place in items.
                listener.onItemClick(items.get(getAdapterPosition()), getAdapterPosition());
            }
        }
    }

    class ViewHolderLabel extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTitle) MpTextView tvTitle;

        ViewHolderLabel(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            theme.applyNeutral500(tvTitle);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;

        // Type 1 gives a label row; type 2, and any other value, falls through to the exhibitor
        // layout.
        switch(viewType){
            case labelViewType:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.segment_title, parent, false);
                return new ViewHolderLabel(view);
            default: //entry
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.segment_exhibitor, parent, false);
                return new ExhibitorListAdapter.ViewHolderExhibitor(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,int position) {
        // Dispatch is by holder class, which stays in step with getItemViewType because
        // onCreateViewHolder maps each type to one holder class.
        if(holder instanceof ExhibitorListAdapter.ViewHolderLabel) {
            ExhibitorListAdapter.ViewHolderLabel holder2 = (ExhibitorListAdapter.ViewHolderLabel) holder;
            holder2.tvTitle.setText(items.get(position).getTitle());
        }
        else {
            ExhibitorListAdapter.ViewHolderExhibitor holder2 = (ExhibitorListAdapter.ViewHolderExhibitor) holder;
            // Label items carry a title and exhibitor items a CDExhibitor; this branch reads only
            // the exhibitor.
            final CDExhibitor e = items.get(position).getExhibitor();
            String title = e.getName();
            holder2.tvExhibitorName.setText(AppUtils.formatText(title));

            //set booth ### of exhibitor
            String boothnum = e.getBoothName();
            // Both visibility states are set because holders are reused: a holder that showed
            // booth "A12" and is then bound to an exhibitor whose booth name is null or empty gets
            // GONE, so the row closes up.
            if (boothnum == null || boothnum.isEmpty()) {
                holder2.tvBoothNumber.setVisibility(View.GONE);
            } else {
                holder2.tvBoothNumber.setText(e.getBoothName());
                holder2.tvBoothNumber.setVisibility(View.VISIBLE);
            }

            // Runs on every bind so a reused holder's logo view is given this exhibitor's image.
            ImageLoader.getInstance().loadImageWithOptions(e.getName(), e.getLogo(), holder2.imgExhibitorLogo, 3, true);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // An item whose getSelected() is true becomes a label; for example items flagged true,
        // false, false give types 1, 2, 2.
        return items.get(position).getSelected() ? labelViewType : exhibitorViewType;
    }

    /**
     * Receives the tapped exhibitor item and its adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(ExhibitorListItem item, int position);
    }
}
