/*
 * Defines the two interfaces of the event details screen. View2 is what the screen exposes:
 * display calls, setters and getters for the user's state on the event, and navigation actions.
 * Presenter adds loading and join handling on top of the base presenter. The presenter writes user
 * state through the setters after a load and reads it back through the getters when it decides the
 * join action.
 */
package com.wellatia.main.v7_mvp.event_details;

import com.wellatia.main.shared.model.V7Event;
import com.wellatia.main.v7_mvp.base.MvpPresenter;
import com.wellatia.main.v7_mvp.base.ScreenController;

import java.util.List;

public class EventDetailsContract {
    /**
     * Flags set here, such as registered, activated and logged in, are kept by the view and read
     * back by the presenter when it builds the join message.
     */
    interface View2 extends ScreenController<Presenter> {
        void showMessage(String message);

        // Buttons
        void updateButtonState();

        // views
        void showMissingDates();
        void showMissingVenue();
        void showDescription();
        void showProgress();
        void refreshEventInfo();

        // get data
        V7Event getEvent();
        void showEvent(V7Event event);

        // login
        void openLogin();
        void openRegistration();

        void showOtherEvents(List<V7Event> events);
        void showLanguagePicker();
        void showJoinButton();

        // user stuff
        void setRegistered(boolean registered);
        void setInvitationAccepted(boolean accepted);
        void setActivated(boolean registered);
        void setLoggedIn(boolean loggedIn);
        void setUserTimestamp(int timestamp);
        void setTimestamp(int timestamp);
        boolean isRegistered();
        boolean isPreview();
        boolean isLoggedIn();
        boolean isActivated();
        void setJoinable(boolean enabled);

        boolean hasOnboardingRedirect();
        boolean needsOnboarding();
        boolean isOnboarded();
        String getButtonText();

        // actions
        void requestStoragePermissions();
        void openEventPage();
        void openEvent();
        void showLanguageDialog();
    }

    /**
     * Used only through a View2, which it receives through attachView.
     */
    interface Presenter extends MvpPresenter<View2> {
        void loadEventDetails(); // Trigger fetching event details
        void onJoinClicked(); // Handle join button interaction
    }
}
