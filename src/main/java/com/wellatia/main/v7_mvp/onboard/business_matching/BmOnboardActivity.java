/*
 * Shows an onboarding screen where the user picks interests in each group, saves them and moves
 * on. onCreate binds the views and hands control to the presenter. The presenter's start calls
 * back initViews and applyTheme before loading data. It then passes the loaded groups to
 * setInterestGroups and calls showInterestGroups, which posts populateContent to the main-thread
 * handler. Each group becomes a collapsible block holding one or two InterestSelectionAdapter
 * views, collected in interestViews so the presenter can read the picks when Save is tapped. Back,
 * from the system key or the toolbar arrow, leaves onboarding through SessionUtil instead of
 * finishing.
 */
package com.wellatia.main.v7_mvp.onboard.business_matching;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.greendao.RecordEleven;
import com.wellatia.main.greendao.RecordTenText;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.model.FolderContents;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ImageLoader;
import com.wellatia.main.shared.util.SessionUtil;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.CButton;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.v7_mvp.business_matching.InterestSelectionAdapter;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.main.v7_mvp.onboard.welcome_page.WelcomeActivity;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BmOnboardActivity extends Activity implements BmOnboardContract.BmOnboardView {
    private Context context;
    @BindView(R.id.eventLogo)
    ImageView eventLogo;
    private Handler handler;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    /**
     * Set by the presenter before showInterestGroups; populateContent and createGroupView both
     * read it, so it must be set first.
     */
    private List<FolderContents> interestGroups;
    /**
     * Every selection view built for the current groups, cleared at the start of each
     * populateContent and read by the presenter's saveInterests.
     */
    private List<InterestSelectionAdapter> interestViews;
    @BindView(R.id.llContent)
    LinearLayout layoutContent;
    private CustomTextLoadingDialog loadingDialog;
    /**
     * Ids of groups whose interest list is open; toggleGroup flips membership and keeps the arrow
     * rotation in step with it.
     */
    private List<Integer> expandedGroupIds;
    private BmOnboardContract.BmOnboardPresenter presenter;
    /**
     * Kept as a field so onDestroy can remove it from the handler if it has not run yet.
     */
    private Runnable populateRunnable;
    @BindView(R.id.rlToolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.svContentWrapper)
    ScrollView svContentWrapper;
    @BindView(R.id.moduleTitle)
    MpTextView tvModuleTitle;
    @BindView(R.id.tvSave)
    CButton tvSave;
    @BindView(R.id.tvTitle)
    MpTextView tvTitle;
    private ThemeColors themeStyler;

    @Override // android.app.Activity
    protected void onCreate(Bundle savedInstanceState) {
        AppUtils.logEvent(getClass().getSimpleName(), EventKind.TRANSACTION);
        // Orientation value 1 locks this screen to portrait.
        setRequestedOrientation(1);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_onboard_bm_new);
        this.context = this;
        // Must run before the presenter starts, since start immediately calls initViews and
        // applyTheme, which use the bound views.
        ButterKnife.bind(this);
        this.presenter = new BmOnboardPresenterImpl(this.context, this);
        this.presenter.start();
    }

    @Override // com.wellatia.main.v7_mvp.base.ScreenController
    public void showLoading() {
        // loadingDialog is created in initViews, so this needs initViews to have run first; the
        // isShowing check keeps repeated calls from showing it twice.
        if (!this.loadingDialog.isShowing()) {
            this.loadingDialog.show();
        }
    }

    @Override // com.wellatia.main.v7_mvp.base.ScreenController
    public void hideLoading() {
        if (this.loadingDialog.isShowing()) {
            this.loadingDialog.dismiss();
        }
    }

    @Override // com.wellatia.main.v7_mvp.base.ScreenController
    public void showNetworkError() {
        AppUtils.showNetworkErrorDialog(this.context, this);
    }

    @Override // com.wellatia.main.v7_mvp.base.ScreenController
    public void showMessage(int stringId) {
        AppUtils.showToast(stringId);
    }

    /**
     * Called from presenter.start inside onCreate, so the handler below is created on the main
     * thread and posted work may touch views.
     */
    @Override // com.wellatia.main.v7_mvp.onboard.business_matching.BmOnboardContract.BmOnboardView
    public void initViews() {
        this.interestViews = new ArrayList();
        this.expandedGroupIds = new ArrayList();
        this.loadingDialog = new CustomTextLoadingDialog(this.context, AppUtils.formatText(getString(R.string.loading)));
        this.handler = new Handler();
        this.populateRunnable = () -> {
            populateContentDelayed();
        };
        String logo = AppUtils.getPreference("user_logo");
        // A missing or empty user_logo preference falls back to the bundled logo; any other value
        // is handed to ImageLoader as the image to load.
        if (logo == null || logo.isEmpty()) {
            this.eventLogo.setImageResource(R.drawable.logo_micepadtop);
        } else {
            ImageLoader.loadImageSimple(this.context, logo, this.eventLogo);
        }
    }

    private void populateContentDelayed() {
        populateContent();
    }

    @Override // com.wellatia.main.v7_mvp.onboard.business_matching.BmOnboardContract.BmOnboardView
    public void applyTheme() {
        this.themeStyler = ServiceLocator.getThemeColors();
        // setStatusBarColor exists only from API 21, so older devices keep the default status bar
        // and get only the view styling below.
        if (Build.VERSION.SDK_INT >= 21) {
            // Lets the window draw the system bar background so the status bar color applies
            getWindow().addFlags(Integer.MIN_VALUE);
            getWindow().setStatusBarColor(this.themeStyler.getHeaderBg());
            getWindow().getDecorView().setSystemUiVisibility(this.themeStyler.getSystemUiFlags());
        }
        this.themeStyler.applyHeaderStyle(this.rlToolbar, this.imgBack, this.tvSave);
        this.themeStyler.applyBgColor(this.svContentWrapper, this.tvModuleTitle, this.tvTitle);
        this.themeStyler.applyButtonStyle(this.tvSave);
        this.themeStyler.applyButtonFg(this.tvSave);
        this.themeStyler.applyNeutral500(this.tvModuleTitle, this.tvTitle);
    }

    @Override // com.wellatia.main.v7_mvp.onboard.business_matching.BmOnboardContract.BmOnboardView
    public void showInterestGroups() {
        // Posting defers building the group views to a later pass of the main loop rather than
        // doing it inside the presenter's callback; onDestroy removes the post if it is still
        // pending.
        this.handler.post(this.populateRunnable);
    }

    public void populateContent() {
        int counter = 0;
        // Resetting interestViews first keeps saveInterests from reading adapters from an earlier
        // build.
        this.interestViews.clear();
        Iterator<FolderContents> it = getInterestGroups().iterator();
        while (it.hasNext()) {
            FolderContents folder = it.next();
            View vgroup = createGroupView(folder, counter);
            this.layoutContent.addView(vgroup);
            counter++;
        }
    }

    @Override // com.wellatia.main.v7_mvp.onboard.business_matching.BmOnboardContract.BmOnboardView
    public void openNextScreen() {
        Class<?> activityClazz;
        Intent intent;
        // A value of "1" in any letter case opens the welcome page; any other value goes straight
        // to the main navigation screen.
        if (AppUtils.getPreference("option_show_landingpage").equalsIgnoreCase("1")) {
            activityClazz = WelcomeActivity.class;
        } else {
            activityClazz = SmNavigationActivity.class;
        }
        intent = new Intent(this, activityClazz);
        startActivity(intent);
        // finish removes this screen, so pressing back on the next one does not return here.
        finish();
    }

    public void leaveOnboarding() {
        // The loading dialog stays up while SessionUtil redirects to the current instance.
        showLoading();
        SessionUtil.redirectToEvent(this, AppState.instanceId, false);
    }

    @Override // com.wellatia.main.v7_mvp.onboard.business_matching.BmOnboardContract.BmOnboardView
    public void setInterestGroups(List<FolderContents> folderContentsList) {
        this.interestGroups = folderContentsList;
    }

    public List<FolderContents> getInterestGroups() {
        return this.interestGroups;
    }

    @Override // com.wellatia.main.v7_mvp.onboard.business_matching.BmOnboardContract.BmOnboardView
    public List<InterestSelectionAdapter> getInterestViews() {
        return this.interestViews;
    }

    @Override // android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        // The try keeps a failure in removing the callback or dismissing the dialog from escaping
        // onDestroy; loadingDialog is still null here if initViews never ran.
        try {
            if (this.populateRunnable != null) {
                this.handler.removeCallbacks(this.populateRunnable);
            }
            hideLoading();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds one group block. The group's text1 and text2 fill the title and description. One or
     * two selection adapters over the same interest list fill the looking-for and providing
     * containers.
     */
    public View createGroupView(FolderContents folder, int groupPosition) {
        RecordTenText interestGroup = folder.getFolder();
        List<RecordEleven> interests = folder.getItems();
        LinearLayout root = new LinearLayout(this.context);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(this.context);
        // Passing root as the parent attaches the inflated layout and returns root itself, so v2
        // and root refer to the same view.
        View v2 = inflater.inflate(R.layout.segment_businessmatching_interestgroup_title, root);
        MpTextView tvGroupTitle = (MpTextView) v2.findViewById(R.id.text_interestgroup_title);
        MpTextView tvGroupDesc = (MpTextView) v2.findViewById(R.id.text_interestgroup_description);
        LinearLayout lookingForContainer = (LinearLayout) v2.findViewById(R.id.layout_interestgroup_lookingfor);
        LinearLayout providingContainer = (LinearLayout) v2.findViewById(R.id.layout_interestgroup_providing);
        MpTextView tvInterestLookingFor = (MpTextView) v2.findViewById(R.id.text_interestgroup_lookingfor);
        MpTextView tvGroupProviding = (MpTextView) v2.findViewById(R.id.text_interestgroup_providing);
        final ImageView ivArrow = (ImageView) v2.findViewById(R.id.button_interestgroup_select);
        final LinearLayout interestsContainer = (LinearLayout) v2.findViewById(R.id.layout_interestgroup_interests);
        this.themeStyler.applyFgColor(v2.findViewById(R.id.root));
        this.themeStyler.applyNeutral500(tvGroupTitle, tvInterestLookingFor, tvGroupProviding);
        this.themeStyler.applyNeutral300(tvGroupDesc);
        this.themeStyler.applyNeutral100(ivArrow);
        tvGroupTitle.setText(interestGroup.getText1());
        tvGroupDesc.setText(interestGroup.getText2());
        // When the list holds exactly one group it starts open: its id is recorded and the arrow
        // is set to the 270-degree open position, matching the state toggleGroup expects.
        if (getInterestGroups().size() == 1) {
            interestsContainer.setVisibility(View.VISIBLE);
            this.expandedGroupIds.add(interestGroup.getId().intValue());
            ivArrow.setRotation(270.0f);
        }
        // Tapping anywhere on the group's root row toggles its interest list.
        v2.findViewById(R.id.root).setOnClickListener((view) -> {
            toggleGroup(interestGroup, ivArrow, interestsContainer, view);
        });
        try {
            // A group with no interests shows neither question block and adds no adapters.
            if (interests.isEmpty()) {
                lookingForContainer.setVisibility(View.GONE);
                providingContainer.setVisibility(View.GONE);
            } else {
                InterestSelectionAdapter lookingFor = new InterestSelectionAdapter(this.context, interests, 1);
                this.interestViews.add(lookingFor);
                String lookingForText = interestGroup.getText3();
                // An empty text3 falls back to the localized default question.
                tvInterestLookingFor.setText(lookingForText.isEmpty() ? AppUtils.formatText(getString(R.string.bm_question_interest)) : lookingForText);
                lookingForContainer.addView(lookingFor);
                // integer2 equal to 1 limits the group to the looking-for question; any other
                // value adds a second adapter, built with 2, over the same interest list.
                if (interestGroup.getInteger2().intValue() == 1) {
                    providingContainer.setVisibility(View.GONE);
                } else {
                    InterestSelectionAdapter providing = new InterestSelectionAdapter(this.context, interests, 2);
                    this.interestViews.add(providing);
                    String provideingText = interestGroup.getText4();
                    tvGroupProviding.setText(provideingText.isEmpty() ? AppUtils.formatText(getString(R.string.bm_question_providing)) : provideingText);
                    providingContainer.addView(providing);
                }
            }
            // Clears the adapter class's shared dirty flag once this group's adapters are built.
            InterestSelectionAdapter.setDirtyBit(false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return root;
    }

    /**
     * Open means a visible container, the arrow at 270 degrees and the id in expandedGroupIds;
     * closed means a gone container, the arrow at 90 and the id removed. For example, an open
     * group with id 7 closes on the next tap and reopens on the one after.
     */
    private void toggleGroup(RecordTenText interestGroup, ImageView ivArrow, LinearLayout interestsContainer, View view) {
        try {
            if (this.expandedGroupIds.contains(interestGroup.getId().intValue())) {
                ivArrow.setRotation(90.0f);
                interestsContainer.setVisibility(View.GONE);
                // Boxing the id makes remove match by value; remove(int) would treat 7 as a list
                // index instead.
                this.expandedGroupIds.remove(Integer.valueOf(interestGroup.getId().intValue()));
            } else {
                interestsContainer.setVisibility(View.VISIBLE);
                ivArrow.setRotation(270.0f);
                this.expandedGroupIds.add(interestGroup.getId().intValue());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Bound to the Save button by the generated binding; the presenter collects the picks from
     * interestViews and submits them.
     */
    @OnClick
    public void onSave() {
        this.presenter.saveInterests();
    }

    /**
     * Also bound to the toolbar back arrow. super is not called, so the system back key does not
     * finish the activity and always goes through leaveOnboarding.
     */
    @Override // android.app.Activity
    @OnClick
    public void onBackPressed() {
        leaveOnboarding();
    }
}
