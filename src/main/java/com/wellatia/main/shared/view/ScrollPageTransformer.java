/*
 * Scrolls each page's content by its width times its position. A 1000 px page at -0.5 gets scrollX
 * -500, and at 0.5, where the two negations cancel, 500.
 */
package com.wellatia.main.shared.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScrollPageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        if (position < 0) {
            page.setScrollX((int) (page.getWidth() * position));
        } else if (position > 0) {
            page.setScrollX((int) (-page.getWidth() * -position));
        } else { // (position == 0)
            page.setScrollX(0);
        }
    }
}
