/*
 * Presenter for the home screen: reads banners, the user's profile and feed items from local
 * stores and pushes them to the HomeView. It then runs an UpdateTask in the background and reloads
 * the feed when that succeeds. showNetworkError performs the full load. hideLoading clears the
 * view, and the loading methods and the async callback check for a null view first, so work that
 * finishes later is dropped. loadBanners and applySocialFeedOption skip that check and rely on
 * being called from showNetworkError after its own check.
 */
package com.wellatia.main.v7_mvp.home;

import android.content.Context;
import android.os.AsyncTask;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.CDBannerDao;
import com.wellatia.main.greendao.ProfileRecord;
import com.wellatia.main.greendao.RecordThirteen;
import com.wellatia.main.multipart.UpdateTask;
import com.wellatia.main.shared.callback.SuccessCallback;
import com.wellatia.main.shared.model.SessionRecord;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ChatQueries;
import com.wellatia.main.shared.util.ModuleUtils;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;

import java.util.List;

public class HomePresenterImpl implements HomeContract.HomePresenter {

    /**
     * Passed to setBannerInterval on every banner load.
     */
    private static final int BANNER_INTERVAL = 5000;

    private HomeContract.HomeView view;
    private Context context;

    public HomePresenterImpl(Context context, HomeContract.HomeView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void attachView(HomeContract.HomeView view) {
        this.view = view;
    }

    @Override
    public void hideLoading() {
        view = null;
    }

    @Override
    public void showNetworkError() {
        if (view == null) return;

        // Progress stays visible until fetchFeed's success callback hides it.
        view.showProgress();
        view.showFeedContainer();
        view.showBannerContainer();

        loadBanners();
        applySocialFeedOption();
        loadUserProfile();
        loadFeedItems();
        fetchFeed();
    }

    private void loadBanners() {
        // Only banners of the current instance whose Active column equals 1, in ascending display
        // order.
        List<RecordThirteen> banners = DatabaseHelper.daoSession.getCDBannerDao().queryBuilder()
                .where(CDBannerDao.Properties.InstanceId.eq(AppState.instanceId),
                        CDBannerDao.Properties.Active.eq(1))
                .orderAsc(CDBannerDao.Properties.DisplayOrder)
                .list();

        view.showBanners(banners);
        view.setBannerInterval(BANNER_INTERVAL);

        // The list and interval are handed over first in every case; an empty list then hides the
        // banner area.
        if (banners.size() > 0) {
            view.showBannerView();
            view.showBannerList();
        } else {
            view.hideBannerView();
        }
    }

    private void applySocialFeedOption() {
        if (AppUtils.isOptionEnabled("option_ipad_hidesocialfeed")) {
            view.hideSocialFeed();
        } else {
            view.showSocialFeed();
        }
    }

    private void loadFeedItems() {
        if (view == null) return;

        // Local feed items are shown at once; the empty-feed placeholder appears only when there
        // are zero entries.
        List<SessionRecord> feeds = ServiceLocator.getFeedItemLoader().loadFeedItems();
        view.showFeedItems(feeds);

        if (feeds.size() == 0) {
            view.showEmptyFeed();
        } else {
            view.hideEmptyFeed();
        }
        view.showFeedList();
    }

    @Override
    public void fetchFeed() {
        if (view == null) return;

        // AsyncTask.THREAD_POOL_EXECUTOR lets the task run in parallel with other AsyncTasks
        // instead of waiting in the serial queue. The success callback hops to the UI thread and
        // checks view again, since hideLoading may have cleared it meanwhile. Only success reloads
        // the feed and hides progress.
        new UpdateTask(context, new SuccessCallback() {
            @Override
            public void success(Object object) {
                AppUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (view == null) return;
                        loadFeedItems();
                        view.hideProgress();
                    }
                });
            }
        }, true).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onItemClick() {
        if (view == null) return;

        SessionRecord item = view.getSelectedItem();
        if (item == null) return;

        // The intent is built from the selected item's subtitle, timestamp and name plus the
        // current instance id; the feed is refreshed after it opens.
        view.openIntent(ModuleUtils.createIntent(item.getSubtitle(), item.getTimestamp(), item.getName(), AppState.instanceId));
        view.refreshFeed();
    }

    @Override
    public void loadUserProfile() {
        if (view == null) return;

        // A missing profile still reaches showUser (with null) and showUserInfo but skips the name
        // and avatar. The name is first and last name joined by a space.
        ProfileRecord profile = ChatQueries.getProfile(AppState.userId);
        view.showUser(profile);
        if (profile != null) {
            view.showUserName(profile.getFirstName() + " " + profile.getLastName());
            view.setAvatarUrl(profile.getPhotoPath());
        }
        view.showUserInfo();
    }
}
