/*
 * Pairs the reset-password presenter and view: the view supplies the email and shows loading,
 * errors and success, and the presenter validates the email and requests the reset.
 */
package com.wellatia.main.v7_mvp.login.reset_password;

import com.wellatia.main.v7_mvp.base.MvpPresenter;
import com.wellatia.main.v7_mvp.base.ScreenController;

public interface ResetPasswordContract {
    interface Presenter extends MvpPresenter<ResetPasswordContract.View2> {
        void submit();
    }

    interface View2 extends ScreenController<ResetPasswordContract.Presenter> {

        void setupViews();

        void toggleSubmitLoading();

        void showError(int error);

        String getEmail();

        void showSuccess();

        void hideKeyboard();
    }
}
