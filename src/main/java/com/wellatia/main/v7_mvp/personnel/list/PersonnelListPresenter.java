/*
 * Drives a personnel list screen: it reads a module, its categories and their personnel from the
 * loader that ServiceLocator returns, pushes them into the view, and refreshes from the network
 * through PersonnelListRepository. showNetworkError runs the screen's setup in a fixed order:
 * arguments, module title, views, swipe refresh, theme, and then categories, which in turn load
 * the first category's personnel. Each view-facing method returns early once the view field is
 * null. hideLoading sets that field to null and disposes the stored save subscription, so calls
 * made after it do nothing.
 */
package com.wellatia.main.v7_mvp.personnel.list;

import io.reactivex.SingleObserver;

import android.content.Context;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.CounterRecord;
import com.wellatia.main.greendao.DetailRecord;
import com.wellatia.main.greendao.ExtendedRecord;
import com.wellatia.main.v7_mvp.base.ResultCallback;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;

import org.json.JSONObject;

public class PersonnelListPresenter implements PersonnelListContract.PersonnelListPresenter {

    /**
     * Holds only the latest save subscription, replaced in each onSubscribe, so hideLoading
     * disposes at most that one.
     */
    private io.reactivex.disposables.Disposable disposable;
    private Context context;
    private PersonnelListRepository service;
    private PersonnelListContract.PersonnelListView view;

    public PersonnelListPresenter(Context context, PersonnelListContract.PersonnelListView view){
        this.context = context;
        this.view= view;
        service=new PersonnelListRepository(context);
    }

    @Override
    public void attachView(PersonnelListContract.PersonnelListView view) {
        this.view=view;
    }
    @Override
    public void hideLoading() {
        // Clearing the view makes every later load method and network callback that checks it
        // return early instead of touching a detached screen.
        view=null;
        if(disposable!=null)
        disposable.dispose();
    }
    @Override
    public void showNetworkError() {
        if(view==null) return;
        // Arguments are read first because the loads below ask the view for its module id.
        view.readArguments();
        loadPersonnelInfo();
        view.setupViews();
        view.setupSwipeRefresh();
        view.applyTheme();
        loadCustomFields();

    }

    public void loadPersonnelInfo() {
        if(view==null) return;
        DetailRecord info = ServiceLocator.getPersonnelLoader().getModule(view.getModuleId());
        view.showError(info.getModulename());
    }

    public void loadCustomFields() {
        if(view==null) return;
        List<CounterRecord> categories = ServiceLocator.getPersonnelLoader().getCategories(view.getModuleId());

        // A null list stops here without touching the view, while an empty list shows the empty
        // state below.
        if(categories ==null){
            return;
        }

        if (categories.size() == 0){

            view.showEmptyState();

        } else {

            view.setCategories(categories);
            // The first category becomes the selected one, and loadPersonnel reads it back through
            // getSelectedCategoryId; for categories with ids 7 and 9, personnel for 7 are loaded.
            view.setSelectedCategoryId(categories.get(0).getSpeakercategoryid());
            view.showCategories();

            loadPersonnel();

        }

    }

    @Override
    public void loadPersonnel(){
        if(view==null) return;
        view.showLoading();
        List<ExtendedRecord> personnels = ServiceLocator.getPersonnelLoader().getPersonnelByCategory(view.getModuleId(),view.getSelectedCategoryId());

        // On null only the spinner is hidden; the list and the empty state keep whatever they
        // showed before.
        if(personnels==null){
            view.hideLoading();
            return;
        }
        if (personnels.size() == 0){
            view.showEmptyState();
        }
        else {
            view.setPersonnel(personnels);
            view.showPersonnel();
            view.hideEmptyState();
        }
        view.hideLoading(); }

    @Override
    public List<ExtendedRecord> getPersonnelForModule(int moduleId){

        return ServiceLocator.getPersonnelLoader().getPersonnelByModule(moduleId);

    }

    @Override
    public void refreshPersonnel() {
        if(view==null) return;
        if(service!=null)
        service.fetchPersonnels(new ResultCallback<JSONObject>() {
            @Override
            public void onError(Throwable e, String errorMsg) {
                if(view==null) return;
                view.hideLoading();
                view.hideRefreshing();
                view.showMessage(R.string.error_message_rest);
            }

            @Override
            public void onComplete() {
                if(view==null) return;
                view.hideLoading();
                view.hideRefreshing();
                view.showMessage(R.string.error_message_internet);
            }

            @Override
            public void onValue(JSONObject value) {
                try {
                    // Saving runs on an io thread and its result arrives on the Android main
                    // thread, where a non-null result reloads categories and then personnel.
                    ServiceLocator.getPersonnelLoader().savePersonnel(value)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new SingleObserver<JSONObject>() {
                                @Override
                                public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                                    PersonnelListPresenter.this.disposable=disposable;
                                }

                                @Override
                                public void onSuccess(JSONObject value) {
                                    if (value == null) {
                                        return;
                                    } else {
                                        loadCustomFields();
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    view.hideLoading();
                                    e.printStackTrace();
                                }
                            });
                    // The refresh indicator is hidden right after subscribing, without waiting for
                    // the save to finish.
                    if(view!=null) view.hideRefreshing();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
