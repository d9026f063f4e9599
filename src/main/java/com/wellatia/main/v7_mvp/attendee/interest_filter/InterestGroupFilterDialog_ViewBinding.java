/*
 * Looks up each of the dialog's views by id and stores them in InterestGroupFilterDialog fields. A
 * required view that is absent fails with a message naming the field. It wires three tap targets
 * to dialog methods: the clear icon, Apply and Cancel. Those three views are kept in their own
 * fields so unbind can detach their listeners after nulling every dialog field.
 */
package com.wellatia.main.v7_mvp.attendee.interest_filter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class InterestGroupFilterDialog_ViewBinding implements Unbinder {
  private InterestGroupFilterDialog target;

  private View viewImgClear;

  private View viewTvApply;

  private View viewTvCancel;

  public InterestGroupFilterDialog_ViewBinding(final InterestGroupFilterDialog target,
      View source) {
    this.target = target;

    View view;
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
    target.llBtmOptions = Utils.findRequiredViewAsType(source, R.id.llBtmOptions, "field 'llBtmOptions'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", MpTextView.class);
    // findRequiredView and castView are used separately here because the raw view is also needed
    // to attach the click listener.
    view = Utils.findRequiredView(source, R.id.imgClear, "field 'imgClear' and method 'onClearKeywordClicked'");
    target.imgClear = Utils.castView(view, R.id.imgClear, "field 'imgClear'", ImageView.class);
    viewImgClear = view;
    // ButterKnife's debouncing listener drops rapid repeat taps before they reach the dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearKeywordClicked();
      }
    });
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.imgSearch, "field 'imgSearch'", ImageView.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rlSearch, "field 'rlSearch'", RelativeLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", CEditText.class);
    target.rvInterest = Utils.findRequiredViewAsType(source, R.id.rvInterest, "field 'rvInterest'", RecyclerView.class);
    // Apply is wired the same way as clear, and its tap calls onApplyClicked.
    view = Utils.findRequiredView(source, R.id.tvApply, "field 'tvApply' and method 'onApplyClicked'");
    target.tvApply = Utils.castView(view, R.id.tvApply, "field 'tvApply'", MpTextView.class);
    viewTvApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplyClicked();
      }
    });
    // Cancel is wired the same way, and its tap calls onCancelClicked.
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onCancelClicked'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", MpTextView.class);
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
  }

  @Override
  public void unbind() {
    InterestGroupFilterDialog target = this.target;
    // Clearing twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the dialog's references to the inflated views.
    target.llRoot = null;
    target.llBtmOptions = null;
    target.tvTitle = null;
    target.imgClear = null;
    target.imgSearch = null;
    target.rlSearch = null;
    target.etSearch = null;
    target.rvInterest = null;
    target.tvApply = null;
    target.tvCancel = null;

    // The kept views let the listeners be removed even though the dialog's fields are already
    // null.
    viewImgClear.setOnClickListener(null);
    viewImgClear = null;
    viewTvApply.setOnClickListener(null);
    viewTvApply = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
  }
}
