/*
 * Drives the edit-personnel screen. start prepares the view and then loads the personnel record;
 * when that load completes, the custom category fields are loaded next. Both loads run on RxJava's
 * io scheduler and deliver results on the Android main thread, and every callback first checks
 * that a view is attached, since detachView sets it to null. savePersonnel checks the edits and
 * uploads them as a multipart POST in an AsyncTask, then reports success or failure through the
 * view.
 */
package com.wellatia.main.v7_mvp.personnel.edit;

import io.reactivex.Observer;

import android.content.Context;
import android.os.AsyncTask;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.ExtendedRecord;
import com.wellatia.main.shared.model.CustomPersonnelField;
import com.wellatia.main.shared.model.PersonnelCategoryFieldText;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.view.CPersonnelCustomEditText;
import com.wellatia.main.state.ApiEndpoints;
import com.wellatia.main.state.AppState;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class EditPersonnelPresenterImpl implements EditPersonnelContract.EditPersonnelPresenter {

    /**
     * Nullable: set by the constructor or attachView, cleared by detachView; callbacks that arrive
     * later return early when it is null.
     */
    private EditPersonnelContract.EditPersonnelView view;
    private final Context context;
    private SavePersonnelTask saveTask;

    public EditPersonnelPresenterImpl(Context context,  EditPersonnelContract.EditPersonnelView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void attachView(EditPersonnelContract.EditPersonnelView view) {
        this.view = view;
    }

    @Override
    public void hideLoading() {
        detachView();
    }

    @Override
    public void showNetworkError() {
        start();
    }

    @Override
    public void detachView() {
        view = null;
    }

    /**
     * The view must read its arguments and build itself before loadPersonnel, because loading asks
     * the view for the personnel id.
     */
    @Override
    public void start() {
        if (view == null)
            return;

        view.readArguments();
        view.init();
        view.applyTheme();
        view.buildDialog();

        loadPersonnel();
    }

    public void loadPersonnel() {
        if (view == null)
            return;
        // Work runs on the io scheduler and callbacks on the main thread, so onNext and onComplete
        // may touch the view directly.
        ServiceLocator.getPersonnelLoader().fetchPersonnel(context, view.getPersonnelId())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onNext(Object o) {
                        handleRecord((ExtendedRecord) o);
                    }

                    // Stores the record on the view; fields are filled only later in onComplete.
                    public void handleRecord(ExtendedRecord e) {
                        if (view == null)
                            return;
                        view.setPersonnel(e);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only printed; under RxJava's contract onComplete then never
                        // runs, so fields stay empty and custom fields are not loaded.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        if (view == null)
                            return;
                        // Custom fields are loaded here, not in start, because loadCustomFields
                        // reads view.getPersonnel().getSpeaker(), which exists only after
                        // setPersonnel.
                        view.populateFields();
                        loadCustomFields();
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                    }
                });
    }

    public void loadCustomFields() {
        if (view == null)
            return;
        ServiceLocator.getPersonnelLoader().fetchCustomFields(context, view.getPersonnelId()
                        , view.getPersonnel().getSpeaker()).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onNext(Object o) {
                        handleCustomFields((List) o);
                    }

                    public void handleCustomFields(List<CustomPersonnelField> listPersonnelFields) {
                        if (view == null)
                            return;
                        view.setCustomFields(listPersonnelFields);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    // Builds one CPersonnelCustomEditText for each custom field, starting from the
                    // field's own value.
                    @Override
                    public void onComplete() {
                        if (view == null)
                            return;
                        List<CPersonnelCustomEditText> listCPersonnelCustomEditText = new ArrayList<>();
                        for (CustomPersonnelField categoryFields :  view.getCustomFields()) {
                            String value = categoryFields.getValue();
                            // a saved text for the same field overrides the default value
                            if (view.getCategoryFieldTexts() != null
                                    && view.getCategoryFieldTexts().size() > 0) {
                                for (PersonnelCategoryFieldText fieldText : view.getCategoryFieldTexts()) {
                                    // Every text is checked and the last match wins: field id 5
                                    // with default "A" and texts (5, "B") then (5, "C") ends as
                                    // "C".
                                    if (fieldText.getFieldId() == categoryFields.getFieldId())
                                        value = fieldText.getText();
                                }
                            }
                            listCPersonnelCustomEditText.add(new CPersonnelCustomEditText(context, categoryFields.getFieldId(), categoryFields.getLabel(), value));
                        }
                        view.setCustomEditTexts(listCPersonnelCustomEditText);

                        // setCustomEditTexts must come first, since savePersonnel later reads the
                        // same list through getCustomEditTexts.
                        view.addCustomFields();
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                    }
                });
    }

    @Override
    public void savePersonnel(){
        // Nothing is sent unless the view reports changes, and an invalid email stops the save
        // with a toast before any network work starts.
        if (view == null
                || !view.isChanged())
            return;

        if (!AppUtils.isValidEmail(view.getEmail())) {
            view.showToast(R.string.error_email_invalid);
            return;
        }

        try {
            // A new task is made on every save because an AsyncTask instance can be executed only
            // once; the thread-pool executor lets it run in parallel with other tasks.
            saveTask = new SavePersonnelTask();
            saveTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    protected class SavePersonnelTask extends AsyncTask<Void, Void, Response> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before doInBackground, so the loading state shows before the
            // request starts.
            view.showLoading();
        }

        @Override
        protected Response doInBackground(Void... voids) {
            return uploadPersonnel(voids);
        }

        @Override
        protected void onPostExecute(Response response) {
            onUploadComplete(response);
        }

        /**
         * Runs on a background thread and returns the HTTP response, or null if building or
         * sending the request throws.
         */
        protected Response uploadPersonnel(Void... voids) {

            Response response = null;
            try {
                JSONObject objPersonnelForm = new JSONObject();
                objPersonnelForm.put("personnelid", view.getPersonnel().getPersonnelId());
                objPersonnelForm.put("userid", view.getPersonnel().getUserId());
                objPersonnelForm.put("speaker", view.getPersonnel().getSpeaker());
                objPersonnelForm.put("firstname", view.getFirstName());
                objPersonnelForm.put("lastname", view.getLastName());
                // The title is sent under the key department and the phone number under office.
                objPersonnelForm.put("department", view.getTitle());
                objPersonnelForm.put("office", view.getPhone());
                objPersonnelForm.put("email", view.getEmail());
                objPersonnelForm.put("address", view.getAddress());
                objPersonnelForm.put("description", view.getBiographyHtml());

                JSONArray jsonArray = new JSONArray();
                JSONObject jsonObject;
                if (view.getCustomEditTexts() != null
                        && view.getCustomEditTexts().size() > 0) {
                    for (CPersonnelCustomEditText cPersonnelCustomEditText : view.getCustomEditTexts()) {
                        jsonObject = new JSONObject();
                        jsonObject.put("speakercategoryfieldid", cPersonnelCustomEditText.getId());
                        // Each custom value is trimmed, so "  Chef " is sent as "Chef".
                        jsonObject.put("text", cPersonnelCustomEditText.getEditText().getText().toString().trim());
                        jsonArray.put(jsonObject);
                    }
                }

                JSONObject objMediaGallery = new JSONObject();
                objMediaGallery.put("instanceid", AppState.instanceId);
                objMediaGallery.put("apikey", AppState.apiKey);
                objMediaGallery.put("personnel", objPersonnelForm);
                objMediaGallery.put("speakercategoryfieldtexts", jsonArray);

                MediaType MEDIA_TYPE = MediaType.parse("image/png");
                // The personnel object and the field-text array go as JSON strings in separate
                // form parts next to instanceid and apikey.
                MultipartBody.Builder builder = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("instanceid", AppState.instanceId)
                        .addFormDataPart("apikey", AppState.apiKey)
                        .addFormDataPart("personnel", objPersonnelForm.toString())
                        .addFormDataPart("speakercategoryfieldtexts", jsonArray.toString())
                        ;

                // The media part is added only when the view has an image file, uploaded as
                // profile.png with type image/png.
                if (view.getImageFile() != null)
                    builder.addFormDataPart("media", "profile.png", RequestBody.create(MEDIA_TYPE, view.getImageFile()));

                RequestBody postBody = builder.build();

                OkHttpClient client = new OkHttpClient();

                Request request = new Request.Builder()
                        .url(ApiEndpoints.editPersonnelUrl)
                        .post(postBody)
                        .build();

                // execute blocks until the response arrives, which is allowed only because this
                // runs off the main thread.
                response = client.newCall(request).execute();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return response;
        }

        protected void onUploadComplete(Response response) {

            super.onPostExecute(response);

            try {

                // The user may have left the screen during the upload, so nothing is shown once
                // the view is detached.
                if (view == null)
                    return;

                view.hideLoading();
                // A null response, from any exception while uploading, and any non-2xx status both
                // lead to the same error toast.
                if (response != null
                        && response.isSuccessful()) {
                    view.showUpdateDialog();
                } else {
                    view.showToast(R.string.error_message_rest);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
