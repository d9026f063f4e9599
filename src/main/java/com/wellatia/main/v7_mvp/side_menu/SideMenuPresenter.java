/*
 * Drives the side navigation menu: it builds the header rows and the module list, opens the module
 * the view reports as chosen, and supplies badge counts. showNetworkError does the full setup, and
 * start only refreshes the home highlight; both end with a profile request whose result fills the
 * user area. stop turns the chosen module code into a fragment and shows it. Public methods that
 * read the view check it for null, because hideLoading clears it. loadHeaderModules, loadMenuItems
 * and findSelectedModule rely on their caller's check, while onUserLoaded checks again because its
 * response arrives later.
 */
package com.wellatia.main.v7_mvp.side_menu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bluelinelabs.logansquare.LoganSquare;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.CDBmMeetingDao;
import com.wellatia.main.greendao.DetailRecord;
import com.wellatia.main.greendao.RecordTwentyOne;
import com.wellatia.main.shared.model.ItemDetail;
import com.wellatia.main.shared.model.V7ProfileItem;
import com.wellatia.main.shared.util.ModuleUtils;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.v7_mvp.business_matching.MeetingStatus;
import com.wellatia.main.v7_mvp.home.HomeFragment;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.yum.pizzahut_apac.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Response;

public class SideMenuPresenter implements SideMenuContract.SideMenuPresenter {

    private static final String HOME_MODULE = "ipad_module_homepage";
    private static final String QR_CODE_MODULE = "ipad_module_checkin";
    private static final String BOOKMARK_MODULE = "ipad_module_bookmark";
    // Modules shown as fixed rows of the menu header, or that open no screen
    private static final List<String> EXCLUDED_MODULES = Arrays.asList(HOME_MODULE, QR_CODE_MODULE,
            BOOKMARK_MODULE, "ipad_module_profile", "ipad_module_leaderboard");

    private final Context context;
    private SideMenuContract.SideMenuView view;

