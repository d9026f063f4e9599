/*
 * Runs the guest field screen's network work on RxJava: requests run on the io scheduler, and
 * results are handled on the Android main thread, where they call back into the view.
 * showNetworkError starts the form fetch. Each fetch result either renders all fields or, while
 * the view reports a changed photo, swaps in only the edited item. uploadPhoto sends the picked
 * file as multipart and then fetches again; submitAnswers posts the answers as JSON. The
 * onboarding flag chooses the onboarding or the regular form endpoints for both fetch and submit.
 */
package com.wellatia.main.v7_mvp.profile.event_profile.custom_fields;

import io.reactivex.Observable;

import android.annotation.SuppressLint;
import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.util.api.ApiService;
import com.wellatia.main.state.AppState;
import com.wellatia.main.v7_mvp.profile.GuestItems;
import com.wellatia.yum.pizzahut_apac.R;

import retrofit2.Response;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GuestFieldPresenterImpl
        implements GuestFieldContract.GuestFieldPresenter {
    private GuestFieldContract.GuestFieldView view;
    private Context context;

    public GuestFieldPresenterImpl(Context context, GuestFieldContract.GuestFieldView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void attachView(GuestFieldContract.GuestFieldView view) {
        this.view = view;
    }

    /**
     * Drops the view, after which showNetworkError, fetchFields and uploadPhoto return early.
     */
    @Override
    public void hideLoading() {
        view = null;
    }

    @Override
    public void showNetworkError() {
        if (view == null) {
            return;
        }
        fetchFields();
        view.setupTheme();
    }

    /**
     * The body is {"apikey", "instanceid", "customFields"}. A JSONException means no request is
     * sent, and it is reported nowhere. The view must be attached here.
     */
    @Override
    public void submitAnswers(JSONArray customFields) {
        try {
            JSONObject body = new JSONObject();
            body.put("apikey", AppState.apiKey);
            body.put("instanceid", AppState.instanceId);
            body.put("customFields", customFields);

            String jsonBody = body.toString();
            RequestBody request = RequestBody.create(MediaType.parse("application/json"), jsonBody);

            ApiService apiService = ServiceLocator.getApiService();

            Observable<Response<ResponseBody>> call;
            if (view.isOnboarding()) {
                call = apiService.updateAppOnboardingForm(request);
            } else {
                call = apiService.updateAppFormFields(request);
            }

            call
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(response -> onSubmitResponse(response), error -> onSubmitError(error));

        } catch (JSONException e) {
        }
    }

    private void onSubmitError(Throwable error) {
        error.printStackTrace();
        if (view == null) {
            return;
        }
        view.hideLoading();
        view.showMessage(R.string.error_message_rest);
    }

    /**
     * Old errors are cleared before new ones are shown. A 500 status carries the validation errors
     * under "error". Every other status takes the success path. An exception thrown here, such as
     * from malformed error JSON, is passed by RxJava to onSubmitError.
     */
    private void onSubmitResponse(Response<ResponseBody> response) throws Exception {
        view.clearErrors();
        view.hideLoading();
        if (response.code() == 500) {
            String json = response.errorBody().string();
            JSONObject error = new JSONObject(json).getJSONObject("error");
            if (error != null) {
                view.showInvalidAnswers(error);
            }
        } else {
            view.showUpdateDialog();
            view.setLoading(false);
        }
    }

    @SuppressLint("CheckResult")
    public void fetchFields() {
        if (view == null) {
            return;
        }
        ApiService apiService = ServiceLocator.getApiService();
        Observable<Response<ResponseBody>> call;
        if (view.isOnboarding()) {
            call = apiService.getAppOnboardingForm(
                    AppState.apiKey, AppState.instanceId, null);
        } else {
           call = apiService.getAppForm(
                   AppState.apiKey, AppState.instanceId, null);
        }

        call
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(response -> onFieldsResponse(response), Throwable::printStackTrace);
    }

    /**
     * The body is parsed by LoganSquare into GuestItems, and the photo-changed flag picks a
     * partial update or a full render. Any exception is only printed by the subscriber.
     */
    private void onFieldsResponse(Response<ResponseBody> response)
            throws Exception {
        ResponseBody responseBody = response.body();

        GuestItems items = LoganSquare.parse(responseBody.string(), GuestItems.class);

        if (view.isPhotoChanged()) {
            view.updateItem(items);
            view.refreshPhotoField();

        } else {
            view.setItems(items);
            view.renderFields();
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void uploadPhoto() {
        if (view == null) {
            return;
        }
        MultipartBody.Part body = MultipartBody.Part.createFormData(
                (view.isMediaPhoto() ? "media" : "businesscard"),
                view.getPhotoFile().getName(),
                RequestBody.create(MediaType.parse("image/*"), view.getPhotoFile()));

        ServiceLocator.getApiService()
                .updateInstanceProfilePhoto(
                        RequestBody.create(MediaType.parse("text/plain"), AppState.apiKey),
                        RequestBody.create(MediaType.parse("text/plain"), AppState.instanceId),
                        body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(response -> onUploadResponse(response), error -> onUploadError(error));
    }

    /**
     * Refetches whatever the status code is; because photoChanged is set, that fetch updates only
     * the edited field.
     */
    private void onUploadResponse(Response<ResponseBody> response) {
        fetchFields();
    }

    /**
     * refreshPhotoField is not reached here, so the view's photoChanged flag stays set.
     */
    private void onUploadError(Throwable error) {
        error.printStackTrace();
        if (view == null) {
            return;
        }
        view.showMessage(R.string.error_message_rest);
    }
}
