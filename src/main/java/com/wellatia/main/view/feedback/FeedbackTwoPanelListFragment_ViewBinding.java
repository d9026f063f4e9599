/*
 * Connects the list fragment's five annotated view fields to views found in its inflated layout,
 * failing at bind time if any id is missing or has the wrong type, and nulls them all again on
 * unbind.
 */
package com.wellatia.main.view.feedback;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class FeedbackTwoPanelListFragment_ViewBinding implements Unbinder {
  private FeedbackTwoPanelListFragment target;

  /**
   * Reached through ButterKnife.bind in onCreateView, with the fragment's inflated root view as
   * the source.
   */
  public FeedbackTwoPanelListFragment_ViewBinding(FeedbackTwoPanelListFragment target,
      View source) {
    this.target = target;

    target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
    target.rvFeedback = Utils.findRequiredViewAsType(source, R.id.rvFeedback, "field 'rvFeedback'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // The field llEmptyState maps to the no_feedback_view id, not to an id of the same name.
    target.llEmptyState = Utils.findRequiredViewAsType(source, R.id.no_feedback_view, "field 'llEmptyState'", LinearLayout.class);
    target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyTitle, "field 'tvEmptyTitle'", MpTextView.class);
  }

  @Override
  public void unbind() {
    FeedbackTwoPanelListFragment target = this.target;
    // Guards against a second unbind: after the first one, target is null and the fragment's view
    // fields are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.rvFeedback = null;
    target.mSwipeRefreshLayout = null;
    target.llEmptyState = null;
    target.tvEmptyTitle = null;
  }
}
