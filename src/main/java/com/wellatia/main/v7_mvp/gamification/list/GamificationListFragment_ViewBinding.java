/*
 * Binds the six views of the mission list fragment to its fields by id. Construction fails with an
 * exception naming the field if a view is missing or has another type. unbind sets the fields to
 * null and may run only once.
 */
package com.wellatia.main.v7_mvp.gamification.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;
import butterknife.internal.Utils;

public class GamificationListFragment_ViewBinding implements Unbinder {
  private GamificationListFragment target;

  public GamificationListFragment_ViewBinding(GamificationListFragment target, View source) {
    this.target = target;

    // The field types must match the layout (root a LinearLayout, clEmptyStateWrapper a
    // ConstraintLayout, rvMission a RecyclerView), or the type check throws.
    target.root = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.clEmptyStateWrapper = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.clEmptyStateWrapper, "field 'clEmptyStateWrapper'", ConstraintLayout.class);
    target.tvEmptyStateTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvEmptyStateTitle, "field 'tvEmptyStateTitle'", MpTextView.class);
    target.tvEmptyStateSubTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvEmptyStateSubTitle, "field 'tvEmptyStateSubTitle'", MpTextView.class);
    target.ivEmptyState = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ivEmptyState, "field 'ivEmptyState'", ImageView.class);
    target.rvMission = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rvMission, "field 'rvMission'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GamificationListFragment target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

        target.root = null;
    target.clEmptyStateWrapper = null;
    target.tvEmptyStateTitle = null;
    target.tvEmptyStateSubTitle = null;
    target.ivEmptyState = null;
    target.rvMission = null;
  }
}
