/*
 * A text view drawn on a rounded background filled with the theme's brand background color, with
 * text in the brand foreground color. Both colors are read once from the service locator at
 * construction.
 */
package com.wellatia.main.shared.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class RoundedTextView extends MpTextView {

    private ThemeColors theme;

    public RoundedTextView(Context context) {
        super(context);

        // Apply class-specific styles in the theme colors
        this.setBackgroundResource(R.drawable.background_rounded_10dp);
        theme = ServiceLocator.getThemeColors();
        // The cast requires this background resource to inflate as a GradientDrawable; otherwise
        // construction throws ClassCastException.
        GradientDrawable background = (GradientDrawable) this.getBackground();
        background.setColor(theme.getBrandBg());
        this.setBackground(background);
        this.setTextColor(theme.getBrandFg());
    }

}
