/*
 * A SwipeRefreshLayout that colours its spinner with the brand colour. It also records whether it
 * is in a window, so callers can check isAttached before they change it.
 */
package com.wellatia.main.shared.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.wellatia.main.di.ServiceLocator;

/**
 * A pull-to-refresh layout with the spinner in the event's brand colour.
 */
public class CSwipeRefreshLayout extends SwipeRefreshLayout {
    /**
     * True from onAttachedToWindow until onDetachedFromWindow. It starts false, so a layout that
     * has not been attached yet reports false.
     */
    private boolean attached = false;

    public CSwipeRefreshLayout(Context context) {
        super(context);
        init();
    }

    public CSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setColorSchemeColors(ServiceLocator.getThemeColors().getBrandBg());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cleared before the super call, so code that runs during detach already sees false.
        attached = false;
        super.onDetachedFromWindow();
    }

    public boolean isAttached() {
        return attached;
    }
}
