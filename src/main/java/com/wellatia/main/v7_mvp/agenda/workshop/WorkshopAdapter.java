/*
 * Shows one workshop row per WorkshopItem in a RecyclerView. Each bind colours the row from the
 * theme, fills its text views and a horizontal speaker picture list, and then picks one of three
 * booking states (joined, not available, or vacancies) that sets the status label and the look of
 * the button. Button clicks go through the holder, which reads the current item from the shared
 * items list and calls AttendListener.onCancel or onAttend. setItems swaps that list and redraws
 * every row.
 */
package com.wellatia.main.v7_mvp.agenda.workshop;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.model.WorkshopItem;
import com.wellatia.main.shared.util.ColorResolver;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.CButton;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;

class WorkshopAdapter extends RecyclerView.Adapter {

    /**
     * The cast holds because every holder this adapter receives comes from createHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((WorkshopHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    // Receives attend and cancel clicks

    private AttendListener listener;
    /**
     * Package-private so that WorkshopHolder can read it when a click happens. The reference is
     * shared, not copied, so any outside change to the list shows up here.
     */
    List<WorkshopItem> items;
    private Context context;
    /**
     * Read once in the constructor, so theme colours that change later are not picked up by this
     * adapter.
     */
    private ThemeColors theme;

    // Callbacks for attending or cancelling a workshop
    public interface AttendListener {
        void onAttend(int scheduleId);
        void onCancel(int scheduleId);
    }

    WorkshopAdapter(Context c, List<WorkshopItem> list, AttendListener listener) {
        items = list;
        context = c;
        this.listener = listener;
        theme = ServiceLocator.getThemeColors();
    }

    /**
     * Replaces the reference rather than merging lists, and notifyDataSetChanged rebinds every
     * visible row.
     */
    void setItems (List<WorkshopItem> list){
            items = list;
            notifyDataSetChanged();
    }


    public WorkshopAdapter.WorkshopHolder createHolder(ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        View root = mInflater.inflate(R.layout.segment_workshop_schedule, parent, false);
        return new WorkshopHolder(root);
    }

    public void bindHolder(final WorkshopAdapter.WorkshopHolder holder, int position) {
        final WorkshopItem workshopItem = items.get(position);

        //colours
        holder.llRoot.setBackgroundColor(theme.getFg());
        // The button text is reset to neutral on every bind because only showVacancies sets the
        // brand colour. Without this reset, a recycled row would keep the brand text colour in the
        // joined or not-available state.
        holder.attendingButton.setTextColor(ColorResolver.resolveColor(R.color.colorNeutral500Dark));
        theme.applyBrandColor(holder.ivClock); //tint clock brand colour
        theme.applyNeutral500(holder.tvTime, holder.titleTv);
        theme.applyNeutral400(holder.tvLocation);
        theme.setDrawableTint(holder.tvLocation, theme.getBrandBg());

        // The item's subtitle goes into titleTv and its location into subtitleTv. Each view is
        // hidden when its text is empty and shown again otherwise, which matters for recycled
        // rows.
        if (workshopItem.getSubtitle().isEmpty())
            holder.titleTv.setVisibility(View.GONE);
        else{
            holder.titleTv.setVisibility(View.VISIBLE);
            holder.titleTv.setText(workshopItem.getSubtitle());
        }

        if (workshopItem.getLocation().isEmpty())
            holder.subtitleTv.setVisibility(View.GONE);
        else{
            holder.subtitleTv.setVisibility(View.VISIBLE);
            holder.subtitleTv.setText(workshopItem.getLocation());
        }

        // A new horizontal layout manager is attached on each bind. Setting a null adapter for an
        // item with no records clears speaker pictures left over from a recycled row.
        if (workshopItem.getRecords().size() > 0) {
            LinearLayoutManager hsl = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            holder.rvSpeakers.setLayoutManager(hsl);
            holder.rvSpeakers.setAdapter(new SpeakerPictureAdapter(context, workshopItem.getRecords()));
        } else {
            holder.rvSpeakers.setAdapter(null);
        }

        holder.tvTime.setText(workshopItem.getTitle());

        // The speaker text is written into tvLocation only when it is non-empty. Otherwise the
        // view is hidden, so any stale text it holds is not seen.
        holder.tvLocation.setVisibility(workshopItem.getSpeaker().equals("") ? View.GONE : View.VISIBLE);

        if (!workshopItem.getSpeaker().equals("")) {
            holder.tvLocation.setText(workshopItem.getSpeaker());
        }

        //brand info colour
        holder.isBookedTv.setTextColor(theme.getInfo());
        holder.tvVacancyNum.setTextColor(theme.getInfo());

        // The order of the checks matters: a set reminder always shows joined, even when the limit
        // is 0. For example, limit 0 with 3 rooms gives not available, while limit 0 with 0 rooms
        // falls through to showVacancies(0).
        if (workshopItem.isReminderSet()){
            showJoined(holder);
        } else if (workshopItem.getAttendeeLimit() == 0 && workshopItem.getRoomCount()>0){
            showNotAvailable(holder);
        } else  {
            showVacancies(holder, workshopItem.getAttendeeLimit());
        }
    }

