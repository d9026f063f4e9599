/*
 * Wraps ApiRepository calls for the email dialog. Each send variant maps to one repository method
 * and passes the stored context, and the presenter picks the variant by dialog type.
 */
package com.wellatia.main.v7_mvp.email_dialog;

import android.content.Context;

import com.wellatia.main.di.ApiRepository;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.v7_mvp.base.ResultCallback;

public class EmailDialogApi {

    private ApiRepository service;

    private Context context;

    public EmailDialogApi(Context context) {
        this.context = context;

        service = ServiceLocator.getApiRepository();
    }

    public void sendEmail(String email, final ResultCallback<String> callback) {
        // If the locator returned no repository, the request is skipped and the callback is never
        // called, so the caller's loading state is left unchanged.
        if(service != null) {
            service.emailCheckinList(context, email, callback);
        }
    }

    /**
     * The content id goes to shareContent unchanged, and a null id is passed through as is.
     */
    public void sendContentEmail(String email, String contentId, final ResultCallback<String> callback) {
        if(service != null) {
            service.shareContent(context, email, contentId, callback);
        }
    }

    public void sendCanvasEmail(String email, String canvasId, final ResultCallback<String> callback) {
        if(service != null) {
            service.shareCanvas(context, email, canvasId, callback);
        }
    }

    public void sendEmailOnly(String email, final ResultCallback<String> callback) {
        if(service != null) {
            service.sendInvite(context, email, callback);
        }
    }

    public void sendEmailWithReceipt(String email, final ResultCallback<String> callback) {
        if(service != null) {
            service.emailNotes(context, email, callback);
        }
    }
}
