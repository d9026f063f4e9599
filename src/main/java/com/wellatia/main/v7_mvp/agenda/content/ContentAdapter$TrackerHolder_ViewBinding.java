/*
 * Binds the root and title button of ContentAdapter.TrackerHolder and clears them on a single
 * unbind.
 */
package com.wellatia.main.v7_mvp.agenda.content;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.CButton;
import com.wellatia.yum.pizzahut_apac.R;

public class ContentAdapter$TrackerHolder_ViewBinding implements Unbinder {
  private ContentAdapter.TrackerHolder target;

  public ContentAdapter$TrackerHolder_ViewBinding(ContentAdapter.TrackerHolder target, View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    // Unlike the other rows, tvTitle here must be a CButton, so the tracker layout's tvTitle id
    // has to name a CButton.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", CButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentAdapter.TrackerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.tvTitle = null;
  }
}
