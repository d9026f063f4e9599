/*
 * A read-only "label : content" row, with label, colon and content all tinted neutral500 on a
 * foreground-colored background. The three-argument constructor stores label and content before
 * setup() writes them into the views. The XML constructors run setup() with both values still
 * null.
 */
package com.wellatia.main.shared.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class CPersonnelCustomText extends LinearLayout {

    @BindView(R.id.root) LinearLayout root;
    @BindView(R.id.tvLabel) MpTextView tvLabel;
    @BindView(R.id.tvContent) MpTextView tvContent;
    @BindView(R.id.tvColon) MpTextView tvColon;

    private ThemeColors theme;

    private int id;
    private String label;
    private String content;

    public CPersonnelCustomText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public CPersonnelCustomText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    /**
     * Takes no id argument; getId() only delegates to View, so this row's id is whatever View
     * holds.
     */
    public CPersonnelCustomText(Context _ctx, String _label, String _content) {
        super(_ctx);
        this.id = id;
        this.label = _label;
        this.content = _content;

        setup();
    }

    private void setup() {
        inflate(getContext(), R.layout.segment_custom_text, this);
        // Before the row is attached, its root view is the row itself, so binding searches the
        // children just inflated.
        ButterKnife.bind(this, this.getRootView());

        // get the theme colors and set colors accordingly
        theme = ServiceLocator.getThemeColors();
        root.setBackgroundColor(theme.getFg());
        theme.applyNeutral500(tvLabel, tvContent, tvColon);

        tvLabel.setText(label);
        tvContent.setText(content);
    }

    // ------------------------------------------- public declarations ------------------------------------------- //
    @Override
    public int getId() {
        return super.getId();
    }

    public String getLabel() {
        return label;
    }

    /**
     * Returns the value passed to the constructor; the content view is not read back.
     */
    public String getContent() {
        return content;
    }
}
