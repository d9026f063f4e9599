/*
 * Regular 10 sp preset that falls back to the neutral 300 resource. The three-argument constructor
 * skips the preset entirely, so this code sets no size, color or font.
 */
package com.wellatia.main.shared.view.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.wellatia.main.di.ServiceLocator;

public class R10 extends MpTextView {
    public R10(Context context, AttributeSet attrs) {
        super(context, attrs, 10, ServiceLocator.getThemeColors().getNeutral300(), ContextCompat.getColor(context, com.wellatia.yum.pizzahut_apac.R.color.colorNeutral300), false);
    }

    public R10(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
