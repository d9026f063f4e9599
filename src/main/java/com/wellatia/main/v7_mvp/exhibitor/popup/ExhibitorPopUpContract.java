package com.wellatia.main.v7_mvp.exhibitor.popup;

import a.b.g_2;

import com.wellatia.main.greendao.ExtendedRecord2;
import com.wellatia.main.v7_mvp.base.MvpPresenter;

class ExhibitorPopUpContract {

    interface ExhibitorPopUpView {

    }

    interface ExhibitorPopUpPresenter extends MvpPresenter<ExhibitorPopUpView> {

        void loadExhibitor(int id, g_2<ExtendedRecord2> subscriber);

    }

}
