/*
 * Wires an OrgProfileFragment to its inflated layout. The constructor looks up each required view
 * by id, casts it into the fragment's fields, and attaches debounced click listeners that call
 * back into the fragment. The five clickable views are also kept here so unbind can detach their
 * listeners. unbind nulls every bound field on the fragment, and a second call throws.
 */
package com.wellatia.main.v7_mvp.organisation_profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.wellatia.main.shared.view.ExpandableTextView;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class OrgProfileFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets this to null, which is how a repeated unbind is detected.
   */
  private OrgProfileFragment target;

  /**
   * Views that received click listeners, held only so unbind can clear those listeners.
   */
  private View viewBtnSubscribe;

  private View viewImgNotification;

  private View viewTvDescription;

  private View viewImgBack;

  private View viewImgReadMore;

  /**
   * source must contain every id looked up below; a missing view makes the lookup throw, and the
   * quoted description names the field in the error message.
   */
  public OrgProfileFragment_ViewBinding(final OrgProfileFragment target, View source) {
    this.target = target;

    View view;
    target.rvEvents = Utils.findRequiredViewAsType(source, R.id.rvEvents, "field 'rvEvents'", RecyclerView.class);
    // Clickable views are looked up in two steps: findRequiredView fetches the plain View,
    // castView checks its type, and the View is kept so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onBackPressed'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a fast double tap calls
    // onBackPressed only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgNotification, "field 'imgNotification' and method 'onNotificationClicked'");
    target.imgNotification = Utils.castView(view, R.id.imgNotification, "field 'imgNotification'", ImageView.class);
    viewImgNotification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNotificationClicked();
      }
    });
    target.imgOrganisation = Utils.findRequiredViewAsType(source, R.id.imgOrganisation, "field 'imgOrganisation'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.ivEmptyState = Utils.findRequiredViewAsType(source, R.id.ivEmptyState, "field 'ivEmptyState'", ImageView.class);
    target.llEmptyState = Utils.findRequiredViewAsType(source, R.id.llEmptyState, "field 'llEmptyState'", LinearLayout.class);
    target.tvEmptyStateTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyStateTitle, "field 'tvEmptyStateTitle'", MpTextView.class);
    target.tvEmptyStateSubTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyStateSubTitle, "field 'tvEmptyStateSubTitle'", MpTextView.class);
    // tvDescription and imgReadMore both call onReadMore, so tapping either the text or the arrow
    // runs the same handler.
    view = Utils.findRequiredView(source, R.id.tvDescription, "field 'tvDescription' and method 'onReadMore'");
    target.tvDescription = Utils.castView(view, R.id.tvDescription, "field 'tvDescription'", ExpandableTextView.class);
    viewTvDescription = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReadMore();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubscribe, "field 'btnSubscribe' and method 'onSubscribe'");
    // The layout's btnSubscribe must be an MpTextView or a subclass, otherwise castView throws.
    target.btnSubscribe = Utils.castView(view, R.id.btnSubscribe, "field 'btnSubscribe'", MpTextView.class);
    viewBtnSubscribe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubscribe();
      }
    });
    target.tvNotificationCount = Utils.findRequiredViewAsType(source, R.id.tvNotificationCount, "field 'tvNotificationCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgReadMore, "field 'imgReadMore' and method 'onReadMore'");
    target.imgReadMore = Utils.castView(view, R.id.imgReadMore, "field 'imgReadMore'", ImageView.class);
    viewImgReadMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReadMore();
      }
    });
    target.imgPlaceHolder = Utils.findRequiredViewAsType(source, R.id.imgPlaceHolder, "field 'imgPlaceHolder'", ImageView.class);
    target.tvOrganisationName = Utils.findRequiredViewAsType(source, R.id.tvOrganisationName, "field 'tvOrganisationName'", MpTextView.class);
  }

  @Override
  public void unbind() {
    // target is read into a local before the field is cleared, so the nulling below still has a
    // reference.
    OrgProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference means the fragment no longer holds onto its view hierarchy.
    target.rvEvents = null;
    target.imgBack = null;
    target.imgNotification = null;
    target.imgOrganisation = null;
    target.tabLayout = null;
    target.ivEmptyState = null;
    target.llEmptyState = null;
    target.tvEmptyStateTitle = null;
    target.tvEmptyStateSubTitle = null;
    target.tvDescription = null;
    target.btnSubscribe = null;
    target.tvNotificationCount = null;
    target.imgReadMore = null;
    target.imgPlaceHolder = null;
    target.tvOrganisationName = null;

    // Listeners are detached as well, because each anonymous listener captures the fragment and
    // would keep it reachable from its view.
    viewBtnSubscribe.setOnClickListener(null);
    viewBtnSubscribe = null;
    viewImgNotification.setOnClickListener(null);
    viewImgNotification = null;
    viewTvDescription.setOnClickListener(null);
    viewTvDescription = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewImgReadMore.setOnClickListener(null);
    viewImgReadMore = null;
  }
}
