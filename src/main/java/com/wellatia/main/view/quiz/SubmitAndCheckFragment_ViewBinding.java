/*
 * Binds the summary fragment's annotated fields to views in its layout and releases them on
 * unbind. The constructor requires each id to be present with the declared type; btnSubmit comes
 * from the submit_button id.
 */
package com.wellatia.main.view.quiz;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class SubmitAndCheckFragment_ViewBinding implements Unbinder {
  private SubmitAndCheckFragment target;

  public SubmitAndCheckFragment_ViewBinding(SubmitAndCheckFragment target, View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.quiz_score = Utils.findRequiredViewAsType(source, R.id.quiz_score, "field 'quiz_score'", LinearLayout.class);
    target.answers_submitted = Utils.findRequiredViewAsType(source, R.id.answers_submitted, "field 'answers_submitted'", MpTextView.class);
    target.quiz_answered = Utils.findRequiredViewAsType(source, R.id.quiz_answered, "field 'quiz_answered'", MpTextView.class);
    target.tvScoreTitle = Utils.findRequiredViewAsType(source, R.id.tvScoreTitle, "field 'tvScoreTitle'", MpTextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.submit_button, "field 'btnSubmit'", Button.class);
  }

  @Override
  public void unbind() {
    SubmitAndCheckFragment target = this.target;
    // The target is cleared before the fields, so any second unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    // Nulling each field releases the views the fragment held.
    target.root = null;
    target.quiz_score = null;
    target.answers_submitted = null;
    target.quiz_answered = null;
    target.tvScoreTitle = null;
    target.btnSubmit = null;
  }
}
