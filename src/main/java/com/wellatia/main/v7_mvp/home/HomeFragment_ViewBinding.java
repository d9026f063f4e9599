/*
 * Butterknife binding for the home screen. The constructor finds every view through required
 * lookups, stores it in the fragment and makes the header view clickable, routing its clicks to
 * onHeaderClicked. unbind nulls those fields and removes the header listener, and it may run only
 * once.
 */
package com.wellatia.main.v7_mvp.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.google.android.material.appbar.AppBarLayout;
import com.wellatia.main.shared.view.CustomViewPager;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; null after unbind, which makes a second unbind throw.
   */
  private HomeFragment target;

  /**
   * The header view, kept so unbind can remove its click listener.
   */
  private View viewMpheaderView;

  /**
   * A view missing from the layout, or of the wrong type, makes the constructor fail with a
   * message naming the field.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.llEmptyState = Utils.findRequiredViewAsType(source, R.id.layout_social_feed_empty, "field 'llEmptyState'", LinearLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.rootfrag, "field 'root'", CoordinatorLayout.class);
    target.ivEmptyState = Utils.findRequiredViewAsType(source, R.id.img_social_feed_empty, "field 'ivEmptyState'", ImageView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    // findRequiredView keeps the header as a plain View; its description names both the field and
    // the handler, so a failed lookup points to both.
    view = Utils.findRequiredView(source, R.id.mpheaderView, "field 'headerView' and method 'onHeaderClicked'");
    // The same view object goes into the fragment field and into viewMpheaderView; the second copy
    // is the one unbind uses.
    target.headerView = view;
    viewMpheaderView = view;
    // The debouncing listener drops a tap that follows another debounced tap too closely, so a
    // quick double tap opens the header once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeaderClicked();
      }
    });
    target.imgProfile = Utils.findRequiredViewAsType(source, R.id.imgProfile, "field 'imgProfile'", ImageView.class);
    target.tvEmptyStateTitle = Utils.findRequiredViewAsType(source, R.id.txt_social_feed_empty, "field 'tvEmptyStateTitle'", MpTextView.class);
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.btn_social_feed_empty, "field 'tvPost'", MpTextView.class);
    target.tvEmptyStateSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_social_feedempty, "field 'tvEmptyStateSubTitle'", MpTextView.class);
    target.vpBanner = Utils.findRequiredViewAsType(source, R.id.viewpager_main, "field 'vpBanner'", CustomViewPager.class);
    target.rvFeed = Utils.findRequiredViewAsType(source, R.id.rvfeed, "field 'rvFeed'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mainswipe, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Calling unbind a second time throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, fragment code must not use these view fields.
    target.llEmptyState = null;
    target.root = null;
    target.ivEmptyState = null;
    target.appBarLayout = null;
    target.headerView = null;
    target.imgProfile = null;
    target.tvEmptyStateTitle = null;
    target.tvPost = null;
    target.tvEmptyStateSubTitle = null;
    target.vpBanner = null;
    target.rvFeed = null;
    target.mSwipeRefreshLayout = null;

    // No null check is needed here: the constructor's required lookup would have failed if the
    // header were missing.
    viewMpheaderView.setOnClickListener(null);
    viewMpheaderView = null;
  }
}
