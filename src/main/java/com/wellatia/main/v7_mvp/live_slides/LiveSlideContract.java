/*
 * Declares the live slide screen's contract. The presenter loads slides and the PDF by passing the
 * raw HTTP response, wrapped in an RxJava Observer that the caller supplies, and finds a stored
 * content record by its id. The view side adds nothing beyond ScreenController.
 */
package com.wellatia.main.v7_mvp.live_slides;

import com.wellatia.main.greendao.ProfileRecord3;
import com.wellatia.main.v7_mvp.base.MvpPresenter;
import com.wellatia.main.v7_mvp.base.ScreenController;

import io.reactivex.Observer;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class LiveSlideContract {

    interface LiveSlideViewContract extends ScreenController<LiveSlidePresenterContract> {
    }

    interface LiveSlidePresenterContract extends MvpPresenter<LiveSlideViewContract> {
        /**
         * The caller supplies the Observer, so the caller handles both the response and the error;
         * the presenter only starts the load.
         */
        void loadSlides(Observer<Response<ResponseBody>> observer);

        void loadPdf(Observer<Response<ResponseBody>> observer);

        ProfileRecord3 findContent(long contentId);
    }
}
