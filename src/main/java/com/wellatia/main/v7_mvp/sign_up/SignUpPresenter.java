/*
 * Runs sign-up in two network steps: signUp validates the view's form, SignUpModel.getUserId turns
 * the email and password into a user id, and login then signs in with that id, storing the session
 * before navigating. hideLoading clears the view, so the public methods and most callbacks check
 * it first.
 */
package com.wellatia.main.v7_mvp.sign_up;

import android.content.Context;

import com.wellatia.main.shared.event.EnabledHolder;
import com.wellatia.main.shared.event.ExpandedHolder;
import com.wellatia.main.shared.model.LoginResponse;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.UserPrefs;
import com.wellatia.main.state.AppState;
import com.wellatia.main.v7_mvp.base.ResultCallback;
import com.wellatia.yum.pizzahut_apac.R;

import org.greenrobot.eventbus.EventBus;

public class SignUpPresenter implements SignUpContract.Presenter {
    private SignUpContract.SignUpView view;
    private final Context context;
    private SignUpModel model;

    public SignUpPresenter(Context context, SignUpContract.SignUpView view) {
        this.context = context;
        this.view = view;
        this.model = new SignUpModel(context);
    }

    @Override
    public void attachView(SignUpContract.SignUpView view) {
        this.view = view;
    }

    @Override
    public void hideLoading() {
        this.view = null;
    }

    @Override
    public void showNetworkError() {
        resetForm();
    }

    @Override
    public void resetForm() {
        if (view == null) return;

        view.readArguments();
        view.setupViews();
        view.onReset();
    }

    @Override
    public void signUp() {
        if (view == null) return;

        final String email = view.getEmail();
        final String password = view.getPassword();

        // Checks stop at the first failure and pass their codes in this order: empty email 3, an
        // email AppUtils rejects 4, empty password 1, a differing confirmation 2. matches("")
        // holds only for the empty string, so a lone space reaches the format check. A valid email
        // with password "abc" and confirmation "abd" gives 2.
        if (email.matches("")) {
            view.showFieldError(3);
            return;
        }
        if (!AppUtils.isEmailValid(email)) {
            view.showFieldError(4);
            return;
        }
        if (password.matches("")) {
            view.showFieldError(1);
            return;
        }
        if (!password.equals(view.getConfirmPassword())) {
            view.showFieldError(2);
            return;
        }

        view.hideKeyboard();
        // Loading is toggled once here, and once more by whichever callback ends the chain while
        // the view is set. A successful id lookup does not toggle, so loading stays on through the
        // login call.
        view.toggleLoading();
        model.getUserId(email, password, new ResultCallback<Integer>() {
            @Override
            public void onValue(Integer userId) {
                // There is no view check here: login is requested even after the view was cleared,
                // and its callbacks then return early.
                login(email, String.valueOf(userId), password);
            }

            @Override
            public void onError(Throwable throwable, String message) {
                if (view == null) return;

                view.toggleLoading();
                // Order matters: the exact text "invalidPassword" gives field error 1, and a
                // message containing "email" in any letter case gives 5. Any other non-empty text
                // is shown as is, while null or empty falls back to the generic toast; "Email
                // taken" gives 5.
                if ("invalidPassword".equals(message)) {
                    view.showFieldError(1);
                } else if (message != null && message.toLowerCase().contains("email")) {
                    view.showFieldError(5);
                } else if (message != null && !message.isEmpty()) {
                    view.showError(message);
                } else {
                    view.showToast(R.string.error_message_rest);
                }
            }

            @Override
            public void onComplete() {
                if (view == null) return;

                view.toggleLoading();
                view.showToast(R.string.no_connection);
            }
        });
    }

    private void login(final String email, String userId, String password) {
        model.login(userId, password, new ResultCallback<LoginResponse>() {
            @Override
            public void onValue(LoginResponse data) {
                if (view == null) return;

                // The session is saved only while a view is attached, because the check above
                // returns first.
                AppState.apiKey = data.getApiKey();
                AppState.userId = data.getUserId();
                AppState.userEmail = email;
                UserPrefs.saveLoginSession(data);
                UserPrefs.saveInt("tempLogin", 0);
                EventBus.getDefault().post(new EnabledHolder(true));
                EventBus.getDefault().post(new ExpandedHolder(true));

                view.toggleLoading();
                if (view.isRedirect() || view.isFromEventDetails()) {
                    view.navigateToEventDetails();
                } else {
                    view.navigateToSuccess();
                }
            }

            @Override
            public void onError(Throwable throwable, String message) {
                if (view == null) return;

                view.toggleLoading();
                view.showToast(R.string.login_error_invalid_pwd);
            }

            @Override
            public void onComplete() {
                if (view == null) return;

                view.toggleLoading();
                view.showToast(R.string.no_connection);
            }
        });
    }
}
