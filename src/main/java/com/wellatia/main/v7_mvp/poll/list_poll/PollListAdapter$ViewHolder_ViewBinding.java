/*
 * Binds the fields of a PollListAdapter.ViewHolder to the views in one inflated poll row, looking
 * up each id in source. A missing view or a view of the wrong type raises an error that includes
 * the field description. unbind nulls every field and can be called only once per binding.
 */
package com.wellatia.main.v7_mvp.poll.list_poll;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class PollListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PollListAdapter.ViewHolder target;

  /**
   * Each lookup checks both that the id exists in the row and that the view has the declared
   * class.
   */
  public PollListAdapter$ViewHolder_ViewBinding(PollListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
    target.clWrapper = Utils.findRequiredViewAsType(source, R.id.clWrapper, "field 'clWrapper'", ConstraintLayout.class);
    target.clSubmitWrapper = Utils.findRequiredViewAsType(source, R.id.clSubmitWrapper, "field 'clSubmitWrapper'", ConstraintLayout.class);
    target.llAnswers = Utils.findRequiredViewAsType(source, R.id.llAnswers, "field 'llAnswers'", LinearLayout.class);
    target.tvVoted = Utils.findRequiredViewAsType(source, R.id.tvVoted, "field 'tvVoted'", MpTextView.class);
    target.tvQuestionTitle = Utils.findRequiredViewAsType(source, R.id.tvQuestionTitle, "field 'tvQuestionTitle'", MpTextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tvSubmit, "field 'tvSubmit'", MpTextView.class);
    target.tvChoiceCounter = Utils.findRequiredViewAsType(source, R.id.tvChoiceCounter, "field 'tvChoiceCounter'", MpTextView.class);
  }

  @Override
  public void unbind() {
    PollListAdapter.ViewHolder target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.clWrapper = null;
    target.clSubmitWrapper = null;
    target.llAnswers = null;
    target.tvVoted = null;
    target.tvQuestionTitle = null;
    target.tvSubmit = null;
    target.tvChoiceCounter = null;
  }
}
