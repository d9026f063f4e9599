/*
 * An AppCompatCheckBox styled once by init, from whichever constructor runs. The label gets the
 * regular face and the neutral500 colour, and the box is tinted through a state list. All colours
 * are read from the theme at construction.
 */
package com.wellatia.main.shared.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.CompoundButtonCompat;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.util.TypefaceUtils;

/**
 * A check box whose box takes the event's brand colour and whose label uses the app's font.
 */
public class CCheckBox extends AppCompatCheckBox {

    public CCheckBox(Context context) {
        super(context);
        init();
    }

    public CCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        ThemeColors theme = ServiceLocator.getThemeColors();
        setTypeface(TypefaceUtils.getTypeface("regular"));
        setTextColor(theme.getNeutral500());
        // A ColorStateList uses the first entry whose states match. A checked box gets the brand
        // colour. The empty state set matches every state, so an unchecked box falls through to
        // neutral300. If the empty set came first, the checked colour would never be used.
        CompoundButtonCompat.setButtonTintList(this, new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_checked}, new int[]{}},
                new int[]{theme.getBrandBg(), theme.getNeutral300()}));
    }
}
