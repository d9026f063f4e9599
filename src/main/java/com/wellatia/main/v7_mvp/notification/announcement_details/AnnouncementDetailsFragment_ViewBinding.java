/*
 * Connects AnnouncementDetailsFragment's view fields and click methods to the inflated layout. The
 * constructor looks up each view by id, failing if a required view is missing or of the wrong
 * type. It attaches debounced listeners to the event card and back button that call onEventClicked
 * and onBackClicked. unbind may run once: it clears the target reference, the view fields set to
 * null there, and both listeners, and a second call throws IllegalStateException.
 */
package com.wellatia.main.v7_mvp.notification.announcement_details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class AnnouncementDetailsFragment_ViewBinding implements Unbinder {

  private AnnouncementDetailsFragment target;

  /**
   * Kept so unbind can detach their click listeners.
   */
  private View rlEventWrapperView;
  private View imgBackView;

  public AnnouncementDetailsFragment_ViewBinding(final AnnouncementDetailsFragment target, View view) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(view, R.id.root, "field 'root'", LinearLayout.class);

    View view2 = Utils.findRequiredView(view, R.id.rlEventWrapper, "field 'rlEventWrapper' and method 'onEventClicked'");
    target.rlEventWrapper = Utils.castView(view2, R.id.rlEventWrapper, "field 'rlEventWrapper'", RelativeLayout.class);
    rlEventWrapperView = view2;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not push two
    // detail fragments.
    view2.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View v) {
            target.onEventClicked();
          }
        });

    target.rlToolbar =
        Utils.findRequiredViewAsType(view, R.id.rlToolbar, "field 'rlToolbar'", RelativeLayout.class);
    target.imgEvent = Utils.findRequiredViewAsType(view, R.id.imgEvent, "field 'imgEvent'", ImageView.class);

    View view3 = Utils.findRequiredView(view, R.id.imgBack, "field 'imgBack' and method 'onBackClicked'");
    target.imgBack = Utils.castView(view3, R.id.imgBack, "field 'imgBack'", ImageView.class);
    imgBackView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View v) {
            target.onBackClicked();
          }
        });

    target.imgArrow = Utils.findRequiredViewAsType(view, R.id.imgArrow, "field 'imgArrow'", ImageView.class);
    target.tvTitle =
        Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", MpTextView.class);
    target.tvDescription =
        Utils.findRequiredViewAsType(view, R.id.tvDescription, "field 'tvDescription'", MpTextView.class);
    target.tvEventName =
        Utils.findRequiredViewAsType(view, R.id.tvEventName, "field 'tvEventName'", MpTextView.class);
    target.tvEventDescription = Utils.findRequiredViewAsType(view, R.id.tvEventDescription, "field 'tvEventDescription'", MpTextView.class);
  }

  @Override
  public void unbind() {
    AnnouncementDetailsFragment target = this.target;
    // Once target is null, the bindings have already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.rlEventWrapper = null;
    target.imgEvent = null;
    target.imgBack = null;
    target.imgArrow = null;
    target.tvEventDescription = null;

    // Removing the listeners stops a late click from calling into a fragment that has been
    // unbound.
    rlEventWrapperView.setOnClickListener(null);
    rlEventWrapperView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
