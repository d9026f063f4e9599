/*
 * Connects a QuizButton's three view fields to the views with matching ids inside a given row, and
 * clears them on unbind. Each bind call from QuizButton makes a new instance for the latest row.
 * Unbind may run once per instance and throws if called again.
 */
package com.wellatia.main.view.quiz;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class QuizButton_ViewBinding implements Unbinder {
  private QuizButton target;

  public QuizButton_ViewBinding(QuizButton target, View source) {
    this.target = target;

    // The quoted field name is used in the error raised when the id is missing or the view has
    // another type.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
    target.tvChoiceText = Utils.findRequiredViewAsType(source, R.id.tvChoiceText, "field 'tvChoiceText'", MpTextView.class);
    target.imgCheckBox = Utils.findRequiredViewAsType(source, R.id.imgCheckBox, "field 'imgCheckBox'", ImageView.class);
  }

  @Override
  public void unbind() {
    QuizButton target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.tvChoiceText = null;
    target.imgCheckBox = null;
  }
}
