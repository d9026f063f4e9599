package com.wellatia.main.shared.view;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * A simple style span for a typeface param
 */
public class TypefaceSpan extends MetricAffectingSpan {
    private final Typeface typeface;

    public TypefaceSpan(Typeface typeface) {
        this.typeface = typeface;
    }

    /**
     * Apply the custom typeface to the text in draw state updates
     */
    @Override
    public void updateDrawState(TextPaint p) {
        // Draw and measure must use the same typeface, or the measured widths will not match the
        // glyphs that are drawn.
        applyTypeface(p, this.typeface);
    }

    /**
     * Apply the custom typeface to the text in measure state updates
     */
    @Override
    public void updateMeasureState(TextPaint p) {
        applyTypeface(p, this.typeface);
    }

    /**
     * Called from draw/measure and sets the typeface on the paint
     */
    private static void applyTypeface(Paint paint, Typeface tf) {
        paint.setTypeface(tf);
    }
}
