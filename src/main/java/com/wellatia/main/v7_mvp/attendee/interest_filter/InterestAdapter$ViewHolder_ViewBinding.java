/*
 * Binds one interest row's views into the fields of InterestAdapter.ViewHolder by id and sends
 * taps on the row root to the holder's onClick. unbind clears those fields and removes the root's
 * click listener.
 */
package com.wellatia.main.v7_mvp.attendee.interest_filter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class InterestAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InterestAdapter.ViewHolder target;

  private View viewRoot;

  public InterestAdapter$ViewHolder_ViewBinding(final InterestAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.root, "field 'root' and method 'onClick'");
    target.root = Utils.castView(view, R.id.root, "field 'root'", RelativeLayout.class);
    viewRoot = view;
    // ButterKnife's debouncing listener drops rapid repeat taps, so a fast double tap toggles the
    // row only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.chkInterest = Utils.findRequiredViewAsType(source, R.id.chkInterest, "field 'chkInterest'", ImageView.class);
    target.tvInterest = Utils.findRequiredViewAsType(source, R.id.tvInterest, "field 'tvInterest'", MpTextView.class);
  }

  @Override
  public void unbind() {
    InterestAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding may be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.chkInterest = null;
    target.tvInterest = null;

    viewRoot.setOnClickListener(null);
    viewRoot = null;
  }
}
