/*
 * Binds AttendeeSortListDialog's annotated fields to the views of its layout and routes taps on
 * the four sort labels to its sort method; ButterKnife.bind in the dialog finds this class by
 * name. Each label view is both stored in a dialog field and kept here so unbind can remove its
 * listener. unbind clears every field it set and can be called only once.
 */
package com.wellatia.main.v7_mvp.attendee.sort;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class AttendeeSortListDialog_ViewBinding implements Unbinder {
  /**
   * Dialog being bound; null after unbind, which is how a second unbind is detected.
   */
  private AttendeeSortListDialog target;

  /**
   * Label views holding click listeners, kept so unbind can detach them.
   */
  private View sortNameView;
  private View sortCompanyView;
  private View sortTitleView;
  private View sortRankingView;

  public AttendeeSortListDialog_ViewBinding(final AttendeeSortListDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this description when the layout lacks
    // the id.
    view = Utils.findRequiredView(source, R.id.tvSortName, "field 'tvSortName' and method 'sort'");
    target.tvSortName = Utils.castView(view, R.id.tvSortName, "field 'tvSortName'", MpTextView.class);
    sortNameView = view;
    // The debouncing listener drops a tap that arrives while a previous one is still being
    // handled, so a double tap does not run sort and dismiss twice.
    sortNameView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sort(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSortCompany, "field 'tvSortCompany' and method 'sort'");
    target.tvSortCompany = Utils.castView(view, R.id.tvSortCompany, "field 'tvSortCompany'", MpTextView.class);
    sortCompanyView = view;
    sortCompanyView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sort(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSortTitle, "field 'tvSortTitle' and method 'sort'");
    target.tvSortTitle = Utils.castView(view, R.id.tvSortTitle, "field 'tvSortTitle'", MpTextView.class);
    sortTitleView = view;
    sortTitleView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sort(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSortRanking, "field 'tvSortRanking' and method 'sort'");
    target.tvSortRanking = Utils.castView(view, R.id.tvSortRanking, "field 'tvSortRanking'", MpTextView.class);
    sortRankingView = view;
    sortRankingView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sort(p0);
      }
    });
    // Views without click handling are only looked up and cast to their declared types.
    target.tvSortBy = Utils.findRequiredViewAsType(source, R.id.tvSortBy, "field 'tvSortBy'", MpTextView.class);
    target.ivSortName = Utils.findRequiredViewAsType(source, R.id.ivSortName, "field 'ivSortName'", ImageView.class);
    target.ivSortCompany = Utils.findRequiredViewAsType(source, R.id.ivSortCompany, "field 'ivSortCompany'", ImageView.class);
    target.ivSortTitle = Utils.findRequiredViewAsType(source, R.id.ivSortTitle, "field 'ivSortTitle'", ImageView.class);
    target.ivSortRanking = Utils.findRequiredViewAsType(source, R.id.ivSortRanking, "field 'ivSortRanking'", ImageView.class);
    target.llSortRanking = Utils.findRequiredViewAsType(source, R.id.llSortRanking, "field 'llSortRanking'", LinearLayout.class);
    target.llSortName = Utils.findRequiredViewAsType(source, R.id.llSortName, "field 'llSortName'", LinearLayout.class);
    target.llSortTitle = Utils.findRequiredViewAsType(source, R.id.llSortTitle, "field 'llSortTitle'", LinearLayout.class);
    target.llSortCompany = Utils.findRequiredViewAsType(source, R.id.llSortCompany, "field 'llSortCompany'", LinearLayout.class);
    target.llDialog = Utils.findRequiredViewAsType(source, R.id.llDialog, "field 'llDialog'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local lets the field be cleared first, so a repeated call throws
    // instead of clearing views again.
    AttendeeSortListDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Dropping these references means the dialog no longer holds its layout's views after
    // unbinding.
    target.tvSortName = null;
    target.tvSortCompany = null;
    target.tvSortTitle = null;
    target.tvSortRanking = null;
    target.tvSortBy = null;
    target.ivSortName = null;
    target.ivSortCompany = null;
    target.ivSortTitle = null;
    target.ivSortRanking = null;
    target.llSortRanking = null;
    target.llSortName = null;
    target.llSortTitle = null;
    target.llSortCompany = null;
    target.llDialog = null;

    // Listeners are removed too, since each one holds the dialog and would keep it reachable from
    // the views.
    sortNameView.setOnClickListener(null);
    sortNameView = null;
    sortCompanyView.setOnClickListener(null);
    sortCompanyView = null;
    sortTitleView.setOnClickListener(null);
    sortTitleView = null;
    sortRankingView.setOnClickListener(null);
    sortRankingView = null;
  }
}
