/*
 * Binds the views of the side menu layout to fields of a SideMenuFragment and routes clicks on
 * eight of them to the fragment's handler methods, all from the constructor. Each clickable view
 * is also kept in a private field here, so unbind can detach its listener after the fragment's own
 * fields have been nulled. The constructor runs once against a view tree and unbind is called once
 * afterwards; a second unbind throws. Both the header and the edit-profile row lead to
 * onEditProfile.
 */
package com.wellatia.main.v7_mvp.side_menu;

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

import com.wellatia.main.shared.view.CBorder;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class SideMenuFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled in; unbind sets it to null, which also marks the bindings as
   * cleared.
   */
  private SideMenuFragment target;

  /**
   * Clickable views are held here apart from the fragment's fields so their listeners can still be
   * removed in unbind after those fields are nulled.
   */
  private View headerTouchView;

  private View homeTouchView;

  private View qrCodeTouchView;

  private View bookmarkTouchView;

  private View editProfileTouchView;

  private View refreshTouchView;

  private View exitTouchView;

  private View poweredByTouchView;

  /**
   * Every lookup uses Butter Knife's required-view helpers, so a missing id in source or a view of
   * the wrong class throws at bind time rather than leaving a null field.
   */
  public SideMenuFragment_ViewBinding(final SideMenuFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the untyped view long enough to cast it into the
    // fragment field, store it in the matching touch field and attach the listener.
    View view;
    target.tvProfileName = Utils.findRequiredViewAsType(source, R.id.txtProfileName, "field 'tvProfileName'", TextView.class);
    target.tvProfileTitle = Utils.findRequiredViewAsType(source, R.id.txtProfileTitle, "field 'tvProfileTitle'", TextView.class);
    target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tvRefresh, "field 'tvRefresh'", MpTextView.class);
    target.tvMyProfile = Utils.findRequiredViewAsType(source, R.id.tvMyProfile, "field 'tvMyProfile'", MpTextView.class);
    target.imgProfile = Utils.findRequiredViewAsType(source, R.id.profilepic, "field 'imgProfile'", ImageView.class);
    target.imgMyProfile = Utils.findRequiredViewAsType(source, R.id.imgMyProfile, "field 'imgMyProfile'", ImageView.class);
    target.imgRefresh = Utils.findRequiredViewAsType(source, R.id.imgRefresh, "field 'imgRefresh'", ImageView.class);
    target.imgExit = Utils.findRequiredViewAsType(source, R.id.imgExit, "field 'imgExit'", ImageView.class);
    // The description string is only used in the exception message when the id is missing, naming
    // both the field and the handler tied to it.
    view = Utils.findRequiredView(source, R.id.rlHeader, "field 'headerView' and method 'onEditProfile'");
    target.headerView = Utils.castView(view, R.id.rlHeader, "field 'headerView'", RelativeLayout.class);
    headerTouchView = view;
    // DebouncingOnClickListener forwards to doClick only for the first of several rapid clicks, so
    // a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onEditProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.llHome, "field 'llHome' and method 'onHomeClicked'");
    target.llHome = Utils.castView(view, R.id.llHome, "field 'llHome'", LinearLayout.class);
    homeTouchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Home, QR code and bookmark handlers receive the clicked view; the header, edit-profile,
        // refresh, exit and powered-by handlers take no argument.
        target.onHomeClicked(clickedView);
      }
    });
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.ivHome, "field 'ivHome'", ImageView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tvHome, "field 'tvHome'", MpTextView.class);
    view = Utils.findRequiredView(source, R.id.llQrCode, "field 'llQrCode' and method 'onQrCodeClicked'");
    target.llQrCode = Utils.castView(view, R.id.llQrCode, "field 'llQrCode'", LinearLayout.class);
    qrCodeTouchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onQrCodeClicked(clickedView);
      }
    });
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.ivQrCode, "field 'ivQrCode'", ImageView.class);
    target.tvQrCode = Utils.findRequiredViewAsType(source, R.id.tvQrCode, "field 'tvQrCode'", MpTextView.class);
    view = Utils.findRequiredView(source, R.id.llBookmark, "field 'llBookmark' and method 'onBookmarkClicked'");
    target.llBookmark = Utils.castView(view, R.id.llBookmark, "field 'llBookmark'", LinearLayout.class);
    bookmarkTouchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBookmarkClicked(clickedView);
      }
    });
    target.ivBookmark = Utils.findRequiredViewAsType(source, R.id.ivBookmark, "field 'ivBookmark'", ImageView.class);
    target.tvBookmark = Utils.findRequiredViewAsType(source, R.id.tvBookmark, "field 'tvBookmark'", MpTextView.class);
    target.tvFeaturesHeader = Utils.findRequiredViewAsType(source, R.id.tvFeaturesHeader, "field 'tvFeaturesHeader'", MpTextView.class);
    target.rvNavigation = Utils.findRequiredViewAsType(source, R.id.rvNavigation, "field 'rvNavigation'", RecyclerView.class);
    // Second path to onEditProfile besides the header; both stay wired, so removing one binding
    // leaves the other working.
    view = Utils.findRequiredView(source, R.id.llEditProfile, "field 'llEditProfile' and method 'onEditProfile'");
    target.llEditProfile = Utils.castView(view, R.id.llEditProfile, "field 'llEditProfile'", LinearLayout.class);
    editProfileTouchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onEditProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.llRefresh, "field 'llRefresh' and method 'onRefreshPressed'");
    target.llRefresh = Utils.castView(view, R.id.llRefresh, "field 'llRefresh'", LinearLayout.class);
    refreshTouchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRefreshPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.llExit, "field 'llExit' and method 'onExitPressed'");
    target.llExit = Utils.castView(view, R.id.llExit, "field 'llExit'", LinearLayout.class);
    exitTouchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onExitPressed();
      }
    });
    // Non-clickable views only get their field assigned; they have no touch field and need no
    // listener cleanup.
    target.svMenuWrapper = Utils.findRequiredViewAsType(source, R.id.svMenuWrapper, "field 'svMenuWrapper'", NestedScrollView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llPoweredByWellatia, "field 'llPoweredByWellatia' and method 'onPoweredByWellatiaClicked'");
    target.llPoweredByWellatia = Utils.castView(view, R.id.llPoweredByWellatia, "field 'llPoweredByWellatia'", LinearLayout.class);
    poweredByTouchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPoweredByWellatiaClicked();
      }
    });
    target.ivPoweredBy = Utils.findRequiredViewAsType(source, R.id.ivPoweredBy, "field 'ivPoweredBy'", ImageView.class);
    target.tvPoweredBy = Utils.findRequiredViewAsType(source, R.id.tvPoweredBy, "field 'tvPoweredBy'", MpTextView.class);
    target.tvExit = Utils.findRequiredViewAsType(source, R.id.tvExit, "field 'tvExit'", MpTextView.class);
    // Any binding added here also needs a matching null in unbind, and listener removal through a
    // touch field if it is clickable.
    target.vDividerHome = Utils.findRequiredViewAsType(source, R.id.vDividerHome, "field 'vDividerHome'", CBorder.class);
  }

  @Override
  public void unbind() {
    SideMenuFragment target = this.target;
    // Because target is nulled just below, a repeated call fails here instead of touching views
    // that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference here also means the binding no longer holds the fragment.
    this.target = null;

    // The nulls mirror the constructor's thirty assignments one for one, so afterwards the
    // fragment references none of these views.
    target.tvProfileName = null;
    target.tvProfileTitle = null;
    target.tvRefresh = null;
    target.tvMyProfile = null;
    target.imgProfile = null;
    target.imgMyProfile = null;
    target.imgRefresh = null;
    target.imgExit = null;
    target.headerView = null;
    target.llHome = null;
    target.ivHome = null;
    target.tvHome = null;
    target.llQrCode = null;
    target.ivQrCode = null;
    target.tvQrCode = null;
    target.llBookmark = null;
    target.ivBookmark = null;
    target.tvBookmark = null;
    target.tvFeaturesHeader = null;
    target.rvNavigation = null;
    target.llEditProfile = null;
    target.llRefresh = null;
    target.llExit = null;
    target.svMenuWrapper = null;
    target.root = null;
    target.llPoweredByWellatia = null;
    target.ivPoweredBy = null;
    target.tvPoweredBy = null;
    target.tvExit = null;
    target.vDividerHome = null;

    // Listeners are removed through the saved touch fields because the fragment's fields for the
    // same views are already null; this also drops each anonymous listener's captured reference to
    // the fragment.
    headerTouchView.setOnClickListener(null);
    headerTouchView = null;
    homeTouchView.setOnClickListener(null);
    homeTouchView = null;
    qrCodeTouchView.setOnClickListener(null);
    qrCodeTouchView = null;
    bookmarkTouchView.setOnClickListener(null);
    bookmarkTouchView = null;
    editProfileTouchView.setOnClickListener(null);
    editProfileTouchView = null;
    refreshTouchView.setOnClickListener(null);
    refreshTouchView = null;
    exitTouchView.setOnClickListener(null);
    exitTouchView = null;
    poweredByTouchView.setOnClickListener(null);
    poweredByTouchView = null;
  }
}
