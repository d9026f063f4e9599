/*
 * RecyclerView adapter that shows one header cell per day record. The selected position gets a
 * visible indicator and the full header color; the other cells get the opacity color. A tap on a
 * cell reports its day and adapter position to the listener. selectedPosition changes only through
 * setSelectedPosition, which does not re-bind anything, so the highlight moves only when the cells
 * are bound again.
 */
package com.wellatia.main.v7_mvp.agenda.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.SimpleRecord2;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;

public class AgendaHeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    private OnDayClickListener listener;

    /**
     * Starts at 0, so the first day is highlighted until another position is set.
     */
    private int selectedPosition = 0;

    private List<SimpleRecord2> days;

    private ThemeColors theme;

    public interface OnDayClickListener {
        void onDayClick(SimpleRecord2 day, int position);
    }

    public AgendaHeaderAdapter(Context context, List<SimpleRecord2> dateList, OnDayClickListener listener) {
        this.context = context;
        this.days = dateList;
        this.listener = listener;
        theme = ServiceLocator.getThemeColors();
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.segment_agenda_day, parent, false);
        // The theme colors are read again on each inflate, not only in the constructor.
        theme = ServiceLocator.getThemeColors();
        return new ViewHolder(v);
    }

    public void bindItem(ViewHolder holder, int position) {
        SimpleRecord2 mAgenda = days.get(position);
        // A null record keeps its title text unchanged, but the cell is still styled and
        // highlighted.
        if (mAgenda != null) {
            holder.tvTitle.setText(mAgenda.getDayName());
        }
        // With selectedPosition 2, position 2 gets a visible indicator and getHeaderFg, while
        // position 0 gets GONE and getHeaderOpacityFg.
        holder.vIndicator.setVisibility(selectedPosition == position ? View.VISIBLE : View.GONE);
        theme.applyHeaderStyle(holder.root, holder.tvTitle, holder.vIndicator);
        // The text color is set after applyHeaderStyle, so it wins over any color that call gives
        // tvTitle.
        holder.tvTitle.setTextColor(selectedPosition == position ? theme.getHeaderFg() : theme.getHeaderOpacityFg());
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.root)
        RelativeLayout root;
        @BindView(R.id.tvTitle)
        MpTextView tvTitle;
        @BindView(R.id.vIndicator)
        View vIndicator;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.root)
        public void onClick() {
            if (listener != null) {
                // The listener receives the day at the holder's current adapter position, together
                // with that position.
                listener.onDayClick(days.get(getAdapterPosition()), getAdapterPosition());
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return inflateViewHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ViewHolder) holder, position);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Delegates to recycleViewHolder, which only runs the base implementation.
        recycleViewHolder((ViewHolder) holder);
    }

    public void recycleViewHolder(ViewHolder holder) {
        super.onViewRecycled(holder);
    }
}
