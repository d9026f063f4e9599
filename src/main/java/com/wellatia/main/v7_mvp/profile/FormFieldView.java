/*
 * Base layout for one form field: it holds the label, current value, required and editable flags,
 * its index and an action listener, and takes theme colours from the service locator when built.
 * decorateLabel builds a required-field label, while setError does nothing and getAnswer returns
 * an empty string here.
 */
package com.wellatia.main.v7_mvp.profile;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.util.TypefaceUtils;
import com.wellatia.main.shared.view.TypefaceSpan;

public class FormFieldView extends ConstraintLayout {
    protected String label;
    protected Object value;
    protected boolean required, editable;
    protected FieldActionListener listener;
    protected Context context;
    protected ThemeColors styler;
    protected int index;

    public FormFieldView(Context context, String label, Object value,
                         boolean required, boolean editable, int index,
                         FieldActionListener listener) {
        super(context);
        this.context = context;
        this.styler = ServiceLocator.getThemeColors();

        this.label = label;
        this.value = value;
        this.required = required;
        this.editable = editable;
        this.listener = listener;
        this.index = index;
    }

    public void setError(String reason) {
        // no error display by default
    }

    /**
     * Leaves every field at its default, including styler, so decorateLabel needs a view made by
     * the full constructor.
     */
    public FormFieldView(Context context) {
        super(context);
    }

    // appends a coloured " *" marker to the label
    protected Spannable decorateLabel(String label) {
        label += " *";
        Spannable labelSpanner = new SpannableString(label);
        // Colours only the last character, the asterisk: "Name" becomes "Name *", length 6, so the
        // span runs from 5 to 6.
        labelSpanner.setSpan(new ForegroundColorSpan(styler.getError()),
                label.length() - 1, label.length(),
                SpannableString.SPAN_EXCLUSIVE_INCLUSIVE);
        // The regular typeface covers the whole text, marker included.
        labelSpanner.setSpan(new TypefaceSpan(TypefaceUtils.getTypeface("regular")),
                0, label.length(),
                SpannableString.SPAN_INCLUSIVE_INCLUSIVE);
        return labelSpanner;
    }

    public String getAnswer() {
        return "";
    }
}
