/*
 * Each constructor runs init after the superclass, so the link mask, movement method and regular
 * typeface set there replace whatever the XML attributes gave.
 */
package com.wellatia.main.shared.view;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.wellatia.main.shared.util.TypefaceUtils;

/**
 * A text view whose web addresses, e-mail addresses and phone numbers can be tapped.
 */
public class LinkedTextView extends AppCompatTextView {

    public LinkedTextView(Context context) {
        super(context);
        init();
    }

    public LinkedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LinkedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setAutoLinkMask(Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS);
        // Without LinkMovementMethod the links would be drawn, but tapping them would not open
        // anything.
        setMovementMethod(LinkMovementMethod.getInstance());
        setBold(false);
    }

    public void setBold(boolean bold) {
        // Typefaces are looked up by the names "bold" and "regular".
        setTypeface(TypefaceUtils.getTypeface(bold ? "bold" : "regular"));
    }
}
