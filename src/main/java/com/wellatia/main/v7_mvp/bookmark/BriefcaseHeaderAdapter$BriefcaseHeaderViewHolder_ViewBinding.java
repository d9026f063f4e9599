/*
 * Binds the title, border and root views of a header row to BriefcaseHeaderViewHolder and sends
 * taps on the root to the holder's onClick through a debouncing listener. The root view is kept in
 * rootView so unbind can remove that listener as well as clearing the three fields.
 */
package com.wellatia.main.v7_mvp.bookmark;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.yum.pizzahut_apac.R;

public class BriefcaseHeaderAdapter$BriefcaseHeaderViewHolder_ViewBinding implements Unbinder {
  private BriefcaseHeaderAdapter.BriefcaseHeaderViewHolder target;

  private View rootView;

  public BriefcaseHeaderAdapter$BriefcaseHeaderViewHolder_ViewBinding(final BriefcaseHeaderAdapter.BriefcaseHeaderViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.root, "field 'root' and method 'onClick'");
    target.root = Utils.castView(view, R.id.root, "field 'root'", RelativeLayout.class);
    rootView = view;
    // DebouncingOnClickListener swallows rapid repeat taps, so a quick double tap reports one
    // header selection.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.cBorder = Utils.findRequiredView(source, R.id.cBorder, "field 'cBorder'");
  }

  @Override
  public void unbind() {
    BriefcaseHeaderAdapter.BriefcaseHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.tvTitle = null;
    target.cBorder = null;

    // Removing the listener stops a released row from calling onClick on a holder whose fields are
    // now null.
    rootView.setOnClickListener(null);
    rootView = null;
  }
}
