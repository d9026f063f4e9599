/*
 * Stores a context, the shared API repository from ServiceLocator and the given presenter as its
 * ViewCallback. That assignment compiles only because BMHistoryPresenter implements the empty
 * ViewCallback interface.
 */
package com.wellatia.main.v7_mvp.business_matching.history;

import android.content.Context;

import com.wellatia.main.di.ApiRepository;
import com.wellatia.main.di.ServiceLocator;

public class BmHistoryPresenterBase {

    private Context context;
    private ViewCallback view;
    private ApiRepository model;

    public BmHistoryPresenterBase(Context context, BMHistoryPresenter presenter) {
        this.context = context;
        this.model = ServiceLocator.getApiRepository();
        this.view = presenter;
    }

    public interface ViewCallback {

    }

}
