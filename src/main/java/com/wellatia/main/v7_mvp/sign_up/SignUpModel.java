/*
 * Wraps the shared API repository from the service locator for the sign-up flow. Each call
 * forwards the email, password, stored context and callback to the repository. If no repository
 * was available at construction, the call does nothing and the callback is never invoked.
 */
package com.wellatia.main.v7_mvp.sign_up;

import android.content.Context;

import com.wellatia.main.di.ApiRepository;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.model.LoginResponse;
import com.wellatia.main.v7_mvp.base.ResultCallback;

public class SignUpModel {

    private Context context;
    private ApiRepository repository;

    public SignUpModel(Context context) {
        this.context = context;
        repository = ServiceLocator.getApiRepository();
    }

    /**
     * The user id is obtained through the repository's sign-up call, which delivers it to the
     * callback.
     */
    public void getUserId(String email, String password, ResultCallback<Integer> callback) {
        if(repository != null){
            repository.signUp(context, email, password, callback);
        }
    }

    public void login(String email, String password, ResultCallback<LoginResponse> callback) {
        if(repository != null){
            repository.login(context, email, password, callback);
        }
   }
}
