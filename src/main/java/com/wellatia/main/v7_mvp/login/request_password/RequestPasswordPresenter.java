/*
 * Drives the password step of login. submit reads the email and password from the view and calls
 * LoginService.login on the background executor. On success it stores the session in AppState and
 * UserPrefs, posts enable and expand events on the EventBus, and picks where the view navigates.
 * showNetworkError must run first, because it creates the executor and login service that submit
 * uses, and it asks the view to set itself up. attachView and hideLoading set and clear the view,
 * and every callback checks it for null, so clearing it keeps late results away from a closed
 * screen.
 */
package com.wellatia.main.v7_mvp.login.request_password;

import android.content.Context;

import com.wellatia.main.shared.event.EnabledHolder;
import com.wellatia.main.shared.event.ExpandedHolder;
import com.wellatia.main.shared.event.VisibilityHolder;
import com.wellatia.main.shared.model.LoginResponse;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.UserPrefs;
import com.wellatia.main.shared.util.executor.BackgroundExecutor;
import com.wellatia.main.state.AppState;
import com.wellatia.main.v7_mvp.base.ResultCallback;
import com.wellatia.main.v7_mvp.login.LoginService;

import org.greenrobot.eventbus.EventBus;

public class RequestPasswordPresenter implements RequestPasswordContract.RequestPasswordPresenter {
    private final String TAG = "PWD_PRESENTER";
    /**
     * Nullable: replaced by attachView and cleared by hideLoading, so every use below checks it
     * first.
     */
    private RequestPasswordContract.RequestPasswordView view;
    private final Context context;
    private LoginService loginModel;
    private BackgroundExecutor executor;

    public RequestPasswordPresenter(Context context, RequestPasswordContract.RequestPasswordView view) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void attachView(RequestPasswordContract.RequestPasswordView view) {
        this.view = view;
    }

    @Override
    public void hideLoading() {
        this.view = null;
    }

    @Override
    public void showNetworkError() {
        if (view == null) return;
        executor = BackgroundExecutor.getInstance();
        loginModel = new LoginService(context);
        view.setupViews();
    }


    @Override
    public void submit() {
        if (view == null) return;

        final String email = view.getEmail();
        final String password = view.getPassword();
        // Read now, before the async work, so storeSession and the later saveString both use this
        // same captured value.
        final String qrCode = UserPrefs.getString("qrcode");

        // matches("") is true only for an empty string, so a password made only of spaces still
        // goes on to login.
        if (password.matches("")) {
            view.showPasswordError("");
            return;
        }

        view.hideKeyboard();
        // The login starts 300 ms after the keyboard is hidden. The view is checked again inside
        // because hideLoading may have cleared it during that delay.
        executor.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (view == null) return;

                // Puts the submit control into its busy state; each of the three callbacks below
                // flips it back once.
                view.toggleSubmitState();
                loginModel.login(email, password, new ResultCallback<LoginResponse>() {
                    @Override
                    public void onValue(LoginResponse data) {
                        try {
                            if (view == null) return;

                            // AppState.userEmail is saved before storeSession and written back
                            // afterwards only when AppUtils.isValid accepts the saved value.
                            final String qrCodeTemp = AppState.userEmail;
                            storeSession(data);
                            if (AppUtils.isValid(qrCodeTemp)) {
                                AppState.userEmail = qrCodeTemp;
                            }
                            UserPrefs.saveString("qrcode", qrCode);
                            UserPrefs.saveLoginSession(data);
                            EventBus.getDefault().post(new EnabledHolder(true));
                            EventBus.getDefault().post(new ExpandedHolder(true));
                            if (data.getUserProfile() != null) {
                                view.setProfile(data.getUserProfile());
                            }
                            if (data.getUserProfile() != null) {
                                view.setProfile(data.getUserProfile());
                            }
                            view.toggleSubmitState();
                            // Navigation order: a visible password field leads to sign-up.
                            // Otherwise an editable email field posts VisibilityHolder(true) and
                            // goes back. Otherwise the featured screen opens.
                            if (view.isPasswordVisible()) {
                                view.navigateToSignUp();
                            } else if (view.isEmailEditable()) {
                                EventBus.getDefault().post(new VisibilityHolder(true));
                                view.navigateBack();
                            } else {
                                view.navigateToFeatured();
                            }
                        } catch (Exception ex) {
                            // Any exception thrown in the success path is caught and printed here
                            // rather than passed on.
                            ex.printStackTrace();
                        }
                    }

                    // A login failure resets the submit control and shows the "Password" error on
                    // the view.
                    @Override
                    public void onError(Throwable error, String errorMsg) {
                        if (view != null) {
                            view.toggleSubmitState();
                            view.showPasswordError("Password");
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (view != null) {
                            view.toggleSubmitState();
                            view.showPasswordError("Network");
                        }
                    }

                    // Copies the API key and user id from the response, plus the qrCode captured
                    // at submit time, into the shared AppState fields.
                    private void storeSession(LoginResponse data) {
                        AppState.apiKey = data.getApiKey();
                        AppState.userId = data.getUserId();
                        AppState.qrCode = qrCode;
                    }
                });
            }
        }, 300L);
    }


}
