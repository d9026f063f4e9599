/*
 * Connects the views of one inflated banner page to the adapter's fields and wires the banner
 * image's click to the adapter's onClick. The click goes through a listener that drops clicks
 * arriving in rapid succession. Each lookup throws if the layout lacks the view or the view has
 * the wrong type. unbind reverses the wiring by clearing the fields and the click listener and
 * forgetting the adapter; calling it a second time throws IllegalStateException.
 */
package com.wellatia.main.v7_mvp.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class BannerAdapter_ViewBinding implements Unbinder {
  private BannerAdapter target;

  /**
   * Kept so that unbind can remove the click listener set here.
   */
  private View imageView;

  public BannerAdapter_ViewBinding(final BannerAdapter target, View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.llPlaceHolder = Utils.findRequiredViewAsType(source, R.id.llPlaceHolder, "field 'llPlaceHolder'", LinearLayout.class);
    View view = Utils.findRequiredView(source, R.id.imageView, "field 'imgBanner' and method 'onClick'");
    target.imgBanner = Utils.castView(view, R.id.imageView, "field 'imgBanner'", ImageView.class);
    imageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.imgError = Utils.findRequiredViewAsType(source, R.id.imgError, "field 'imgError'", ImageView.class);
    target.imgPlaceHolder = Utils.findRequiredViewAsType(source, R.id.imgPlaceHolder, "field 'imgPlaceHolder'", ImageView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tvError, "field 'tvError'", MpTextView.class);
  }

  @Override
  public void unbind() {
    BannerAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.llPlaceHolder = null;
    target.imgBanner = null;
    target.imgError = null;
    target.imgPlaceHolder = null;
    target.tvError = null;

    imageView.setOnClickListener(null);
    imageView = null;
  }
}
