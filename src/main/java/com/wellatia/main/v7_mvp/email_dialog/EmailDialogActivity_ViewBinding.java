/*
 * Connects EmailDialogActivity's annotated fields and click handlers to the inflated layout. The
 * constructor looks up each view by id in the source view, checks its type and assigns it to the
 * matching activity field. For Cancel, Send and the download row it also attaches a debouncing
 * click listener that calls the activity's handler. unbind reverses this by nulling the fields and
 * detaching those three listeners.
 */
package com.wellatia.main.v7_mvp.email_dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class EmailDialogActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which then also marks the bindings as released.
   */
  private EmailDialogActivity target;

  /**
   * Kept only so that unbind can remove the listener attached in the constructor.
   */
  private View tvCancelView;

  private View tvSendView;

  private View llDownloadView;

  public EmailDialogActivity_ViewBinding(final EmailDialogActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field when the id is absent or the view has
    // another type, so a layout mismatch shows up at bind time rather than as a later null.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", CardView.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etInput, "field 'etEmail'", EditText.class);
    target.chkRememberEmail = Utils.findRequiredViewAsType(source, R.id.chkRememberEmail, "field 'chkRememberEmail'", CheckBox.class);
    target.chkDisclaimer = Utils.findRequiredViewAsType(source, R.id.chkDisclaimer, "field 'chkDisclaimer'", CheckBox.class);
    // The same view serves as both the field and the click source, so it is looked up once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onCancelClicked'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", MpTextView.class);
    tvCancelView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSend, "field 'tvSend' and method 'onOKClicked'");
    target.tvSend = Utils.castView(view, R.id.tvSend, "field 'tvSend'", MpTextView.class);
    tvSendView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOKClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", MpTextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", MpTextView.class);
    target.tvDownload = Utils.findRequiredViewAsType(source, R.id.tvDownload, "field 'tvDownload'", MpTextView.class);
    target.ivDownload = Utils.findRequiredViewAsType(source, R.id.ivDownload, "field 'ivDownload'", ImageView.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.llDownload, "field 'llDownload' and method 'onDownloadClicked'");
    target.llDownload = Utils.castView(view, R.id.llDownload, "field 'llDownload'", LinearLayout.class);
    llDownloadView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDownloadClicked();
      }
    });
    target.rlHeaderWrapper = Utils.findRequiredViewAsType(source, R.id.rlHeaderWrapper, "field 'rlHeaderWrapper'", RelativeLayout.class);
    // Kept as a plain View, so no type check is needed.
    target.vDivider = Utils.findRequiredView(source, R.id.vDivider, "field 'vDivider'");
  }

  @Override
  public void unbind() {
    EmailDialogActivity target = this.target;
    // A second unbind throws instead of nulling an activity that has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.etEmail = null;
    target.chkRememberEmail = null;
    target.chkDisclaimer = null;
    target.tvCancel = null;
    target.tvSend = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.tvDownload = null;
    target.ivDownload = null;
    target.pbLoading = null;
    target.llDownload = null;
    target.rlHeaderWrapper = null;
    target.vDivider = null;

    // Removing the listeners drops their references to the activity, so these views no longer keep
    // it alive.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    llDownloadView.setOnClickListener(null);
    llDownloadView = null;
  }
}
