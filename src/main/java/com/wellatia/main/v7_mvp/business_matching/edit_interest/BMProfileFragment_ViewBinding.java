/*
 * Finds the fragment's views inside a source view by resource id, stores them in the fragment's
 * fields and wires the back and save buttons to onBackPressed and onSaveInterest. The constructor
 * does all the binding at once. unbind reverses it by nulling the fields and removing both click
 * listeners, and it may be called only once.
 */
package com.wellatia.main.v7_mvp.business_matching.edit_interest;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class BMProfileFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the bindings as already cleared.
   */
  private BMProfileFragment target;

  /**
   * The clickable views are kept here as well as in the fragment, so unbind can still detach their
   * listeners after the fragment's fields are cleared.
   */
  private View imgBackView;

  private View btnSaveView;

  public BMProfileFragment_ViewBinding(final BMProfileFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view is not of the given class; the
    // quoted text names the field in that error.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rlToolbar, "field 'rlToolbar'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", MpTextView.class);
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onBackPressed'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener ignores repeat clicks until the main thread runs its next posted
    // task, so a quick double tap calls onBackPressed once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
    target.llInterestContainer = Utils.findRequiredViewAsType(source, R.id.llInterestContainer, "field 'llInterestContainer'", LinearLayout.class);
    target.tvUnsaveChange = Utils.findRequiredViewAsType(source, R.id.tvUnsaveChange, "field 'tvUnsaveChange'", MpTextView.class);
    target.tvInterests = Utils.findRequiredViewAsType(source, R.id.tvInterests, "field 'tvInterests'", MpTextView.class);
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onSaveInterest'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", MpTextView.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveInterest();
      }
    });
  }

  @Override
  public void unbind() {
    BMProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.rlToolbar = null;
    target.tvTitle = null;
    target.imgBack = null;
    target.llInterestContainer = null;
    target.tvUnsaveChange = null;
    target.tvInterests = null;
    target.btnSave = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the fragment.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
