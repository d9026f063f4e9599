/*
 * Declares the two sides of the onboarding screen. The view handles setup, theming, showing loaded
 * groups, moving onward and exposing its selection views. The presenter handles start, detach and
 * save.
 */
package com.wellatia.main.v7_mvp.onboard.business_matching;

import com.wellatia.main.shared.model.FolderContents;
import com.wellatia.main.v7_mvp.base.MvpPresenter;
import com.wellatia.main.v7_mvp.base.ScreenController;
import com.wellatia.main.v7_mvp.business_matching.InterestSelectionAdapter;

import java.util.List;

public class BmOnboardContract {

    interface BmOnboardView extends ScreenController<BmOnboardPresenter> {
        void initViews();

        void setInterestGroups(List<FolderContents> list);

        void applyTheme();

        void showInterestGroups();

        void openNextScreen();

        List<InterestSelectionAdapter> getInterestViews();
    }

    interface BmOnboardPresenter extends MvpPresenter<BmOnboardView> {
        void start();

        void detachView();

        void saveInterests();
    }
}
