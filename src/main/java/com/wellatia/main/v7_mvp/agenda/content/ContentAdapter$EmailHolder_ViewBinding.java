/*
 * Fills the fields of ContentAdapter.EmailHolder from an email row's view tree and clears them
 * again on unbind. Every lookup is required, so the layout passed in must contain all five ids
 * with the stated classes, or construction throws IllegalStateException.
 */
package com.wellatia.main.v7_mvp.agenda.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class ContentAdapter$EmailHolder_ViewBinding implements Unbinder {
  private ContentAdapter.EmailHolder target;

  public ContentAdapter$EmailHolder_ViewBinding(ContentAdapter.EmailHolder target, View source) {
    this.target = target;

    // The link text and title must be MpTextView; a plain TextView under the same id fails the
    // type check.
    target.tvEmailLink = Utils.findRequiredViewAsType(source, R.id.tvEmailLink, "field 'tvEmailLink'", MpTextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.llContentEmail = Utils.findRequiredViewAsType(source, R.id.llContentEmail, "field 'llContentEmail'", LinearLayout.class);
    target.ivEmail = Utils.findRequiredViewAsType(source, R.id.ivEmail, "field 'ivEmail'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", MpTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentAdapter.EmailHolder target = this.target;
    // A second unbind, or one after a failed clear, throws here instead of silently nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEmailLink = null;
    target.root = null;
    target.llContentEmail = null;
    target.ivEmail = null;
    target.tvTitle = null;
  }
}
