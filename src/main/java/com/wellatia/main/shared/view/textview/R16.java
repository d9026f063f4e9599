/*
 * Regular 16 sp text view; shows the XML color or, failing that, the neutral 500 resource, and the
 * theme's neutral 500 only when custom color is enabled.
 */
package com.wellatia.main.shared.view.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.wellatia.main.di.ServiceLocator;

public class R16 extends MpTextView {
    public R16(Context context, AttributeSet attrs) {
        super(context, attrs, 16, ServiceLocator.getThemeColors().getNeutral500(), ContextCompat.getColor(context, com.wellatia.yum.pizzahut_apac.R.color.colorNeutral500), false);
    }
}
