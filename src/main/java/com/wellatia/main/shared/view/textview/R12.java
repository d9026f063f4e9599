/*
 * Regular 12 sp text view; shows the XML color or, failing that, the neutral 300 resource, and the
 * theme's neutral 300 only when custom color is enabled.
 */
package com.wellatia.main.shared.view.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.wellatia.main.di.ServiceLocator;

public class R12 extends MpTextView {
    public R12(Context context, AttributeSet attrs) {
        super(context, attrs, 12, ServiceLocator.getThemeColors().getNeutral300(), ContextCompat.getColor(context, com.wellatia.yum.pizzahut_apac.R.color.colorNeutral300), false);
    }
}
