/*
 * Declares the screen and presenter roles for exhibitor details. The presenter offers three loads
 * keyed by an exhibitor id, and each pushes its result to an Observer that the caller supplies.
 */
package com.wellatia.main.v7_mvp.exhibitor.details;

import io.reactivex.Observer;

import com.wellatia.main.greendao.CDExhibitor;
import com.wellatia.main.shared.model.FloorplanLayout;
import com.wellatia.main.v7_mvp.base.MvpPresenter;
import com.wellatia.main.v7_mvp.base.ScreenController;

import java.util.List;

class ExhibitorDetailsContract
{
    interface View2 extends ScreenController<Presenter>
    {
    }

    interface Presenter extends MvpPresenter<View2>
    {
        void loadBooth(int id, Observer<CDExhibitor> resultObserver);

        void loadBoothMaps(int id, Observer<List<FloorplanLayout>> resultObserver);

        void loadProductNames(int id, Observer<List<String>> resultObserver);
    }
}
