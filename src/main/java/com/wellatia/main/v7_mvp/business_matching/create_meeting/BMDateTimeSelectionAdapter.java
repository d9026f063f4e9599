/*
 * Backs a RecyclerView that offers one of three lists chosen by SelectionMode: meeting durations,
 * suggested days or time slots. The constructor fixes the starting mode and computes the duration
 * list from settings; setDays and setTimes swap in data and switch the mode. Row taps go through
 * ViewHolder.onClick to selectItem, which hands the chosen item to the SelectionListener according
 * to the current mode. Theme colors are fetched in onCreateViewHolder, so binding relies on a
 * holder having been created first.
 */
package com.wellatia.main.v7_mvp.business_matching.create_meeting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.TimeUtil;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.ArrayList;
import java.util.List;

public class BMDateTimeSelectionAdapter extends RecyclerView.Adapter<BMDateTimeSelectionAdapter.ViewHolder> {

    private Context context;
    private SelectionListener listener;
    private ThemeColors styler;
    private List<BMSelectionDay> days = new ArrayList<>();
    private List<BMSelectionTime> times = new ArrayList<>();
    private int selectedIndex = 0;

    /**
     * Positions of the rows that open the AM and PM sections in TIME mode; -1 means no header row,
     * and setTimes fills them.
     */
    private int amIndex = -1;
    private int pmIndex = -1;

    /**
     * Fallback list used when computeDurations leaves it unchanged, which happens when the
     * resolved interval exceeds the resolved longest duration.
     */
    private int durations[] = {10, 20, 30, 40, 50, 60};

    enum SelectionMode {
        DURATION,
        DAY,
        TIME
    }

    private SelectionMode mode = SelectionMode.DURATION;

