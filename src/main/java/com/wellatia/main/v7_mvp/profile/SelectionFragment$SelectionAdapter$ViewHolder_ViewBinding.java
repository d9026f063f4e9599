/*
 * Wires a selection row holder to its views. The constructor looks up the title, row, circle and
 * tick by id and routes row clicks to the holder's onClick. unbind reverses this, and can run only
 * once.
 */
package com.wellatia.main.v7_mvp.profile;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SelectionFragment$SelectionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectionFragment.SelectionAdapter.ViewHolder target;

  /**
   * Kept so unbind can remove the click listener from the row.
   */
  private View viewClSelectionRow;

  public SelectionFragment$SelectionAdapter$ViewHolder_ViewBinding(
      final SelectionFragment.SelectionAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", MpTextView.class);
    // Required lookups throw if the id is missing from the row layout, naming the field in the
    // message.
    view = Utils.findRequiredView(source, R.id.clSelectionRow, "field 'clSelectionRow' and method 'onClick'");
    target.clSelectionRow = Utils.castView(view, R.id.clSelectionRow, "field 'clSelectionRow'", ConstraintLayout.class);
    viewClSelectionRow = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.imgSelectCircle = Utils.findRequiredViewAsType(source, R.id.imgSelectCircle, "field 'imgSelectCircle'", ImageView.class);
    target.imgTick = Utils.findRequiredViewAsType(source, R.id.imgTick, "field 'imgTick'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectionFragment.SelectionAdapter.ViewHolder target = this.target;
    // A second unbind fails fast instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.clSelectionRow = null;
    target.imgSelectCircle = null;
    target.imgTick = null;

    // Detaching the listener stops a retained row view from calling into the unbound holder.
    viewClSelectionRow.setOnClickListener(null);
    viewClSelectionRow = null;
  }
}
