/*
 * Supplies the horizontal row of tab headers, one item per title. The item at selectedPosition is
 * drawn in the header foreground colour with a visible border, and every other item uses the faded
 * foreground with no border. A tap is reported to the HeaderSelectionListener with that item's
 * title and position. The listener decides whether to call setSelectedPosition, which re-binds
 * every item.
 */
package com.wellatia.main.v7_mvp.bookmark;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;

public class BriefcaseHeaderAdapter extends RecyclerView.Adapter {

    ThemeColors theme;
    private Context context;
    /**
     * Held by reference, not copied, so later changes to the caller's list appear on the next
     * bind.
     */
    private List<String> titles;
    private HeaderSelectionListener listener;
    private int selectedPosition;

    public BriefcaseHeaderAdapter(Context context, List<String> headers, HeaderSelectionListener listener) {
        titles = headers;
        this.listener = listener;
        this.context = context;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Re-binds every row so the old selection loses its border and the new one gains it.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHeaderViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHeader((BriefcaseHeaderViewHolder) holder, position);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        unbindHeader((BriefcaseHeaderViewHolder) holder);
    }

    public BriefcaseHeaderViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        // theme is fetched when a holder is created, and RecyclerView creates a holder before
        // binding it, so bindHeader and unbindHeader can use theme.
        theme = ServiceLocator.getThemeColors();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.segment_briefcase_header, parent, false);
        BriefcaseHeaderViewHolder mpViewHolder = new BriefcaseHeaderViewHolder(view);
        return mpViewHolder;
    }

    public void bindHeader(BriefcaseHeaderViewHolder holder, int position) {
        holder.tvTitle.setText(titles.get(position));
        theme.applyHeaderStyle(holder.root);
        if (selectedPosition == position) {
            theme.applyHeaderFg(holder.tvTitle);
            holder.cBorder.setBackgroundColor(theme.getHeaderFg());
        } else {
            theme.applyHeaderOpacityFg(holder.tvTitle);
        }
        // The border colour is set only for the selected row; other rows hide the border instead.
        holder.cBorder.setVisibility(selectedPosition == position ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    public void unbindHeader(BriefcaseHeaderViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder != null) {
            // A recycled row has its title reset to the full header colour; the next bind applies
            // the right style again.
            theme.applyHeaderFg(holder.tvTitle);
            holder.cBorder.setBackgroundColor(theme.getHeaderFg());
        }
    }

    public interface HeaderSelectionListener {
        void onHeaderSelected(String headerCode, int position);
    }

    public class BriefcaseHeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTitle) TextView tvTitle;
        @BindView(R.id.cBorder) View cBorder;
        @BindView(R.id.root) RelativeLayout root;

        public BriefcaseHeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.root)
        public void onClick() {
            if (listener != null) {
                // Passes the title as headerCode, with the row's current adapter position rather
                // than the position it was bound with.
                listener.onHeaderSelected(titles.get(getAdapterPosition()), getAdapterPosition());
            }
        }
    }
}
