/*
 * Forwards email checks, password logins and guest credential lookups to the ApiRepository that
 * ServiceLocator provides, passing along the context given at construction.
 */
package com.wellatia.main.v7_mvp.login;

import android.content.Context;

import com.wellatia.main.di.ApiRepository;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.model.LoginResponse;
import com.wellatia.main.v7_mvp.base.ResultCallback;

import org.json.JSONObject;

public class LoginService {
    private Context context;
    private ApiRepository api;

    public LoginService(Context context) {
        this.context = context;
        // The repository is looked up once. If it is null, each method does nothing and the
        // callback is never passed on, so none of its methods run.
        this.api = ServiceLocator.getApiRepository();
    }

    public void checkEmail(String userEmail, ResultCallback<LoginResponse> resultCallback) {
        if (api != null) {
            api.checkUser(context,
                    userEmail,
                    resultCallback);
        }
    }

    public void login(String email, String password, ResultCallback<LoginResponse> resultCallback) {
        if (api != null) {
            api.login(context,
                    email,
                    password,
                    resultCallback);
        }
    }


    public void fetchCredentials(String codeId, ResultCallback<JSONObject> resultCallback) {
        if (api != null) {
            api.getGuestCredentials(context,
                    codeId,
                    resultCallback);
        }
    }
}
