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

    target.llRoot = Utils.b(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
    target.mSwipeRefreshLayout = Utils.b(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rvProjector = Utils.b(source, R.id.rvProjector, "field 'rvProjector'", RecyclerView.class);
  }
}
