/*
 * An AppCompatButton styled once by init, which each of the three constructors calls. init turns
 * off all-caps, sets the bold face and then hands the button to the theme's styling method.
 */
package com.wellatia.main.shared.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.util.TypefaceUtils;

/**
 * A button in the event's button colours and the app's bold font.
 */
public class CButton extends AppCompatButton {

    public CButton(Context context) {
        super(context);
        init();
    }

    public CButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setAllCaps(false);
        setTypeface(TypefaceUtils.getTypeface("bold"));
        // The theme's styling runs last, so anything it sets replaces what the two lines above
        // set.
        ServiceLocator.getThemeColors().applyButtonStyle(this);
    }
}
