/*
 * Validates the email from the reset dialog and sends the reset request through
 * ResetPasswordModel. It maps the response string to either the success screen or an error
 * message. showNetworkError must run before submit, because it creates the model.
 */
package com.wellatia.main.v7_mvp.login.reset_password;

import android.content.Context;

import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.v7_mvp.base.ResultCallback;
import com.wellatia.yum.pizzahut_apac.R;

public class ResetPasswordPresenter implements ResetPasswordContract.Presenter {
    private ResetPasswordContract.View2 view;
    private Context context;
    private ResetPasswordModel model;

    public ResetPasswordPresenter(Context context, ResetPasswordContract.View2 view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void attachView(ResetPasswordContract.View2 view) {
        this.view = view;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showNetworkError() {
        if (view == null) return;
        model = new ResetPasswordModel(context);
        view.setupViews();
    }

    @Override
    public void submit() {
        if (view == null) return;

        final String email = view.getEmail();
        // Empty input gets the required message, and anything AppUtils.isValid rejects gets the
        // invalid message. Only valid input reaches the request.
        if (view.getEmail().isEmpty()) {
            view.showError(R.string.error_email_required);
            return;
        }
        if (!AppUtils.isValid(email)) {
            view.showError(R.string.error_email_invalid);
            return;
        }
        view.hideKeyboard();
        // Starts loading; each callback below calls toggleSubmitLoading once to end it.
        view.toggleSubmitLoading();
        model.requestReset(email, new ResultCallback<String>() {
            @Override
            public void onValue(String data) {
                if (view == null) return;
                view.toggleSubmitLoading();

                // Matching ignores case: "SUCCESS" counts as success, and "Invalid username" maps
                // to the invalid-email error. Text equal to the localized no-user string shows
                // that message. Any other response only ends loading.
                if (data.equalsIgnoreCase("Success")) {
                    view.showSuccess();
                    view.getEmail();
                } else if (data.equalsIgnoreCase("Invalid username")) {
                    view.showError(R.string.login_error_invalid_email);
                } else if (data.equalsIgnoreCase(context.getString(R.string.password_reset_no_user_found))){
                    view.showError(R.string.password_reset_no_user_found);
                }
            }

            // A failure shows the generic REST error message, while onComplete below shows the
            // no-connection message.
            @Override
            public void onError(Throwable error, String errorMsg) {
                if (view == null) return;
                view.toggleSubmitLoading();
                view.showError(R.string.error_message_rest);
            }

            @Override
            public void onComplete() {
                if (view == null) return;
                view.toggleSubmitLoading();
                view.showError(R.string.no_connection);
            }
        });
    }
}
