/*
 * Binds an OrganisationAdapter.ViewHolderAdd to its inflated item view. The constructor looks up
 * the root LinearLayout and the add label by id and stores them in the holder. It also routes root
 * clicks through a debouncing listener to the holder's onClick. unbind reverses this once,
 * clearing the fields and the listener.
 */
package com.wellatia.main.v7_mvp.featured;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class OrganisationAdapter$ViewHolderAdd_ViewBinding implements Unbinder {
  private OrganisationAdapter.ViewHolderAdd target;

  private View rootView;

  @UiThread
  public OrganisationAdapter$ViewHolderAdd_ViewBinding(
      final OrganisationAdapter.ViewHolderAdd target, View source) {
    this.target = target;

    View view;
    // Both lookups throw when the id is missing or the view has the wrong type, so a layout
    // mismatch fails at bind time.
    target.root = Utils.castView(view = Utils.findRequiredView(source, R.id.root, "field 'root' and method 'onClick'"), R.id.root, "field 'root'", LinearLayout.class);
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick();
      }
    });

    target.tvAddOrganisation = Utils.findRequiredViewAsType(source, R.id.tvAddOrganisation, "field 'tvAddOrganisation'", MpTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrganisationAdapter.ViewHolderAdd target = this.target;
    // A second unbind throws, because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.tvAddOrganisation = null;

    rootView.setOnClickListener(null);
    rootView = null;
  }
}
