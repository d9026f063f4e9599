/*
 * Connects DelegateFragment's annotated fields and click handlers to views in its inflated layout,
 * and undoes that on unbind. The constructor looks up each view by id, failing with the quoted
 * field description if one is missing or has the wrong type. It also wires the sort and clear
 * icons to onSortClick and resetSearch. unbind nulls every bound field and detaches both
 * listeners, and can run only once.
 */
package com.wellatia.main.view.delegate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

public class DelegateFragment_ViewBinding implements Unbinder {
  private DelegateFragment target;

  /**
   * Kept so unbind can remove the click listener from the sort icon; clearView serves the same
   * purpose for the clear icon.
   */
  private View sortView;

  private View clearView;

  public DelegateFragment_ViewBinding(final DelegateFragment target, View source) {
    this.target = target;

    View view;
    target.llDelegates = Utils.findRequiredViewAsType(source, R.id.llDelegates, "field 'llDelegates'", LinearLayout.class);
    target.emptyDelegates = Utils.findRequiredViewAsType(source, R.id.delegate_empty, "field 'emptyDelegates'", LinearLayout.class);
    target.emptySearch = Utils.findRequiredViewAsType(source, R.id.search_empty, "field 'emptySearch'", LinearLayout.class);
    target.llSearchWrapper = Utils.findRequiredViewAsType(source, R.id.llSearchWrapper, "field 'llSearchWrapper'", LinearLayout.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rlSearch, "field 'rlSearch'", RelativeLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.edit_delegate_search, "field 'etSearch'", CEditText.class);
    target.mContentList = Utils.findRequiredViewAsType(source, R.id.rv_delegate, "field 'mContentList'", IndexFastScrollRecyclerView.class);
    // One lookup serves a view that is both a field and a click source; the description names both
    // for the error message.
    view = Utils.findRequiredView(source, R.id.image_delegate_sort, "field 'imgSort' and method 'onSortClick'");
    target.imgSort = Utils.castView(view, R.id.image_delegate_sort, "field 'imgSort'", ImageView.class);
    sortView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling onSortClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSortClick();
      }
    });
    target.tvDelegate_empty = Utils.findRequiredViewAsType(source, R.id.tvDelegate_empty, "field 'tvDelegate_empty'", MpTextView.class);
    target.tvEmptyDesc = Utils.findRequiredViewAsType(source, R.id.tvEmptyDesc, "field 'tvEmptyDesc'", MpTextView.class);
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.imgSearch, "field 'imgSearch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imgClear, "field 'imgClear' and method 'resetSearch'");
    target.imgClear = Utils.castView(view, R.id.imgClear, "field 'imgClear'", ImageView.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.resetSearch();
      }
    });
    target.ivEmptyState = Utils.findRequiredViewAsType(source, R.id.ivEmptyState, "field 'ivEmptyState'", ImageView.class);
    target.ivEmptySearch = Utils.findRequiredViewAsType(source, R.id.ivEmptySearch, "field 'ivEmptySearch'", ImageView.class);
    target.tvEmptyStateTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyStateTitle, "field 'tvEmptyStateTitle'", MpTextView.class);
    target.tvEmptyStateSubTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyStateSubTitle, "field 'tvEmptyStateSubTitle'", MpTextView.class);
  }

  @Override
  public void unbind() {
    DelegateFragment target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llDelegates = null;
    target.emptyDelegates = null;
    target.emptySearch = null;
    target.llSearchWrapper = null;
    target.rlSearch = null;
    target.etSearch = null;
    target.mContentList = null;
    target.imgSort = null;
    target.tvDelegate_empty = null;
    target.tvEmptyDesc = null;
    target.imgSearch = null;
    target.imgClear = null;
    target.ivEmptyState = null;
    target.ivEmptySearch = null;
    target.tvEmptyStateTitle = null;
    target.tvEmptyStateSubTitle = null;

    // Listeners are removed so the icons no longer reference the fragment after unbinding.
    sortView.setOnClickListener(null);
    sortView = null;
    clearView.setOnClickListener(null);
    clearView = null;
  }
}
