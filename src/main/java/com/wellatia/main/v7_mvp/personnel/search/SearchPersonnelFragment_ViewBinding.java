/*
 * Connects SearchPersonnelFragment's fields to the views of its inflated layout and attaches its
 * two click handlers. The constructor looks up each id in source and assigns the view to the
 * matching field. The description string is used in the error raised when a view is missing or has
 * the wrong type. unbind nulls every field and removes both click listeners, and it can run only
 * once per binding.
 */
package com.wellatia.main.v7_mvp.personnel.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class SearchPersonnelFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a second unbind is detected.
   */
  private SearchPersonnelFragment target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View ivClearView;

  private View etSearchView;

  public SearchPersonnelFragment_ViewBinding(final SearchPersonnelFragment target, View source) {
    this.target = target;

    View view;
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.llEmptyState = Utils.findRequiredViewAsType(source, R.id.llEmptyState, "field 'llEmptyState'", LinearLayout.class);
    target.rlSearchBoxFrame = Utils.findRequiredViewAsType(source, R.id.rlSearchBoxFrame, "field 'rlSearchBoxFrame'", RelativeLayout.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rlSearch, "field 'rlSearch'", RelativeLayout.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    // One lookup serves both the field and the click handler, so the description names both.
    view = Utils.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onClearClicked'");
    target.ivClear = Utils.castView(view, R.id.ivClear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    // ButterKnife's DebouncingOnClickListener drops a second click that arrives before the first
    // has been handled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClearClicked();
      }
    });
    target.ivEmptyState = Utils.findRequiredViewAsType(source, R.id.ivEmptyState, "field 'ivEmptyState'", ImageView.class);
    target.tvEmptyStateTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyStateTitle, "field 'tvEmptyStateTitle'", MpTextView.class);
    target.tvEmptyStateSubTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyStateSubTitle, "field 'tvEmptyStateSubTitle'", MpTextView.class);
    view = Utils.findRequiredView(source, R.id.etSearch, "field 'etSearch' and method 'onSearchClicked'");
    target.etSearch = Utils.castView(view, R.id.etSearch, "field 'etSearch'", CEditText.class);
    etSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSearchClicked();
      }
    });
    target.rvPersonnels = Utils.findRequiredViewAsType(source, R.id.rvPersonnels, "field 'rvPersonnels'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    final SearchPersonnelFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Cleared before the fields so the binding no longer holds the fragment.
    this.target = null;

    target.root = null;
    target.llEmptyState = null;
    target.rlSearchBoxFrame = null;
    target.rlSearch = null;
    target.ivSearch = null;
    target.ivClear = null;
    target.ivEmptyState = null;
    target.tvEmptyStateTitle = null;
    target.tvEmptyStateSubTitle = null;
    target.etSearch = null;
    target.rvPersonnels = null;

    // Removing the listeners drops the anonymous listeners, which capture the fragment.
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    etSearchView.setOnClickListener(null);
    etSearchView = null;
  }
}
