/*
 * Binds a CFieldDropdown to its layout by finding each required view by id and casting it into the
 * matching target field. Debounced clicks on root are forwarded to onRootClicked. Only root gets a
 * listener, so it is the only view kept for unbind to detach.
 */
package com.wellatia.main.v7_mvp.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.CBorder;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class CFieldDropdown_ViewBinding implements Unbinder {
  private CFieldDropdown target;

  private View viewRoot;

  @UiThread
  public CFieldDropdown_ViewBinding(CFieldDropdown target, View source) {
    this.target = target;

    View view;
    // The source layout must contain every id looked up here, including divider_bar for the
    // divider field; a missing id makes the lookup throw with the given description.
    view = Utils.findRequiredView(source, R.id.root, "field 'root' and method 'onRootClicked'");
    target.root = Utils.castView(view, R.id.root, "field 'root'", ConstraintLayout.class);
    viewRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRootClicked();
      }
    });
    target.tvFieldName = Utils.findRequiredViewAsType(source, R.id.tvFieldName, "field 'tvFieldName'", TextView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tvError, "field 'tvError'", MpTextView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.imgReadOnly = Utils.findRequiredViewAsType(source, R.id.imgReadOnly, "field 'imgReadOnly'", ImageView.class);
    target.divider = Utils.findRequiredViewAsType(source, R.id.divider_bar, "field 'divider'", CBorder.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CFieldDropdown target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.tvFieldName = null;
    target.tvError = null;
    target.spinner = null;
    target.imgReadOnly = null;
    target.divider = null;

    viewRoot.setOnClickListener(null);
    viewRoot = null;
  }
}
