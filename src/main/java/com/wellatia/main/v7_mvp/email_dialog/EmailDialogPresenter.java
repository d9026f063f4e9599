/*
 * Drives the email dialog. start() reads the intent extras and stages the success message,
 * remembered address and disclaimer on the view, then renders and styles it. For type 1 it also
 * starts a background lookup of the content record, whose file path and name feed downloadFile.
 * sendEmail checks the typed address, saves or clears it in the "rememberedEmail" preferences,
 * routes it to the EmailDialogApi method chosen by type and shows the success dialog. Most methods
 * return early when the view reference is null, so after detachView they do nothing.
 */
package com.wellatia.main.v7_mvp.email_dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.wellatia.main.greendao.ProfileRecord3;
import com.wellatia.main.greendao.CDContentDao;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.FileUtils;
import com.wellatia.main.shared.util.UserPrefs;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.v7_mvp.base.ResultCallback;
import com.wellatia.yum.pizzahut_apac.R;

import java.io.File;

public class EmailDialogPresenter implements EmailDialogContract.Presenter {

    private EmailDialogContract.View2 view;

    private EmailDialogApi api;

    private final Context context;

    /**
     * Holds the lookup started by startPdfLoad; each call replaces it with a fresh task.
     */
    private PdfLoadTask pdfLoadTask;

    public EmailDialogPresenter(Context context, EmailDialogContract.View2 view) {
        this.context = context;
        this.view = view;
        this.api = new EmailDialogApi(context);
    }

