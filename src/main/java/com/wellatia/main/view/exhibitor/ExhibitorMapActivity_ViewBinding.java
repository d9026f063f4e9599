/*
 * Binds the map activity's close icon and bottom options bar from the given root view, and sends
 * debounced taps on the close icon to closeMap. unbind runs once: it clears target first so a
 * repeat call throws, then nulls both fields and removes the click listener so the view no longer
 * refers back to the activity.
 */
package com.wellatia.main.view.exhibitor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.yum.pizzahut_apac.R;

public class ExhibitorMapActivity_ViewBinding implements Unbinder {
  private ExhibitorMapActivity target;

  private View clickView;

  public ExhibitorMapActivity_ViewBinding(final ExhibitorMapActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'closeMap'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    clickView = view;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeMap();
      }
    });
    target.llBtmOptions = Utils.findRequiredViewAsType(source, R.id.llBtmOptions, "field 'llBtmOptions'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExhibitorMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.llBtmOptions = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
