/*
 * An AppCompatEditText that gets the regular face, neutral500 text and neutral300 hints from init,
 * which every constructor calls. The colours are read once, when the field is built.
 */
package com.wellatia.main.shared.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.util.TypefaceUtils;

/**
 * A text field in the app's font and the theme's text and hint colours.
 */
public class CEditText extends AppCompatEditText {

    public CEditText(Context context) {
        super(context);
        init();
    }

    public CEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        ThemeColors theme = ServiceLocator.getThemeColors();
        setTypeface(TypefaceUtils.getTypeface("regular"));
        setTextColor(theme.getNeutral500());
        // The hint uses neutral300 and typed text uses neutral500, so a placeholder looks
        // different from real input.
        setHintTextColor(theme.getNeutral300());
    }
}
