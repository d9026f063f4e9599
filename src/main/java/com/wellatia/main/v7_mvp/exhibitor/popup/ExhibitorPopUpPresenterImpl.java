/*
 * Loads a single exhibitor for the pop-up from the shared exhibitor repository; the lifecycle
 * hooks required by the base presenter are left empty.
 */
package com.wellatia.main.v7_mvp.exhibitor.popup;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.content.Context;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.CDExhibitor;
import com.wellatia.main.shared.data.ExhibitorRepository;

public class ExhibitorPopUpPresenterImpl implements ExhibitorPopUpContract.ExhibitorPopUpPresenter {

    private ExhibitorRepository dataSource;
    private final Context context;


    ExhibitorPopUpPresenterImpl(Context context) {
        this.context = context;
        this.dataSource = ServiceLocator.getExhibitorRepository();
    }

    @Override
    public void attachView(ExhibitorPopUpContract.ExhibitorPopUpView view) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showNetworkError() {

    }

    @Override
    public void loadExhibitor(int id, Observer<CDExhibitor> subscriber) {
        // The repository query runs on the IO scheduler and results are delivered on the Android
        // main thread, so the observer may update views directly; the subscription is handed
        // straight to the caller's observer.
        dataSource.loadExhibitor(context, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
