/*
 * Sends a password-reset request for an email through the ApiRepository that ServiceLocator
 * supplies.
 */
package com.wellatia.main.v7_mvp.login.reset_password;

import android.content.Context;

import com.wellatia.main.di.ApiRepository;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.v7_mvp.base.ResultCallback;

public class ResetPasswordModel {
    private ApiRepository api;
    private Context context;

    public ResetPasswordModel(Context context) {
        this.context = context;
        this.api = ServiceLocator.getApiRepository();
    }

    public void requestReset(String email, ResultCallback<String> callback) {
        // When no repository was available at construction, nothing is sent and the callback is
        // never called.
        if (api != null) {
            api.requestPasswordReset(context, email, callback);
        }
    }
}
