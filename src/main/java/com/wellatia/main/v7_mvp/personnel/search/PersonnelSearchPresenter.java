/*
 * Runs the personnel search for a view that implements PersonnelSearchContract.View. start calls
 * the view back to read its module id, set up the list and theme, and bind the search box.
 * performSearch either queries the service locator's personnel loader in the background or, for a
 * blank query, shows an empty list. Results return on the main thread to onResultsLoaded, which
 * shows either the empty state or the items. The presenter keeps one view reference and the latest
 * subscription, and detachView clears both.
 */
package com.wellatia.main.v7_mvp.personnel.search;

import android.content.Context;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.model.PersonnelItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PersonnelSearchPresenter implements PersonnelSearchContract.Presenter
{
    private PersonnelSearchContract.View view;
    /**
     * Holds only the most recent search subscription, which detachView disposes.
     */
    private Disposable disposable;
    private Context context;

    public PersonnelSearchPresenter(Context context, PersonnelSearchContract.View view)
    {
        this.context = context;
        this.view = view;
    }

    @Override
    public void attachView(PersonnelSearchContract.View view)
    {
        this.view = view;
    }

    @Override
    public void hideLoading()
    {
        detachView();
    }

    @Override
    public void showNetworkError()
    {
        start();
    }

    @Override
    public void detachView()
    {
        view = null;

        if (disposable != null)
        {
            disposable.dispose();
        }
    }

    @Override
    public void start()
    {
        // start, performSearch and onResultsLoaded all return early once detachView has set the
        // view to null.
        if (view == null)
        {
            return;
        }

        view.readModuleId();

        view.initList();
        view.applyTheme();

        view.bindSearchText();
    }

    @Override
    public void performSearch()
    {
        if (view == null)
        {
            return;
        }

        view.showLoading();

        // Only a query with visible characters is searched, so "  " trims to length 0 and takes
        // the clearing branch instead.
        if (view.getQuery().trim().length() > 0)
        {
            // The search runs on the io scheduler, and observeOn moves the callbacks to the main
            // thread so they can touch the view.
            disposable = ServiceLocator.getPersonnelLoader().search(view.getModuleId(), view.getQuery())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(list -> PersonnelSearchPresenter.this.onResultsLoaded(list),
                            e -> PersonnelSearchPresenter.this.onLoadError(e));
        }
        else
        {
            // A blank query shows an empty list with the empty state hidden, rather than a "no
            // results" screen.
            view.hideEmptyState();

            view.hideLoading();

            view.setPersonnelItems(new ArrayList<>());
            view.showResults();
        }
    }

    private void onResultsLoaded(List<PersonnelItem> items)
    {
        if (view == null || items == null)
        {
            return;
        }

        // An empty result only shows the empty state and leaves the previously set items in place.
        if (items.size() == 0)
        {
            view.showEmptyState();
        }
        else
        {
            view.hideEmptyState();
            view.setPersonnelItems(items);
            view.showResults();
        }

        view.hideLoading();
    }

    private void onLoadError(Throwable throwable)
    {
        view.hideLoading();

        throwable.printStackTrace();
    }
}
