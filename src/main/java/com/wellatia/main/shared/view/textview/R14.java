/*
 * Regular 14 sp text view that, unlike B14, uses the neutral 300 shade for both the resource
 * fallback and the theme color.
 */
package com.wellatia.main.shared.view.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.wellatia.main.di.ServiceLocator;

public class R14 extends MpTextView {
    public R14(Context context, AttributeSet attrs) {
        super(context, attrs, 14, ServiceLocator.getThemeColors().getNeutral300(), ContextCompat.getColor(context, com.wellatia.yum.pizzahut_apac.R.color.colorNeutral300), false);
    }
}
