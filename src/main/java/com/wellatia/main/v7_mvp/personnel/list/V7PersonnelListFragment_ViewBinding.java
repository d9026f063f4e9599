/*
 * Binds the personnel list screen's views into the fragment's fields and wires taps on the search
 * wrapper and on the search bar to onSearchClicked. The constructor resolves sixteen views by id,
 * each checked against its expected type. The two clickable views are also kept in their own
 * fields. unbind nulls all sixteen fields, then removes the two click listeners, and a second call
 * throws.
 */
package com.wellatia.main.v7_mvp.personnel.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class V7PersonnelListFragment_ViewBinding implements Unbinder {
  private V7PersonnelListFragment target;

  /**
   * Kept only so that unbind can detach the click listener from the search wrapper.
   */
  private View searchWrapperView;

  /**
   * Kept only so that unbind can detach the click listener from the search bar.
   */
  private View searchBarView;

  public V7PersonnelListFragment_ViewBinding(final V7PersonnelListFragment target, View source) {
    this.target = target;

    View view;
    // Every required lookup throws, naming the field, if the fragment layout lacks the id or has a
    // view of another type there.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    // A single lookup serves both the field and the click binding, so the error text names both of
    // them.
    view = Utils.findRequiredView(source, R.id.llSearchWrapper, "field 'llSearchWrapper' and method 'onSearchClicked'");
    target.llSearchWrapper = Utils.castView(view, R.id.llSearchWrapper, "field 'llSearchWrapper'", LinearLayout.class);
    searchWrapperView = view;
    // Taps are passed through a debouncing listener, so rapid repeated taps do not open the search
    // screen several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchClicked();
      }
    });
    target.llEmptyState = Utils.findRequiredViewAsType(source, R.id.llEmptyState, "field 'llEmptyState'", LinearLayout.class);
    target.llEmptySearch = Utils.findRequiredViewAsType(source, R.id.llEmptySearch, "field 'llEmptySearch'", LinearLayout.class);
    // The inner search bar gets its own debounced listener that calls the same onSearchClicked as
    // the wrapper, so either view opens search.
    view = Utils.findRequiredView(source, R.id.llSearch, "field 'llSearch' and method 'onSearchClicked'");
    target.llSearch = Utils.castView(view, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    searchBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchClicked();
      }
    });
    // The remaining views are looked up only for their fields and have no click handling.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", MpTextView.class);
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rvCategory, "field 'rvCategory'", RecyclerView.class);
    target.rvPersonnel = Utils.findRequiredViewAsType(source, R.id.rvPersonnel, "field 'rvPersonnel'", RecyclerView.class);
    target.tvEmptyStateTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyStateTitle, "field 'tvEmptyStateTitle'", MpTextView.class);
    target.ivEmptyState = Utils.findRequiredViewAsType(source, R.id.ivEmptyState, "field 'ivEmptyState'", ImageView.class);
    target.tvEmptyStateSubTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyStateSubTitle, "field 'tvEmptyStateSubTitle'", MpTextView.class);
    target.tvEmptySearchTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptySearchTitle, "field 'tvEmptySearchTitle'", MpTextView.class);
    target.ivEmptySearch = Utils.findRequiredViewAsType(source, R.id.ivEmptySearch, "field 'ivEmptySearch'", ImageView.class);
    target.tvEmptySearchSubTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptySearchSubTitle, "field 'tvEmptySearchSubTitle'", MpTextView.class);
  }

  @Override
  public void unbind() {
    V7PersonnelListFragment target = this.target;
    // The target is cleared before the fields, so a second unbind call throws here instead of
    // working on a fragment whose fields are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.llSearchWrapper = null;
    target.llEmptyState = null;
    target.llEmptySearch = null;
    target.llSearch = null;
    target.mSwipeRefreshLayout = null;
    target.ivSearch = null;
    target.tvSearch = null;
    target.rvCategory = null;
    target.rvPersonnel = null;
    target.tvEmptyStateTitle = null;
    target.ivEmptyState = null;
    target.tvEmptyStateSubTitle = null;
    target.tvEmptySearchTitle = null;
    target.ivEmptySearch = null;
    target.tvEmptySearchSubTitle = null;

    // The listeners are removed only after the fields are cleared; the two kept views are then
    // dropped as well, so this binding holds no views afterwards.
    searchWrapperView.setOnClickListener(null);
    searchWrapperView = null;
    searchBarView.setOnClickListener(null);
    searchBarView = null;
  }
}
