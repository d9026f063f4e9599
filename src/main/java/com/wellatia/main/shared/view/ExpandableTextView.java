package com.wellatia.main.shared.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.wellatia.main.shared.util.TypefaceUtils;

/**
 * The expanding text view of at.blogc in the app's fonts; {@link #setTypeface(int)} takes a
 * {@link Typeface} style (NORMAL or BOLD).
 */
public class ExpandableTextView extends at.blogc.android.views.ExpandableTextView {

    public ExpandableTextView(Context context) {
        super(context);
        setTypeface(Typeface.NORMAL);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.NORMAL);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(Typeface.NORMAL);
    }

    public void setTypeface(int style) {
        setTypeface(TypefaceUtils.getTypeface(style == Typeface.BOLD ? "bold" : "regular"));
    }
}
