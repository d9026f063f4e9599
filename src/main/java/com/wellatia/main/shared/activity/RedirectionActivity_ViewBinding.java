/*
 * Connects RedirectionActivity to its layout. The constructor looks up R.id.root in source, which
 * must exist as a LinearLayout, and stores it in target.root. unbind clears that field and the
 * target, so a second unbind throws IllegalStateException.
 */
package com.wellatia.main.shared.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellatia.yum.pizzahut_apac.R;

public class RedirectionActivity_ViewBinding implements Unbinder {
  private RedirectionActivity target;

  public RedirectionActivity_ViewBinding(RedirectionActivity target, View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RedirectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
  }
}