    public SideMenuPresenter(Context context, SideMenuContract.SideMenuView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void attachView(SideMenuContract.SideMenuView view) {
        this.view = view;
    }

    @Override
    public void hideLoading() {
        this.view = null;
    }

    @Override
    public void showNetworkError() {
        if (view == null) return;

        view.showEmptyState();
        view.hideProgress();

        // Data goes in first (header records, menu list, section map), then refreshMenu redraws
        // once. After that, home is marked as current by passing HOME_MODULE and the home row id.
        loadHeaderModules();
        loadMenuItems();
        view.setSectionItems(createSectionItems());
        view.refreshMenu();

        view.showError(HOME_MODULE);
        view.setTitle(HOME_MODULE);
        view.showMessageRes(R.id.llHome);

        loadUser();
    }

    @Override
    public void start() {
        if (view == null) return;

        // The home row is highlighted again only when the view's profile title is the home module;
        // any other highlight is left as it is.
        if (view.getProfileTitle() != null && view.getProfileTitle().equals(HOME_MODULE)) {
            view.showMessageRes(R.id.llHome);
        }
        loadUser();
    }

    @Override
    public void stop() {
        if (view == null) return;

        String moduleCode = view.getProfileName();
        // With no chosen module code nothing happens, not even a drawer toggle.
        if (moduleCode == null) return;

        Fragment fragment;
        if (moduleCode.equals(HOME_MODULE)) {
            fragment = HomeFragment.newInstance();
        } else {
            DetailRecord module = findSelectedModule(moduleCode);
            // A module whose record is not found, or that yields no fragment, only toggles the
            // drawer.
            fragment = module == null ? null : ModuleUtils.createModuleFragment(module);
        }

        SmNavigationActivity activity = view.getNavigationActivity();
        if (fragment == null) {
            if (activity != null) activity.toggleDrawer();
            return;
        }

        // The header view is read before showFragment. Its id, or 0 when there is none, goes to
        // showMessageRes.
        View anchor = view.getHeaderView();
        view.showFragment(fragment);
        view.openUrl(moduleCode);
        view.setTitle(moduleCode);
        view.updateProfile();
        view.showMessageRes(anchor != null ? anchor.getId() : 0);
        if (activity != null) activity.toggleDrawer();
        view.navigateHome();
    }

    @Override
    public int getNavigationCount() {
        // Each badge getter returns 0 when the view or its activity is gone, instead of failing.
        SmNavigationActivity activity = view == null ? null : view.getNavigationActivity();
        return activity == null ? 0 : activity.discussionBadgeCount;
    }

    @Override
    public int getFeatureCount() {
        SmNavigationActivity activity = view == null ? null : view.getNavigationActivity();
        return activity == null ? 0 : activity.canvasBadgeCount;
    }

    @Override
    public int getLayoutResId() {
        SmNavigationActivity activity = view == null ? null : view.getNavigationActivity();
        return activity == null ? 0 : activity.chatBadgeCount;
    }

    // Meetings that wait for my answer
    @Override
    public int getMenuItemCount() {
        // Counts the current instance's meetings whose status is TORESPOND; for example, five
        // meetings with two awaiting an answer give 2. An exception is printed and the count
        // reached so far is returned, which is 0 if the query itself failed.
        int respondCount = 0;
        try {
            List<RecordTwentyOne> meetings = DatabaseHelper.daoSession.getCDBmMeetingDao().queryBuilder()
                    .where(CDBmMeetingDao.Properties.instanceId.eq(AppState.instanceId)).list();
            for (RecordTwentyOne meeting : meetings) {
                if (MeetingStatus.fromMeeting(meeting).status == MeetingStatus.Status.TORESPOND) {
                    respondCount++;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return respondCount;
    }

    private DetailRecord findSelectedModule(String moduleCode) {
        if (view.getHeaderView() != null) {
            // With a header view present, the QR code and bookmark codes resolve to the records
            // that loadHeaderModules stored, not to the menu selection.
            if (moduleCode.equals(QR_CODE_MODULE)) return view.getOrder();
            if (moduleCode.equals(BOOKMARK_MODULE)) return view.getCart();
        }
        // A non-null selected menu item is returned without comparing it to moduleCode; only when
        // there is none is the code looked up.
        if (view.getSelectedMenuItem() != null) return view.getSelectedMenuItem();
        return ModuleUtils.findModule(moduleCode);
    }

    private void loadHeaderModules() {
        DetailRecord qrCode = ModuleUtils.findModule(QR_CODE_MODULE);
        // A module that is absent leaves the view's matching header record and id untouched.
        if (qrCode != null) {
            view.setOrder(qrCode);
            view.setCustomerId(qrCode.getId());
        }

        DetailRecord bookmark = ModuleUtils.findModule(BOOKMARK_MODULE);
        if (bookmark != null) {
            view.showOrder(bookmark);
            view.setOutletId(bookmark.getId());
        }
    }

    private void loadMenuItems() {
        List<ItemDetail> items = new ArrayList<>();
        for (DetailRecord module : ModuleUtils.getModules()) {
            if (EXCLUDED_MODULES.contains(module.getSettingname())) continue;
            // The position is items.size(), so it counts only the modules that are kept. For
            // modules home, agenda, profile and speakers, agenda gets 0 and speakers gets 1.
            items.add(new ItemDetail(module, items.size(), 0, true, false));
        }
        view.setMenuItems(items);
        view.finishActivity();
    }

    // Header rows and the icon/label views that are highlighted with them
    private SparseArray<Integer[]> createSectionItems() {
        SparseArray<Integer[]> sectionItems = new SparseArray<>();
        // Each entry maps a header row id to the ids of its icon and its label, in that order.
        sectionItems.put(R.id.llHome, new Integer[]{R.id.ivHome, R.id.tvHome});
        sectionItems.put(R.id.llQrCode, new Integer[]{R.id.ivQrCode, R.id.tvQrCode});
        sectionItems.put(R.id.llBookmark, new Integer[]{R.id.ivBookmark, R.id.tvBookmark});
        return sectionItems;
    }

    @SuppressLint("CheckResult")
    private void loadUser() {
        ServiceLocator.getApiService()
                .getProfile(AppState.apiKey, AppState.instanceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onUserLoaded(response), Throwable::printStackTrace);
    }

    private void onUserLoaded(Response<ResponseBody> response) throws Exception {
        // The response may come after hideLoading, so the view is checked again. Parse failures
        // reach the printStackTrace consumer.
        if (view == null || response.body() == null) return;

        V7ProfileItem item = LoganSquare.parse(response.body().string(), V7ProfileItem.class);
        // The user area is filled only when the response carries an instanceUserProfile.
        if (item != null && item.instanceUserProfile != null) {
            view.setUser(item.instanceUserProfile);
            view.showLogoutDialog();
        }
    }
}
