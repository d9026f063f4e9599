/*
 * Looks up the six views of the quiz list screen inside the inflated layout and assigns them to
 * the matching QuizListFragment fields; unbind clears the same fields. The binding is single-use:
 * after unbind the target reference is dropped. A second unbind throws IllegalStateException
 * instead of touching the fragment again.
 */
package com.wellatia.main.view.quiz;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class QuizListFragment_ViewBinding implements Unbinder {
  private QuizListFragment target;

  public QuizListFragment_ViewBinding(QuizListFragment target, View source) {
    this.target = target;

    // The R.id.root view fills rlDiscussionRoom and R.id.tvEmptyStateTitle fills
    // tvQuizEmptyStateTitle, so field names and ids differ here. Each lookup throws if its view is
    // missing or has another type.
    target.rlDiscussionRoom = Utils.findRequiredViewAsType(source, R.id.root, "field 'rlDiscussionRoom'", LinearLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rvRooms = Utils.findRequiredViewAsType(source, R.id.rvRooms, "field 'rvRooms'", RecyclerView.class);
    target.tvQuizEmptyStateTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyStateTitle, "field 'tvQuizEmptyStateTitle'", MpTextView.class);
    target.tvEmptyStateSubTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyStateSubTitle, "field 'tvEmptyStateSubTitle'", MpTextView.class);
    target.ivEmptyState = Utils.findRequiredViewAsType(source, R.id.ivEmptyState, "field 'ivEmptyState'", ImageView.class);
  }

  @Override
  public void unbind() {
    QuizListFragment target = this.target;
    // A cleared target means unbind already ran, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlDiscussionRoom = null;
    target.mSwipeRefreshLayout = null;
    target.rvRooms = null;
    target.tvQuizEmptyStateTitle = null;
    target.tvEmptyStateSubTitle = null;
    target.ivEmptyState = null;
  }
}
