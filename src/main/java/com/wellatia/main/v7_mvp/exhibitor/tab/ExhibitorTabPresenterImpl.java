/*
 * Drives the tab screen's one-time setup through the view it holds. showNetworkError runs the
 * setup, and hideLoading drops the view so later calls do nothing.
 */
package com.wellatia.main.v7_mvp.exhibitor.tab;

public class ExhibitorTabPresenterImpl implements ExhibitorTabContract.ExhibitorTabPresenter{

    ExhibitorTabContract.ExhibitorTabView view;

    public ExhibitorTabPresenterImpl (ExhibitorTabContract.ExhibitorTabView view) {
        this.view = view;
    }

    @Override
    public void attachView(ExhibitorTabContract.ExhibitorTabView view) {
        this.view=view;
    }

    @Override
    public void hideLoading() {
        view=null;
    }

    @Override
    public void showNetworkError() {
        if(view==null){
            return;
        }
        // Order matters: the tab strip is styled from the tab views that exist only after
        // setupViewPager.
        view.showExhibitorList();
        view.setupViewPager();
        view.setupTabStrip();
    }
}
