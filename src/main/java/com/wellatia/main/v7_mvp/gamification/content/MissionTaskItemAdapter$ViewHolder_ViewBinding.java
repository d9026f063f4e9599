/*
 * Binds the six views of a mission task item row to the matching ViewHolder fields by looking each
 * one up by id in the row view. unbind clears all of them again.
 */
package com.wellatia.main.v7_mvp.gamification.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;
import butterknife.internal.Utils;

public class MissionTaskItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MissionTaskItemAdapter.ViewHolder target;

  public MissionTaskItemAdapter$ViewHolder_ViewBinding(MissionTaskItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is absent
    // or the view cannot be cast to the given class, so a layout mismatch fails here at
    // construction.
    target.root = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.clInAppItem = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.clInAppItem, "field 'clInAppItem'", ConstraintLayout.class);
    target.ivInAppIcon = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ivInAppIcon, "field 'ivInAppIcon'", ImageView.class);
    target.ivMore = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ivMore, "field 'ivMore'", ImageView.class);
    target.tvInAppTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvInAppTitle, "field 'tvInAppTitle'", MpTextView.class);
    target.tvInAppSubtitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvInAppSubtitle, "field 'tvInAppSubtitle'", MpTextView.class);
  }

  @Override
  public void unbind() {
    MissionTaskItemAdapter.ViewHolder target = this.target;
    // unbind may run only once; a second call throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

        target.root = null;
    target.clInAppItem = null;
    target.ivInAppIcon = null;
    target.ivMore = null;
    target.tvInAppTitle = null;
    target.tvInAppSubtitle = null;
  }
}
