/*
 * Shows a survey as a pager that cannot be swiped. Each section adds one header page followed by
 * one page per survey item, all read from the local database. Child pages drive navigation through
 * saveAnswers, saveAnswersAndNavigate and goToPreviousPage. Answers are kept per page index in
 * sectionAnswers, and the pages left behind are kept in pageHistory. Moving past the last page
 * opens the SubmissionDialog, whose onSubmitRequested callback flattens the stored answers and
 * sends them with SurveySubmitter; success shows the thank-you screen. The static
 * FeedbackQuestionActivity.forceCompletion flag is cleared in onCreate, set by the thank-you
 * screen, and read in onResume to decide whether to hide the back button.
 */
package com.wellatia.main.view.feedback;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.wellatia.main.base.ToolbarActivity;
import com.wellatia.main.greendao.CDSurveyDao;
import com.wellatia.main.greendao.CDSurveyItemDao;
import com.wellatia.main.greendao.CDSurveySectionDao;
import com.wellatia.main.greendao.CDSurveyStatusDao;
import com.wellatia.main.greendao.CustomerAddress;
import com.wellatia.main.greendao.CDSurveyItem;
import com.wellatia.main.greendao.ProfileRecord2;
import com.wellatia.main.shared.exception.MessageException;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.CButton;
import com.wellatia.main.shared.view.CustomViewPager;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.state.EventKind;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This fragment holds a feedback survey. A submission dialog is shown before the survey is submitted.
 * After submission, answers can be viewed or changed only if option_ipad_surveyallowviewanswers
 * or option_ipad_surveyallowchangeanswers is enabled.
 */
public class FeedbackSurveyFragment extends Fragment implements SubmitListener {

    private ProfileRecord2 survey;
    private String surveyName;
    /**
     * Boxed value taken from the "forced" argument (default false); the thank-you screen clears
     * it.
     */
    private Boolean forced;
    private CustomViewPager pager;
    private SubmissionDialog submissionDialog;
    private Context context;
    private ThemeColors theme;
    /**
     * Passed to every item page the adapter creates. Pages are built lazily, so the value at
     * creation time decides whether that page can be edited.
     */
    private boolean editable = true;

    /**
     * Save feedback answers locally.
     */
    private SparseArray<List<JSONObject>> sectionAnswers;

    /**
     * Hold history so when user goes back, keep the same direction
     */
    private Deque<Integer> pageHistory = new ArrayDeque<>();

    /**
     * Kept so the thank-you and pager views can be toggled after onCreateView has returned.
     */
    private View rootView;

    public FeedbackSurveyFragment() {
    }

