/*
 * Binds the four views of a mission list row to the GamificationListAdapter.ViewHolder fields by
 * id, and clears them again in unbind.
 */
package com.wellatia.main.v7_mvp.gamification.list;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;
import butterknife.internal.Utils;

public class GamificationListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GamificationListAdapter.ViewHolder target;

  public GamificationListAdapter$ViewHolder_ViewBinding(GamificationListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // has another type; for example, root must be a ConstraintLayout in segment_mission.
    target.root = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
    target.tvTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", MpTextView.class);
    target.tvDescription = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", MpTextView.class);
    target.imgMore = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.imgMore, "field 'imgMore'", ImageView.class);
  }

  @Override
  public void unbind() {
    GamificationListAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

        target.root = null;
    target.tvTitle = null;
    target.tvDescription = null;
    target.imgMore = null;
  }
}
