/*
 * Connects NetworkExceptionActivity's annotated fields and click handlers to views in its inflated
 * layout, and removes that wiring again on unbind. The constructor looks up each view by id and
 * fails with a message naming the field if a required view is missing or has the wrong type. Retry
 * and close taps go through debouncing listeners to onRetry and close. unbind nulls the fields,
 * detaches both listeners and may run only once.
 */
package com.wellatia.main.shared.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class NetworkExceptionActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind throws IllegalStateException.
   */
  private NetworkExceptionActivity target;
  /**
   * The clicked views are kept so unbind can detach their listeners from the same objects.
   */
  private View retryButtonView;
  private View closeButtonView;

  public NetworkExceptionActivity_ViewBinding(NetworkExceptionActivity target, View view) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(view, R.id.ivIcon, "field 'icon'", ImageView.class);
    target.root = Utils.findRequiredViewAsType(view, R.id.root, "field 'root'", RelativeLayout.class);
    View retryButton = Utils.findRequiredView(view, R.id.btnRetry, "field 'btnRetry' and method 'onRetry'");
    target.btnRetry = Utils.castView(retryButton, R.id.btnRetry, "field 'btnRetry'", MpTextView.class);
    retryButtonView = retryButton;
    // Debounces repeated taps before forwarding to onRetry, so a quick double tap does not queue
    // two checks.
    retryButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View __){
        target.onRetry();
      }
    });
    View closeButton = Utils.findRequiredView(view, R.id.btnClose, "field 'btnClose' and method 'close'");
    target.btnClose = Utils.castView(closeButton, R.id.btnClose, "field 'btnClose'", MpTextView.class);
    closeButtonView = closeButton;
    closeButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View __){
        target.close();
      }
    });
    target.pbPost = Utils.findRequiredViewAsType(view, R.id.pbPost, "field 'pbPost'", ProgressBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", MpTextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(view, R.id.tvMessage, "field 'tvMessage'", MpTextView.class);
  }

  @Override
  public void unbind() {
    NetworkExceptionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes the double-unbind check above work, and it drops the
    // reference to the activity.
    this.target = null;

    target.icon = null;
    target.root = null;
    target.btnRetry = null;
    target.btnClose = null;
    target.pbPost = null;
    target.tvTitle = null;
    target.tvMessage = null;

    retryButtonView.setOnClickListener(null);
    retryButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
