/*
 * Connects the chat room list fragment's annotated fields to the views in its layout, and sends
 * debounced clicks on the search box to onSearchViewClicked. ButterKnife.bind in the fragment's
 * onCreateView creates this binding against the inflated root, so the fields are usable only after
 * that call. unbind nulls the fields and removes the click listener, and a second call throws.
 */
package com.wellatia.main.v7_mvp.chat.room_list;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class ChatRoomListFragment_ViewBinding implements Unbinder {
  private ChatRoomListFragment target;

  /**
   * Kept so that unbind can detach the listener from the exact view it was set on.
   */
  private View viewRlSearch;

  public ChatRoomListFragment_ViewBinding(final ChatRoomListFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view is not of the requested
    // class. A layout change that drops or retypes one of these views therefore fails at bind
    // time, not at first use.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.lEmptyState = Utils.findRequiredViewAsType(source, R.id.lEmptyState, "field 'lEmptyState'", LinearLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
    target.ivEmptyState = Utils.findRequiredViewAsType(source, R.id.ivEmptyState, "field 'ivEmptyState'", ImageView.class);
    target.tvEmptyStateTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyStateTitle, "field 'tvEmptyStateTitle'", MpTextView.class);
    target.tvEmptyStateDesc = Utils.findRequiredViewAsType(source, R.id.tvEmptyStateDesc, "field 'tvEmptyStateDesc'", MpTextView.class);
    target.llSearchWrapper = Utils.findRequiredViewAsType(source, R.id.llSearchWrapper, "field 'llSearchWrapper'", LinearLayout.class);
    // rlSearch needs both a field and a click handler, so it is found once, cast for the field and
    // stored for the listener.
    view = Utils.findRequiredView(source, R.id.rlSearch, "field 'rlSearch' and method 'onSearchViewClicked'");
    target.rlSearch = Utils.castView(view, R.id.rlSearch, "field 'rlSearch'", RelativeLayout.class);
    viewRlSearch = view;
    // The debounced listener ignores a repeat tap that arrives before the first has been handled,
    // so one quick double tap opens the attendee list once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchViewClicked();
      }
    });
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.imgSearch, "field 'imgSearch'", ImageView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", MpTextView.class);
    // vDividerTop is declared as a plain View, so it needs no typed lookup.
    target.vDividerTop = Utils.findRequiredView(source, R.id.vDividerTop, "field 'vDividerTop'");
  }

  @Override
  public void unbind() {
    ChatRoomListFragment target = this.target;
    // The first unbind clears target, so any repeat call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.lEmptyState = null;
    target.llRoot = null;
    target.ivEmptyState = null;
    target.tvEmptyStateTitle = null;
    target.tvEmptyStateDesc = null;
    target.llSearchWrapper = null;
    target.rlSearch = null;
    target.imgSearch = null;
    target.tvSearch = null;
    target.vDividerTop = null;

    // Detaching the listener stops the view from holding the anonymous listener and, through it,
    // the fragment.
    viewRlSearch.setOnClickListener(null);
    viewRlSearch = null;
  }
}