    public BMDateTimeSelectionAdapter(Context ctx, SelectionMode mode, SelectionListener listener) {
        super();

        this.context = ctx;
        this.listener = listener;
        this.mode = mode;

        computeDurations();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // styler is set in onCreateViewHolder, which RecyclerView runs before any bind of that
        // holder.
        holder.root.setBackgroundColor(styler.getFg());

        styler.applyNeutral500(holder.tvName, holder.tvDescription, holder.tvHeader);
        styler.applyNeutral100(holder.imgInfo);
        styler.applyBgColor(holder.rlHeader);

        // Hidden by default; only DAY mode makes it visible again, since rows are reused across
        // binds.
        holder.tvName.setVisibility(View.GONE);

        if (mode == SelectionMode.DAY) {
            // The size check tolerates a position beyond the current list, leaving that row with
            // its reused text.
            if (days != null && days.size() > position) {
                BMSelectionDay day = days.get(position);
                holder.tvName.setVisibility(View.VISIBLE);
                holder.tvName.setText(TimeUtil.getWeekdayName(day.start, true));
                holder.tvDescription.setVisibility(View.VISIBLE);
                holder.tvDescription.setText(TimeUtil.formatMonthDayYear(day.start, true));
            }

        } else if (mode == SelectionMode.TIME) {


            if (times != null && times.size() > position) {
                BMSelectionTime time = times.get(position);

                // Headers appear only on the two marked rows; every other row hides rlHeader so
                // recycled rows do not keep an old header.
                if (position == amIndex) {
                    holder.tvHeader.setText("AM");
                    holder.rlHeader.setVisibility(View.VISIBLE);
                } else if (position == pmIndex) {
                    holder.tvHeader.setText("PM");
                    holder.rlHeader.setVisibility(View.VISIBLE);
                } else {
                    holder.rlHeader.setVisibility(View.GONE);
                }

                holder.tvName.setText("");
                holder.tvDescription.setVisibility(View.VISIBLE);
                holder.tvDescription.setText(time.startLabel);
            }
        } else {

            holder.tvName.setText("");
            holder.tvDescription.setVisibility(View.VISIBLE);
            // Durations are minutes; getItemCount returns durations.length in this mode, which
            // keeps position in range.
            holder.tvDescription.setText(TimeUtil.formatDurationWords(durations[position]));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =
                LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.segment_bm_datetime,
                                parent,
                                false);

        this.styler = ServiceLocator.getThemeColors();
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        if (mode == SelectionMode.DAY) {
            return days.size();
        } else if (mode == SelectionMode.TIME) {
            return times.size();
        } else {
            return durations.length;
        }
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    public void setDays(List<BMSelectionDay> days) {
        this.days = days;
        this.mode = SelectionMode.DAY;

        notifyDataSetChanged();
    }

    /**
     * amIndex takes the first label containing lowercase "am" and pmIndex the first containing
     * "pm", where the scan stops; e.g. labels 9:00am, 10:30am, 1:00pm give amIndex 0 and pmIndex
     * 2. The list must be in time order for these to mark section starts.
     */
    public void setTimes(List<BMSelectionTime> times) {
        this.times = times;
        this.mode = SelectionMode.TIME;

        boolean foundAm = false;

        for (int i = 0; i < times.size(); i++) {
            BMSelectionTime t = times.get(i);

            if (t.startLabel.contains("am") && !foundAm) {
                amIndex = i;
                foundAm = true;
            } else if (t.startLabel.contains("pm")) {
                pmIndex = i;
                break;
            }
        }

        notifyDataSetChanged();
    }

    private static int getDurationInterval() {
        int result = 5;

        try {
            String duration = AppUtils.getSetting("bm_duration_interval");
            // An empty setting falls back to 5, and any exception during lookup or parsing leaves
            // result at 5.
            result = Integer.parseInt(duration.matches("") ? "5" : duration);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    private static int getLongestDuration() {
        int result = 0;

        try {
            String duration = AppUtils.getSetting("bm_duration_longest");
            // Empty or unparsable values give 0, which computeDurations replaces with 60.
            result = Integer.parseInt(duration.matches("") ? "0" : duration);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Builds the multiples of the interval up to the longest duration, using 10 and 60 when a
     * setting gives 0. With the setting defaults of 5 and 0, minutes is 5 and longest 60, so n is
     * 12 and the list runs 5, 10, ..., 60. Interval 15 with longest 50 gives n = 3 and the list
     * 15, 30, 45, since integer division drops the remainder.
     */
    private void computeDurations() {
        int minutes = 10;
        int longest = 60;

        int interval = getDurationInterval();
        int maximum = getLongestDuration();

        if (interval != 0) {
            minutes = interval;
        }

        if (maximum != 0) {
            longest = maximum;
        }

        if (minutes <= longest && longest > 0) {
            int n = longest / minutes;
            durations = new int[n];

            for (int i = 0; i < n; i++) {
                durations[i] = minutes * (1 + i);
            }
        }
    }

    /**
     * Uses the mode at tap time to pick which list adapterPos indexes; with no listener the tap is
     * ignored.
     */
    private void selectItem(int adapterPos) {
        if (mode == SelectionMode.DAY) {
            if (listener != null) {
                BMSelectionDay day = days.get(adapterPos);
                listener.onDaySelected(day);
            }
        } else if (mode == SelectionMode.TIME) {
            if (listener != null) {
                BMSelectionTime time = times.get(adapterPos);
                listener.onTimeSelected(time);
            }
        } else {
            if (listener != null) {
                listener.onDurationSelected(durations[adapterPos]);
            }
        }
    }

    public interface SelectionListener {

        void onDaySelected(BMSelectionDay day);

        void onTimeSelected(BMSelectionTime time);

        void onDurationSelected(int duration);
    }

    /**
     * Non-static so onClick can call the adapter's selectItem.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.root)
        LinearLayout root;

        @BindView(R.id.rlHeader)
        RelativeLayout rlHeader;

        @BindView(R.id.tvHeader)
        MpTextView tvHeader;

        @BindView(R.id.rlSegment)
        RelativeLayout rlSegment;


        @BindView(R.id.name)
        MpTextView tvName;
        @BindView(R.id.desc)
        MpTextView tvDescription;

        @BindView(R.id.imgInfo)
        ImageView imgInfo;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The binding class wires this to the root view's click, so a tap anywhere on the row
         * selects it.
         */
        @OnClick
        public void onClick() {
            selectItem(getAdapterPosition());
        }
    }
}
