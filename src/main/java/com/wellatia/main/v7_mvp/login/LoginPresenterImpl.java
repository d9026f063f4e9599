/*
 * Drives the login flow against LoginService and reports each outcome back to a LoginView. login
 * checks the typed email and rewrites it into a full address. The server's answer stores the user
 * id on the view and then either goes straight on to loginWithPassword or hands off to the next
 * screen. loadCredentials fetches a user id and password for the view's code id, writes them into
 * the view and also goes on to loginWithPassword, which reads both back, stores the session and
 * picks the route home or back. Every callback returns at once when the view has been cleared, so
 * a late result does nothing.
 */
package com.wellatia.main.v7_mvp.login;

import android.content.Context;

import com.wellatia.main.shared.event.EnabledHolder;
import com.wellatia.main.shared.event.ExpandedHolder;
import com.wellatia.main.shared.event.VisibilityHolder;
import com.wellatia.main.shared.model.LoginResponse;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.UserPrefs;
import com.wellatia.main.state.AppState;
import com.wellatia.main.v7_mvp.base.ResultCallback;
import com.wellatia.main.v7_mvp.login.LoginContract.LoginPresenter;
import com.wellatia.main.v7_mvp.login.LoginContract.LoginView;
import com.wellatia.yum.pizzahut_apac.R;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginPresenterImpl implements LoginPresenter {
    /**
     * Set by the constructor and by attachView, and cleared by hideLoading; each method and
     * callback checks it for null before using it.
     */
    private LoginView view;
    /**
     * Created only in showNetworkError, so that call must come before login, loginWithPassword or
     * loadCredentials, which use it without a check.
     */
    private LoginService loginService;
    private final Context context;

    public LoginPresenterImpl(Context context, LoginView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void attachView(LoginView view) {
        this.view = view;
    }

    @Override
    public void hideLoading() {
        // Once this is cleared, later calls and pending callbacks do nothing until attachView sets
        // a view again.
        this.view = null;
    }

    @Override
    public void showNetworkError() {
        if (view == null) {
            return;
        }
        // A new service is built on each call and replaces any earlier one.
        loginService = new LoginService(context);
        view.prepareViews();
        view.initViews();
    }

    @Override
    public void login() {
        if (view == null) {
            return;
        }
        String userEmail = view.getEmail();
        // matches with an empty pattern succeeds only for an empty string, so a field holding only
        // spaces gets past this check.
        if (userEmail.matches("")) {
            view.showErrorResource(R.string.error_email_required);
            return;
        } else if (userEmail.endsWith("@mp")) {
            userEmail = userEmail.split("@")[0].concat("@eventapp.example");
        }

        // Validity is recorded before any domain is appended; onError uses it to choose between
        // the not-registered message and the invalid-email message.
        boolean isValidEmail = AppUtils.isEmailValid(userEmail);
        if (!AppUtils.isEmailValid(userEmail)) {
            userEmail = userEmail.concat("@eventhost.example");
        }
        // Loading is switched on here and switched off by whichever callback runs, or by
        // loginWithPassword's callbacks when the flow carries on there.
        view.toggleLoading();
        // Copied into an effectively final local so the anonymous callback can capture it.
        String finalUserEmail = userEmail;
        loginService.checkEmail(finalUserEmail, new ResultCallback<LoginResponse>() {
            @Override
            public void onValue(LoginResponse response) {
                if (view == null) {
                    return;
                }
                // Stored on the view as a string; loginWithPassword reads it back with getUserId.
                view.setUserId("" + response.getUserId());
                if (response.getUserProfile() != null) {
                    // The QR code is kept both in AppState for this run and in UserPrefs under
                    // qrcode.
                    AppState.qrCode = response.getUserProfile().getQrCode();


                    UserPrefs.saveString("qrcode",
                            response.getUserProfile().getQrCode());
                }
                // An onboarded value of 0 marks a first login.
                view.setFirstLogin(response.getOnBoarded() == 0);
                if (response.getUserProfile() != null) {
                    view.showProfile(response.getUserProfile());
                }
                // When getNoPassword is true, the flow logs in at once with the stored user id and
                // the view's current password, and loading stays on for that request.
                if (response.getNoPassword()) {
                    loginWithPassword();
                } else {
                    view.toggleLoading();
                    view.hideLoading();
                    view.showNetworkError();

                    // AppState keeps the rewritten email, not the typed one, for the next screen.
                    AppState.userEmail = finalUserEmail;
                    view.navigateToNext();
                }
            }

            @Override
            public void onError(Throwable throwable, String message) {
                if (view == null) return;
                try {
                    if (isValidEmail) {
                        // throws on a null message, which is handled below
                        if (message.equalsIgnoreCase("Email address not registered")) {
                            // Only this server message, compared ignoring case, is shown as an
                            // email field error; any other message falls back to the generic
                            // error.
                            view.showEmailError("Email address not registered");
                        } else {
                            view.showMessage(R.string.error_message_rest);
                        }
                    } else {
                        view.showErrorResource(R.string.error_email_invalid);
                    }
                } catch (Exception e) {
                    // Any exception while choosing the message falls back to the generic error.
                    e.printStackTrace();
                    view.showMessage(R.string.error_message_rest);
                }

                // Reached after every branch, including the catch, so loading is switched off
                // whichever message was shown.
                view.toggleLoading();
            }

            @Override
            public void onComplete() {
                if (view != null) {
                    view.showMessage(R.string.no_connection);
                    view.toggleLoading();
                }
            }
        });
    }

    /**
     * Logs in with the user id and password the view holds at this moment. Called from login when
     * no password is needed and from loadCredentials once both are filled in. It is not part of
     * LoginPresenter and needs loginService to exist.
     */
    public void loginWithPassword() {
        if (view == null) {
            return;
        }
        String userId = view.getUserId();
        String password = view.getPassword();
        loginService.login(userId, password, new ResultCallback<LoginResponse>() {
            @Override
            public void onError(Throwable throwable, String message) {
                if (view != null) {
                    view.showMessage(R.string.error_message_rest);
                    view.toggleLoading();
                }
            }

            @Override
            public void onComplete() {
                if (view != null) {
                    view.showMessage(R.string.no_connection);
                    view.toggleLoading();
                }
            }

            @Override
            public void onValue(LoginResponse response) {
                if (view == null) {
                    return;
                }
                // The API key and user id go into AppState, and the whole response is saved as the
                // session before any navigation.
                AppState.apiKey = response.getApiKey();
                AppState.userId = response.getUserId();
                UserPrefs.saveLoginSession(response);
                EventBus.getDefault().post(new EnabledHolder(true));
                // Balances the toggleLoading that login performed before the email check.
                view.toggleLoading();

                if (response.getUserProfile() != null) {
                    view.showProfile(response.getUserProfile());
                }

                // Route choice: in a password login, an onboarded or first-time user gets the
                // visibility and expansion events and goes home through goToHome, and anyone else
                // goes through navigateToHome. Otherwise shouldNavigateHome picks navigateToHome
                // or navigateBack. E.g. onBoarded 0 with isFirstTimeUser false gives
                // navigateToHome.
                if (view.isPasswordLogin()) {
                    if (response.getOnBoarded() != 0 || view.isFirstTimeUser()) {
                        EventBus.getDefault().post(new VisibilityHolder(true));
                        EventBus.getDefault().post(new ExpandedHolder(true));
                        view.hideLoading();
                        view.goToHome();
                    } else {
                        view.navigateToHome();
                    }
                } else {
                    if (view.shouldNavigateHome()) {
                        view.navigateToHome();
                    } else {
                        view.navigateBack();
                    }
                }

            }
        });
    }

    @Override
    public void loadCredentials() {
        if (view == null) {
            return;
        }
        // The integer code id becomes its decimal string, e.g. 42 gives "42".
        String codeId = String.valueOf(view.getCodeId());
        view.showLoading();

        loginService.fetchCredentials(codeId, new ResultCallback<JSONObject>() {
            @Override
            public void onError(Throwable throwable, String message) {
                if (view != null) {
                    view.showMessage(R.string.error_message_rest);
                    view.toggleLoading();
                    view.hideLoading();
                }
            }

            @Override
            public void onComplete() {
                if (view != null) {
                    view.showMessage(R.string.no_connection);
                    view.toggleLoading();
                    view.hideLoading();
                }
            }

            @Override
            public void onValue(JSONObject response) {
                if (view == null) return;
                try {
                    // Both the userid and password keys are required. They are written into the
                    // view because loginWithPassword reads its input from there.
                    if (response.has("userid") && response.has("password")) {
                        view.setUserId(response.getString("userid"));
                        view.setPassword(response.getString("password"));
                        // The view is marked logged in before the login request has answered.
                        view.setLoggedIn(true);
                        loginWithPassword();
                    } else {
                        view.showMessage(R.string.error_message_rest);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    view.showMessage(R.string.error_message_rest);
                    view.hideLoading();
                }
            }
        });
    }
}
