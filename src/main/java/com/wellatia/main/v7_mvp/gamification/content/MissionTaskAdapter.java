/*
 * RecyclerView adapter that shows each mission task's title and description in a themed row and
 * reports row taps by position to an OnTaskClickListener. Theme colors are fetched once in the
 * constructor and applied as each ViewHolder is created.
 */
package com.wellatia.main.v7_mvp.gamification.content;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.Category;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;

public class MissionTaskAdapter extends RecyclerView.Adapter<MissionTaskAdapter.ViewHolder> {
    private Context context;
    private List<Category> tasks;
    /**
     * May be null; taps are then ignored.
     */
    private OnTaskClickListener listener;

    private ThemeColors theme;

    public interface OnTaskClickListener {
        void onTaskClick(int position);
    }

    public MissionTaskAdapter(Context context, List<Category> tasks, OnTaskClickListener listener) {
        this.context = context;
        this.tasks = tasks;
        this.listener = listener;

        theme = ServiceLocator.getThemeColors();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.segment_mission,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final Category task = tasks.get(position);

        // A null entry skips binding entirely.
        if (task != null) {
            holder.tvTitle.setText(task.getTitle());
            holder.tvDescription.setText(task.getDescription());

            // The listener gets the position captured at bind time.
            holder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onTaskClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return tasks == null ? 0 : tasks.size();
    }

    /**
     * Inner rather than static so its constructor can use the adapter's theme. The row root gets
     * the foreground color and the more icon a neutral tint.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        MpTextView tvTitle;
        MpTextView tvDescription;
        ImageView imgMore;
        ConstraintLayout root;

        public ViewHolder(View itemView) {
            super(itemView);

            root = itemView.findViewById(R.id.root);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvDescription = itemView.findViewById(R.id.tvDescription);
            imgMore = itemView.findViewById(R.id.imgMore);

            theme.applyFgColor(root);
            theme.applyNeutral100(imgMore);
        }
    }
}