    private void showJoined(WorkshopAdapter.WorkshopHolder holder) {
        holder.tvVacancyNum.setVisibility(View.GONE);
        // The count view is hidden here, and only showVacancies makes it visible again for a
        // recycled row.
        holder.isBookedTv.setText("Joined");
        holder.attendingButton.setText("Cancel");
        holder.attendingButton.getBackground().setColorFilter(theme.getError(), PorterDuff.Mode.SRC_ATOP);
    }

    private void showNotAvailable(WorkshopAdapter.WorkshopHolder holder) {
        holder.tvVacancyNum.setVisibility(View.GONE);
        holder.isBookedTv.setText("Not Available");
        holder.attendingButton.setText("Attend");
        holder.attendingButton.getBackground().setColorFilter(theme.getNeutral50(), PorterDuff.Mode.SRC_ATOP);
    }

    private void showVacancies(WorkshopAdapter.WorkshopHolder holder, int attendeeLimit) {
        holder.tvVacancyNum.setText(attendeeLimit + "");
        holder.tvVacancyNum.setVisibility(attendeeLimit > 0 ? View.VISIBLE : View.GONE);
        // Worked values: a limit of 1 shows "1" and " Vacancy Available", a limit of 5 shows "5"
        // and " Vacancies Available", and a limit of 0 hides the count and shows "Available".
        holder.isBookedTv.setText(attendeeLimit > 0 ? attendeeLimit>1? " Vacancies Available" : " Vacancy Available" : "Available");
        holder.attendingButton.setText("Attend");
        holder.attendingButton.setTextColor(theme.getBrandFg());
        holder.attendingButton.getBackground().setColorFilter(theme.getBrandBg(), PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * An inner class, not a static one, so that the click handler can read the adapter's items and
     * listener.
     */
    class WorkshopHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_workshop_title)
        MpTextView titleTv;
        @BindView(R.id.text_workshop_subtitle)
        MpTextView subtitleTv;
        @BindView(R.id.tvVacancyNum)
        MpTextView tvVacancyNum;
        @BindView(R.id.text_workshop_isbooked)
        MpTextView isBookedTv;
        @BindView(R.id.button_workshop_attend)
        CButton attendingButton;
        @BindView(R.id.text_workshop_time)
        MpTextView tvTime;
        @BindView(R.id.tvLocation)
        MpTextView tvLocation;
        @BindView(R.id.ivClock)
        ImageView ivClock;
        @BindView(R.id.llRoot)
        LinearLayout llRoot;
        @BindView(R.id.rvSpeakers)
        RecyclerView rvSpeakers;

        public WorkshopHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The item is looked up by its current adapter position at click time, so the click acts
         * on whatever item the row shows now.
         */
        @OnClick(R.id.button_workshop_attend)
        public void onClickAttendButton(){

            //if vacancy is 0 and room count > 0, the click is ignored
            if (items.get(getAdapterPosition()).getAttendeeLimit() == 0 && items.get(getAdapterPosition()).getRoomCount() > 0){
                return;
            }

            // When the end minute is not -1, a reminded item calls onCancel with its order value
            // and any other item calls onAttend with its end minute value.
            if (items.get(getAdapterPosition()).getEndMinute() == -1){
                // stop flow if substitle has no end time
            }else {
                if (items.get(getAdapterPosition()).isReminderSet()) {
                    listener.onCancel(items.get(getAdapterPosition()).getOrder());
                } else {
                    listener.onAttend(items.get(getAdapterPosition()).getEndMinute());
                }
            }
        }
    }
}
