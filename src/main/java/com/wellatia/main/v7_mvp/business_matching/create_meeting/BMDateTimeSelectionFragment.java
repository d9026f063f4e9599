/*
 * Runs a three-step picker for requesting a meeting with another user: first a duration, then a
 * day, then a time. Each step pushes a fresh instance of this fragment onto the back stack,
 * passing userId, selectedDuration and selectedDay in its arguments, and onCreateView reads those
 * arguments to choose the adapter mode and title. Durations come from the adapter itself, days
 * come from the presenter through showSuggestions, and times come from the sorted timeslots of the
 * chosen day. Picking a time hands all three choices to BMNewMeetingsFragment.
 */
package com.wellatia.main.v7_mvp.business_matching.create_meeting;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellatia.main.base.TitledFragment;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class BMDateTimeSelectionFragment extends TitledFragment implements BMDateTimeSelectionAdapter.SelectionListener, MeetingSuggestionContract.View2 {

    private Context context;
    /**
     * Read from the arguments in onCreateView and copied into every fragment this one opens.
     */
    private int userId;
    /**
     * 0 means no duration chosen; with selectedDay unset, a nonzero value makes this the day step.
     */
    private int selectedDuration;
    private BMSelectionDay selectedDay;

    private BMDateTimeSelectionAdapter adapter;
    private MeetingSuggestionContract.Presenter presenter;

    @BindView(R.id.listview_projectlist_projects)
    RecyclerView rvList;

    @BindView(R.id.llEmptystate)
    LinearLayout llEmptystate;

    @BindView(R.id.tvEmptyStateTitle)
    MpTextView tvEmptyStateTitle;


    /**
     * The step handlers below replace these arguments with their own bundle, which carries userId
     * but not "type".
     */
    public static BMDateTimeSelectionFragment newInstance(int userId) {
        Bundle args = new Bundle();
        args.putString("type", "bm");

        args.putInt("userId", userId);

        BMDateTimeSelectionFragment fragment = new BMDateTimeSelectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the presenter, the list setup and the cast to FragmentActivity used to reach
        // the fragment manager.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.logEvent(getClass().getSimpleName(), EventKind.TRANSACTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_bmdatetimeselection, container, false);
        ButterKnife.bind(this, rootView);

        // Throws if the fragment was created without arguments; a missing userId reads as 0.
        userId = Objects.requireNonNull(getArguments()).getInt("userId", 0);

        // Style
        ThemeColors styler = ServiceLocator.getThemeColors();
        styler.applyBgColor(rootView, rvList);
        styler.applyBorderColor(rvList);
        styler.applyBgColor(llEmptystate);
        styler.applyNeutral300(tvEmptyStateTitle);

        presenter = new MeetingSuggestionPresenterImpl(this, context);
        presenter.showNetworkError();

        // Set up list
        rvList.setLayoutManager(new LinearLayoutManager(context));
        rvList.addItemDecoration(new com.wellatia.main.shared.view.recyclerview.decoration.DividerDecoration(context, false));


        this.selectedDuration = getArguments().getInt("selectedDuration", 0);
        this.selectedDay = (BMSelectionDay) getArguments().getSerializable("selectedDay");

        // selectedDay outranks selectedDuration: a day means the time step, a duration alone means
        // the day step, and neither means the first, duration step. For example, arguments with
        // duration 30 and no day give DAY mode titled Select a Date.
        BMDateTimeSelectionAdapter.SelectionMode mode = BMDateTimeSelectionAdapter.SelectionMode.DAY;

        if (selectedDay != null) {
            AppUtils.setActivityTitle(getActivity(), "Select a Time");

            mode = BMDateTimeSelectionAdapter.SelectionMode.TIME;
            rvList.setPadding(0, 0, 0, 0);

        } else if (selectedDuration != 0) {
            AppUtils.setActivityTitle(getActivity(), "Select a Date");

            mode = BMDateTimeSelectionAdapter.SelectionMode.DAY;
        } else {
            AppUtils.setActivityTitle(getActivity(), "Meeting Duration");

            mode = BMDateTimeSelectionAdapter.SelectionMode.DURATION;
        }

        adapter = new BMDateTimeSelectionAdapter(context, mode, this);
        rvList.setAdapter(adapter);

        if (selectedDay != null) {
            // Sorts the day's slots in place by ascending startTime, so the rows run in time order
            // and setTimes finds the first AM and PM slots as section starts.
            Collections.sort(selectedDay.timeslots, (o1, o2) -> o1.startTime - o2.startTime);

            showTimes(selectedDay.timeslots);
        } else if (selectedDuration != 0) {
            // DAY mode has no data until showSuggestions supplies the days; DURATION mode needs no
            // load since the adapter builds its own list.
            presenter.loadSuggestions(selectedDuration, userId);
        }

        return rootView;
    }

    @Override
    public String getTitle() {
        return AppUtils.formatTitle(getString(R.string.bm_request_meeting));
    }

    @Override
    public void onDurationSelected(int duration) {
        // Only a positive duration advances; the next instance gets the duration and userId, and
        // add with addToBackStack keeps this screen underneath so Back returns to it.
        if (duration > 0) {
            Fragment fragment = BMDateTimeSelectionFragment.newInstance(userId);

            Bundle bundle = new Bundle();
            bundle.putInt("selectedDuration", duration);
            bundle.putInt("userId", userId);
            fragment.setArguments(bundle);

            FragmentTransaction transaction =
                    ((FragmentActivity) context)
                            .getSupportFragmentManager()
                            .beginTransaction();

            fragment.setArguments(bundle);

            transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);

            transaction.addToBackStack(null);
            transaction.add(R.id.activity_mainframe, fragment).commit();
        }
    }

    @Override
    public void onDaySelected(BMSelectionDay day) {
        // Carries the chosen day forward with the earlier duration, so the next instance opens in
        // TIME mode.
        if (day != null) {
            Fragment fragment = BMDateTimeSelectionFragment.newInstance(userId);

            Bundle bundle = new Bundle();
            bundle.putSerializable("selectedDay", day);
            bundle.putInt("selectedDuration", selectedDuration);
            bundle.putInt("userId", userId);

            fragment.setArguments(bundle);

            FragmentTransaction transaction =
                    ((FragmentActivity) context)
                            .getSupportFragmentManager()
                            .beginTransaction();

            fragment.setArguments(bundle);

            transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);

            transaction.addToBackStack(null);
            transaction.add(R.id.activity_mainframe, fragment).commit();
        }
    }

    @Override
    public void onTimeSelected(BMSelectionTime time) {
        // Ends the picker by passing day, time, duration and userId to BMNewMeetingsFragment on
        // the same container and back stack.
        if (time != null) {
            Fragment fragment = BMNewMeetingsFragment.newInstance(userId);

            Bundle bundle = new Bundle();
            bundle.putSerializable("selectedDay", this.selectedDay);
            bundle.putSerializable("selectedTime", time);
            bundle.putInt("selectedDuration", selectedDuration);
            bundle.putInt("userId", userId);

            fragment.setArguments(bundle);

            FragmentTransaction transaction =
                    ((FragmentActivity) context)
                            .getSupportFragmentManager()
                            .beginTransaction();

            fragment.setArguments(bundle);

            transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);

            transaction.addToBackStack(null);
            transaction.add(R.id.activity_mainframe, fragment).commit();
        }
    }

    @Override
    public void showSuggestions(List<BMSelectionDay> suggestionDays) {
        adapter.setDays(suggestionDays);

        // An empty day list swaps the list for the empty-state panel, and a non-empty one swaps
        // back.
        rvList.setVisibility(suggestionDays.size() == 0 ? View.GONE : View.VISIBLE);
        llEmptystate.setVisibility(suggestionDays.size() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Same as showSuggestions but for time slots; it is not part of the contract and is called
     * from onCreateView.
     */
    public void showTimes(List<BMSelectionTime> suggestionTimes) {
        adapter.setTimes(suggestionTimes);

        rvList.setVisibility(suggestionTimes.size() == 0 ? View.GONE : View.VISIBLE);
        llEmptystate.setVisibility(suggestionTimes.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showMessage(int messageResId) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showNetworkError() {

    }
}
