/*
 * Defines the two sides of the email dialog. View2 holds staged values, reads user input and
 * intent extras and shows widgets, while Presenter drives it through start, sendEmail and
 * downloadFile.
 */
package com.wellatia.main.v7_mvp.email_dialog;

import com.wellatia.main.v7_mvp.base.MvpPresenter;
import com.wellatia.main.v7_mvp.base.ScreenController;

public class EmailDialogContract {
    /**
     * Setters only store values; populateViews and showDisclaimer move them into the widgets, so
     * callers set values first and render afterwards.
     */
    interface View2 extends ScreenController<Presenter> {

        void populateViews();

        void setEmail(String email);
        void setRememberEmail(boolean rememberEmail);
        void applyStyles();
        void setDisclaimerText(String disclaimerText);
        void setLoading(boolean isLoading);
        void setDisclaimerShown(boolean isShown);
        void setSuccessMessage(String text);
        void setFilePath(String filePath);
        void setFileName(String fileName);
        void readIntentExtras();
        void showDisclaimer();
        void finishActivity();
        void updateLoadingVisibility();
        void showDownloadOption();

        String getEmail();
        boolean isRememberEmail();
        int getType();
        boolean isLoading();
        String getFilePath();
        String getFileName();
        String getCanvasId();
        String getContentId();
        void showSuccessDialog();
    }

    interface Presenter extends MvpPresenter<View2> {
        void start();

        void detachView();

        void sendEmail();
        void downloadFile();
    }
}
