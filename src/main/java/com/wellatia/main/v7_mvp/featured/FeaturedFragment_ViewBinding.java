/*
 * Connects FeaturedFragment's view fields and click handlers to the views of its inflated layout.
 * The constructor looks up each required view by id and casts it to the field's type. It attaches
 * a debouncing listener to rlSearch, imgProfiie, imgNotification and rlNotification, and the last
 * two both call onNotificationClicked. unbind clears the fields and the listeners, and it accepts
 * only one call.
 */
package com.wellatia.main.v7_mvp.featured;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.CSwipeRefreshLayout;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class FeaturedFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; set to null by unbind to mark the bindings as cleared.
   */
  private FeaturedFragment target;

  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  private View viewRlSearch;

  private View viewImgProfile;

  private View viewImgNotification;

  private View viewRlNotification;

  public FeaturedFragment_ViewBinding(final FeaturedFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // description string appears in that error message.
    target.tvOrganisations = Utils.findRequiredViewAsType(source, R.id.tvOrganisations, "field 'tvOrganisations'", MpTextView.class);
    target.rvEvents = Utils.findRequiredViewAsType(source, R.id.rvEvents, "field 'rvEvents'", RecyclerView.class);
    target.rvOrganisations = Utils.findRequiredViewAsType(source, R.id.rvOrganisations, "field 'rvOrganisations'", RecyclerView.class);
    // One lookup serves both the rlSearch field and its click handler.
    view = Utils.findRequiredView(source, R.id.rlSearch, "field 'rlSearch' and method 'onSearchViewClicked'");
    target.rlSearch = Utils.castView(view, R.id.rlSearch, "field 'rlSearch'", RelativeLayout.class);
    viewRlSearch = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled on
    // the main thread, so a double tap does not open search twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchViewClicked();
      }
    });
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", CSwipeRefreshLayout.class);
    target.llEmptyState = Utils.findRequiredViewAsType(source, R.id.llEmptyState, "field 'llEmptyState'", LinearLayout.class);
    target.ivEmptyState = Utils.findRequiredViewAsType(source, R.id.ivEmptyState, "field 'ivEmptyState'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imgNotification, "field 'imgNotification' and method 'onNotificationClicked'");
    target.imgNotification = Utils.castView(view, R.id.imgNotification, "field 'imgNotification'", ImageView.class);
    viewImgNotification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNotificationClicked();
      }
    });
    // The layout id imgProfiie is bound to the field imgProfile.
    view = Utils.findRequiredView(source, R.id.imgProfiie, "field 'imgProfile' and method 'onProfileClicked'");
    target.imgProfile = Utils.castView(view, R.id.imgProfiie, "field 'imgProfile'", ImageView.class);
    viewImgProfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onProfileClicked();
      }
    });
    target.tvNotificationCount = Utils.findRequiredViewAsType(source, R.id.tvNotificationCount, "field 'tvNotificationCount'", MpTextView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.imgSearch, "field 'imgSearch'", ImageView.class);
    target.tvEmptyStateTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyStateTitle, "field 'tvEmptyStateTitle'", MpTextView.class);
    target.tvEmptyStateSubTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyStateSubTitle, "field 'tvEmptyStateSubTitle'", MpTextView.class);
    // rlNotification has no field; it is looked up only to route its clicks to
    // onNotificationClicked.
    view = Utils.findRequiredView(source, R.id.rlNotification, "method 'onNotificationClicked'");
    viewRlNotification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNotificationClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FeaturedFragment target = this.target;
    // A second unbind throws because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrganisations = null;
    target.rvEvents = null;
    target.rvOrganisations = null;
    target.rlSearch = null;
    target.mSwipeRefreshLayout = null;
    target.llEmptyState = null;
    target.ivEmptyState = null;
    target.imgNotification = null;
    target.imgProfile = null;
    target.tvNotificationCount = null;
    target.nestedScrollView = null;
    target.imgLogo = null;
    target.root = null;
    target.imgSearch = null;
    target.tvEmptyStateTitle = null;
    target.tvEmptyStateSubTitle = null;

    // Listeners are detached so that the views no longer reference the fragment after unbind.
    viewRlSearch.setOnClickListener(null);
    viewRlSearch = null;
    viewImgNotification.setOnClickListener(null);
    viewImgNotification = null;
    viewImgProfile.setOnClickListener(null);
    viewImgProfile = null;
    viewRlNotification.setOnClickListener(null);
    viewRlNotification = null;
  }
}
