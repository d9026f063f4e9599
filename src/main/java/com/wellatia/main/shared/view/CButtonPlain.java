/*
 * An AppCompatButton styled once by init, from any of the three constructors, to look like a text
 * link. It keeps mixed case, has no background and uses a bold label.
 */
package com.wellatia.main.shared.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.util.TypefaceUtils;

/**
 * A text-only button: no background, the label in the event's brand colour.
 */
public class CButtonPlain extends AppCompatButton {

    public CButtonPlain(Context context) {
        super(context);
        init();
    }

    public CButtonPlain(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CButtonPlain(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setAllCaps(false);
        // A null background removes the default button drawable, and with it that drawable's
        // pressed-state look.
        setBackground(null);
        setTypeface(TypefaceUtils.getTypeface("bold"));
        // The brand background colour is used here as the text colour, because the label has no
        // fill of its own behind it.
        setTextColor(ServiceLocator.getThemeColors().getBrandBg());
    }
}
