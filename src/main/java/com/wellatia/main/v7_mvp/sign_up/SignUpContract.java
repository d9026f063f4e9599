/*
 * Declares the sign-up presenter, which SignUpPresenter implements, and the view it drives. The
 * view hands over the email, password and confirmation text, shows field errors by integer code or
 * as messages, toggles loading and navigates to success or to event details.
 */
package com.wellatia.main.v7_mvp.sign_up;

import com.wellatia.main.v7_mvp.base.MvpPresenter;

public interface SignUpContract {

    interface Presenter extends MvpPresenter<SignUpView> {
        void resetForm();

        void signUp();
    }

    interface SignUpView {
        void readArguments();

        void setupViews();

        void hideKeyboard();

        void showToast(int messageId);

        void showFieldError(int errorCode);

        void showError(String error);

        void toggleLoading();

        void navigateToEventDetails();

        void navigateToSuccess();

        boolean isRedirect();

        boolean isFromEventDetails();

        String getEmail();

        String getPassword();

        String getConfirmPassword();

        void onReset();

        void onCancel();
    }
}
