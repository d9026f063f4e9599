/*
 * Fills the dialog's rvServerList field from the given view and clears it on unbind. A second
 * unbind throws because the target is already gone.
 */
package com.wellatia.main.v7_mvp.server_switcher;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellatia.yum.pizzahut_apac.R;

public class ServerSwitcherDialog_ViewBinding implements Unbinder {
  private ServerSwitcherDialog target;

  public ServerSwitcherDialog_ViewBinding(ServerSwitcherDialog target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a RecyclerView, and names the field in the message.
    target.rvServerList = Utils.findRequiredViewAsType(source, R.id.rvServerList, "field 'rvServerList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ServerSwitcherDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvServerList = null;
  }
}
