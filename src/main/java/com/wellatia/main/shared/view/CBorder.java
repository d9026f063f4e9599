/*
 * A plain View filled with the theme's border colour; it draws nothing else, so its thickness and
 * length come only from the layout.
 */
package com.wellatia.main.shared.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.wellatia.main.di.ServiceLocator;

/**
 * A divider line in the theme's border colour.
 */
public class CBorder extends View {

    public CBorder(Context context) {
        super(context);
        init();
    }

    public CBorder(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CBorder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The colour is read once, at construction, so the theme must be ready before inflation.
     */
    private void init() {
        setBackgroundColor(ServiceLocator.getThemeColors().getBorder());
    }
}
