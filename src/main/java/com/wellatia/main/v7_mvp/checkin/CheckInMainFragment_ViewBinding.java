/*
 * Butterknife binding for the check-in screen. The constructor looks up every required view in the
 * source hierarchy and writes it into the fragment's fields, then wires three optional text views
 * to the fragment's click handlers. unbind reverses this: it nulls the fragment's view fields and
 * detaches the listeners, and it can run only once per binding.
 */
package com.wellatia.main.v7_mvp.checkin;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class CheckInMainFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment, kept until unbind; null afterwards marks the binding as cleared, so a
   * second unbind throws.
   */
  private CheckInMainFragment target;

  /**
   * The email text view, kept only so unbind can remove its click listener; it stays null when the
   * layout has no such view.
   */
  private View emailMeView;

  /**
   * The scan text view, kept for unbind in the same way as emailMeView; null when the layout lacks
   * it.
   */
  private View scanQrCodeView;

  /**
   * The edit-card text view, kept for unbind in the same way; null when the layout lacks it.
   */
  private View editBusinessCardView;

  /**
   * Every required lookup runs before any listener is set, so a missing required view fails the
   * bind before the fragment can receive a click.
   */
  public CheckInMainFragment_ViewBinding(final CheckInMainFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts the view, and it fails with a message naming the
    // field when the id is absent or the view has another type.
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.clRoot, "field 'clRoot'", CoordinatorLayout.class);
    target.llQrCodeRoot = Utils.findRequiredViewAsType(source, R.id.llQrCodeRoot, "field 'llQrCodeRoot'", LinearLayout.class);
    target.llScanQrCodeCard = Utils.findRequiredViewAsType(source, R.id.llScanQrCodeCard, "field 'llScanQrCodeCard'", LinearLayout.class);
    target.llEmailMeCard = Utils.findRequiredViewAsType(source, R.id.llEmailMeCard, "field 'llEmailMeCard'", LinearLayout.class);
    target.tvQrTitle = Utils.findRequiredViewAsType(source, R.id.tvQrTitle, "field 'tvQrTitle'", MpTextView.class);
    target.tvQrLoadingSuccess = Utils.findRequiredViewAsType(source, R.id.tvQrLoadingSuccess, "field 'tvQrLoadingSuccess'", MpTextView.class);
    target.emptyQrCodeView = Utils.findRequiredViewAsType(source, R.id.emptyQrCodeView, "field 'emptyQrCodeView'", MpTextView.class);
    target.tvScanTitle = Utils.findRequiredViewAsType(source, R.id.tvScanTitle, "field 'tvScanTitle'", MpTextView.class);
    target.imgScanQrCode = Utils.findRequiredViewAsType(source, R.id.imgScanQrCode, "field 'imgScanQrCode'", ImageView.class);
    target.imgEmailMe = Utils.findRequiredViewAsType(source, R.id.imgEmailMe, "field 'imgEmailMe'", ImageView.class);
    target.tvScanQrCode = Utils.findRequiredViewAsType(source, R.id.tvScanQrCode, "field 'tvScanQrCode'", MpTextView.class);
    target.tvEmailTitle = Utils.findRequiredViewAsType(source, R.id.tvEmailTitle, "field 'tvEmailTitle'", MpTextView.class);
    target.tvEmailMe = Utils.findRequiredViewAsType(source, R.id.tvEmailMe, "field 'tvEmailMe'", MpTextView.class);
    target.tvScannedTitle = Utils.findRequiredViewAsType(source, R.id.tvScannedTitle, "field 'tvScannedTitle'", MpTextView.class);
    target.imgQRCode = Utils.findRequiredViewAsType(source, R.id.imgQRCode, "field 'imgQRCode'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", LinearLayout.class);
    target.llParentLayout = Utils.findRequiredViewAsType(source, R.id.llParentLayout, "field 'llParentLayout'", AppBarLayout.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsingToolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.rvScannedItem = Utils.findRequiredViewAsType(source, R.id.rvScannedItem, "field 'rvScannedItem'", RecyclerView.class);
    target.llScanHistory = Utils.findRequiredViewAsType(source, R.id.llScanHistory, "field 'llScanHistory'", LinearLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvMobileDescription = Utils.findRequiredViewAsType(source, R.id.tvMobileDescription, "field 'tvMobileDescription'", MpTextView.class);
    target.tvEditBusinessCard = Utils.findRequiredViewAsType(source, R.id.tvEditBusinessCard, "field 'tvEditBusinessCard'", MpTextView.class);
    // These three views are looked up with plain findViewById because they are optional; when one
    // is absent, no listener is set and its stored view stays null, which unbind checks.
    view = source.findViewById(R.id.tvEmailMe);
    if (view != null) {
      emailMeView = view;
      // The debouncing listener drops a click that arrives right after another debounced click, so
      // a quick double tap calls the handler once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onEmailOptionClicked();
        }
      });
    }
    // Same optional wiring as the email view, routed to onScanQrCodeClicked.
    view = source.findViewById(R.id.tvScanQrCode);
    if (view != null) {
      scanQrCodeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onScanQrCodeClicked();
        }
      });
    }
    // Same optional wiring, routed to onEditBusinessCardClicked.
    view = source.findViewById(R.id.tvEditBusinessCard);
    if (view != null) {
      editBusinessCardView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onEditBusinessCardClicked();
        }
      });
    }
  }

  @Override
  public void unbind() {
    CheckInMainFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding no longer holds the fragment even
    // while the nulling below runs.
    this.target = null;

    // After unbind, all of these fragment fields are null, so fragment code must not use them once
    // the view is torn down.
    target.clRoot = null;
    target.llQrCodeRoot = null;
    target.llScanQrCodeCard = null;
    target.llEmailMeCard = null;
    target.tvQrTitle = null;
    target.tvQrLoadingSuccess = null;
    target.emptyQrCodeView = null;
    target.tvScanTitle = null;
    target.imgScanQrCode = null;
    target.imgEmailMe = null;
    target.tvScanQrCode = null;
    target.tvEmailTitle = null;
    target.tvEmailMe = null;
    target.tvScannedTitle = null;
    target.imgQRCode = null;
    target.progressBar = null;
    target.llParentLayout = null;
    target.collapsingToolbar = null;
    target.rvScannedItem = null;
    target.llScanHistory = null;
    target.mSwipeRefreshLayout = null;
    target.tvMobileDescription = null;
    target.tvEditBusinessCard = null;

    // These null checks mirror the optional lookups in the constructor, where a view missing from
    // the layout was never stored.
    if (emailMeView != null) {
      emailMeView.setOnClickListener(null);
      emailMeView = null;
    }
    if (scanQrCodeView != null) {
      scanQrCodeView.setOnClickListener(null);
      scanQrCodeView = null;
    }
    if (editBusinessCardView != null) {
      editBusinessCardView.setOnClickListener(null);
      editBusinessCardView = null;
    }
  }
}
