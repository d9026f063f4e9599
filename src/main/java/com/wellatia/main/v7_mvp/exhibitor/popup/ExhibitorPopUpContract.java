/*
 * Pairs a view with no methods and a presenter that loads one exhibitor by id, pushing the result
 * into a caller's RxJava observer.
 */
package com.wellatia.main.v7_mvp.exhibitor.popup;

import io.reactivex.Observer;

import com.wellatia.main.greendao.CDExhibitor;
import com.wellatia.main.v7_mvp.base.MvpPresenter;

class ExhibitorPopUpContract {

    interface ExhibitorPopUpView {

    }

    interface ExhibitorPopUpPresenter extends MvpPresenter<ExhibitorPopUpView> {

        void loadExhibitor(int id, Observer<CDExhibitor> subscriber);

    }

}
