/*
 * Connects the selection screen to its layout. The constructor finds the root, header, title,
 * cancel, save and list views by id and sends cancel and save clicks to the fragment's handlers.
 * unbind clears these bindings, and can run only once.
 */
package com.wellatia.main.v7_mvp.profile;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SelectionFragment_ViewBinding implements Unbinder {
  private SelectionFragment target;

  /**
   * The cancel and save views are kept so unbind can remove their click listeners.
   */
  private View viewTvCancel;

  private View viewTvSave;

  public SelectionFragment_ViewBinding(final SelectionFragment target, View source) {
    this.target = target;

    View view;
    target.clSelectionFragment = Utils.findRequiredViewAsType(source, R.id.clSelectionFragment, "field 'clSelectionFragment'", ConstraintLayout.class);
    target.clHeaderWrapper = Utils.findRequiredViewAsType(source, R.id.clHeaderWrapper, "field 'clHeaderWrapper'", ConstraintLayout.class);
    // Required lookups throw when the id is absent, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onCancelClicked'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", MpTextView.class);
    viewTvCancel = view;
    // Debouncing drops rapid repeat taps, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", MpTextView.class);
    // Save is bound the same way even when it is hidden for single-choice types.
    view = Utils.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onSaveClicked'");
    target.tvSave = Utils.castView(view, R.id.tvSave, "field 'tvSave'", MpTextView.class);
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClicked();
      }
    });
    target.rvOptionList = Utils.findRequiredViewAsType(source, R.id.rvOptionList, "field 'rvOptionList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectionFragment target = this.target;
    // Unbinding twice throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clSelectionFragment = null;
    target.clHeaderWrapper = null;
    target.tvCancel = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.rvOptionList = null;

    // Removing listeners keeps a retained view from calling into the unbound fragment.
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
  }
}
