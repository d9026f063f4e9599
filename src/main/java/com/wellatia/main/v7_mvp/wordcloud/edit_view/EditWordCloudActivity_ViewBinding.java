/*
 * Connects the activity's annotated fields to views in the inflated layout and wires the submit
 * button's click to OnSubmit; unbind undoes both. The constructor needs the layout already set,
 * and unbind may run only once.
 */
package com.wellatia.main.v7_mvp.wordcloud.edit_view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.CButton;
import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;
import com.wefika.flowlayout.FlowLayout;

public class EditWordCloudActivity_ViewBinding implements Unbinder {
  private EditWordCloudActivity target;

  /**
   * Kept so that unbind can detach the click listener after the target's field has been cleared.
   */
  private View submitView;

  public EditWordCloudActivity_ViewBinding(final EditWordCloudActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when the id is absent or the view has a
    // different type, so a mismatched layout fails at bind time.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
    target.rlEtWord = Utils.findRequiredViewAsType(source, R.id.rlEtWord, "field 'rlEtWord'", RelativeLayout.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", MpTextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", MpTextView.class);
    target.etWord = Utils.findRequiredViewAsType(source, R.id.etWord, "field 'etWord'", CEditText.class);
    target.tvCharCount = Utils.findRequiredViewAsType(source, R.id.tvCharCount, "field 'tvCharCount'", MpTextView.class);
    target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tvLimit, "field 'tvLimit'", MpTextView.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'OnSubmit'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", CButton.class);
    submitView = view;
    // The debouncing listener ignores a click that arrives immediately after another, so one tap
    // submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnSubmit();
      }
    });
    target.flAnswers = Utils.findRequiredViewAsType(source, R.id.flAnswers, "field 'flAnswers'", FlowLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    EditWordCloudActivity target = this.target;
    // A second unbind throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.rlEtWord = null;
    target.tvQuestion = null;
    target.tvDescription = null;
    target.etWord = null;
    target.tvCharCount = null;
    target.tvLimit = null;
    target.tvSubmit = null;
    target.flAnswers = null;
    target.progressBar = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
