/*
 * Binds the fragment's floorplan image view by id from the inflated root, failing at bind time if
 * it is missing or not an ImageView. unbind clears that field once and throws on a second call.
 */
package com.wellatia.main.view.exhibitor;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellatia.yum.pizzahut_apac.R;

public class ExhibitorMapFragment_ViewBinding implements Unbinder {
  private ExhibitorMapFragment target;

  public ExhibitorMapFragment_ViewBinding(ExhibitorMapFragment target, View source) {
    this.target = target;

    target.mFloorplanImage = Utils.findRequiredViewAsType(source, R.id.floorplan, "field 'mFloorplanImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    ExhibitorMapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFloorplanImage = null;
  }
}
