/*
 * Looks up the fragment's root layout, swipe-refresh layout and recycler view in the inflated view
 * and assigns them to its fields, failing if any is missing or has the wrong type. unbind clears
 * them and can succeed only once.
 */
package com.wellatia.main.v7_mvp.projector;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellatia.yum.pizzahut_apac.R;

public class ProjectorListFragment_ViewBinding implements Unbinder {
  private ProjectorListFragment target;

  public ProjectorListFragment_ViewBinding(ProjectorListFragment target, View source) {
    this.target = target;

    target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rvProjector = Utils.findRequiredViewAsType(source, R.id.rvProjector, "field 'rvProjector'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProjectorListFragment target = this.target;
    // A second unbind throws because target is already null, so the fields are released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.mSwipeRefreshLayout = null;
    target.rvProjector = null;
  }
}
