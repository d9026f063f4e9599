/*
 * Loads exhibitor data for the details screen through the exhibitor repository from
 * ServiceLocator. Each load method subscribes the repository's stream on the io scheduler, moves
 * delivery to the Android main thread, and hands every event to the caller's Observer. As a
 * result, the caller can touch views in onNext and onComplete. The presenter itself holds no
 * results and no subscriptions.
 */
package com.wellatia.main.v7_mvp.exhibitor.details;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.content.Context;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.CDExhibitor;
import com.wellatia.main.shared.data.ExhibitorRepository;
import com.wellatia.main.shared.model.FloorplanLayout;

import java.util.List;

public class ExhibitorDetailsPresenter implements ExhibitorDetailsContract.Presenter
{
    private final Context context;
    /**
     * Fetched once at construction; every load passes it the same context.
     */
    private ExhibitorRepository repository;

    ExhibitorDetailsPresenter(Context context)
    {
        this.context = context;
        this.repository = ServiceLocator.getExhibitorRepository();
    }

    @Override
    public void loadBooth(int id, Observer<CDExhibitor> resultObserver)
    {
        // subscribeOn puts the repository work on an io thread, and observeOn makes the Observer's
        // callbacks run on the main thread.
        repository.loadExhibitor(context, id)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(resultObserver);
    }

    @Override
    public void loadBoothMaps(int id, Observer<List<FloorplanLayout>> resultObserver)
    {
        repository.loadBoothFloorplans(context, id)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(resultObserver);
    }

    @Override
    public void loadProductNames(int id, Observer<List<String>> resultObserver)
    {
        // The product names shown on screen come from the repository's product-category load for
        // this id.
        repository.loadProductCategories(context, id)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(resultObserver);
    }

    @Override
    public void showNetworkError()
    {

    }

    @Override
    public void attachView(ExhibitorDetailsContract.View2 view)
    {

    }

    @Override
    public void hideLoading()
    {

    }
}
