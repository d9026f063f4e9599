/*
 * RecyclerView adapter for the mission list. Each Session becomes a segment_mission row showing
 * its title and description, and a tap on the row passes that Session to the
 * OnMissionClickListener. The theme is fetched once in the constructor and applied by each inner
 * ViewHolder as it is created.
 */
package com.wellatia.main.v7_mvp.gamification.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.Session;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;

public class GamificationListAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<Session> missions;
    /**
     * May be null, in which case row taps are ignored.
     */
    private OnMissionClickListener listener;

    private ThemeColors theme;

    public interface OnMissionClickListener {
        void onMissionClick(Session mission);
    }

    public GamificationListAdapter(Context context, List<Session> missions, OnMissionClickListener listener) {
        this.context = context;
        this.missions = missions;
        this.listener = listener;

        theme = ServiceLocator.getThemeColors();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ViewHolder) holder, position);
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the custom layout
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.segment_mission,
                parent, false);

        // Return a new holder instance
        GamificationListAdapter.ViewHolder viewHolder = new GamificationListAdapter.ViewHolder(view);
        return viewHolder;
    }

    public void bindItem(GamificationListAdapter.ViewHolder holder, final int position) {
        // A null Session leaves the recycled holder as it was, including any earlier click
        // listener.
        final Session data = missions.get(position);

        if (data != null) {
            holder.tvTitle.setText(data.getTitle());
            holder.tvDescription.setText(data.getDescription());

            // The listener captures data, the Session bound at this moment, so a tap reports the
            // mission shown in that row.
            holder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onMissionClick(data);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // missions must not be null. The list is held by reference, so changes to it appear only
        // after the adapter is notified.
        return missions.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        MpTextView tvTitle;
        @BindView(R.id.tvDescription)
        MpTextView tvDescription;
        @BindView(R.id.imgMore)
        ImageView imgMore;
        @BindView(R.id.root)
        ConstraintLayout root;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            theme.applyFgColor(root);
            theme.applyNeutral100(imgMore);
        }
    }
}
