/*
 * Connects the history fragment's annotated fields to views in the inflated layout, and connects
 * the interests and matches tiles to their click handlers. The fragment's ButterKnife.bind call
 * reaches this constructor, which fills each field by resource id. unbind later nulls every field
 * and detaches both listeners, and it may run only once per binding.
 */
package com.wellatia.main.v7_mvp.business_matching.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.CBadgeView;
import com.wellatia.main.shared.view.CBorder;
import com.wellatia.main.shared.view.CSwitchButton;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

/**
 * Holds the target only between construction and unbind; a null target means the bindings have
 * been released.
 */
public class BmHistoryFragment_ViewBinding implements Unbinder {
  private BmHistoryFragment target;

  /**
   * These views are kept so that unbind can remove the click listeners set on them.
   */
  private View viewInterest;

  private View viewMatches;

  public BmHistoryFragment_ViewBinding(BmHistoryFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout or the view has a different type. The
    // quoted text names the field in that error.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rvRecords = Utils.findRequiredViewAsType(source, R.id.list_bm_meetings, "field 'rvRecords'", RecyclerView.class);
    target.llMeetingRecord = Utils.findRequiredViewAsType(source, R.id.card_yourmeetings, "field 'llMeetingRecord'", RelativeLayout.class);
    target.tvLabelMatchesTitle = Utils.findRequiredViewAsType(source, R.id.tvLabelMatchesTitle, "field 'tvLabelMatchesTitle'", MpTextView.class);
    target.tvLabelMatchesDesc = Utils.findRequiredViewAsType(source, R.id.tvLabelMatchesDesc, "field 'tvLabelMatchesDesc'", MpTextView.class);
    target.tvMeetingCount = Utils.findRequiredViewAsType(source, R.id.tvMeetingCount, "field 'tvMeetingCount'", CBadgeView.class);
    target.llBmEmptyState = Utils.findRequiredViewAsType(source, R.id.llBmEmptyState, "field 'llBmEmptyState'", LinearLayout.class);
    target.ivEmptyState = Utils.findRequiredViewAsType(source, R.id.ivEmptyState, "field 'ivEmptyState'", ImageView.class);
    target.tvBmEmptyStateTitle = Utils.findRequiredViewAsType(source, R.id.tvBmEmptyStateTitle, "field 'tvBmEmptyStateTitle'", MpTextView.class);
    target.tvBmEmptyStateDesc = Utils.findRequiredViewAsType(source, R.id.tvBmEmptyStateDesc, "field 'tvBmEmptyStateDesc'", MpTextView.class);
    target.rlBmStatus = Utils.findRequiredViewAsType(source, R.id.rlBmStatus, "field 'rlBmStatus'", RelativeLayout.class);
    target.tvLabelMatchingTitle = Utils.findRequiredViewAsType(source, R.id.tvLabelMatchingTitle, "field 'tvLabelMatchingTitle'", MpTextView.class);
    target.tvLabelMatchingDesc = Utils.findRequiredViewAsType(source, R.id.tvLabelMatchingDesc, "field 'tvLabelMatchingDesc'", MpTextView.class);
    target.csBmStatus = Utils.findRequiredViewAsType(source, R.id.csBmStatus, "field 'csBmStatus'", CSwitchButton.class);
    // A clickable view is found once as a plain View, cast for the field, and kept for listener
    // removal. The message names both the field and the handler bound to it.
    view = Utils.findRequiredView(source, R.id.rlBmInterest, "field 'rlBmInterest' and method 'onInterestClicked'");
    target.rlBmInterest = Utils.castView(view, R.id.rlBmInterest, "field 'rlBmInterest'", RelativeLayout.class);
    viewInterest = view;
    // The debouncing listener ignores a click that arrives before it has re-enabled after the
    // previous one, so a double tap does not open the profile editor twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onInterestClicked();
      }
    });
    target.tvLabelInterestsTitle = Utils.findRequiredViewAsType(source, R.id.tvLabelInterestsTitle, "field 'tvLabelInterestsTitle'", MpTextView.class);
    target.tvInterestCount = Utils.findRequiredViewAsType(source, R.id.tvInterestCount, "field 'tvInterestCount'", CBadgeView.class);
    target.tvLabelInterestsDesc = Utils.findRequiredViewAsType(source, R.id.tvLabelInterestsDesc, "field 'tvLabelInterestsDesc'", MpTextView.class);
    view = Utils.findRequiredView(source, R.id.rlBmMatches, "field 'rlBmMatches' and method 'onClick'");
    target.rlBmMatches = Utils.castView(view, R.id.rlBmMatches, "field 'rlBmMatches'", RelativeLayout.class);
    viewMatches = view;
    // The matches tile gets the same debouncing; without it, a fast double tap would add a second
    // finding screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onClick();
      }
    });
    target.tvLabelMeetings = Utils.findRequiredViewAsType(source, R.id.tvLabelMeetings, "field 'tvLabelMeetings'", MpTextView.class);
    target.ivInfoInterest = Utils.findRequiredViewAsType(source, R.id.ivInfoInterest, "field 'ivInfoInterest'", ImageView.class);
    target.ivInfoMatches = Utils.findRequiredViewAsType(source, R.id.ivInfoMatches, "field 'ivInfoMatches'", ImageView.class);
    target.vDividerMatching = Utils.findRequiredViewAsType(source, R.id.vDividerMatching, "field 'vDividerMatching'", CBorder.class);
  }

  /**
   * A second call throws, because the first call clears target.
   */
  @Override
  public void unbind() {
    BmHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the layout be collected while the fragment object lives
    // on, for example on the back stack.
    target.mSwipeRefreshLayout = null;
    target.rvRecords = null;
    target.llMeetingRecord = null;
    target.tvLabelMatchesTitle = null;
    target.tvLabelMatchesDesc = null;
    target.tvMeetingCount = null;
    target.llBmEmptyState = null;
    target.ivEmptyState = null;
    target.tvBmEmptyStateTitle = null;
    target.tvBmEmptyStateDesc = null;
    target.rlBmStatus = null;
    target.tvLabelMatchingTitle = null;
    target.tvLabelMatchingDesc = null;
    target.csBmStatus = null;
    target.rlBmInterest = null;
    target.tvLabelInterestsTitle = null;
    target.tvInterestCount = null;
    target.tvLabelInterestsDesc = null;
    target.rlBmMatches = null;
    target.tvLabelMeetings = null;
    target.ivInfoInterest = null;
    target.ivInfoMatches = null;
    target.vDividerMatching = null;

    // The listeners capture the fragment, so they are removed here to stop the views from keeping
    // it reachable.
    viewInterest.setOnClickListener(null);
    viewInterest = null;
    viewMatches.setOnClickListener(null);
    viewMatches = null;
  }
}
