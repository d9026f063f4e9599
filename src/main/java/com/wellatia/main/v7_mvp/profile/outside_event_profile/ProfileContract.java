/*
 * Pairs the profile screen's presenter and view: the view hands over the three password entries
 * and the display hooks, and the presenter reads the entries when savePassword runs and reports
 * back through the hooks.
 */
package com.wellatia.main.v7_mvp.profile.outside_event_profile;

import com.wellatia.main.v7_mvp.base.MvpPresenter;
import com.wellatia.main.v7_mvp.base.ScreenController;

@SuppressWarnings({"unused"})
public class ProfileContract {

    interface ProfilePresenter extends MvpPresenter<ProfileView> {
        void savePassword();
    }

    interface ProfileView extends ScreenController<ProfilePresenter> {
        void setupViews();
        @Override
        void showMessage(int resId);
        void showErrorDialog(String message);
        void navigateBack();
        void setEmail(String email);

        String getCurrentPassword();
        String getNewPassword();
        String getVerifyPassword();
    }

}
