/*
 * Looks up a list row's root layout, arrow and title in the inflated view and assigns them to the
 * fields of an adapter view holder, failing if any view is missing or has the wrong type. It also
 * sends taps on the root layout to the holder's onClick. unbind reverses this and can succeed only
 * once per binding.
 */
package com.wellatia.main.v7_mvp.projector;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class ProjectorListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProjectorListAdapter.ViewHolder target;

  private View clickView;

  public ProjectorListAdapter$ViewHolder_ViewBinding(ProjectorListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;

    view = Utils.findRequiredView(source, R.id.clRoot, "field 'clRoot' and method 'onClick'");
    target.clRoot = Utils.castView(view, R.id.clRoot, "field 'clRoot'", ConstraintLayout.class);
    clickView = view;
    // A debouncing listener suppresses a second tap that comes in quick succession, so a fast
    // double tap calls onClick once.
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });

    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", MpTextView.class);

  }

  @Override
  public void unbind() {
    ProjectorListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so the bindings are released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clRoot = null;
    target.ivArrow = null;
    target.tvTitle = null;

    // Removing the listener stops the row view from calling back into a holder whose fields are
    // now null.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
