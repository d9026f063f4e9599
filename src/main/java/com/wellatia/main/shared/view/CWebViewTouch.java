package com.wellatia.main.shared.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * A web view inside a scrolling list: while a finger is on it, the list does not take the touch,
 * so the page itself scrolls and zooms.
 */
public class CWebViewTouch extends WebView {

    public CWebViewTouch(Context context) {
        super(context);
    }

    public CWebViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CWebViewTouch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getParent() != null) {
            int action = event.getActionMasked();
            boolean holding = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE;
            getParent().requestDisallowInterceptTouchEvent(holding);
        }
        return super.onTouchEvent(event);
    }
}
