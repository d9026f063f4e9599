/*
 * Callback contract reporting a scroll view's new x,y offsets together with the previous ones.
 */
package com.wellatia.main.shared.callback;

import com.wellatia.main.shared.view.CScrollView;

public interface ScrollListener {
    void onScroll(CScrollView scrollView, int x, int y, int oldX, int oldY);
}
