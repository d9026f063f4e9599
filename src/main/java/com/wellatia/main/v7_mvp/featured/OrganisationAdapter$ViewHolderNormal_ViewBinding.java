/*
 * Binds an OrganisationAdapter.ViewHolderNormal to its item view. The constructor fills the
 * holder's root, name, logo and placeholder fields by id and sends root clicks, debounced, to the
 * holder's onClick. unbind clears those fields and the click listener, and may run only once.
 */
package com.wellatia.main.v7_mvp.featured;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class OrganisationAdapter$ViewHolderNormal_ViewBinding implements Unbinder {
  private OrganisationAdapter.ViewHolderNormal target;

  private View rootView;

  @UiThread
  public OrganisationAdapter$ViewHolderNormal_ViewBinding(
      final OrganisationAdapter.ViewHolderNormal target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView throws if the view is not a
    // LinearLayout.
    target.root = Utils.castView(view = Utils.findRequiredView(source, R.id.root, "field 'root' and method 'onClick'"), R.id.root, "field 'root'", LinearLayout.class);
    // Kept so unbind can still detach the listener after the holder's fields are cleared.
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick();
      }
    });

    // Each lookup fails at bind time if the layout lacks the id or uses another view type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", MpTextView.class);
    target.imgOrganisation = Utils.findRequiredViewAsType(source, R.id.imgOrganisation, "field 'imgOrganisation'", ImageView.class);
    target.imgPlaceHolder = Utils.findRequiredViewAsType(source, R.id.imgPlaceHolder, "field 'imgPlaceHolder'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrganisationAdapter.ViewHolderNormal target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.tvName = null;
    target.imgOrganisation = null;
    target.imgPlaceHolder = null;

    rootView.setOnClickListener(null);
    rootView = null;
  }
}
