/*
 * Keeps a reference to the RSVP view, set by the constructor or by attachView and cleared by
 * detachView; the context passed to the constructor is not stored.
 */
package com.wellatia.main.v7_mvp.onboard.rsvp;

import android.content.Context;

public class RsvpPresenterImpl implements RsvpContract.RsvpPresenter
{
    private RsvpContract.RsvpView view;

    public RsvpPresenterImpl(Context context, RsvpContract.RsvpView view)
    {
        this.view = view;
    }

    @Override
    public void attachView(RsvpContract.RsvpView view)
    {
        this.view = view;
    }

    @Override
    public void hideLoading()
    {
        detachView();
    }

    @Override
    public void showNetworkError()
    {
        start();
    }

    @Override
    public void detachView()
    {
        this.view = null;
    }

    @Override
    public void start()
    {
        if (view == null) return;
    }
}
