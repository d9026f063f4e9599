/*
 * Looks up the server row's name text and root layout in an inflated row view and stores them in
 * the holder's fields. It also sends debounced clicks on the root to onServerSelect. unbind
 * reverses both, so the holder no longer points at the views.
 */
package com.wellatia.main.v7_mvp.server_switcher;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class ServerSwitcherAdapter$ServerViewHolder_ViewBinding implements Unbinder {
  private ServerSwitcherAdapter.ServerViewHolder target;

  private View viewRoot;

  public ServerSwitcherAdapter$ServerViewHolder_ViewBinding(final ServerSwitcherAdapter.ServerViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvServerName = Utils.findRequiredViewAsType(source, R.id.tvServerName, "field 'tvServerName'", MpTextView.class);
    // One lookup serves both the field and the click handler. A missing id makes the call throw,
    // with this description in the message.
    view = Utils.findRequiredView(source, R.id.root, "field 'llRoot' and method 'onServerSelect'");
    target.llRoot = Utils.castView(view, R.id.root, "field 'llRoot'", LinearLayout.class);
    // Kept so that unbind can remove the click listener from the same view.
    viewRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onServerSelect();
      }
    });
  }

  @Override
  public void unbind() {
    ServerSwitcherAdapter.ServerViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvServerName = null;
    target.llRoot = null;

    viewRoot.setOnClickListener(null);
    viewRoot = null;
  }
}
