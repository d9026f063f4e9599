/*
 * Presenter that loads agenda items for the view it holds and hands them back to it.
 * showNetworkError and loadItems return early once the view reference is null, and hideLoading
 * sets it to null, so they do nothing until attachView supplies a view again.
 */
package com.wellatia.main.v7_mvp.agenda.content;

import android.content.Context;

import com.wellatia.main.greendao.ProfileRecord3;
import com.wellatia.main.v7_mvp.agenda.AgendaLoader;

import java.util.List;

public class AgendaContentPresenterImpl implements AgendaContentContract.AgendaContentPresenter {

    private Context context;

    private AgendaContentContract.AgendaContentView view;

    public AgendaContentPresenterImpl(Context context, AgendaContentContract.AgendaContentView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void attachView(AgendaContentContract.AgendaContentView view) {
        this.view = view;
    }

    @Override
    public void hideLoading() {
        view = null;
    }

    @Override
    public void showNetworkError() {
        if (view == null) return;

        // initViews runs before loadItems, so the view is set up before items arrive.
        view.initViews();

        loadItems();
    }

    @Override
    public void loadItems() {
        if (view == null) return;

        // Both query keys come from the view; afterwards the view gets showItems, refreshViews and
        // hideLoading in that order.
        List<ProfileRecord3> items = AgendaLoader.loadContents(
                view.getScheduleId(),
                view.getContentType()
        );

        view.showItems(items);
        view.refreshViews();
        view.hideLoading();
    }
}
