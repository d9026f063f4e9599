/*
 * Connects SortOptionFragment's four text fields to the layout and routes clicks. Date calls
 * onDateSelected and name calls onNameSelected; the cancel text and the root view both call
 * onCancelSelected. unbind nulls the fields and removes all four click listeners; it works only
 * once and throws on a second call.
 */
package com.wellatia.main.v7_mvp.search_result;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class SortOptionFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, which nulls it and treats a later null as already cleared.
   */
  private SortOptionFragment target;

  private View tvDateView;

  private View tvNameView;

  private View tvCancelView;

  /**
   * The root view gets no fragment field; it is kept only so unbind can remove its click listener.
   */
  private View rootView;

  public SortOptionFragment_ViewBinding(final SortOptionFragment target, View source) {
    this.target = target;

    View view;
    // The lookup fails with an exception naming the quoted binding if tvDate is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.tvDate, "field 'tvDate' and method 'onDateSelected'");
    target.tvDate = Utils.castView(view, R.id.tvDate, "field 'tvDate'", MpTextView.class);
    tvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvName, "field 'tvName' and method 'onNameSelected'");
    target.tvName = Utils.castView(view, R.id.tvName, "field 'tvName'", MpTextView.class);
    tvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNameSelected();
      }
    });
    // tvTitle is only styled by the fragment, so it gets a field but no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", MpTextView.class);
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onCancelSelected'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", MpTextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelSelected();
      }
    });
    // A click delivered to the root view is treated like Cancel and only closes the sheet.
    view = Utils.findRequiredView(source, R.id.root, "method 'onCancelSelected'");
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelSelected();
      }
    });
  }

  @Override
  public void unbind() {
    SortOptionFragment target = this.target;
    // A repeat call throws here instead of touching listener views that have already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvName = null;
    target.tvTitle = null;
    target.tvCancel = null;

    // Detaching the listeners stops these views from calling into the fragment after its fields
    // are cleared.
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    rootView.setOnClickListener(null);
    rootView = null;
  }
}
