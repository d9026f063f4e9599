/*
 * Shows each projector screen as a themed row in a RecyclerView and passes row taps to a listener.
 * The bind step sets only the screen's name, and a tap sends the tapped item with its position.
 * The list is held by reference, so its current contents decide both the row count and which item
 * a tap reports.
 */
package com.wellatia.main.v7_mvp.projector;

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
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;

public class ProjectorListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * getItemCount and onClick read this list directly, so it must not change without the adapter
     * being told.
     */
    private List<ProjectorScreenItem> screens;
    private Context context;
    private OnItemClickListener listener;
    private ThemeColors themer;

    ProjectorListAdapter(Context context, List<ProjectorScreenItem> screens, OnItemClickListener listener){
        this.context = context;
        this.screens = screens;
        this.listener = listener;
        this.themer = ServiceLocator.getThemeColors();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.segment_projector_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder h = (ViewHolder) holder;

        ProjectorScreenItem screen = screens.get(position);
        // A null entry leaves the recycled row showing whatever title it last had.
        if (screen == null) return;

        h.tvTitle.setText(screen.name);
    }

    @Override
    public int getItemCount() {
        return screens.size();
    }

    /**
     * Inner, not static, because onClick needs the adapter's list and listener, and the
     * constructor needs the themer.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.clRoot)
        ConstraintLayout clRoot;
        @BindView(R.id.ivArrow)
        ImageView ivArrow;
        @BindView(R.id.tvTitle)
        MpTextView tvTitle;

        public ViewHolder(View v){
            super(v);
            ButterKnife.bind(this, v);

            // Theme colors are applied once when the holder is created, not on each bind, because
            // they do not depend on the item.
            themer.applyFgColor(clRoot);

            themer.applyNeutral100(ivArrow);
            themer.applyNeutral500(tvTitle);

        }

        @OnClick
        public void onClick(){
            if (listener != null){
                // The position is read at tap time so that it matches the row's current place in
                // the list. The last argument is false because a user tap is not an automatic
                // open.
                listener.onItemClick(screens.get(getAdapterPosition()), getAdapterPosition(), false);
            }
        }
    }

    /**
     * fromLifeline tells the receiver whether the screen was opened automatically instead of by a
     * tap.
     */
    public interface OnItemClickListener {
        void onItemClick(ProjectorScreenItem screen, int position, boolean fromLifeline);
    }

}
