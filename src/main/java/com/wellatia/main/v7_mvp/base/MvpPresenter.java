package com.wellatia.main.v7_mvp.base;

/**
 * Presenter contract, typed by view, with network-error and loading hooks.
 */
public interface MvpPresenter<ViewT> {

    void attachView(ViewT view);

    void showNetworkError();

    void hideLoading();
}
