/*
 * Drives the profile screen: showNetworkError starts an RxJava profile request on the io scheduler
 * and delivers its result on the main thread, and savePassword checks the three fields before
 * asking PasswordModel to change the password. Both paths end in calls on the view: setEmail plus
 * setupViews for the profile, and loading, message and navigation calls for the save. hideLoading
 * detaches the view and cancels the pending request, after which the methods that check for a view
 * return early.
 */
package com.wellatia.main.v7_mvp.profile.outside_event_profile;

import android.annotation.SuppressLint;
import android.content.Context;

import io.reactivex.disposables.Disposable;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.util.UserPrefs;
import com.wellatia.main.state.AppState;
import com.wellatia.main.v7_mvp.base.ResultCallback;
import com.wellatia.yum.pizzahut_apac.R;

import retrofit2.Response;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class ProfilePresenterImpl implements ProfileContract.ProfilePresenter {

    private PasswordModel model;
    private ProfileContract.ProfileView view;
    /**
     * Holds the latest profile subscription so hideLoading can cancel it.
     */
    private Disposable disposable;
    private final Context context;

    public ProfilePresenterImpl(Context context, ProfileContract.ProfileView view) {
        this.context = context;
        this.view = view;
        this.model = new PasswordModel(context);
    }

    @Override
    public void attachView(ProfileContract.ProfileView view) {
        this.view = view;
    }

    @Override
    public void hideLoading() {
        // The view is cleared first, so results that arrive after this are ignored by the null
        // checks below.
        view = null;

        if(disposable != null){
            disposable.dispose();
        }
    }

    @Override
    public void showNetworkError(){
        if (view == null) return;

        loadProfile();
    }

    @Override
    public void savePassword() {
        if (view == null) return;

        String currentPwd = view.getCurrentPassword(), newPwd = view.getNewPassword(), verifyPwd = view.getVerifyPassword();

        // A blank field ends the save without a message; the dimmed Save color already shows it.
        if (currentPwd.length() == 0 || newPwd.length() == 0 || verifyPwd.length() == 0) {
            return;
        }

        // The comparison is exact and case-sensitive on trimmed text, so "Abc" and "abc" give the
        // mismatch toast and send no request.
        if (!newPwd.equals(verifyPwd)) {
            view.showMessage(R.string.warn_password_not_match);
            return;
        }

        view.showLoading();
        if (model != null) {
            // Each outcome hides the loading dialog first; only onValue leaves the screen.
            model.changePassword(UserPrefs.getString2("apikey"), currentPwd, newPwd, new ResultCallback<JSONObject>() {
                @Override
                public void onError(Throwable value, String errorMessage) {
                    view.hideLoading();
                    view.showErrorDialog(errorMessage);
                }

                @Override
                public void onComplete() {
                    view.hideLoading();
                    view.showMessage(R.string.error_message_rest);
                }

                @Override
                public void onValue(JSONObject response) {
                    view.hideLoading();
                    view.showMessage(R.string.password_updated);
                    view.navigateBack();
                }
            });
        }
    }

    @SuppressLint("CheckResult")
    public void loadProfile() {
        if (view == null) return;

        // The request runs on the io scheduler, and its results come back on the main thread,
        // where the view can be touched.
        disposable = ServiceLocator
                .getApiService()
                .fetchProfile(AppState.apiKey, null)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        response -> handleProfileResponse(response),
                        error -> handleProfileError(error)
                );
    }

    @SuppressWarnings({"ConstantConditions"})
    private void handleProfileResponse(Response response) throws Exception {
        if (view == null) return;

        // A missing body, bad JSON or a missing "email" key throws here; RxJava routes that to the
        // error handler, so the fallback email is used.
        JSONObject jsonResponse = new JSONObject(((ResponseBody) response.body()).string());

        view.setEmail(jsonResponse.getString("email"));
        view.setupViews();
    }

    private void handleProfileError(Throwable throwable) {
        if (view == null) return;

        throwable.printStackTrace();

        // Falls back to the email held in AppState, so the screen still builds its views.
        view.setEmail(AppState.userEmail);
        view.setupViews();
    }

}
