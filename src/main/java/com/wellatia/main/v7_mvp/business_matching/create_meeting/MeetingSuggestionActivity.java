/*
 * Shows suggested meeting start times passed in by the caller, lets the user pick one, and hands
 * it back as a result. onCreate first checks the "suggestedTimings" and "duration" extras and
 * closes the screen before any layout work if either is missing. It then binds views, applies
 * theme colours and adds a SuggestionAdapter that allows a single choice. The reschedule button
 * returns the chosen value under the "suggestion" extra with RESULT_OK, and cancel finishes
 * without setting a result.
 */
package com.wellatia.main.v7_mvp.business_matching.create_meeting;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.base.ThemedActivity;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.util.TimeUtil;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.view.ChoiceGroupView;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.EventKind;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class MeetingSuggestionActivity extends ThemedActivity
{
    @BindView(R.id.button_bm_cancel)
    MpTextView tvCancel;

    @BindView(R.id.button_bm_reschedule)
    MpTextView tvReschedule;

    @BindView(R.id.text_bm_notavailable)
    MpTextView tvUnavailable;

    @BindView(R.id.clBmReschedule)
    ConstraintLayout clBmReschedule;

    @BindView(R.id.ivBmScheduleError)
    ImageView imgScheduleError;

    @BindView(R.id.root)
    CardView root;

    SuggestionAdapter suggestionAdapter;

    /**
     * Suggested start times read from the launching intent; getLabel multiplies them by 1000 as
     * milliseconds, so they are seconds since the epoch.
     */
    List<Integer> suggestedTimings;
    /**
     * Read from the intent but only checked for being non-zero; a missing extra defaults to 0,
     * which rejects the screen.
     */
    int duration;

    ThemeColors theme;

    @OnClick(R.id.button_bm_cancel)
    public void cancelSchedule()
    {
        finish();
    }

    @OnClick(R.id.button_bm_reschedule)
    public void rescheduling()
    {
        // The selected value comes from getSelectedTiming, so the caller receives 0 in the
        // "suggestion" extra when nothing is chosen.
        Intent intent = new Intent();
        intent.putExtra("suggestion", suggestionAdapter.getSelectedTiming());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        AppUtils.logEvent(this.getClass().getSimpleName(), EventKind.TRANSACTION);

        suggestedTimings = getIntent().getIntegerArrayListExtra("suggestedTimings");
        duration = getIntent().getIntExtra("duration", 0);
        // The return matters: the layout is never set and ButterKnife never binds, so the code
        // below would hit null views.
        if(suggestedTimings == null || suggestedTimings.size() == 0 || duration == 0)
        {
            AppUtils.showToast("Invalid timing");
            finish();
            return;
        }

        setContentView(R.layout.activity_businessmatching_suggestion);
        ButterKnife.bind(this);

        theme = ServiceLocator.getThemeColors();
        theme.applyBgColor(root);
        theme.applyFgColor(clBmReschedule, tvCancel, tvReschedule);
        theme.applyNeutral400(tvUnavailable);
        theme.applyInfoColor(tvCancel, tvReschedule);

        imgScheduleError.setColorFilter(theme.getNeutral50());

        // markSelected reads the outer theme field, which is assigned above before the adapter
        // exists.
        suggestionAdapter = new SuggestionAdapter(this, suggestedTimings);
        // Limits the group to one choice, which matches the exactly-one check in
        // getSelectedTiming.
        suggestionAdapter.setMaxSize(1);
        ((ViewGroup) findViewById(R.id.list_bm_suggestedtimings)).addView(suggestionAdapter);

    }

    /**
     * Single-choice list of timing options whose labels, selection marks and per-option layout are
     * supplied by the overrides below.
     */
    private class SuggestionAdapter extends ChoiceGroupView<Integer>
    {
        public SuggestionAdapter(Context context, List<Integer> interestList)
        {
            super(context, interestList);
            populateWithPreselected(0);
        }

        protected int getSelectedTiming()
        {
            // getChosenTags returns positions, not values. For example [2] maps to getItem(2),
            // while an empty list or one with two entries gives 0.
            List<Integer> selectedIndices = getChosenTags();
            if(selectedIndices.size() == 1)
            {
                return getItem(selectedIndices.get(0));
            }
            return 0;
        }

        @Override
        protected String getLabel(Integer s)
        {
            Calendar c = Calendar.getInstance();
            c.setTimeZone(TimeZone.getTimeZone("Etc/GMT"));
            c.setTimeInMillis(s * 1000L);
            // Formats the raw seconds value through TimeUtil with its flag set to true.
            return TimeUtil.formatTimeSlot(s, true);
        }

        @Override
        protected View markSelected(View view)
        {
            ImageView imageView = view.findViewById(R.id.image_bm_suggestion);
            imageView.setImageResource(R.drawable.circle_black);
            // SRC_ATOP tints only the drawn pixels of the circle, so it takes the theme's button
            // background colour and its shape stays the same.
            imageView.setColorFilter(theme.getButtonBg(), PorterDuff.Mode.SRC_ATOP);
            return view;
        }

        @Override
        protected View markUnselected(View view)
        {
            ImageView imageView = view.findViewById(R.id.image_bm_suggestion);
            // Clearing the drawable leaves the option with no mark rather than an empty circle.
            imageView.setImageDrawable(null);
            return view;
        }

        @Override
        protected boolean isPreselected(Integer interestInfo)
        {
            // No item is preselected by this check, whatever its value.
            return false;
        }

        @Override
        protected int getButtonLayout()
        {
            return R.layout.segment_bm_suggestion_options;
        }

        @Override
        protected int getTextView()
        {
            return R.id.text_bm_suggestion;
        }
    }


}
