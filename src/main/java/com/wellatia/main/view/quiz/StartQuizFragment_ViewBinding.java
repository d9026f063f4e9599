/*
 * Binds the start screen fragment's annotated view fields to views in an inflated layout, and
 * later clears them. The constructor looks up each field by id and casts it to the declared type.
 * unbind drops the target and every field so the fragment no longer holds its views.
 */
package com.wellatia.main.view.quiz;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class StartQuizFragment_ViewBinding implements Unbinder {
  private StartQuizFragment target;

  /**
   * findRequiredViewAsType fails when a view is missing or has another type, and names the field
   * in its message. Each of these ids must therefore exist in the layout passed in.
   */
  public StartQuizFragment_ViewBinding(StartQuizFragment target, View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.tvTimeAllowed = Utils.findRequiredViewAsType(source, R.id.tvTimeAllowed, "field 'tvTimeAllowed'", MpTextView.class);
    target.tvMinutes = Utils.findRequiredViewAsType(source, R.id.tvMinutes, "field 'tvMinutes'", MpTextView.class);
    target.tvSeconds = Utils.findRequiredViewAsType(source, R.id.tvSeconds, "field 'tvSeconds'", MpTextView.class);
    target.quiz_description = Utils.findRequiredViewAsType(source, R.id.quiz_description, "field 'quiz_description'", MpTextView.class);
    target.quiz_name = Utils.findRequiredViewAsType(source, R.id.quiz_name, "field 'quiz_name'", MpTextView.class);
    target.quiz_password = Utils.findRequiredViewAsType(source, R.id.quiz_password, "field 'quiz_password'", EditText.class);
    target.no_quizzes = Utils.findRequiredViewAsType(source, R.id.no_quizzes, "field 'no_quizzes'", MpTextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", MpTextView.class);
    target.tvQuickSwipe = Utils.findRequiredViewAsType(source, R.id.tvQuickSwipe, "field 'tvQuickSwipe'", MpTextView.class);
    target.tvIncompleteQuestion = Utils.findRequiredViewAsType(source, R.id.tvIncompleteQuestion, "field 'tvIncompleteQuestion'", MpTextView.class);
    target.tvSubmitCheck = Utils.findRequiredViewAsType(source, R.id.tvSubmitCheck, "field 'tvSubmitCheck'", MpTextView.class);
  }

  @Override
  public void unbind() {
    StartQuizFragment target = this.target;
    // A second unbind throws, because the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    // Nulling each field releases the views the fragment held.
    target.root = null;
    target.tvTimeAllowed = null;
    target.tvMinutes = null;
    target.tvSeconds = null;
    target.quiz_description = null;
    target.quiz_name = null;
    target.quiz_password = null;
    target.no_quizzes = null;
    target.tvTips = null;
    target.tvQuickSwipe = null;
    target.tvIncompleteQuestion = null;
    target.tvSubmitCheck = null;
  }
}
