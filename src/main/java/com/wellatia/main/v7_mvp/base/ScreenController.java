package com.wellatia.main.v7_mvp.base;

/**
 * View contract: integer message display, loading indicator, network error state.
 */
public interface ScreenController<T extends MvpPresenter> {

    void showMessage(int message);

    void showLoading();

    void hideLoading();

    void showNetworkError();
}
