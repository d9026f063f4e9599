/*
 * A labelled, theme-colored text field row whose label and starting content come from the
 * four-argument constructor; setup() writes them into the inflated views. To read what the user
 * typed, go through getEditText(), because getLabel and getContent return only the constructor
 * values.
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

public class CPersonnelCustomEditText extends LinearLayout {

    @BindView(R.id.root) LinearLayout root;
    @BindView(R.id.tvLabel) MpTextView tvLabel;
    @BindView(R.id.et) CEditText et;

    private ThemeColors theme;

    /**
     * Zero unless passed to the four-argument constructor; getId() falls back to the view's own id
     * when it is zero.
     */
    private int id;
    private String label;
    private String content;

    public CPersonnelCustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs with label and content still null, so setup passes null to both setText calls.
        setup();
    }

    public CPersonnelCustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    public CPersonnelCustomEditText(Context _ctx, int _id, String _label, String _content) {
        super(_ctx);
        id = _id;
        label = _label;
        content = _content;

        setup();
    }

    private void setup() {
        inflate(getContext(), R.layout.segment_custom_et, this);
        // While the layout has no parent, as inside a constructor, getRootView() returns this
        // layout itself, so binding searches the children just inflated.
        ButterKnife.bind(this, this.getRootView());

        // get the theme colors and set colors accordingly
        theme = ServiceLocator.getThemeColors();
        root.setBackgroundColor(theme.getFg());
        tvLabel.setTextColor(theme.getNeutral300());
        et.setTextColor(theme.getNeutral500());

        tvLabel.setText(label);
        et.setText(content);
    }

    // ------------------------------------------- public declarations ------------------------------------------- //
    @Override
    public int getId() {
        // For example, an instance built with _id 7 returns 7, while one inflated from XML keeps
        // id 0 and returns View's own id.
        return id != 0 ? id : super.getId();
    }

    public String getLabel() {
        return label;
    }

    public String getContent() {
        return content;
    }

    public CEditText getEditText() {
        return et;
    }
}
