/*
 * Connects SearchResultFragment's fields and handlers to views in the inflated layout. The
 * constructor looks up each required view by id, assigns it to the fragment field and attaches
 * listeners that call back into the fragment. The search box gets three hooks: a tap calls
 * onSearchClicked(), an editor action calls onSearchClicked(int) with the action id, and every
 * text change calls onTextChanged. unbind undoes all of this by nulling the fields and detaching
 * each listener. It works only once; a second call throws.
 */
package com.wellatia.main.v7_mvp.search_result;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public class SearchResultFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which nulls it and uses that null as its
   * already-cleared marker.
   */
  private SearchResultFragment target;

  /**
   * Views that received listeners are kept so unbind can detach those listeners later.
   */
  private View imgClearView;

  private View imgBackView;

  private View etSearchView;

  private TextWatcher etSearchTextWatcher;

  private View imgSortView;

  public SearchResultFragment_ViewBinding(final SearchResultFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the quoted field if the id is missing
    // from the layout or the view has another type.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'llRoot'", LinearLayout.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rlSearch, "field 'rlSearch'", RelativeLayout.class);
    target.tvEvents = Utils.findRequiredViewAsType(source, R.id.tvEvents, "field 'tvEvents'", MpTextView.class);
    target.tvOrganisations = Utils.findRequiredViewAsType(source, R.id.tvOrganisations, "field 'tvOrganisations'", MpTextView.class);
    target.tvEmptyStateTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyStateTitle, "field 'tvEmptyStateTitle'", MpTextView.class);
    target.tvEmptyStateSubTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyStateSubTitle, "field 'tvEmptyStateSubTitle'", MpTextView.class);
    target.rvEvents = Utils.findRequiredViewAsType(source, R.id.rvEvents, "field 'rvEvents'", RecyclerView.class);
    target.rvOrganisations = Utils.findRequiredViewAsType(source, R.id.rvOrganisations, "field 'rvOrganisations'", RecyclerView.class);
    View view;
    // imgClear is both a field and a click target, so it is looked up once and cast separately.
    view = Utils.findRequiredView(source, R.id.imgClear, "field 'imgClear' and method 'onClear'");
    target.imgClear = Utils.castView(view, R.id.imgClear, "field 'imgClear'", ImageView.class);
    imgClearView = view;
    // The debouncing listener filters rapid repeat clicks before calling doClick, so one tap
    // clears the text once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onBackPressed'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
    target.ivEmptyState = Utils.findRequiredViewAsType(source, R.id.ivEmptyState, "field 'ivEmptyState'", ImageView.class);
    // One lookup serves the field and all three search-box hooks; the description names every
    // binding that needs this view.
    view = Utils.findRequiredView(source, R.id.etSearch, "field 'etSearch', method 'onSearchClicked', method 'onSearchClicked', and method 'onTextChanged'");
    target.etSearch = Utils.castView(view, R.id.etSearch, "field 'etSearch'", CEditText.class);
    etSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClicked();
      }
    });
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // The fragment's return value is passed straight back, so only the search action is
        // reported as handled.
        return target.onSearchClicked(p1);
      }
    });
    // The watcher is kept in a field because unbind must remove this same instance.
    etSearchTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {}

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {}

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only onTextChanged is forwarded. It fires for every edit, including the programmatic
        // setText("") calls in onClear and onBackPressed.
        target.onTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etSearchTextWatcher);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", CircularProgressBar.class);
    target.llEmptyState = Utils.findRequiredViewAsType(source, R.id.llEmptyState, "field 'llEmptyState'", LinearLayout.class);
    target.layoutResult = Utils.findRequiredViewAsType(source, R.id.layoutResult, "field 'layoutResult'", NestedScrollView.class);
    // imgSort is bound only for its click handler; no fragment field receives it, so imgSortView
    // is the only reference to it.
    view = Utils.findRequiredView(source, R.id.imgSort, "method 'onSort'");
    imgSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSort();
      }
    });
  }

  @Override
  public void unbind() {
    SearchResultFragment target = this.target;
    // A second call fails here instead of dereferencing the listener views, which have already
    // been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the fragment's references to the old view tree.
    target.llRoot = null;
    target.rlSearch = null;
    target.tvEvents = null;
    target.tvOrganisations = null;
    target.tvEmptyStateTitle = null;
    target.tvEmptyStateSubTitle = null;
    target.rvEvents = null;
    target.rvOrganisations = null;
    target.imgClear = null;
    target.imgBack = null;
    target.ivEmptyState = null;
    target.etSearch = null;
    target.progressBar = null;
    target.llEmptyState = null;
    target.layoutResult = null;

    // Listeners are detached so these views no longer call into a fragment whose fields have been
    // cleared.
    imgClearView.setOnClickListener(null);
    imgClearView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    ((TextView) etSearchView).setOnEditorActionListener(null);
    ((TextView) etSearchView).removeTextChangedListener(etSearchTextWatcher);
    etSearchTextWatcher = null;
    etSearchView.setOnClickListener(null);
    etSearchView = null;
    imgSortView.setOnClickListener(null);
    imgSortView = null;
  }
}
