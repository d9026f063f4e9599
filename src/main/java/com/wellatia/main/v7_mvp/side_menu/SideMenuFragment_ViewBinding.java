package com.wellatia.main.v7_mvp.side_menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.b_2;

import com.wellatia.main.shared.view.CBorder;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class SideMenuFragment_ViewBinding implements Unbinder {
  private SideMenuFragment target;

  private View headerTouchView;

  private View homeTouchView;

  private View qrCodeTouchView;

  private View bookmarkTouchView;

  private View editProfileTouchView;

  private View refreshTouchView;

  private View exitTouchView;

  private View poweredByTouchView;

  public SideMenuFragment_ViewBinding(final SideMenuFragment target, View source) {
    this.target = target;

    View view;
    target.tvProfileName = b_2.b(source, R.id.txtProfileName, "field 'tvProfileName'", TextView.class);
    target.tvProfileTitle = b_2.b(source, R.id.txtProfileTitle, "field 'tvProfileTitle'", TextView.class);
    target.tvRefresh = b_2.b(source, R.id.tvRefresh, "field 'tvRefresh'", MpTextView.class);
    target.tvMyProfile = b_2.b(source, R.id.tvMyProfile, "field 'tvMyProfile'", MpTextView.class);
    target.imgProfile = b_2.b(source, R.id.profilepic, "field 'imgProfile'", ImageView.class);
    target.imgMyProfile = b_2.b(source, R.id.imgMyProfile, "field 'imgMyProfile'", ImageView.class);
    target.imgRefresh = b_2.b(source, R.id.imgRefresh, "field 'imgRefresh'", ImageView.class);
    target.imgExit = b_2.b(source, R.id.imgExit, "field 'imgExit'", ImageView.class);
    view = b_2.a(source, R.id.rlHeader, "field 'headerView' and method 'onEditProfile'");
    target.headerView = b_2.c(view, R.id.rlHeader, "field 'headerView'", RelativeLayout.class);
    headerTouchView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View clickedView) {
        target.onEditProfile();
      }
    });
    view = b_2.a(source, R.id.llHome, "field 'llHome' and method 'onHomeClicked'");
    target.llHome = b_2.c(view, R.id.llHome, "field 'llHome'", LinearLayout.class);
    homeTouchView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View clickedView) {
        target.onHomeClicked(clickedView);
      }
    });
    target.ivHome = b_2.b(source, R.id.ivHome, "field 'ivHome'", ImageView.class);
    target.tvHome = b_2.b(source, R.id.tvHome, "field 'tvHome'", MpTextView.class);
    view = b_2.a(source, R.id.llQrCode, "field 'llQrCode' and method 'onQrCodeClicked'");
    target.llQrCode = b_2.c(view, R.id.llQrCode, "field 'llQrCode'", LinearLayout.class);
    qrCodeTouchView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View clickedView) {
        target.onQrCodeClicked(clickedView);
      }
    });
    target.ivQrCode = b_2.b(source, R.id.ivQrCode, "field 'ivQrCode'", ImageView.class);
    target.tvQrCode = b_2.b(source, R.id.tvQrCode, "field 'tvQrCode'", MpTextView.class);
    view = b_2.a(source, R.id.llBookmark, "field 'llBookmark' and method 'onBookmarkClicked'");
    target.llBookmark = b_2.c(view, R.id.llBookmark, "field 'llBookmark'", LinearLayout.class);
    bookmarkTouchView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View clickedView) {
        target.onBookmarkClicked(clickedView);
      }
    });
    target.ivBookmark = b_2.b(source, R.id.ivBookmark, "field 'ivBookmark'", ImageView.class);
    target.tvBookmark = b_2.b(source, R.id.tvBookmark, "field 'tvBookmark'", MpTextView.class);
    target.tvFeaturesHeader = b_2.b(source, R.id.tvFeaturesHeader, "field 'tvFeaturesHeader'", MpTextView.class);
    target.rvNavigation = b_2.b(source, R.id.rvNavigation, "field 'rvNavigation'", RecyclerView.class);
    view = b_2.a(source, R.id.llEditProfile, "field 'llEditProfile' and method 'onEditProfile'");
    target.llEditProfile = b_2.c(view, R.id.llEditProfile, "field 'llEditProfile'", LinearLayout.class);
    editProfileTouchView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View clickedView) {
        target.onEditProfile();
      }
    });
    view = b_2.a(source, R.id.llRefresh, "field 'llRefresh' and method 'onRefreshPressed'");
    target.llRefresh = b_2.c(view, R.id.llRefresh, "field 'llRefresh'", LinearLayout.class);
    refreshTouchView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View clickedView) {
        target.onRefreshPressed();
      }
    });
    view = b_2.a(source, R.id.llExit, "field 'llExit' and method 'onExitPressed'");
    target.llExit = b_2.c(view, R.id.llExit, "field 'llExit'", LinearLayout.class);
    exitTouchView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View clickedView) {
        target.onExitPressed();
      }
    });
    target.svMenuWrapper = b_2.b(source, R.id.svMenuWrapper, "field 'svMenuWrapper'", NestedScrollView.class);
    target.root = b_2.b(source, R.id.root, "field 'root'", LinearLayout.class);
    view = b_2.a(source, R.id.llPoweredByWellatia, "field 'llPoweredByWellatia' and method 'onPoweredByWellatiaClicked'");
    target.llPoweredByWellatia = b_2.c(view, R.id.llPoweredByWellatia, "field 'llPoweredByWellatia'", LinearLayout.class);
    poweredByTouchView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View clickedView) {
        target.onPoweredByWellatiaClicked();
      }
    });
    target.ivPoweredBy = b_2.b(source, R.id.ivPoweredBy, "field 'ivPoweredBy'", ImageView.class);
    target.tvPoweredBy = b_2.b(source, R.id.tvPoweredBy, "field 'tvPoweredBy'", MpTextView.class);
    target.tvExit = b_2.b(source, R.id.tvExit, "field 'tvExit'", MpTextView.class);
    target.vDividerHome = b_2.b(source, R.id.vDividerHome, "field 'vDividerHome'", CBorder.class);
  }
}
