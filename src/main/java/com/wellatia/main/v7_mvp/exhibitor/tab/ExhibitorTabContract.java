/*
 * Defines the exhibitor tab screen's view, which builds its exhibitor list, pager and tab strip,
 * and the presenter that drives it.
 */
package com.wellatia.main.v7_mvp.exhibitor.tab;

import com.wellatia.main.v7_mvp.base.MvpPresenter;
import com.wellatia.main.v7_mvp.base.ScreenController;

public class ExhibitorTabContract {

    interface ExhibitorTabView extends ScreenController<ExhibitorTabPresenter> {

        void setupViewPager();

        void setupTabStrip();

        void showExhibitorList();

    }

    interface ExhibitorTabPresenter extends MvpPresenter<ExhibitorTabView> {

    }
}
