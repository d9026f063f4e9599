package com.wellatia.main.v7_mvp.exhibitor.popup;

import a.b.g_2;

import android.content.Context;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.ExtendedRecord2;
import com.wellatia.main.shared.data.ExhibitorRepository;

public class ExhibitorPopUpPresenterImpl implements ExhibitorPopUpContract.ExhibitorPopUpPresenter {

    private ExhibitorRepository dataSource;
    private final Context context;


    ExhibitorPopUpPresenterImpl(Context context) {
        this.context = context;
        this.dataSource = ServiceLocator.getDataStore();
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
    public void loadExhibitor(int id, g_2<ExtendedRecord2> subscriber) {
        dataSource.loadExhibitor(context, id)
                .b(a.b.h.a_2.b())
                .a(a.b.a.b.a_2.a())
                .c(subscriber);
    }
}
