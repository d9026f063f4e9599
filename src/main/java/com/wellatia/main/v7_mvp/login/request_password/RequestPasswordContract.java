/*
 * Declares the password-entry dialog's contract: the presenter's single submit action, and the
 * view's inputs (email, password, editable and visible flags) plus the profile, error, keyboard,
 * submit-state and navigation methods the presenter can call.
 */
package com.wellatia.main.v7_mvp.login.request_password;

import com.wellatia.main.shared.model.V7Profile;
import com.wellatia.main.v7_mvp.base.MvpPresenter;
import com.wellatia.main.v7_mvp.base.ScreenController;

public interface RequestPasswordContract {

    interface RequestPasswordPresenter extends MvpPresenter<RequestPasswordView> {

        /**
         * RequestPasswordDialog calls this from the submit button and from the keyboard's done
         * action.
         */
        void submit();
    }

    interface RequestPasswordView extends ScreenController<RequestPasswordPresenter> {
        void setupViews();

        void setProfile(V7Profile profile);

        void navigateToSignUp();

        void showPasswordError(String errorMsg);

        String getEmail();

        String getPassword();

        boolean isEmailEditable();

        boolean isPasswordVisible();

        void navigateToFeatured();

        void navigateBack();

        void toggleSubmitState();

        void hideKeyboard();
    }
}
