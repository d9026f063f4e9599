/*
 * An AppCompatImageView whose drawable is tinted by a colour filter set in init, which every
 * constructor calls. The colour is read from the theme once, at construction.
 */
package com.wellatia.main.shared.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.wellatia.main.di.ServiceLocator;

/**
 * An icon drawn in the event's brand colour.
 */
public class IconImageView extends AppCompatImageView {

    public IconImageView(Context context) {
        super(context);
        init();
    }

    public IconImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IconImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setColorFilter(ServiceLocator.getThemeColors().getBrandBg());
    }
}
