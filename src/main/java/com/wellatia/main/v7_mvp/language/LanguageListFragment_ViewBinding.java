/*
 * Binds the language screen's views into the fragment's fields by id and sends back-button clicks
 * to onBackPressed through a debouncing listener; unbind reverses this, setting every field to
 * null and removing the listener.
 */
package com.wellatia.main.v7_mvp.language;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class LanguageListFragment_ViewBinding implements Unbinder {
  private LanguageListFragment target;

  private View view;

  public LanguageListFragment_ViewBinding(final LanguageListFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if the layout lacks the id, and the error names the
    // field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rlToolbar, "field 'rlToolbar'", RelativeLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'llRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onBackPressed'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    // Holds the back button so unbind can detach its listener after the target's fields are
    // cleared.
    this.view = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a double tap pops only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", MpTextView.class);
  }

  @Override
  public void unbind() {
    LanguageListFragment target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.rlToolbar = null;
    target.llRoot = null;
    target.imgBack = null;
    target.tvToolbarTitle = null;

    view.setOnClickListener(null);
    view = null;
  }
}
