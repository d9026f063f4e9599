/*
 * Pairs the RSVP onboarding screen's view with its presenter, whose contract adds start and
 * detachView to the shared base presenter contract.
 */
package com.wellatia.main.v7_mvp.onboard.rsvp;

import com.wellatia.main.v7_mvp.base.MvpPresenter;
import com.wellatia.main.v7_mvp.base.ScreenController;

public class RsvpContract {
    interface RsvpView extends ScreenController<RsvpPresenter> {
    }

    interface RsvpPresenter extends MvpPresenter<RsvpView> {
        void start();

        void detachView();
    }
}
