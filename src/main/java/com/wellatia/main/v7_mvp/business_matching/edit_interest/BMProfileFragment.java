/*
 * Lets the user choose business-matching interests arranged in collapsible interest groups. The
 * fragment fetches groups and their interests from the server, replaces the stored copies in the
 * local database, and builds group views from the database. Each group view holds a "looking for"
 * adapter and, unless the group type is 1, a "providing" adapter. Saving posts the answers
 * gathered from those adapters, then refetches with showMessage set, which hides progress, shows a
 * toast and pops the back stack. The firstLoad flag lets groups be rendered only once. A failed
 * fetch schedules refreshTask to render from whatever is already stored.
 * InterestSelectionAdapter's shared dirty bit decides whether leaving asks to save.
 */
package com.wellatia.main.v7_mvp.business_matching.edit_interest;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.error.ParseError;
import com.crashlytics.android.Crashlytics;
import com.wellatia.main.BuildFlags;
import com.wellatia.main.base.TitledFragment;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.RecordEleven;
import com.wellatia.main.greendao.RecordTenText;
import com.wellatia.main.greendao.BmProfile;
import com.wellatia.main.greendao.CDBmInterestDao;
import com.wellatia.main.greendao.CDBmInterestGroupDao;
import com.wellatia.main.greendao.CDBmProfileDao;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.DebugLog;
import com.wellatia.main.shared.util.RestRequestBuilder;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.ApiEndpoints;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.sync.BmInterestGroupParser;
import com.wellatia.main.sync.BmInterestParser;
import com.wellatia.main.v7_mvp.business_matching.InterestSelectionAdapter;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.main.v7_mvp.profile.event_profile.AdvEditProfileActivity;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BMProfileFragment extends TitledFragment {

    /**
     * Root view of the fragment layout.
     */
    private View rootView;
    /**
     * Set true when the stored profile reports zero interests; left as it is when no profile row
     * exists.
     */
    private boolean interestsEmpty = false;
    /**
     * Guards renderInterestGroups, because rendering appends group views without removing earlier
     * ones.
     */
    private boolean firstLoad = true;

    /**
     * Ids of groups that are currently expanded, toggled by taps on a group header.
     */
    private List<Integer> selectedGroupIds = new ArrayList<>();
    /**
     * Adapters whose answers are collected on save, filled while group views are built and cleared
     * at each render.
     */
    private List<InterestSelectionAdapter> interestViews = new ArrayList<>();

    @BindView(R.id.root)
    LinearLayout root;

    @BindView(R.id.rlToolbar)
    RelativeLayout rlToolbar;

    @BindView(R.id.tvTitle)
    MpTextView tvTitle;

    @BindView(R.id.imgBack)
    ImageView imgBack;

    @BindView(R.id.llInterestContainer)
    LinearLayout llInterestContainer;

    @BindView(R.id.tvUnsaveChange)
    MpTextView tvUnsaveChange;

    @BindView(R.id.tvInterests)
    MpTextView tvInterests;

    @BindView(R.id.btnSave)
    MpTextView btnSave;

    private Handler handler;

    private Context context;

    /**
     * Scratch holder for the prompt text of the group being built.
     */
    private String currentText = "";

    /**
     * Read from the "isRedirectPrivacy" argument; when true the toolbar gets header colours.
     */
    private boolean redirectPrivacy = false;

    /**
     * Posted two seconds after a failed fetch; it renders from stored data when nothing has been
     * shown yet.
     */
    private Runnable refreshTask;

    private ThemeColors themeHelper;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.logEvent(this.getClass().getSimpleName(), EventKind.TRANSACTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.logScreen(getActivity(), getTitle());

        // Inflated with no parent, so layout params come only from the layout file.
        rootView = inflater.inflate(R.layout.fragment_businessmatching_profile, null);
        themeHelper = ServiceLocator.getThemeColors();

        //set ButterKnife
        ButterKnife.bind(this, rootView);

        // Hosts other than these two activities keep the toolbar visibility set in the layout.
        if (getActivity() instanceof SmNavigationActivity) {
            rlToolbar.setVisibility(View.GONE);
        } else if(getActivity() instanceof AdvEditProfileActivity) {
            rlToolbar.setVisibility(View.VISIBLE);
        }

        // Created on the thread running onCreateView, so delayed refreshTask posts run there.
        handler = new Handler();

        Bundle bundle = getArguments();
        if (bundle != null)
            redirectPrivacy = bundle.getBoolean("isRedirectPrivacy", false);

        btnSave.getBackground().setColorFilter(themeHelper.getButtonBg(), PorterDuff.Mode.SRC_ATOP);
        btnSave.setTextColor(themeHelper.getButtonFg());
        themeHelper.applyBgColor(root, llInterestContainer);
        themeHelper.applyNeutral300(tvUnsaveChange);
        themeHelper.applyNeutral500(tvInterests);
        themeHelper.applyButtonStyle(btnSave);
        themeHelper.applyButtonFg(btnSave);
        // Start fetching data

        fetchInterestGroups(false);
        if (redirectPrivacy) {

            styleToolbar();

        }

        // The fetch above may finish first and render the groups; the firstLoad check here then
        // stops a second render.
        refreshTask = new Runnable() {
            @Override
            public void run() {
                loadProfileState();
                if (firstLoad) {
                    renderInterestGroups();
                    firstLoad = false;
                }
            }
        };

        return rootView;
    }

    /**
     * Failures are swallowed and printed, and also reported when crash reporting is enabled, so a
     * missing toolbar view does not crash the screen.
     */
    public void styleToolbar() {
        try {
            tvTitle.setVisibility(View.VISIBLE);
            rlToolbar.setBackgroundColor(themeHelper.getHeaderBg());
            tvTitle.setTextColor(themeHelper.getHeaderFg());
            imgBack.setColorFilter(themeHelper.getHeaderFg());
        }catch (Exception ex) {
            ex.printStackTrace();
            if(BuildFlags.ENABLE_CRASH_REPORTING) {
                Crashlytics.logException(ex);
            }
        }
    }

    @OnClick(R.id.btnSave)
    public void onSaveInterest() {
        try {
            // Cleared before submitting so the refetch that follows a save does not append a
            // second copy of every group.
            firstLoad = false;
            submitInterests();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getTitle() {
        return AppUtils.translate("Select your interests");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reruns on every resume so interestsEmpty follows database changes made elsewhere.
        loadProfileState();
    }

    private void loadProfileState() {
        // Matches on both user and instance and takes at most one row.
        BmProfile profile = DatabaseHelper.daoSession.getCDBmProfileDao().queryBuilder()
                .where(CDBmProfileDao.Properties.UserId.eq(AppState.userId), CDBmProfileDao.Properties.InstanceId.eq(AppState.instanceId)).limit(1).unique();
        if (profile != null) {
            interestsEmpty = (profile.getInterestCount() != 0) ? false : true;
        }
    }

    /**
     * Get interestgroup from ws
     */
    private void fetchInterestGroups(boolean showMessage) {
        // Clears the shared unsaved-changes flag at the start of every fetch, including the one
        // after a save.
        InterestSelectionAdapter.setDirtyBit(false);
        try {
            RestRequestBuilder.create()
                    .setUrl(ApiEndpoints.bmInterestGroups)
                    .expectObject()
                    .addParam("apikey", AppState.apiKey)
                    .addParam("instanceid", AppState.instanceId)
                    .setResponseListener(new RestRequestBuilder.ResponseCallback() {
                        @Override
                        public void onResponse(Object response) {
                            try {
                                // Deletes this instance's stored interest groups before parsing,
                                // so groups dropped on the server disappear locally.
                                JSONObject json = (JSONObject) response;

                                //Clear old data
                                DatabaseHelper.daoSession.queryBuilder(RecordTenText.class)
                                        .where(CDBmInterestGroupDao.Properties.InstanceId.eq(AppState.instanceId))
                                        .buildDelete()
                                        .executeDeleteWithoutDetachingEntities();
                                //Store the new interest groups
                                storeInterests(json.getJSONArray("interestgroups"));
                                //Hide progress indicator
                                if (showMessage) {
                                    // showMessage is true only on the post-save path, so this
                                    // closes the screen after the fresh data is stored.
                                    rootView.findViewById(R.id.progress_bm_saveprofile).setVisibility(View.INVISIBLE);
                                    AppUtils.showToast(AppUtils.translate("Interest has been saved"));
                                    Objects.requireNonNull(getActivity()).getSupportFragmentManager().popBackStack();
                                }
                                if (firstLoad) {
                                    renderInterestGroups();
                                    firstLoad = false;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Any failure while storing or rendering falls back to rendering
                                // whatever is already in the database after two seconds.
                                handler.postDelayed(refreshTask, 2000);
                            }
                        }
                    })
                    .setErrorListener(new RestRequestBuilder.ErrorCallback() {
                        @Override
                        public void onErrorResponse(Exception error, String raw) {
                            error.printStackTrace();
                            handler.postDelayed(refreshTask, 2000);
                        }
                    })
                    .executeAsync();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Extract groups and interests and save to db
     *
     * @param groups The result from ws
     */
    private void storeInterests(JSONArray groups) {
        // A null array leaves the database unchanged.
        if (groups != null) {
            //Sync interest groups
            (new BmInterestGroupParser()).parseArray(groups);
            // Groups are parsed as a whole first; then each group's "interests" array is parsed on
            // its own.
            BmInterestParser interestParser = new BmInterestParser();
            //For each interest group
            //Sync interests
            for (int i = 0; i < groups.length(); i++) {
                // A bad group entry is skipped and printed, and the remaining groups still sync.
                try {
                    JSONObject group = groups.getJSONObject(i);
                    if (group.has("interests")) {
                        interestParser.parseArray(group.getJSONArray("interests"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Send request to save interests
     */
    private void submitInterests() {
        // Stays visible until the refetch after saving finishes or an error hides it.
        rootView.findViewById(R.id.progress_bm_saveprofile).setVisibility(View.VISIBLE);

        try {
            RestRequestBuilder.create()
                    .setUrl(ApiEndpoints.bmSaveInterests)
                    .expectString()
                    .addParam("apikey", AppState.apiKey)
                    .addParam("instanceid", AppState.instanceId)
                    .addParam("bminterests", collectInterestResults())
                    .setResponseListener(new RestRequestBuilder.ResponseCallback() {
                        @Override
                        public void onResponse(Object response) {
                            fetchInterestGroups(true);
                        }
                    })
                    .setErrorListener(new RestRequestBuilder.ErrorCallback() {
                        @Override
                        public void onErrorResponse(Exception error, String raw) {
                            DebugLog.log(error.getMessage());
                            // These two error types still lead to the refetch-and-close path, as
                            // after a successful save; every error hides the progress indicator.
                            if (error instanceof JSONException || error instanceof ParseError) {
                                fetchInterestGroups(true);
                            }
                            rootView.findViewById(R.id.progress_bm_saveprofile).setVisibility(View.INVISIBLE);
                        }
                    })
                    .executeAsync();
        } catch (JSONException e) {
            e.printStackTrace();
            rootView.findViewById(R.id.progress_bm_saveprofile).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Dims the select arrow and hides the interest lists; a layout lacking either view is
     * tolerated.
     */
    private void collapseGroup(View groupView) {
        try {
            ((ImageView) groupView.findViewById(R.id.button_interestgroup_select))
            .setColorFilter(themeHelper.getNeutral100(), PorterDuff.Mode.SRC_ATOP);
            groupView.findViewById(R.id.layout_interestgroup_interests).setVisibility(View.GONE);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    /**
     * Only reveals the interest lists; the arrow tint is left as it is.
     */
    private void expandGroup(View groupView) {


        groupView.findViewById(R.id.layout_interestgroup_interests).setVisibility(View.VISIBLE);
    }


    private void renderInterestGroups() {
        //Get all interest groups for this instance
        final List<RecordTenText> interestGroups = DatabaseHelper.daoSession.getCDBmInterestGroupDao().queryBuilder()
                .where(CDBmInterestGroupDao.Properties.InstanceId.eq(AppState.instanceId))
                .orderAsc(CDBmInterestGroupDao.Properties.SortOrder)
                .list();
        // Views are appended to the container without clearing it. Example: three stored groups
        // give three collapsed groups, while a single group is shown expanded.
        if (interestGroups.size() > 0) {
            interestViews.clear();
            //For each interest group
            for (final RecordTenText group : interestGroups) {
                View groupView;
                // A lone group is built preset, so it opens expanded and its id is recorded as
                // selected.
                if (interestGroups.size() == 1) {
                    //if there is only one group, auto-expand
                    groupView = createGroupView(group, true);
                } else {
                    groupView = createGroupView(group, false);
                }
                ((ViewGroup) rootView.findViewById(R.id.layout_bm_interestgroups)).addView(groupView);

            }
        } else {
            //Nothing stored yet: fetch from the server
            if (firstLoad) {
                // Only the first load triggers a fetch, so a server returning no groups does not
                // cause repeated requests.
                fetchInterestGroups(false);
            }
        }

    }


    /**
     * Builds one group's header and interest lists; preset opens it expanded at creation.
     */
    private View createGroupView(final RecordTenText group, boolean preset) {

        LinearLayout mainLayout = new LinearLayout(context);
        mainLayout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mainLayout.setOrientation(LinearLayout.VERTICAL);

        //End of create a mainContainer

        LayoutInflater inflater = LayoutInflater.from(context);
        // With a parent given, inflate attaches the segment and returns that parent, so groupView
        // is mainLayout itself and lookups search the inflated segment.
        final View groupView = inflater.inflate(R.layout.segment_businessmatching_interestgroup_title, mainLayout);
        MpTextView tvTitle = (MpTextView) groupView.findViewById(R.id.text_interestgroup_title);
        MpTextView groupDescription = (MpTextView) groupView.findViewById(R.id.text_interestgroup_description);
        MpTextView tvLookingFor = (MpTextView) groupView.findViewById(R.id.text_interestgroup_lookingfor);
        MpTextView tvProviding = (MpTextView) groupView.findViewById(R.id.text_interestgroup_providing);

        //Set title and description
        tvTitle.setText(AppUtils.translate(group.getTitle()));
        groupDescription.setText(AppUtils.translate(group.getDescription()));

        themeHelper.applyNeutral500(tvTitle, tvLookingFor, tvProviding);
        themeHelper.applyNeutral100((ImageView)groupView.findViewById(R.id.button_interestgroup_select));
        themeHelper.applyFgColor(groupView.findViewById(R.id.root));


        final ImageView selectButton = (ImageView) groupView.findViewById(R.id.button_interestgroup_select);
        final LinearLayout root = (LinearLayout) groupView.findViewById(R.id.root);

        // Rotation 270 marks an expanded group and 90 a collapsed one; this reflects selections
        // made before this view was built.
        if (selectedGroupIds.size() > 1) {
            selectButton.setRotation(270);
        }

        root.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    if (selectedGroupIds.contains(group.getId().intValue())) {

                        collapseGroup(groupView);
                        // Integer.valueOf makes remove match by value; remove(int) would instead
                        // remove by position.
                        selectedGroupIds.remove(Integer.valueOf(group.getId().intValue()));
                        selectButton.setRotation(90);
                    } else {
                        //First, add expand view
                        expandGroup(groupView);
                        selectedGroupIds.add(group.getId().intValue());
                        selectButton.setRotation(270);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

        // Applied after the click listener is set so the toggle sees this id and collapses on the
        // first tap.
        if (preset) {
            expandGroup(groupView);
            selectedGroupIds.add(group.getId().intValue());
            selectButton.setRotation(270);
        }

        //Get all interests in this group
        List<RecordEleven> interests = DatabaseHelper.daoSession.getCDBmInterestDao().queryBuilder()
                .where(CDBmInterestDao.Properties.GroupId.eq(group.getId()), CDBmInterestDao.Properties.InstanceId.eq(AppState.instanceId))
                .list();
        // A group with no stored interests hides both sections, and no adapter is registered for
        // it.
        try {
            if (interests.isEmpty()) {
                groupView.findViewById(R.id.layout_interestgroup_lookingfor).setVisibility(View.GONE);
                groupView.findViewById(R.id.layout_interestgroup_providing).setVisibility(View.GONE);
            } else {

                //Set interest views
                InterestSelectionAdapter lookingFor = new InterestSelectionAdapter(getActivity(), interests, 1);
                // Mode 1 is the looking-for list; a blank prompt from the group gets a default
                // question.
                interestViews.add(lookingFor);
                currentText = group.getLookingForText();
                if (currentText.isEmpty()) {
                    currentText = "Which of these are you interested in?";
                }
                tvLookingFor.setText(AppUtils.translate(currentText));
                ((ViewGroup) groupView.findViewById(R.id.layout_interestgroup_lookingfor)).addView(lookingFor, -1);

                //If looking for on, providing off
                if (group.getType() == 1) {
                    // Type 1 groups ask only what the user is looking for; other types also get a
                    // providing list in mode 2.
                    groupView.findViewById(R.id.layout_interestgroup_providing).setVisibility(View.GONE);
                } else {
                    InterestSelectionAdapter providing = new InterestSelectionAdapter(getActivity(), interests, 2);
                    interestViews.add(providing);
                    currentText = group.getProvidingText();
                    if (currentText.isEmpty()) {
                        currentText = "Which of these are you providing?";
                    }
                    tvProviding.setText(AppUtils.translate(currentText));
                    ((ViewGroup) groupView.findViewById(R.id.layout_interestgroup_providing)).addView(providing, -1);
                }
            }
            // Reset after building the adapters so a freshly drawn screen reports no unsaved
            // changes.
            InterestSelectionAdapter.setDirtyBit(false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return mainLayout;
    }

    /**
     * @return A JsonArray of all interest results
     */
    private JSONArray collectInterestResults() {
        // Flattens each adapter's result objects in the order the adapters were added: per group,
        // looking-for before providing.
        JSONArray results = new JSONArray();
        for (InterestSelectionAdapter v : interestViews) {
            for (JSONObject object : v.getResults()) {
                results.put(object);
            }
        }
        return results;
    }

    @Override
    public void onDestroy() {
        try {
            if (handler != null && refreshTask != null) {
                // Stops a pending retry from rendering after the fragment is gone.
                handler.removeCallbacks(refreshTask);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    private void showUnsavedDialog() {
        new AlertDialog.Builder(getActivity())
                .setTitle(AppUtils.translate("You have made changes to your interests"))
                .setMessage(AppUtils.translate("Save changes?"))
                .setNegativeButton(AppUtils.translate(getString(R.string.no)), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Discards the changes by leaving without submitting.
                        getActivity().getSupportFragmentManager().popBackStack();
                    }
                })
                .setPositiveButton(AppUtils.translate(getString(R.string.save)), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Saves through the normal path, which closes the screen once the refetch
                        // succeeds.
                        onSaveInterest();
                    }
                })
                .show();
    }


    @OnClick(R.id.imgBack)
    public void onBackPressed() {
        // The flag is static in InterestSelectionAdapter, so any adapter's change counts as
        // unsaved here.
        if (InterestSelectionAdapter.isDirtyBit()) {
            //Show Warning dialog
            showUnsavedDialog();
        } else {
            if (redirectPrivacy) {
                getActivity().getSupportFragmentManager().popBackStack();
            } else {
                Objects.requireNonNull(getActivity()).getSupportFragmentManager().popBackStack();
            }
        }


    }
}
