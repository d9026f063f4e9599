/*
 * Shows sort options in a RecyclerView, one row per entry of items. The row at selectedPosition
 * gets the info color and a visible, tinted icon; every other row uses the neutral color and hides
 * the icon. Row taps pass through the holder to the SortListener as the tapped adapter position.
 * The adapter never changes the selection itself, so the caller must call setSelectedPosition to
 * move the highlight.
 */
package com.wellatia.main.view.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;

public class SortListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<CharSequence> items;
    private Context context;
    /**
     * Starts at 0, so the first row is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition = 0;
    private SortListener listener;
    private ThemeColors theme;



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tvSort)
        MpTextView tvSort;

        @BindView(R.id.ivSort)
        ImageView ivSort;

        @OnClick
        public void onListClicked() {
            if (listener != null && getAdapterPosition() != -1) { // -1: no adapter position
                listener.onItemSelected(getAdapterPosition());
            }
        }

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    SortListAdapter(Context context, List<CharSequence> items, SortListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        theme = ServiceLocator.getThemeColors();
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // Rebinds every row so the old highlighted row is reset along with the new one; moving
        // from 0 to 2, for example, recolours both rows.
        notifyDataSetChanged();
    }

    public void bindViewHolder(ViewHolder holder, int position) {
        holder.tvSort.setText(items.get(position).toString());
        holder.tvSort.setTextColor((position == selectedPosition) ? theme.getInfo() : theme.getNeutral500());
        int vs = (position == selectedPosition) ? View.VISIBLE : View.GONE;

        holder.ivSort.setVisibility(vs);

        if (selectedPosition == position) {
            theme.applyInfoColor(holder.ivSort);
        }
    }

    @Override
    public int getItemCount() {
        // A null list reads as zero rows instead of throwing.
        return items == null ? 0 : items.size();
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the row's layout params resolve against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.delegate_dialog_list_item, parent, false);
        return new SortListAdapter.ViewHolder(view);
    }
}
