/*
 * Butter Knife binding that assigns the required ImageView with id floorplan to
 * FloorplanViewFragment.mFloorplanImage, and fails if the layout lacks it.
 */
package com.wellatia.main.v7_mvp.floorplan.floorplanView;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.wellatia.yum.pizzahut_apac.R;
import butterknife.internal.Utils;

public class FloorplanViewFragment_ViewBinding implements Unbinder {
  private FloorplanViewFragment target;

  public FloorplanViewFragment_ViewBinding(FloorplanViewFragment target, View source) {
    this.target = target;

    target.mFloorplanImage = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.floorplan, "field 'mFloorplanImage'", ImageView.class);
  }

  /**
   * Clears the target first so a second unbind returns at once, then nulls the image field.
   */
  @Override
  public void unbind() {
    FloorplanViewFragment target = this.target;
    if (target == null) return;
    this.target = null;

    target.mFloorplanImage = null;
  }

}
