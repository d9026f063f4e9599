/*
 * Connects the fragment's annotated view fields to views found by id in the inflated layout, and
 * clears them again on unbind. The constructor fails if a required view is missing or has the
 * wrong type. Unbind may run only once, because a second call finds no target and throws.
 */
package com.wellatia.main.v7_mvp.discussion.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;
import butterknife.internal.Utils;

public class DiscussionListFragment_ViewBinding
    implements Unbinder
{
  private DiscussionListFragment target;

  public DiscussionListFragment_ViewBinding(DiscussionListFragment target, View source)
  {
    this.target = target;

    // Each lookup names its field in the error message, so a missing id points to the field it was
    // meant for.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'",
        LinearLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source,
        R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'",
        SwipeRefreshLayout.class);
    target.rvRooms = Utils.findRequiredViewAsType(source,
        R.id.rvRooms, "field 'rvRooms'",
        RecyclerView.class);
    target.ivEmptyState = Utils.findRequiredViewAsType(source, R.id.ivEmptyState,
        "field 'ivEmptyState'", ImageView.class);
    target.tvEmptyStateTitle = Utils.findRequiredViewAsType(source,
        R.id.tvEmptyStateTitle, "field 'tvEmptyStateTitle'",
        MpTextView.class);
    target.tvEmptyStateSubTitle = Utils.findRequiredViewAsType(source,
        R.id.tvEmptyStateSubTitle, "field 'tvEmptyStateSubTitle'",
        MpTextView.class);

  }

  @Override @CallSuper public void unbind()
  {
    DiscussionListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeat call reaches the IllegalStateException
    // above.
    this.target = null;

    target.root = null;
    target.mSwipeRefreshLayout = null;
    target.rvRooms = null;
    target.ivEmptyState = null;
    target.tvEmptyStateTitle = null;
    target.tvEmptyStateSubTitle = null;

  }
}
