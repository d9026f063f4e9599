package com.wellatia.main.shared.view;

import android.graphics.Typeface;

/**
 * The typeface span under the name the canvas screens use.
 */
public class CustomTypefaceSpan extends TypefaceSpan {

    public CustomTypefaceSpan(Typeface typeface) {
        super(typeface);
    }
}
