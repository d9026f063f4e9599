/*
 * Connects the eight view fields of BookmarkFragment to views in an inflated layout and clears
 * them again later. The constructor looks up each id in source and casts it to the field's type.
 * It throws if a view is missing or has another type, so the layout must contain all eight ids.
 * unbind sets the same fields to null and drops its reference to the fragment.
 */
package com.wellatia.main.v7_mvp.bookmark;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class BookmarkFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null marks the bindings as cleared.
   */
  private BookmarkFragment target;

  public BookmarkFragment_ViewBinding(BookmarkFragment target, View source) {
    this.target = target;

    target.rvBookmarkHeader = Utils.findRequiredViewAsType(source, R.id.rv_bookmark_header, "field 'rvBookmarkHeader'", RecyclerView.class);
    target.categoriesLL = Utils.findRequiredViewAsType(source, R.id.categoriesHeaderLL, "field 'categoriesLL'", LinearLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.listHolder = Utils.findRequiredViewAsType(source, R.id.briefcase_list_holder, "field 'listHolder'", RecyclerView.class);
    target.llEmptyState = Utils.findRequiredViewAsType(source, R.id.segment_personnel, "field 'llEmptyState'", LinearLayout.class);
    target.ivEmptyState = Utils.findRequiredViewAsType(source, R.id.ivEmptyState, "field 'ivEmptyState'", ImageView.class);
    target.tvEmptyStateTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyStateTitle, "field 'tvEmptyStateTitle'", MpTextView.class);
    target.tvEmptyStateSubTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyStateSubTitle, "field 'tvEmptyStateSubTitle'", MpTextView.class);
  }

  @Override
  public void unbind() {
    BookmarkFragment target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so code that touches them without a null
    // check fails once unbind has run.
    target.rvBookmarkHeader = null;
    target.categoriesLL = null;
    target.root = null;
    target.listHolder = null;
    target.llEmptyState = null;
    target.ivEmptyState = null;
    target.tvEmptyStateTitle = null;
    target.tvEmptyStateSubTitle = null;
  }
}
