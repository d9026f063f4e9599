/*
 * Text view that applies a fixed size, a color and a bold or regular font asset, and can pass its
 * text and hint through AppUtils.transformText. Only the six-argument constructor, which the size
 * presets call, reads the font attributes and applies the style. The shorter constructors keep the
 * field defaults and style nothing. setBold and setTypeface(boolean) reload the font later, and
 * both setText overrides check formatText.
 */
package com.wellatia.main.shared.view.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.wellatia.main.AppStyleables;
import com.wellatia.main.shared.util.AppUtils;

public class MpTextView extends AppCompatTextView {
    private boolean formatText = true;
    private boolean useCustomColor = false;
    private int defaultColor = Color.WHITE;
    Context context;
    private int textSize = 14;
    private boolean bold = false;
    private int customColor;
    private int attrColor;

    public MpTextView(Context context) {
        super(context);
        this.context = context;
    }

    public MpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public MpTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    public MpTextView(Context context, AttributeSet attrs, int size, int color, int defaultColor, boolean bold) {
        super(context, attrs);
        this.context = context;

        textSize = size;
        customColor = color;
        this.defaultColor = defaultColor;
        this.bold = bold;

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, AppStyleables.FontStyleables.MpFont, 0, 0);

        try {
            // Attribute slots by index: 0 turns formatting on (default true), 2 picks the theme
            // color over the XML one (default false), and 1 is the XML color, which falls back to
            // the defaultColor argument.
            formatText = a.getBoolean(0, true);
            useCustomColor = a.getBoolean(2, false);
            attrColor = a.getColor(1, defaultColor);

            invalidate();
            requestLayout();

            // Styling runs after the attributes are read because applyStyle picks its color from
            // useCustomColor. Setting the current text again then applies the formatting choice
            // just read.
            applyStyle();
            applyTypeface();
            setText(getText());

            if (getHint() != null) {
                setHint(AppUtils.transformText(getHint().toString()));
            }
        } finally {
            // Recycled in finally so the TypedArray is returned even when styling throws.
            a.recycle();
        }
    }

    public void applyStyle() {
        super.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        // Example: a B10 with no attributes shows the neutral 300 resource color at 10 sp.
        super.setTextColor(useCustomColor ? customColor : attrColor);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Turns ligatures off on API 21 and later, where setFontFeatureSettings exists.
            setFontFeatureSettings("liga 0");
        }
    }

    public void applyTypeface() {
        Typeface font = Typeface.createFromAsset(this.context.getAssets(), bold ? "fonts/Lato-Bol.ttf" : "fonts/Lato-Reg.ttf");

        setTypeface(font);
    }

    public void setBold(boolean boldValue) {
        bold = boldValue;

        applyTypeface();
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // Null text becomes empty text instead of being passed on.
        if (text == null) {
            super.setText("");
        } else {
            super.setText(formatText ? AppUtils.transformText(text.toString()) : text.toString(), type);
        }
    }

    public void setText(String value) {
        super.setText(formatText ? AppUtils.transformText(value) : value);
    }

    public void setForegroundColor(int color) {
        super.setTextColor(color);
    }

    public void setForegroundColor(String hexColorCode) {
        // A code that cannot be parsed, or a null one, is caught and logged, and the current color
        // stays unchanged.
        try {
            super.setTextColor(Color.parseColor(hexColorCode));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setTypeface(String fontName) {
        // Loads a font from an asset path and leaves the bold flag unchanged, so a later
        // applyTypeface replaces this font.
        Typeface font = Typeface.createFromAsset(context.getAssets(), fontName);
        super.setTypeface(font);
    }

    public void setTypeface(boolean boldVal) {
        bold = boldVal;
        applyTypeface();
    }
}
