/*
 * Reads the survey arguments, loads the survey off the main thread, then hands the screen to the
 * fragment that actually shows it. onCreateView reads the arguments, subscribes to the repository
 * and returns no view of its own. onSurveyLoaded runs on the main thread, picks the one-page or
 * paged survey fragment, gives it this fragment's own argument bundle and puts it in
 * activity_mainframe. The subscription is disposed in onStop. Until a survey is loaded, getTitle
 * falls back to the survey module name stored in the database.
 */
package com.wellatia.main.view.feedback;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.wellatia.main.greendao.CDModuleDao;
import com.wellatia.main.greendao.DetailRecord;
import com.wellatia.main.greendao.ProfileRecord2;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.state.EventKind;
import com.wellatia.yum.pizzahut_apac.R;

public class FeedbackLoaderFragment extends FeedbackFragmentBase {

    private boolean forced = false;
    private ProfileRecord2 survey;
    /**
     * Read from the arguments, but nothing else in this class uses it.
     */
    private boolean isRedirect = false;
    /**
     * Stays -1 only when there is no argument bundle, because getInt("id") returns 0 for a missing
     * key.
     */
    private int surveyId = -1;
    private String surveyName;
    private io.reactivex.disposables.Disposable subscription;

    public FeedbackLoaderFragment() {
        //required constructor
    }

    public static com.wellatia.main.view.feedback.FeedbackLoaderFragment newInstance() {
        Bundle args = new Bundle();
        com.wellatia.main.view.feedback.FeedbackLoaderFragment fragment = new com.wellatia.main.view.feedback.FeedbackLoaderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.logEvent(getClass().getSimpleName(), EventKind.TRANSACTION);
    }

    @SuppressLint("CheckResult")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // In FeedbackQuestionActivity the page title row is hidden; the activity title set below
        // is shown instead.
        if (getActivity() instanceof FeedbackQuestionActivity) {
            getActivity().findViewById(R.id.pageTitleLL).setVisibility(View.GONE);
        }

        Bundle args = getArguments();
        if (args != null) {
            isRedirect = args.getBoolean("isRedirect", false);
            surveyId = args.getInt("id");
            forced = args.getBoolean("forced", false);
            surveyName = args.getString("name");
        }

        AppUtils.setActivityTitle(getActivity(), surveyName);

        // Loading runs on the io scheduler and results come back on the main thread. An error is
        // printed and then handled like a missing survey, so both cases take the same
        // back-navigation path.
        subscription = ServiceLocator.getSurveyRepository().getSurvey(surveyId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((s) -> onSurveyLoaded(s), (e) -> { e.printStackTrace(); onSurveyLoaded(null); });

        return null;

    }

    private void onSurveyLoaded(ProfileRecord2 s) {

        // The result can arrive after the fragment is detached, when getActivity() would return
        // null.
        if (!isAdded()) return;

        // A missing survey closes the screen through the activity's back handling.
        if (s == null) {
            AppUtils.logMessage("Survey is not found");
            getActivity().onBackPressed();
            return;
        }

        survey = s;

        AppUtils.setActivityTitle(getActivity(), s.getSurveyName());
        Fragment fragment;

        // A value of exactly 1 gives the single-page question fragment; any other value gives the
        // paged FeedbackSurveyFragment.
        if (survey.getDisplayInOnePage() == 1) {
            fragment = FeedbackQuestionFragment.newInstance();
        } else {
            fragment = FeedbackSurveyFragment.newInstance();
        }
        // Overwrites the empty bundle from newInstance, so the child reads the same id, forced and
        // name keys.
        fragment.setArguments(getArguments());

        androidx.fragment.app.FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        // Inside FeedbackQuestionActivity the page is added above this fragment. Elsewhere it
        // replaces the frame's content, this loader included.
        if (getActivity() instanceof FeedbackQuestionActivity) {
            fragmentTransaction.add(R.id.activity_mainframe, fragment).commit();
        } else {
            fragmentTransaction.replace(R.id.activity_mainframe, fragment).commit();
        }

    }

    @Override
    public boolean isForced() {
        return forced;
    }

    @Override
    public String getTitle() {
        if (survey != null) {
            // Once loaded, the survey's own name wins over the module lookup.
            return survey.getSurveyName().trim();
        } else {
            // Takes the first module row for the current instance whose key marks the survey
            // module. An empty string is returned when there is no such row.
            DetailRecord item = DatabaseHelper.daoSession.getCDModuleDao().queryBuilder()
                    .where(CDModuleDao.Properties.InstanceId.eq(AppState.instanceId),
                            CDModuleDao.Properties.ModuleKey.eq("ipad_module_survey")).limit(1).unique();//survey
            return item == null ? "" : item.getModulename().trim();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            // Disposing stops a late result from reaching onSurveyLoaded after the fragment stops;
            // errors from disposing are only printed.
            if (subscription != null) {
                subscription.dispose();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
