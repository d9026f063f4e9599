package com.wellatia.main.shared.util;

import androidx.core.widget.NestedScrollView;

/**
 * Calls onScrolledToEnd (by default onScrolledToBottom) when a NestedScrollView reaches its bottom,
 * to load the next page.
 */
public abstract class ScrollEndListener implements NestedScrollView.OnScrollChangeListener {

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (v.getChildCount() == 0 || scrollY <= oldScrollY) {
            return;
        }
        if (scrollY >= v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight()) {
            onScrolledToEnd();
        }
    }

    public void onScrolledToBottom() {
    }

    public void onScrolledToEnd() {
        onScrolledToBottom();
    }
}
