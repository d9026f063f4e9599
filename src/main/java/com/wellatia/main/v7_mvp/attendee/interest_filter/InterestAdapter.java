/*
 * A RecyclerView adapter that lists interest records, each row with a radio-style mark, and that
 * can be narrowed by a case-insensitive substring of each record's text. It keeps three list
 * references. allInterests is the source. displayedInterests drives the rows and the count.
 * filteredInterests is what a tapped position is looked up in. A Filter builds the matching list
 * in performFiltering, then publishResults swaps it into displayedInterests and redraws.
 * selectedInterests belongs to the caller, which changes it on each tap and then calls
 * notifyDataSetChanged.
 */
package com.wellatia.main.v7_mvp.attendee.interest_filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.RecordEleven;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.ArrayList;
import java.util.List;

public class InterestAdapter extends RecyclerView.Adapter<InterestAdapter.ViewHolder> implements Filterable {

    /*====================================
    | V A R I A B L E S
    ===================================*/
    private ThemeColors theme;
    public Context context;
    private OnItemClickListener listener;
    /**
     * All four are plain references. No copies are made until a non-empty query builds new lists.
     */
    private List<RecordEleven> allInterests, filteredInterests, selectedInterests, displayedInterests;


    /*====================================
    | I N S T A N T I A T I O N
    ===================================*/
    InterestAdapter(Context context, List<RecordEleven> allInterests, List<RecordEleven> selectedInterests, OnItemClickListener listener) {
        // All three lists start as the same object, so before any search a displayed position and
        // a tapped position index the same record.
        this.context = context;
        this.filteredInterests = allInterests;
        this.allInterests = allInterests;
        this.selectedInterests = selectedInterests;
        this.listener = listener;
        this.displayedInterests = allInterests;
        this.theme = ServiceLocator.getThemeColors();
    }

    @Override
    public InterestAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        int layoutID = R.layout.segment_bm_interest;
        View view = inflater.inflate(layoutID, parent, false);

        return new InterestAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(InterestAdapter.ViewHolder holder, int position) {
        // The guard keeps get from throwing when asked for a position past the displayed list's
        // end.
        if (displayedInterests.size() > position) {
            RecordEleven interest = displayedInterests.get(position);

            // contains compares with equals against the caller's selection list. A selected record
            // gets the brand tint and the checked icon, any other record the secondary foreground
            // tint and the unchecked icon.
            holder.chkInterest.setColorFilter(selectedInterests.contains(interest) ? theme.getBrandBg() : theme.getFgSecondary());
            holder.chkInterest.setImageResource(selectedInterests.contains(interest) ? R.drawable.ic_radio_button_checked_22dp : R.mipmap.ic_radio_button_fill_unchecked_22dp);
            holder.tvInterest.setText(interest.getText1());
        } else {
            /* Position is outside the displayed list: clear the row */
            holder.tvInterest.setText("");
            holder.chkInterest.setImageResource(R.mipmap.ic_radio_button_fill_unchecked_22dp);
        }
    }

    @Override
    public int getItemCount() {
        // The count follows whichever list publishResults last set, so the dialog reads the
        // post-filter size here.
        return displayedInterests.size();
    }

    @Override
    public Filter getFilter() {
        // Each call returns a fresh Filter object. All of them write to this adapter's list
        // fields.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                FilterResults results = new FilterResults();
                List<RecordEleven> filteredResultsData = new ArrayList<>();

                // For a null or empty query the results carry a copy of the full list, and
                // filteredInterests points back at allInterests itself.
                if (charSequence == null || charSequence.length() == 0) {
                    /* no filter implemented we pass the whole list*/
                    results.count = allInterests.size();

                    filteredResultsData.addAll(allInterests);
                    results.values = filteredResultsData;

                    filteredInterests = allInterests;
                } else {
                    /* We perform filtering operation */
                    filteredInterests = new ArrayList<>();

                    // Both sides are lowercased, so the query "Yo" becomes "yo" and matches "Yoga"
                    // (lowercased to "yoga") anywhere in the text.
                    String searchStr = charSequence.toString().toLowerCase();

                    for (int i = 0; i < allInterests.size(); i++) {
                        RecordEleven iterate = allInterests.get(i);

                        if (iterate.getText1().toLowerCase().contains(searchStr.toString())) {
                            filteredResultsData.add(iterate);
                            filteredInterests.add(iterate);
                        }

                    }

                    results.count = filteredResultsData.size();
                    results.values = filteredResultsData;
                }

                return results;
            }

            @Override
            protected void publishResults(CharSequence CharSequence, FilterResults filterResults) {
                // The cast takes back the ArrayList that performFiltering stored in values.
                displayedInterests = (List<RecordEleven>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public long getItemId(int position) {
        // The id is the row's position, so the same record gets a different id whenever a search
        // changes its position.
        return position;
    }

    /**
     * The class is non-static so it can read the adapter's theme, filteredInterests and listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.chkInterest) ImageView chkInterest;
        @BindView(R.id.tvInterest) MpTextView tvInterest;
        @BindView(R.id.root) RelativeLayout root;



        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // Colours are applied once per holder when it is created, not on each bind.
            root.setBackgroundColor(theme.getFg());
            theme.applyNeutral500(tvInterest);
        }

        @OnClick
        public void onClick() {
            // getAdapterPosition gives -1 while an adapter update is pending, and the check skips
            // that case.
            int clickedPosition = getAdapterPosition();
            if (clickedPosition >= 0) {
                // The lookup goes through filteredInterests, which performFiltering replaces
                // before publishResults swaps the displayed list.
                RecordEleven interest = filteredInterests.get(clickedPosition);
                listener.onItemClick(interest, clickedPosition);
            }
        }

    }

    /**
     * This is implemented by the dialog, which toggles the record in its selection lists.
     */
    public interface OnItemClickListener {
        void onItemClick(RecordEleven interest, int clickedPosition);
    }
}
