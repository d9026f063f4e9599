/*
 * Declares the home screen's MVP pair. HomeView is the screen a HomePresenter drives: it shows or
 * hides progress, the feed, the banners, the empty state and user details, and it can open
 * intents. HomePresenter, attached to a HomeView through MvpPresenter, fetches the feed, reacts to
 * item clicks and loads the user profile.
 */
package com.wellatia.main.v7_mvp.home;

import android.content.Intent;

import com.wellatia.main.greendao.ProfileRecord;
import com.wellatia.main.greendao.RecordThirteen;
import com.wellatia.main.shared.model.SessionRecord;
import com.wellatia.main.v7_mvp.base.MvpPresenter;
import com.wellatia.main.v7_mvp.base.ScreenController;

import java.util.List;

public class HomeContract {

    /**
     * The screen side, which extends ScreenController typed to its presenter.
     */
    interface HomeView extends ScreenController<HomePresenter> {
        void showProgress();

        void hideProgress();

        void showFeedContainer();

        void showBannerContainer();

        void showFeedList();

        void showUserInfo();

        void refreshFeed();

        void showEmptyFeed();

        void hideEmptyFeed();

        void showBannerView();

        void hideBannerView();

        void showSocialFeed();

        void hideSocialFeed();

        void showBannerList();

        /**
         * onItemClick takes no argument, so through this contract the clicked feed item can only
         * be read from here.
         */
        SessionRecord getSelectedItem();

        void showBanners(List<RecordThirteen> banners);

        void showFeedItems(List<SessionRecord> feeds);

        void openIntent(Intent intent);

        void showUser(ProfileRecord user);

        void setBannerInterval(int interval);

        void showUserName(String userName);

        void setAvatarUrl(String avatarUrl);
    }

    /**
     * The logic side, which adds three actions to the attach behaviour inherited from
     * MvpPresenter.
     */
    interface HomePresenter extends MvpPresenter<HomeView> {
        void fetchFeed();

        void onItemClick();

        void loadUserProfile();
    }
}