    @Override
    public void attachView(EmailDialogContract.View2 view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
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
    public void start() {
        if (view == null) {
            return;
        }

        view.readIntentExtras();
        // Only type 1 marks the disclaimer as shown, and it is also the only type that loads a PDF
        // and offers a download.
        view.setDisclaimerShown(view.getType() == 1);

        // showSuccessMessage and loadRememberedEmail only stage values through setters, so
        // populateViews must run after them for those values to reach the widgets.
        showSuccessMessage();
        loadRememberedEmail();
        loadDisclaimer();

        view.populateViews();
        view.applyStyles();

        if (view.getType() == 1) {
            startPdfLoad();
            view.showDownloadOption();
        }
    }

    public void startPdfLoad() {
        if (view == null) {
            return;
        }

        pdfLoadTask = new PdfLoadTask();
        pdfLoadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void showSuccessMessage() {
        if (view == null) {
            return;
        }

        String text = AppUtils.getConfigString("email_success_body");
        // A config value that is empty or "0" falls back to the bundled success string.
        if (text.isEmpty() || text.equals("0")) {
            text = AppUtils.translate(context.getString(R.string.email_success_message));
        }

        view.setSuccessMessage(AppUtils.translate(text));
    }

    public void loadRememberedEmail() {
        if (view == null) {
            return;
        }

        SharedPreferences prefs = context.getSharedPreferences("rememberedEmail", Context.MODE_PRIVATE);
        // An address saved by an earlier send takes precedence; AppState.userEmail is used only
        // when nothing is stored.
        String email = prefs.getString("email", AppState.userEmail);

        // matches("") is true only for the empty string. In that case the account address is used
        // and the remember box stays unticked; any non-empty value instead prefills the field with
        // the box ticked.
        if (email.matches("")) {
            email = UserPrefs.getString("user_email");

            // Addresses on this fixed domain are blanked so that the field starts empty.
            if (email.endsWith("@corp.example")) {
                email = ""; // display nothing
            }
        } else {
            view.setRememberEmail(true);
        }

        view.setEmail(email);
    }

    public void loadDisclaimer() {
        if (view == null) {
            return;
        }

        String disclaimer = AppUtils.getConfigText("email_disclaimer_body");
        // The translated text is always staged, but the checkbox is shown only when the raw config
        // text is non-empty.
        view.setDisclaimerText(AppUtils.translate(disclaimer));

        if (!disclaimer.matches("")) {
            view.showDisclaimer();
        }
    }

    @Override
    public void sendEmail() {
        if (view == null) {
            return;
        }

        String email = view.getEmail();

        // An empty entry, including a whitespace-only one trimmed by getEmail, ends the call with
        // no feedback.
        if(email.matches("")) {
            return;
        }

        // The loading flag turns a second tap during a send into a no-op.
        if (!view.isLoading()) {
            view.setLoading(true);
            view.updateLoadingVisibility();

            SharedPreferences prefs = context.getSharedPreferences("rememberedEmail", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();

            // If ticked, the address is stored for the next launch. If unticked, the whole
            // preference file is cleared, synchronously through commit.
            if (view.isRememberEmail()) {
                editor.putString("email", email);
                editor.apply();
            } else {
                editor.clear();
                editor.commit();
            }

            // The type picks the endpoint: 1 shares content by contentId, 2 shares a canvas by
            // canvasId, 3 calls sendEmailOnly, 4 calls sendEmail and 5 calls sendEmailWithReceipt.
            // Any other value, such as -1, dispatches nothing.
            switch (view.getType()) {
                case 1: {
                    if (api != null) {
                        api.sendContentEmail(email, view.getContentId(), new ResultCallback<String>() {
                            @Override
                            public void onValue(String contentId) {

                            }

                            @Override
                            public void onError(Throwable throwable, String s) {
                                onSendError();
                            }

                            @Override
                            public void onComplete() {
                                onSendError();
                            }
                        });
                    }
                } break;

                case 2: {
                    if (api != null) {
                        api.sendCanvasEmail(email, view.getCanvasId(), new ResultCallback<String>() {
                            @Override
                            public void onValue(String s) {

                            }

                            @Override
                            public void onError(Throwable throwable, String s) {
                                onSendError();
                            }

                            @Override
                            public void onComplete() {
                                onSendError();
                            }
                        });
                    }
                } break;

                case 3: {
                    if (api != null) {
                        api.sendEmailOnly(email, new ResultCallback<String>() {
                            @Override
                            public void onValue(String s) {

                            }

                            @Override
                            public void onError(Throwable throwable, String s) {
                                onSendError();
                            }

                            @Override
                            public void onComplete() {
                                onSendError();
                            }
                        });
                    }
                } break;

                case 4: {
                    if (api != null) {
                        api.sendEmail(email, new ResultCallback<String>() {
                            @Override
                            public void onValue(String s) {
                            }

                            @Override
                            public void onError(Throwable throwable, String s) {
                                onSendError();
                            }

                            @Override
                            public void onComplete() {
                                onSendError();
                            }
                        });
                    }
                } break;

                case 5: {
                    if (api != null) {
                        api.sendEmailWithReceipt(email, new ResultCallback<String>() {
                            @Override
                            public void onValue(String s) {
                            }

                            @Override
                            public void onError(Throwable throwable, String s) {
                                onSendError();
                            }

                            @Override
                            public void onComplete() {
                                onSendError();
                            }
                        });
                    }
                } break;
            }

            // Reached right after the request is dispatched; the callbacks run independently of
            // this call.
            view.showSuccessDialog();
        }
    }

    /**
     * Clears the loading state, shows the generic error toast and closes the screen; with no view
     * attached it does nothing.
     */
    public void onSendError() {
        if (view == null) {
            return;
        }

        view.setLoading(false);
        view.updateLoadingVisibility();

        AppUtils.showErrorToast(AppUtils.translate(context.getString(R.string.error_message_rest)));

        view.finishActivity();
    }

    @Override
    public void downloadFile() {
        try {
            // The name comes from PdfLoadTask. Until that task has run, the null name makes this
            // File constructor throw, and the catch below shows the failure toast.
            File file = new File(AppState.cachePath, view.getFileName());

            // If a cached copy exists, it is copied into Downloads as a PDF and the toast reports
            // whether the copy worked. Otherwise the file is fetched from the stored path under
            // the same name.
            if (file.exists()) {
                boolean success = file.exists() && FileUtils.copyToDownloads(file.getAbsolutePath(), "application/pdf");

                String messageKey = success ? context.getString(R.string.file_copied) : context.getString(R.string.file_copied_failed);

                AppUtils.showToast(AppUtils.translate(messageKey));
            }
            else {
                FileUtils.downloadFile(context, view.getFilePath(), view.getFileName());
                AppUtils.showToast(R.string.file_copied);
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showToast(AppUtils.translate(context.getString(R.string.file_copied_failed)));
        }


    }

    protected class PdfLoadTask extends AsyncTask<Void, Void, ProfileRecord3> {
        ProfileRecord3 content;
        /**
         * Captured on the main thread in onPreExecute so that doInBackground never touches the
         * view.
         */
        Object contentId;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (view != null) {
                contentId = view.getContentId();
            }
        }

        @Override
        protected ProfileRecord3 doInBackground(Void... params) {
            // Matches both the content id and the current instance id; unique() returns the single
            // match, or null when there is none.
            content = DatabaseHelper.daoSession.getCDContentDao().queryBuilder()
                    .where(CDContentDao.Properties.id.eq(contentId),
                    CDContentDao.Properties.instanceId.eq(AppState.instanceId)).unique();

            return content;
        }

        @Override
        protected void onPostExecute(ProfileRecord3 c) {
            // Runs on the main thread, so the view setters are called there.
            onContentLoaded(c);
        }

        protected void onContentLoaded(ProfileRecord3 content) {
            super.onPostExecute(content);

            if (view == null) {
                return;
            }

            String filePath = FileUtils.getTranslatedFilePath(content);
            // Keeps the text after the last slash, so "/cache/docs/menu.pdf" gives "menu.pdf".
            // With no slash, lastIndexOf returns -1, so the whole path is kept.
            String name = filePath.substring(filePath.lastIndexOf("/") + 1);

            view.setFilePath(filePath);
            view.setFileName(name);
        }
    }
}
