/*
 * RecyclerView adapter that lists the items of a mission task, one segment_inapp row per Role.
 * Each row's title and subtitle come from a ModuleEntry built from the item's type and object id.
 * Tapping a row opens the item's module through ModuleUtils. The theme colours are fetched once in
 * the constructor, and each inner ViewHolder applies them when it is created.
 */
package com.wellatia.main.v7_mvp.gamification.content;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.Role;
import com.wellatia.main.shared.model.ModuleEntry;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ModuleUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.ThrottledClickListener;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;

public class MissionTaskItemAdapter extends RecyclerView.Adapter {
    private Context context;

    private List<Role> items;


    private ThemeColors theme;

    public MissionTaskItemAdapter(Context context, List<Role> items) {
        this.context = context;
        this.items = items;

        // This must be set before any ViewHolder is created, because the holder constructor reads
        // theme.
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.segment_inapp,
                parent, false);

        // Return a new holder instance
        MissionTaskItemAdapter.ViewHolder viewHolder = new MissionTaskItemAdapter.ViewHolder(view);
        return viewHolder;
    }

    public void bindItem(MissionTaskItemAdapter.ViewHolder holder, final int position) {
        final Role item = items.get(position);

        // A null item leaves the holder untouched, so a recycled row keeps its previous text and
        // click listener.
        if (item != null) {
            // Items of type discussion or canvas, in any letter case, are looked up as room
            // entries; every other type is passed as it is. For example, a "Canvas" item with
            // object id 7 builds the entry for ("room", 7, 0).
            ModuleEntry moduleEntry = ModuleEntry.createFor(
                    item.getType().equalsIgnoreCase("discussion") || item.getType().equalsIgnoreCase("canvas") ?
                            "room" :
                            item.getType(),
                    item.getObjectId().intValue(),
                    0
            );

            holder.tvInAppTitle.setText(!moduleEntry.title.equalsIgnoreCase("") ?
                    moduleEntry.title : "");

            // A non-empty subtitle is shown, passed through AppUtils.formatExhibitorName for
            // exhibitor items. An empty one is cleared and its view set to GONE. Both branches set
            // the text and the visibility because holders are recycled and may still carry a
            // previous row's state.
            if (!moduleEntry.subtitle.equalsIgnoreCase("")) {
                holder.tvInAppSubtitle.setText(item.getType().equalsIgnoreCase("exhibitor") ?
                        AppUtils.formatExhibitorName(moduleEntry.subtitle) :
                        moduleEntry.subtitle);
                holder.tvInAppSubtitle.setVisibility(View.VISIBLE);
            } else {
                holder.tvInAppSubtitle.setText("");
                holder.tvInAppSubtitle.setVisibility(View.GONE);
            }

            // The click handler reads items at the bound position again on each tap rather than
            // reusing item. It is wrapped in ThrottledClickListener with 1000L. When ModuleUtils
            // returns a null intent, no activity is started.
            holder.root.setOnClickListener(new ThrottledClickListener(1000L) {
                @Override
                public void onThrottledClick(View v) {
                    Intent intent = ModuleUtils.createModuleIntent(
                            items.get(position).getType(),
                            items.get(position).getObjectId().intValue());

                    if (intent != null)
                        context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivInAppIcon)
        ImageView ivInAppIcon;
        @BindView(R.id.ivMore)
        ImageView ivMore;
        @BindView(R.id.tvInAppTitle)
        MpTextView tvInAppTitle;
        @BindView(R.id.tvInAppSubtitle)
        MpTextView tvInAppSubtitle;
        @BindView(R.id.root)
        LinearLayout root;
        @BindView(R.id.clInAppItem)
        ConstraintLayout clInAppItem;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            theme.applyNeutral100(ivMore);
            theme.applyNeutral300(tvInAppSubtitle);
            theme.applyNeutral400(ivInAppIcon);
            theme.applyNeutral500(tvInAppTitle);
            theme.applyFgColor(clInAppItem);

            // The row background must be a GradientDrawable, or this cast throws
            // ClassCastException. The stroke is 1 dp converted to pixels in the border colour, and
            // the fill is the foreground colour.
            GradientDrawable rlGrad = (GradientDrawable) clInAppItem.getBackground();
            rlGrad.setStroke(AppUtils.dpToPx(1.0F), theme.getBorder());
            rlGrad.setColor(theme.getFg());

        }
    }
}
