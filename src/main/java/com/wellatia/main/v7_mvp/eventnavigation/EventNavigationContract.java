/*
 * Pairs the event navigation screen with its presenter: the view reads its launch arguments,
 * builds its loading dialog and records which onboarding flows are required, then either moves to
 * the next screen or clears its back stack.
 */
package com.wellatia.main.v7_mvp.eventnavigation;

import com.wellatia.main.v7_mvp.base.MvpPresenter;
import com.wellatia.main.v7_mvp.base.ScreenController;

public class EventNavigationContract {

    /**
     * Add view specific interfaces here.
     *
     */
    interface View2 extends ScreenController<Presenter> {

        void initLoadingDialog();

        void setRsvpOnboardRequired(boolean rsvpOnboardRequired);

        void navigateToNext();

        void setBmOnboardRequired(boolean bmOnboardRequired);

        void clearBackStack();

        void readArguments();
    }


    /**
     * Add Presenter specific interfaces here.
     *
     */
    interface Presenter extends MvpPresenter<View2> {

    }

}
