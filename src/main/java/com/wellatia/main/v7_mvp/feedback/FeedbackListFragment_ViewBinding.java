/*
 * Connects FeedbackListFragment's annotated fields and handlers to the views of an inflated layout
 * and later undoes it. The constructor looks up each required view by id, failing with an
 * exception that names the field if the view is missing or of the wrong type. It also attaches a
 * click listener for ivClear and a TextWatcher for etSearch that forward to the fragment. unbind
 * nulls every bound field and removes both listeners; the two source views are kept only so unbind
 * can detach them.
 */
package com.wellatia.main.v7_mvp.feedback;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class FeedbackListFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a second unbind throws IllegalStateException.
   */
  private FeedbackListFragment target;

  private View ivClearView;

  private View etSearchView;

  private TextWatcher etSearchTextWatcher;

  public FeedbackListFragment_ViewBinding(final FeedbackListFragment target, View source) {
    this.target = target;

    View view;
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
    target.rvFeedback = Utils.findRequiredViewAsType(source, R.id.rvFeedback, "field 'rvFeedback'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.llEmptyState = Utils.findRequiredViewAsType(source, R.id.no_feedback_view, "field 'llEmptyState'", LinearLayout.class);
    target.rlSearchWrapper = Utils.findRequiredViewAsType(source, R.id.rlSearchWrapper, "field 'rlSearchWrapper'", RelativeLayout.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rlSearch, "field 'rlSearch'", RelativeLayout.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onClearClicked'");
    target.ivClear = Utils.castView(view, R.id.ivClear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    // The debouncing listener drops repeat clicks that arrive before the view accepts clicks
    // again, so onClearClicked runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClearClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.etSearch, "field 'etSearch' and method 'onTextChanged'");
    target.etSearch = Utils.castView(view, R.id.etSearch, "field 'etSearch'", CEditText.class);
    etSearchView = view;
    // Only onTextChanged is forwarded, passing the whole current text; the before and after
    // callbacks do nothing.
    etSearchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etSearchTextWatcher);
    target.llEmptyResult = Utils.findRequiredViewAsType(source, R.id.llEmptyResult, "field 'llEmptyResult'", LinearLayout.class);
    target.imgES = Utils.findRequiredViewAsType(source, R.id.imgES, "field 'imgES'", ImageView.class);
    target.tvTitleES = Utils.findRequiredViewAsType(source, R.id.tvTitleES, "field 'tvTitleES'", MpTextView.class);
    target.tvMessageES = Utils.findRequiredViewAsType(source, R.id.tvMessageES, "field 'tvMessageES'", MpTextView.class);
    target.ivEmptyState = Utils.findRequiredViewAsType(source, R.id.ivEmptyState, "field 'ivEmptyState'", ImageView.class);
    target.tvEmptyStateTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyStateTitle, "field 'tvEmptyStateTitle'", MpTextView.class);
    target.tvEmptyStateSubTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyStateSubTitle, "field 'tvEmptyStateSubTitle'", MpTextView.class);
  }

  @Override
  public void unbind() {
    FeedbackListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.rvFeedback = null;
    target.mSwipeRefreshLayout = null;
    target.llEmptyState = null;
    target.rlSearchWrapper = null;
    target.rlSearch = null;
    target.ivSearch = null;
    target.ivClear = null;
    target.etSearch = null;
    target.llEmptyResult = null;
    target.imgES = null;
    target.tvTitleES = null;
    target.tvMessageES = null;
    target.ivEmptyState = null;
    target.tvEmptyStateTitle = null;
    target.tvEmptyStateSubTitle = null;

    // The stored source views are needed here because the fragment's own fields were already
    // nulled above.
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    ((TextView) etSearchView).removeTextChangedListener(etSearchTextWatcher);
    etSearchTextWatcher = null;
    etSearchView = null;
  }
}
