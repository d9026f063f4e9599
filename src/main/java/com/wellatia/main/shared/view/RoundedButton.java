/*
 * A text view on a rounded background drawable, tinted with the theme's button background color,
 * with text in the theme's button foreground color. Both colors are read from the service locator
 * when the view is constructed.
 */
package com.wellatia.main.shared.view;

import android.content.Context;
import android.graphics.PorterDuff;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class RoundedButton extends MpTextView {

    public RoundedButton(Context context) {
        super(context);

        // Apply class-specific styles in the theme colors
        this.setBackgroundResource(R.drawable.bg_button_rounded);
        // SRC_ATOP keeps the drawable's rounded shape and alpha but replaces its colors with the
        // button color.
        this.getBackground().setColorFilter(ServiceLocator.getThemeColors().getButtonBg(), PorterDuff.Mode.SRC_ATOP);
        this.setTextColor(ServiceLocator.getThemeColors().getButtonFg());
    }
}
