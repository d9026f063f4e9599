/*
 * Binds views from the activity's inflated layout into its fields and wires click handling. The
 * constructor looks up each required view by id, casts it to the field's type and stores it on the
 * target. For the four clickable views it also keeps its own reference and attaches a listener
 * that forwards to a target method. unbind must be called after construction and only once; it
 * nulls the target's view fields and detaches those listeners.
 */
package com.wellatia.main.v7_mvp.main_;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class SmNavigationActivity_ViewBinding implements Unbinder {
  private SmNavigationActivity target;

  /**
   * Private copies of the four clickable views, so unbind can still reach them after it has
   * already nulled the matching target fields.
   */
  private View imgMenuView;

  private View rlNotificationView;

  private View imgRightIconView;

  private View tvRightTextButtonView;

  /**
   * Each findRequired call throws if the id is absent from source or the view has a different
   * type. The quoted description only feeds that error message.
   */
  public SmNavigationActivity_ViewBinding(SmNavigationActivity target, View source) {
    this.target = target;

    target.dlDrawer = Utils.findRequiredViewAsType(source, R.id.root, "field 'dlDrawer'", DrawerLayout.class);
    target.cvActionBar = Utils.findRequiredViewAsType(source, R.id.actionBar, "field 'cvActionBar'", CardView.class);
    View view;
    // Lookup and cast are split so the same View can be kept in imgMenuView and also given the
    // click listener below.
    view = Utils.findRequiredView(source, R.id.imgMenu, "field 'imgMenu' and method 'OnMenuButtonClicked'");
    target.imgMenu = Utils.castView(view, R.id.imgMenu, "field 'imgMenu'", ImageView.class);
    imgMenuView = view;
    // ButterKnife's debouncing listener collapses rapid repeated clicks into a single doClick
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnMenuButtonClicked();
      }
    });
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", MpTextView.class);
    view = Utils.findRequiredView(source, R.id.rlNotification, "field 'rlNotification' and method 'onNotificationClicked'");
    target.rlNotification = Utils.castView(view, R.id.rlNotification, "field 'rlNotification'", RelativeLayout.class);
    rlNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNotificationClicked();
      }
    });
    target.imgNotification = Utils.findRequiredViewAsType(source, R.id.imgNotification, "field 'imgNotification'", ImageView.class);
    target.tvNotificationCount = Utils.findRequiredViewAsType(source, R.id.tvNotificationCount, "field 'tvNotificationCount'", MpTextView.class);
    view = Utils.findRequiredView(source, R.id.imgRightIcon, "field 'imgRightIcon' and method 'onRightItemClicked'");
    target.imgRightIcon = Utils.castView(view, R.id.imgRightIcon, "field 'imgRightIcon'", ImageView.class);
    imgRightIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRightItemClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRightTextButton, "field 'tvRightTextButton' and method 'onRightTextButtonClicked'");
    target.tvRightTextButton = Utils.castView(view, R.id.tvRightTextButton, "field 'tvRightTextButton'", MpTextView.class);
    tvRightTextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRightTextButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SmNavigationActivity target = this.target;
    // Because target is nulled right after this check, a second unbind call fails here rather than
    // touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dlDrawer = null;
    target.cvActionBar = null;
    target.imgMenu = null;
    target.imgLogo = null;
    target.tvTitle = null;
    target.rlNotification = null;
    target.imgNotification = null;
    target.tvNotificationCount = null;
    target.imgRightIcon = null;
    target.tvRightTextButton = null;

    // Clearing the listeners drops the anonymous classes' hold on the target activity, so the
    // activity is no longer reachable through these views.
    imgMenuView.setOnClickListener(null);
    imgMenuView = null;
    rlNotificationView.setOnClickListener(null);
    rlNotificationView = null;
    imgRightIconView.setOnClickListener(null);
    imgRightIconView = null;
    tvRightTextButtonView.setOnClickListener(null);
    tvRightTextButtonView = null;
  }
}
