/*
 * Binds the survey-completion label of a feedback row's view holder after the base row binding
 * done in the superclass constructor, and releases it again on unbind.
 */
package com.wellatia.main.view.feedback;

import android.view.View;

import com.wellatia.main.shared.adapter.AbstractRoomAdapter$ViewHolder_ViewBinding;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

import butterknife.internal.Utils;

public class FeedbackAdapter$ViewHolder_ViewBinding extends AbstractRoomAdapter$ViewHolder_ViewBinding {
  private FeedbackAdapter.ViewHolder target;

  public FeedbackAdapter$ViewHolder_ViewBinding(FeedbackAdapter.ViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the row layout lacks this id or the view found there is not an MpTextView.
    target.tvSurveyCompletion = Utils.findRequiredViewAsType(source, R.id.surveyCompletion, "field 'tvSurveyCompletion'", MpTextView.class);
  }

  @Override
  public void unbind() {
    FeedbackAdapter.ViewHolder target = this.target;
    // A second unbind fails fast instead of nulling the field twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSurveyCompletion = null;
  }
}
