/*
 * Shows counter records as a horizontal strip of category tabs, marking one selected tab with a
 * visible indicator and the header foreground colour. Selection is kept only as a position.
 * Callers set it with setSelectedPosition and must then ask for a rebind, because every tab reads
 * selectedPosition when it is bound. A tap on a tab reaches the listener through the holder's
 * onClick, using the holder's current adapter position.
 */
package com.wellatia.main.v7_mvp.personnel.list;

import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.CounterRecord;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.B14;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;

public class PersonnelCategoryAdapter extends RecyclerView.Adapter<PersonnelCategoryAdapter.ViewHolder> {
    private Context context;
    private List<CounterRecord> categories;
    private OnCategoryClickListener listener;
    /**
     * Defaults to 0, so the first tab shows as selected until a caller chooses another.
     */
    private int selectedPosition = 0;
    private ThemeColors theme;
    public PersonnelCategoryAdapter(Context context, List<CounterRecord> categories, OnCategoryClickListener listener) {
        this.context=context;
        this.categories = categories;
        this.listener = listener;

    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    @Override
    public PersonnelCategoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.segment_personnel_category, parent, false);
        // The theme is captured here and used by onBindViewHolder, which always runs after at
        // least one holder has been created.
        theme = ServiceLocator.getThemeColors();
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PersonnelCategoryAdapter.ViewHolder holder, int position) {
        CounterRecord category = categories.get(position);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        // Each title may take at most half the screen width, so on a display 1080 px wide a title
        // is capped at 540 px.
        int displayWidth = display.getWidth();

        holder.tvTitle.setMaxWidth(displayWidth/2);
        // A null category leaves the title text as it was, but the styling and the selection state
        // below are still applied.
        if (category != null) {
            holder.tvTitle.setText(category.getCategoryname());
        }
        holder.tvTitle.setGravity(Gravity.CENTER);
        // INVISIBLE rather than GONE keeps the indicator's space, so tabs keep the same height
        // whether or not they are selected.
        holder.vIndicator.setVisibility(selectedPosition == position ? View.VISIBLE : View.INVISIBLE);
        theme.applyHeaderStyle(holder.root,holder.tvTitle,holder.vIndicator);
        // The text colour is set after applyHeaderStyle, so the selected or dimmed colour takes
        // precedence over whatever colour the header style gives the title.
        holder.tvTitle.setTextColor(selectedPosition == position?
                theme.getHeaderFg():theme.getHeaderOpacityFg());
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onViewRecycled(PersonnelCategoryAdapter.ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    public interface OnCategoryClickListener {
        void onCategoryClick(CounterRecord category, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.root)
        RelativeLayout root;
        @BindView(R.id.tvTitle)
        B14 tvTitle;
        @BindView(R.id.vIndicator)
        View vIndicator;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.root)
        public void onClick(){
            if(listener!=null){
                // getAdapterPosition is read at tap time, so the record and the position that are
                // reported match the tab's current place in the list.
                listener.onCategoryClick(categories.get(getAdapterPosition()),getAdapterPosition());
            }
        }
    }
}
