/*
 * Binds the suggestion activity's fields to views found in the given source view and routes clicks
 * on the cancel and reschedule buttons to cancelSchedule and rescheduling. The constructor does
 * all lookups at once. unbind reverses them and may run only once.
 */
package com.wellatia.main.v7_mvp.business_matching.create_meeting;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class MeetingSuggestionActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private MeetingSuggestionActivity target;

  /**
   * Kept so unbind can detach the click listener from the cancel button.
   */
  private View cancelView;

  private View rescheduleView;

  public MeetingSuggestionActivity_ViewBinding(final MeetingSuggestionActivity target,
      View source) {
    this.target = target;

    View view;
    // The findRequired* helpers throw when a view id is absent from the source or has the wrong
    // type, so a layout mismatch fails at bind time.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", CardView.class);
    target.clBmReschedule = Utils.findRequiredViewAsType(source, R.id.clBmReschedule, "field 'clBmReschedule'", ConstraintLayout.class);
    target.imgScheduleError = Utils.findRequiredViewAsType(source, R.id.ivBmScheduleError, "field 'imgScheduleError'", ImageView.class);
    target.tvUnavailable = Utils.findRequiredViewAsType(source, R.id.text_bm_notavailable, "field 'tvUnavailable'", MpTextView.class);
    // One lookup serves both the field and the click handler, which is why the message names both.
    view = Utils.findRequiredView(source, R.id.button_bm_cancel, "field 'tvCancel' and method 'cancelSchedule'");
    target.tvCancel = Utils.castView(view, R.id.button_bm_cancel, "field 'tvCancel'", MpTextView.class);
    cancelView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap does not finish
    // the activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelSchedule();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_bm_reschedule, "field 'tvReschedule' and method 'rescheduling'");
    target.tvReschedule = Utils.castView(view, R.id.button_bm_reschedule, "field 'tvReschedule'", MpTextView.class);
    rescheduleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rescheduling();
      }
    });
  }

  @Override
  public void unbind() {
    MeetingSuggestionActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.clBmReschedule = null;
    target.imgScheduleError = null;
    target.tvUnavailable = null;
    target.tvCancel = null;
    target.tvReschedule = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the released activity.
    cancelView.setOnClickListener(null);
    cancelView = null;
    rescheduleView.setOnClickListener(null);
    rescheduleView = null;
  }
}
