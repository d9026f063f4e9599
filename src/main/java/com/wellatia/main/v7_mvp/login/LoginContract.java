/*
 * Declares both sides of the login screen. The presenter, implemented by LoginPresenterImpl, runs
 * an email check, a password login or a credential lookup. The view supplies the typed email, user
 * id, password, code id and flags, and carries out the display and navigation steps the presenter
 * chooses.
 */
package com.wellatia.main.v7_mvp.login;

import com.wellatia.main.shared.model.V7Profile;
import com.wellatia.main.v7_mvp.base.MvpPresenter;
import com.wellatia.main.v7_mvp.base.ScreenController;

public interface LoginContract {

    interface LoginPresenter extends MvpPresenter<LoginView> {

        void loadCredentials();

        void login();
    }

    interface LoginView extends ScreenController<LoginPresenter> {
        void initViews();

        void showProfile(V7Profile userProfile) ;

        void setLoggedIn(boolean loggedIn);

        void prepareViews();

        void showEmailError(String errorMsg);
        void setFirstLogin(boolean isFirstLogin);
        void navigateToNext();

        void navigateToHome() ;
        void toggleLoading();
        void goToHome();
        void navigateBack();
        void setUserId(String userId);

        void setPassword(String password);

        String getEmail() ;

        String getUserId();

        String getPassword();

        boolean isPasswordLogin();

        /**
         * The presenter turns this into a string and sends it as the code for the guest credential
         * lookup.
         */
        int getCodeId();

        boolean isFirstTimeUser();

        boolean shouldNavigateHome();

        void showErrorResource(int resId);
    }
}
