/*
 * Hosts tab mode: a toolbar with menu, logo, title and notification badge, a horizontal strip of
 * module tabs, and a frame where module fragments are shown. TabModePresenter is created in
 * onCreate and drives the screen through the TabView methods here, which mostly store values or
 * change views. Clicks and back presses are forwarded to the presenter. The modules list,
 * selectedIndex and itemWidth are shared with the inner TabAdapter, which reads them on every
 * bind, so changes appear only after refreshAdapter. Fragments pushed inside a tab go on the back
 * stack, while showModule replaces the frame without adding an entry.
 */
package com.wellatia.main.v7_mvp.tab_mode;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.base.ThemedActivity;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.model.V7Module;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ImageLoader;
import com.wellatia.main.shared.util.ModuleUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.v7_mvp.tab_mode.settings_dialog.TabSettingsDialog;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.ArrayList;
import java.util.List;

public class BottomNavigationActivity extends ThemedActivity implements TabContract.TabView {

    private Context context;
    private TabContract.TabPresenter presenter;
    private ThemeColors themeColors;
    private Handler handler;
    /**
     * Created in initViews; it clears shouldRefresh when the two-second window started by
     * scheduleBackNavigation ends.
     */
    private Runnable backResetTask;

    private CardView actionBar;
    private ImageView imgMenu;
    private ImageView imgLogo;
    private MpTextView tvTitle;
    private RelativeLayout rlNotification;
    private MpTextView tvNotificationCount;
    private ImageView imgNotification;
    private RecyclerView rvTabs;

    private TabAdapter tabAdapter;
    private List<V7Module> modules = new ArrayList<>();
    /**
     * Index into modules of the highlighted tab; only onTabClicked changes it.
     */
    private int selectedIndex = 0;
    private int itemWidth;
    private boolean logoReady;
    private String logoUrl;
    private int notificationCount;
    /**
     * Exposed through shouldRefresh and setShouldRefresh, and reset to false by backResetTask.
     */
    private boolean shouldRefresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppUtils.logEvent(this.getClass().getSimpleName(), EventKind.TRANSACTION);

        // Portrait is requested before super.onCreate and before the layout is set.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        AppState.loadPreferences();
        setContentView(R.layout.activity_bottom_navigation);

        context = this;
        handler = new Handler();
        // AppState points at this activity before the presenter exists, so code reached from the
        // presenter already sees it.
        AppState.appContext = this;
        AppState.currentActivity = this;

