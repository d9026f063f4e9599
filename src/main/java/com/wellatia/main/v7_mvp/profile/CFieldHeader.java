/*
 * Renders a static heading or paragraph inside the profile form. The constructor stores the text
 * and type, then initView inflates the header layout and binds the three text views. It puts the
 * text into the one view that matches the type and colours all three with the theme. Unlike the
 * answer fields, it calls the context-only parent constructor and keeps its own context and
 * styler.
 */
package com.wellatia.main.v7_mvp.profile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class CFieldHeader extends FormFieldView {
  @BindView(R.id.rootHeader) ConstraintLayout rootHeader;
  @BindView(R.id.tvHeader1) MpTextView tvHeader1;
  @BindView(R.id.tvHeader2) MpTextView tvHeader2;
  @BindView(R.id.tvParagraph) MpTextView tvParagraph;
  private Context headerContext;
  private ThemeColors headerStyler;
  private String headerType;
  private int position;
  private String text;

  public CFieldHeader(Context context, String answer, String questionType, int pos) {
    super(context);
    this.headerContext = context;
    this.headerStyler = ServiceLocator.getThemeColors();
    this.text = answer;
    this.headerType = questionType;
    this.position = pos;
    initView(context);
  }

  private void initView(Context context) {
    LayoutInflater inflater = LayoutInflater.from(context);
    View view = inflater.inflate(R.layout.component_field_header, this, true);
    ButterKnife.bind(this, view);
    this.headerContext = context;
    bindText();
    applyStyles();
  }

  private void applyStyles() {
    headerStyler.applyFgColor(rootHeader);
    headerStyler.applyNeutral500(tvHeader1, tvHeader2, tvParagraph);
  }

  private void bindText() {
    // The type is compared ignoring case; any type other than h1, h2 or p leaves all three views
    // without text.
    if (headerType.equalsIgnoreCase("h1")) {
      tvHeader1.setText(text);
    } else if (headerType.equalsIgnoreCase("h2")) {
      tvHeader2.setText(text);
    } else if (headerType.equalsIgnoreCase("p")) {
      tvParagraph.setText(text);
    }
  }
}
