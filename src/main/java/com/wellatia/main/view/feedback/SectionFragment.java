/*
 * Shows one section's header page inside the survey pager. Its Next and Previous buttons hand
 * navigation to the parent FeedbackSurveyFragment. The section is looked up by SurveySectionId
 * within the current instance. A section whose title and description are both empty advances at
 * once, without wiring any buttons. The first section's page, built through newFirstInstance,
 * hides Previous.
 */
package com.wellatia.main.view.feedback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.wellatia.main.greendao.CDSurveySectionDao;
import com.wellatia.main.greendao.CustomerAddress;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.state.EventKind;
import com.wellatia.yum.pizzahut_apac.R;

/**
 * This fragment displays section header and footer for survey forms.
 */
public class SectionFragment extends Fragment {

    private CustomerAddress section;
    private View rootView;
    /**
     * Stays null when the host is not a FeedbackSurveyFragment; both buttons then do nothing.
     */
    private FeedbackSurveyFragment parentFragment;
    private ThemeColors theme;

    public SectionFragment() {
    }

    public static SectionFragment newInstance(int sectionId) {
        Bundle args = new Bundle();
        args.putInt("surveySectionId", sectionId);
        SectionFragment fragment = new SectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static SectionFragment newFirstInstance(int sectionId) {
        Bundle args = new Bundle();
        args.putInt("surveySectionId", sectionId);
        // Flag read in onCreateView to hide the Previous button on the survey's first page.
        args.putBoolean("isFirst", true);
        SectionFragment fragment = new SectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.logEvent(getClass().getSimpleName(), EventKind.TRANSACTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_feedback_section, null);
        theme = ServiceLocator.getThemeColors();
        // A missing argument gives 0. If no section matches, unique() returns null and bindSection
        // leaves the texts unset.
        int sectionId = getArguments().getInt("surveySectionId", 0);
        section = DatabaseHelper.daoSession.getCDSurveySectionDao().queryBuilder().where(CDSurveySectionDao.Properties.SurveySectionId.eq(sectionId),
                CDSurveySectionDao.Properties.InstanceId.eq(AppState.instanceId)).unique();

        if (getArguments().getBoolean("isFirst", false)) {
            rootView.findViewById(R.id.feedback_button_prev).setVisibility(View.GONE);
        }
        if (getParentFragment() instanceof FeedbackSurveyFragment) {
            parentFragment = (FeedbackSurveyFragment) getParentFragment();
        }

        bindSection();

        return rootView;
    }

    private void onPreviousClicked() {
        if (parentFragment != null) {
            parentFragment.goToPreviousPage();
        }
    }

    private void onNextClicked() {
        if (parentFragment != null) {
            // A header page has no answers, so null stores nothing and the parent only advances.
            parentFragment.saveAnswers(null);
        }
    }

    /**
     * This will update the UI with section header and footer.
     */
    private void bindSection() {
        // The background is themed even when no section row was found.
        rootView.findViewById(R.id.llSection).setBackgroundColor(theme.getBg());

        if (section != null) {
            MpTextView textView = (MpTextView) rootView.findViewById(R.id.text_section_title);
            textView.setText(section.getTitle());
            textView.setTextColor(theme.getNeutral500());

            textView = (MpTextView) rootView.findViewById(R.id.text_section_subtitle);
            textView.setText(section.getDescription());
            textView.setTextColor(theme.getNeutral400());

            // If the section has no title and no text, go to the next section
            if (section.getTitle().isEmpty() && section.getDescription().isEmpty()) {
                // Advances from inside onCreateView and returns before the button listeners below
                // are attached.
                onNextClicked();
                return;
            }
        }

        // Both buttons are themed together, including Previous when it is hidden.
        theme.applyButtonFg(rootView.findViewById(R.id.feedback_button_next), rootView.findViewById(R.id.feedback_button_prev));

        rootView.findViewById(R.id.feedback_button_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onNextClicked();
            }
        });

        rootView.findViewById(R.id.feedback_button_prev).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPreviousClicked();
            }
        });
    }
}