    public static FeedbackSurveyFragment newInstance() {
        FeedbackSurveyFragment fragment = new FeedbackSurveyFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The back button is hidden only for a forced survey that has not reached its thank-you
        // screen during this activity.
        if (forced && getActivity() instanceof ToolbarActivity && !FeedbackQuestionActivity.forceCompletion) {
            ((ToolbarActivity) getActivity()).hideBackButton(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.logEvent(getClass().getSimpleName(), EventKind.TRANSACTION);
        // A missing "id" gives 0. The survey row must match both that id and the current instance.
        Integer id = getArguments().getInt("id");
        survey = DatabaseHelper.daoSession.getCDSurveyDao().queryBuilder()
                .where(CDSurveyDao.Properties.Id.eq(id), CDSurveyDao.Properties.InstanceId.eq(AppState.instanceId)).unique();
        forced = getArguments().getBoolean("forced", false);
        surveyName = getArguments().getString("name");

        // Clears the flag so a new survey starts out not completed.
        FeedbackQuestionActivity.forceCompletion = false;

        AppUtils.setActivityTitle(getActivity(), surveyName);
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getContext();
        rootView = inflater.inflate(R.layout.fragment_feedback_perpage, null);
        theme = ServiceLocator.getThemeColors();
        rootView.findViewById(R.id.llRoot).setBackgroundColor(theme.getBg());
        // The adapter constructor queries sections through survey, so onCreate must have set
        // survey before this line.
        SectionPagerAdapter _surveyAdapter = new SectionPagerAdapter(getChildFragmentManager());
        submissionDialog = new SubmissionDialog(context, this);

        pager = rootView.findViewById(R.id.feedback_pager);
        pager.setBackgroundColor(theme.getFg());
        pager.setAdapter(_surveyAdapter);
        pager.setCurrentItem(0);
        // Swiping is off, so only the buttons inside the pages move between pages. Up to five
        // pages on each side of the current one stay alive.
        pager.setPagingEnabled(false);
        pager.setOffscreenPageLimit(5);

        // Recreating the view discards any answers collected earlier.
        sectionAnswers = new SparseArray<>();
        if (rootView.getLayoutParams() == null) {
            ViewGroup.LayoutParams viewGroupLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            rootView.setLayoutParams(viewGroupLayoutParams);
        }

        // Any status row for this survey and instance counts as already submitted, so the
        // thank-you screen opens straight away.
        boolean isCompleted = DatabaseHelper.daoSession.getCDSurveyStatusDao().queryBuilder()
                .where(CDSurveyStatusDao.Properties.InstanceId.eq(AppState.instanceId),
                        CDSurveyStatusDao.Properties.SurveyId.eq(survey.getSurveyId())
                ).count() > 0;
        if (isCompleted) {
            showThankYouScreen();
        } else {
            showFeedbackPages();
        }

        return rootView;
    }

    /**
     * Saves the answers and moves to the following page with no jump.
     */
    protected void saveAnswers(List<JSONObject> answers) {
        saveAnswersAndNavigate(answers, 0);
    }

    /**
     * A target greater than 0 is treated as an item row id and resolved to its page. An unknown id
     * (-1) falls back to the next page. The current index is pushed before moving, so going back
     * after a jump returns to the page jumped from. Example: on page 2, jumping to an item on page
     * 6 pushes 2, and Previous on page 6 pops 2. A null answers list leaves any earlier entry for
     * this page untouched.
     */
    protected void saveAnswersAndNavigate(List<JSONObject> answers, int nextPageAddressIdForNavigation) {
        if (answers != null) {
            sectionAnswers.put(pager.getCurrentItem(), answers);
        }

        if (pager != null) {
            int nextIndex = pager.getCurrentItem() + 1;
            if (nextPageAddressIdForNavigation > 0) {
                int index = ((SectionPagerAdapter) pager.getAdapter()).getPageIndexForItem(nextPageAddressIdForNavigation);
                if (index >= 0) {
                    nextIndex = index;
                }
            }
            // Reaching or passing the page count does not move the pager; it only opens the
            // submission dialog.
            if (nextIndex < pager.getAdapter().getCount()) {
                pageHistory.push(pager.getCurrentItem());
                pager.setCurrentItem(nextIndex, false);
            } else if (nextIndex >= pager.getAdapter().getCount()) {//complete
                showSubmissionDialog();
            }
        }
    }

    protected void goToPreviousPage() {
        // On the first page nothing happens. Otherwise the answers stored under the page being
        // left are dropped, so they are not submitted unless that page is saved again.
        if (pager != null && pager.getCurrentItem() > 0) {
            sectionAnswers.remove(pager.getCurrentItem());
            if (pageHistory.size() > 0) {
                int nextIndex = pageHistory.pop();
                pager.setCurrentItem(nextIndex, false);
            }
        }
    }

    protected void showSubmissionDialog() {
        if (submissionDialog != null) {
            submissionDialog.show();
        }
    }

    private void submitSurvey() {
        JSONArray answerArray = new JSONArray();
        // SparseArray iterates keys in ascending order, so answers are sent in page order. Pages
        // with an empty or missing list add nothing.
        for (int i = 0; i < sectionAnswers.size(); i++) {
            List<JSONObject> sectionAnswerList = sectionAnswers.get(sectionAnswers.keyAt(i), null);
            if (sectionAnswerList != null && sectionAnswerList.size() > 0) {
                for (JSONObject json : sectionAnswerList) {
                    try {
                        // Stamps the creation time in seconds directly onto the stored objects.
                        json.put("timestamp_created", System.currentTimeMillis() / 1000);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    answerArray.put(json);
                }
            }
        }

        try {
            SurveySubmitter.create().setSurvey(survey)
                    .setListener(new SurveySubmitter.SubmitCallback() {
                        @Override
                        public void onSuccess() {
                            // Only a successful server response leads to the thank-you screen.
                            showThankYouScreen();
                        }

                        @Override
                        public void onFailure() {
                            // On failure the loading indicator is dismissed and the survey pages
                            // stay as they are.
                            AppUtils.dismissLoading();
                        }
                    })
                    .send(answerArray);
        } catch (JSONException | MessageException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the survey's sections, sorted by SortOrder, once at construction. For each section it
     * also loads the items whose SectionRowKey equals that section's row id, sorted by SortOrder
     * and then SecondarySortOrder. Each section takes one header page and then one page per item.
     */
    protected class SectionPagerAdapter extends FragmentStatePagerAdapter {
        List<CustomerAddress> sections;
        List<List<CDSurveyItem>> sectionItems = new ArrayList<>();

        public SectionPagerAdapter(androidx.fragment.app.FragmentManager fm) {
            super(fm);

            sections = DatabaseHelper.daoSession.getCDSurveySectionDao().queryBuilder()
                    .where(CDSurveySectionDao.Properties.SurveyId.eq(survey.getSurveyId()),
                            CDSurveySectionDao.Properties.InstanceId.eq(AppState.instanceId))
                    .orderAsc(CDSurveySectionDao.Properties.SortOrder).list();
            for (CustomerAddress section : sections) {
                sectionItems.add(
                        DatabaseHelper.daoSession.getCDSurveyItemDao().queryBuilder()
                                .where(CDSurveyItemDao.Properties.SectionRowKey.eq(section.getId()),
                                        CDSurveyItemDao.Properties.InstanceId.eq(AppState.instanceId))
                                .orderAsc(CDSurveyItemDao.Properties.SortOrder, CDSurveyItemDao.Properties.SecondarySortOrder).list());
            }
        }

        @Override
        public androidx.fragment.app.Fragment getItem(int position) {

            // Skips whole sections by subtracting each section's block of 1 + item count. Example
            // with item counts [2, 3]: position 4 passes section 0 (pages 0 to 2) and leaves pos
            // 1, which after the header offset becomes item 0 of section 1. Position 3 leaves pos
            // 0, which is section 1's header.
            int pos = position;
            for (int i = 0; i < sections.size(); i++) {
                if (pos > 0 + sectionItems.get(i).size()) {
                    pos -= 1 + sectionItems.get(i).size();//1 is added for section
                    continue;
                }
                if (pos == 0) {
                    if (i == 0) {
                        // The very first page is built so that it hides its Previous button.
                        return SectionFragment.newFirstInstance(sections.get(i).getSectionid());
                    }
                    return SectionFragment.newInstance(sections.get(i).getSectionid());
                }
                if (pos <= sectionItems.get(i).size()) {
                    pos -= 1;
                    // The final pager page gets the last-page variant of the item page.
                    if (position == getCount() - 1) {//last item
                        return PerPageFeedbackFragment.newLastInstance(sectionItems.get(i).get(pos).getSurveyitemid(), editable);
                    } else {
                        return PerPageFeedbackFragment.newInstance(sectionItems.get(i).get(pos).getSurveyitemid(), editable);
                    }
                }
                break;
            }

            //return dummy fragment
            return new Fragment();
        }

        @Override
        public int getCount() {
            //section headers + items
            int total = 0;
            for (int i = 0; i < sections.size(); i++) {
                total += sectionItems.get(i).size();
            }
            // With no sections the pager has zero pages.
            return total + sections.size();
        }

        /**
         * Matches an item's row id (getId), not its surveyitemid, and returns that item's page
         * index, or -1 if no item matches. Example with counts [2, 3]: item 1 of section 1 is at
         * page 5, which is 3 pages for section 0, plus its header, plus one item before it.
         */
        public int getPageIndexForItem(int id) {
            int pos = 0;
            for (int i = 0; i < sections.size(); i++) {
                pos += 1;// 1 is added for section
                List<CDSurveyItem> items = sectionItems.get(i);
                for (int j = 0; j < items.size(); j++) {
                    if (items.get(j).getId() == id) {
                        return pos;
                    }
                    pos += 1;
                }
            }
            return -1;
        }
    }

    @SuppressLint("NewApi")
    public void showFeedbackPages() {
        rootView.findViewById(R.id.thankyou_screen).setVisibility(View.GONE);
        rootView.findViewById(R.id.feedback_pager).setVisibility(View.VISIBLE);
        // Always restarts at the first page, for example when answers are reopened after
        // submission.
        pager.setCurrentItem(0, true);
    }

    @SuppressLint("NewApi")
    public void showThankYouScreen() {

        // The back button is shown again, and the static flag stops onResume from hiding it.
        if (getActivity() instanceof ToolbarActivity) {
            ((ToolbarActivity) getActivity()).hideBackButton(false);
        }
        FeedbackQuestionActivity.forceCompletion = true;

        rootView.findViewById(R.id.feedback_pager).setVisibility(View.GONE);
        rootView.findViewById(R.id.thankyou_screen).setVisibility(View.VISIBLE);
        ((ImageView) rootView.findViewById(R.id.imgThankYou)).setColorFilter(theme.getNeutral500(), PorterDuff.Mode.SRC_ATOP);

        // Change-answers takes precedence over view-answers. If neither option is on, no button is
        // shown.
        if (AppUtils.isOptionEnabled("option_ipad_surveyallowchangeanswers")) {
            CButton btnEdit = rootView.findViewById(R.id.button_edit);
            btnEdit.setVisibility(View.VISIBLE);
            editable = true;
            btnEdit.setOnClickListener(this::onEditClicked);
            theme.applyButtonFg(btnEdit);
            theme.applyButtonStyle(btnEdit);
        } else if (AppUtils.isOptionEnabled("option_ipad_surveyallowviewanswers")) {
            CButton btnEdit = rootView.findViewById(R.id.btnViewAnswer);
            btnEdit.setVisibility(View.VISIBLE);
            // Pages become read-only. A fresh adapter is set so that pages created from now on
            // pick up the new flag.
            editable = false;
            SectionPagerAdapter _surveyAdapter = new SectionPagerAdapter(getChildFragmentManager());
            pager.setAdapter(_surveyAdapter);
            btnEdit.setOnClickListener(this::onViewAnswersClicked);
            theme.applyButtonFg(btnEdit);
            theme.applyButtonStyle(btnEdit);
        }

        // The layout's default text remains when the survey has no thank-you message or an empty
        // one.
        if (survey.getThankYouMessage() != null && !survey.getThankYouMessage().equals("")) {
            ((MpTextView) rootView.findViewById(R.id.text_thankyou)).setText(survey.getThankYouMessage());
        }
        forced = false;

        if (rootView.getLayoutParams() == null) {
            ViewGroup.LayoutParams viewGroupLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            rootView.setLayoutParams(viewGroupLayoutParams);
        }
    }

    /**
     * Opens the pages with editable already set to true by showThankYouScreen.
     */
    private void onEditClicked(View view) {
        //allow user to edit
        showFeedbackPages();
    }

    /**
     * Opens the pages in the read-only mode set by showThankYouScreen.
     */
    private void onViewAnswersClicked(View view) {
        //allow user to only view answers
        showFeedbackPages();
    }

    /**
     * SubmitListener callback; the SubmissionDialog is constructed with this fragment as its
     * listener.
     */
    @Override
    public void onSubmitRequested() {
        submitSurvey();
    }
}
