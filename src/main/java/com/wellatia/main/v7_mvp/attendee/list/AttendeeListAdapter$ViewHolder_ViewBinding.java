/*
 * Connects an AttendeeListAdapter.ViewHolder to the views of an inflated row. The constructor
 * looks up each required view by id in source, casts it, and stores it in the holder, then routes
 * clicks on the root layout to the holder's onClick. unbind clears those fields and the click
 * listener, and may be called only once.
 */
package com.wellatia.main.v7_mvp.attendee.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class AttendeeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AttendeeListAdapter.ViewHolder target;

  private View rootView;

  /**
   * Each lookup throws an exception naming the field if the id is missing from source or the view
   * has the wrong type.
   */
  public AttendeeListAdapter$ViewHolder_ViewBinding(final AttendeeListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.root, "field 'root' and method 'onClick'");
    target.root = Utils.castView(view, R.id.root, "field 'root'", LinearLayout.class);
    // The root view is kept so unbind can remove its click listener.
    rootView = view;
    // Clicks pass through a debouncing listener, so rapid repeat taps are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.ivProfile = Utils.findRequiredViewAsType(source, R.id.ivProfile, "field 'ivProfile'", ImageView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tvRank, "field 'tvRank'", MpTextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", MpTextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", MpTextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tvCompany, "field 'tvCompany'", MpTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", MpTextView.class);
  }

  @Override
  public void unbind() {
    AttendeeListAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.root = null;
    target.ivProfile = null;
    target.tvRank = null;
    target.tvScore = null;
    target.tvName = null;
    target.tvCompany = null;
    target.tvTitle = null;

    rootView.setOnClickListener(null);
    rootView = null;
  }
}
