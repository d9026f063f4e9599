/*
 * A TextView that styles itself as a rounded count badge as soon as it is built, from whichever of
 * the three constructors runs. Each constructor calls init, which reads the colours from
 * ServiceLocator, so the theme must be ready before the view is inflated. After that, setBadge
 * only changes the text; it does not touch the styling.
 */
package com.wellatia.main.shared.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.util.TypefaceUtils;

/**
 * A round count badge: the number on a pill in the event's brand colours; "99+" above 99.
 */
public class CBadgeView extends AppCompatTextView {
    /**
     * The largest count shown as a number; any count above it is shown as "99+".
     */
    private static final int MAX_COUNT = 99;

    public CBadgeView(Context context) {
        super(context);
        init();
    }

    public CBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CBadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The corner radius is 10dp turned into pixels for this screen; at density 3 that is 30px. The
     * colours are read once, so a later theme change does not reach a badge that already exists.
     */
    private void init() {
        ThemeColors theme = ServiceLocator.getThemeColors();
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        background.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                getResources().getDisplayMetrics()));
        background.setColor(theme.getBrandBg());
        setBackground(background);
        setGravity(Gravity.CENTER);
        setTextColor(theme.getBrandFg());
        setTypeface(TypefaceUtils.getTypeface("bold"));
    }

    public void setBadge(long count) {
        // A count from 0 to 99 is shown as it is; 100 or more shows "99+". A negative count is
        // printed with its minus sign, for example "-3".
        setText(count > MAX_COUNT ? MAX_COUNT + "+" : String.valueOf(count));
    }
}
