/*
 * Lists the calls between the attendee profile screen and its presenter. The view side owns the
 * screen state: the profile, the chat, meeting and bookmark flags and the chat channel id each
 * have a getter and a setter. Next to these are show and hide calls for the matching buttons and
 * sections. The presenter is typed with this view through MvpPresenter and declares start,
 * detachView, profile loading, bookmark toggling and the chat actions.
 */
package com.wellatia.main.v7_mvp.attendee.profile;

import android.view.View;

import com.wellatia.main.shared.model.V7Profile;
import com.wellatia.main.v7_mvp.base.MvpPresenter;
import com.wellatia.main.v7_mvp.profile.GuestItems;

import java.util.List;

public interface AttendeeProfileContract {

    interface AttendeeProfileView {

        void loadArguments();

        void initViews();

        void registerChannelReceiver();

        void showLoading();

        void hideLoading();

        void showToast(int resId);

        void showProgress();

        void hideProgress();

        void showMessage(int resId);

        void showNotification();

        void onRetry();

        V7Profile getProfile();

        void setProfile(V7Profile profile);

        void bindProfileInfo();

        boolean isOwnProfile();

        void showOptions();

        void hideOptions();

        boolean isChatEnabled();

        void setChatEnabled(boolean enabled);

        void showChatButton();

        void hideChatButton();

        boolean isMeetingEnabled();

        void setMeetingEnabled(boolean enabled);

        void showBMButton();

        void hideBMButton();

        boolean isBookmarkVisible();

        void setBookmarkVisible(boolean visible);

        boolean isBookmarked();

        void setBookmarked(boolean bookmarked);

        void updateBookmarkIcon();

        void setGuestItems(GuestItems guestItems);

        void populateFields();

        int getChannelId();

        void setChannelId(int channelId);

        void openChatRoom();

        void showChatDisabledDialog();

        /**
         * Interests are passed as ready-made android View objects, both here and in the
         * presenter's showInterests.
         */
        void setInterestViews(List<View> interestViews);

        void showInterestSection();

        void hideInterestSection();

        void populateInterests();
    }

    interface AttendeeProfilePresenter extends MvpPresenter<AttendeeProfileView> {

        void detachView();

        void start();

        void loadProfile();

        void resolveChatChannel();

        void toggleBookmark();

        void onChatClicked();

        void updateChatStatus();

        void showInterests(List<View> views);

        void setFieldValue(String key, boolean enable);

        void setLoading(boolean loading);

        /**
         * Unlike the view's showToast(int resId), this one takes an int named status.
         */
        void showToast(int status);
    }
}