        // Created after setContentView, so any view lookup reached from here, such as initViews,
        // finds the inflated layout.
        presenter = new TabModePresenter(this, this);
        presenter.showNetworkError();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Another activity may have replaced AppState.currentActivity while this one was in the
        // background, so it is set again here.
        AppState.currentActivity = this;
        if (presenter != null) presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        // The pending reset is removed so that it cannot run after the activity is gone.
        if (handler != null && backResetTask != null) handler.removeCallbacks(backResetTask);
        if (presenter != null) presenter.hideLoading();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so Back does only what the presenter does, and
        // nothing when there is no presenter.
        if (presenter != null) presenter.onBackPressed();
    }

    // Left action of the toolbar: back inside a tab, or the settings at a tab's root
    public void onLeftActionClicked() {
        if (presenter != null) presenter.onPreviousTab();
    }

    @Override
    public void initViews() {
        actionBar = findViewById(R.id.actionBar);
        imgMenu = findViewById(R.id.imgMenu);
        imgLogo = findViewById(R.id.imgLogo);
        tvTitle = findViewById(R.id.tvTitle);
        rlNotification = findViewById(R.id.rlNotification);
        tvNotificationCount = findViewById(R.id.tvNotificationCount);
        imgNotification = findViewById(R.id.imgNotification);
        rvTabs = findViewById(R.id.rvTabs);

        themeColors = ServiceLocator.getThemeColors();
        actionBar.setCardBackgroundColor(themeColors.getHeaderBg());
        themeColors.applyHeaderFg(imgMenu, tvTitle, imgNotification, tvNotificationCount);
        themeColors.applyBgColor(rvTabs);

        imgMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLeftActionClicked();
            }
        });
        rlNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter != null) presenter.onNotificationsClicked();
            }
        });
        // The notification area stays hidden until showNotificationBar runs.
        rlNotification.setVisibility(View.GONE);

        backResetTask = new Runnable() {
            @Override
            public void run() {
                shouldRefresh = false;
            }
        };

        setEditProfileIcon();
    }

    @Override
    public void setLogoReady(boolean logoReady) {
        this.logoReady = logoReady;
    }

    @Override
    public boolean isLogoReady() {
        return logoReady;
    }

    @Override
    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    @Override
    public void loadEventLogo() {
        // Loads whatever logoUrl was last set through setLogoUrl.
        ImageLoader.loadImageSimple(context, logoUrl, imgLogo);
    }

    @Override
    public void showNotificationBar() {
        rlNotification.setVisibility(View.VISIBLE);
        // Shows the count last stored by setNotificationCount, so that should be called first.
        updateNotificationCount();
    }

    @Override
    public void setNotificationCount(int count) {
        this.notificationCount = count;
    }

    @Override
    public void updateNotificationCount() {
        tvNotificationCount.setText(String.valueOf(notificationCount));
        // For example, a count of 3 shows "3", while 0 or a negative value hides the badge.
        tvNotificationCount.setVisibility(notificationCount > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void hideKeyboard() {
        AppUtils.hideKeyboard(context, getCurrentFocus());
    }

    @Override
    public void setModules(List<V7Module> modules) {
        this.modules = modules;
    }

    @Override
    public List<V7Module> getModules() {
        return modules;
    }

    @Override
    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public int getNavWidth() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // This is the full screen width in pixels, not the width of the tab strip.
        return displayMetrics.widthPixels;
    }

    @Override
    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    @Override
    public void setupAdapter() {
        tabAdapter = new TabAdapter();
        rvTabs.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rvTabs.setAdapter(tabAdapter);
    }

    @Override
    public void refreshAdapter() {
        if (tabAdapter != null) tabAdapter.notifyDataSetChanged();
    }

    @Override
    public void showModule(V7Module module, boolean animate) {
        Fragment fragment = module.getFragment();
        if (fragment == null) return;

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (animate) {
            transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        }
        // There is no back-stack entry, so Back does not return to the previous module. The label
        // serves as the fragment tag.
        transaction.replace(R.id.activity_mainframe, fragment, module.getLabel()).commit();
    }

    @Override
    public void setModuleTitle(String title) {
        tvTitle.setText(AppUtils.formatTitle(title));
    }

    @Override
    public void setEditProfileIcon() {
        imgMenu.setImageResource(R.drawable.menu);
    }

    @Override
    public void setBackArrowIcon() {
        imgMenu.setImageResource(R.drawable.menu_back);
    }

    @Override
    public void addFragment(Fragment fragment, String tag) {
        // The first two animations play on push and the last two when the back stack pops this
        // entry.
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left,
                        R.anim.slide_in_left, R.anim.slide_out_right)
                .add(R.id.activity_mainframe, fragment, tag)
                .addToBackStack(tag)
                .commit();
        // Each push switches the left toolbar icon to a back arrow; setEditProfileIcon switches it
        // back.
        setBackArrowIcon();
    }

    /**
     * Same as addFragment, but it replaces the frame's content and plays no animations; it still
     * adds a back-stack entry.
     */
    public void replaceFragment(Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.activity_mainframe, fragment, tag)
                .addToBackStack(tag)
                .commit();
        setBackArrowIcon();
    }

    @Override
    public int getBackStackCount() {
        return getSupportFragmentManager().getBackStackEntryCount();
    }

    @Override
    public void popBackStack() {
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void popAllBackStack() {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry on the back stack.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    @Override
    public boolean shouldRefresh() {
        return shouldRefresh;
    }

    @Override
    public void setShouldRefresh(boolean shouldRefresh) {
        this.shouldRefresh = shouldRefresh;
    }

    // A second back press within two seconds leaves the event
    @Override
    public void scheduleBackNavigation() {
        // Removing first restarts the 2000 ms window on every press rather than queueing several
        // resets.
        handler.removeCallbacks(backResetTask);
        handler.postDelayed(backResetTask, 2000);
    }

    @Override
    public void showSettingsDialog() {
        new TabSettingsDialog(this).show();
    }

    @Override
    public void showError(int messageId) {
        AppUtils.showToast(messageId);
    }

    private void onTabClicked(int position) {
        // Tapping the current tab is ignored only when nothing is on the back stack; with stacked
        // fragments it still reaches the presenter.
        if (position == selectedIndex && getBackStackCount() == 0) return;

        // The index is stored before onModuleSelected, so the presenter can read the new tab
        // through getSelectedIndex.
        selectedIndex = position;
        if (presenter != null) presenter.onModuleSelected();
    }

    private class TabAdapter extends RecyclerView.Adapter<TabAdapter.TabViewHolder> {

        class TabViewHolder extends RecyclerView.ViewHolder {
            LinearLayout root;
            ImageView imgModuleIcon;
            MpTextView txtModuleName;

            TabViewHolder(View itemView) {
                super(itemView);
                root = itemView.findViewById(R.id.root);
                imgModuleIcon = itemView.findViewById(R.id.imgModuleIcon);
                txtModuleName = itemView.findViewById(R.id.txtModuleName);
            }
        }

        @Override
        public TabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.segment_tab_navigationrow, parent, false);
            return new TabViewHolder(view);
        }

        @Override
        public void onBindViewHolder(TabViewHolder holder, final int position) {
            V7Module module = modules.get(position);
            ViewGroup.LayoutParams params = holder.root.getLayoutParams();
            // Every tab takes the width from setItemWidth, which stays 0 until that method is
            // called.
            params.width = itemWidth;
            holder.root.setLayoutParams(params);

            holder.txtModuleName.setText(module.getName());
            ModuleUtils.setModuleIconById(module.getLabel(), module.getId(), context, holder.imgModuleIcon);

            // The selected tab uses the brand color and the others use neutral. Colors change only
            // on a rebind, such as through refreshAdapter.
            int color = position == selectedIndex ? themeColors.getBrandBg() : themeColors.getNeutral500();
            holder.txtModuleName.setTextColor(color);
            holder.imgModuleIcon.setColorFilter(color);

            holder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position captured at bind time is the one passed to onTabClicked.
                    onTabClicked(position);
                }
            });
        }

        @Override
        public int getItemCount() {
            return modules.size();
        }
    }
}
