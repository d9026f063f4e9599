/*
 * Connects each annotated field of the pop-up dialog to its view inside a given root, and wires
 * the close and view-profile taps to the dialog's handler methods. unbind reverses this: it nulls
 * every field, detaches both click listeners and releases the dialog, after which the binding
 * cannot be used again.
 */
package com.wellatia.main.v7_mvp.exhibitor.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class ExhibitorPopUpDialog_ViewBinding implements Unbinder {
  private ExhibitorPopUpDialog target;

  /**
   * Kept only so unbind can detach the listener set on the close icon.
   */
  private View ivCloseView;

  private View tvViewProfileView;

  public ExhibitorPopUpDialog_ViewBinding(final ExhibitorPopUpDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type; the
    // quoted text names the field in that error.
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'closeDialog'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // The debouncing listener ignores a second tap that lands before it re-arms, so a quick double
    // tap cannot run closeDialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeDialog();
      }
    });
    target.tvBoothNumber = Utils.findRequiredViewAsType(source, R.id.tvBoothNumber, "field 'tvBoothNumber'", MpTextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", MpTextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", MpTextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", MpTextView.class);
    target.clDetailsWrapper = Utils.findRequiredViewAsType(source, R.id.clDetailsWrapper, "field 'clDetailsWrapper'", ConstraintLayout.class);
    target.rlDetails = Utils.findRequiredViewAsType(source, R.id.rlDetails, "field 'rlDetails'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvViewProfile, "field 'tvViewProfile' and method 'onViewProfileClicked'");
    target.tvViewProfile = Utils.castView(view, R.id.tvViewProfile, "field 'tvViewProfile'", MpTextView.class);
    tvViewProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewProfileClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ExhibitorPopUpDialog target = this.target;
    // A second call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLogo = null;
    target.ivClose = null;
    target.tvBoothNumber = null;
    target.tvName = null;
    target.tvDescription = null;
    target.llRoot = null;
    target.tvTitle = null;
    target.clDetailsWrapper = null;
    target.rlDetails = null;
    target.tvViewProfile = null;

    // Clearing the listeners drops the anonymous classes' references to the dialog, so the views
    // no longer keep it reachable.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvViewProfileView.setOnClickListener(null);
    tvViewProfileView = null;
  }
}
