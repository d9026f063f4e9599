/*
 * Binds a meeting row's views to the adapter's view holder and routes taps on the row root to the
 * holder's onClick. The holder's constructor reaches this class through ButterKnife.bind, which
 * finds it by the nested class name. unbind reverses the work once: it nulls the fields and
 * detaches the root listener.
 */
package com.wellatia.main.v7_mvp.business_matching.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.CProfileView;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

/**
 * One instance exists per row holder, and target becomes null after unbind.
 */
public class BmMeetingAdapter$BmItemViewHolder_ViewBinding implements Unbinder {
  private BmMeetingAdapter.BmItemViewHolder target;

  private View viewRoot;

  public BmMeetingAdapter$BmItemViewHolder_ViewBinding(final BmMeetingAdapter.BmItemViewHolder target,
      View source) {
    this.target = target;

    View view;
    // The root is both a field and the tap target, so it is looked up as a View, cast, and
    // remembered for listener removal.
    view = Utils.findRequiredView(source, R.id.root, "field 'root' and method 'onClick'");
    target.root = Utils.castView(view, R.id.root, "field 'root'", RelativeLayout.class);
    viewRoot = view;
    // Debouncing drops a repeat tap that arrives before the listener re-enables, so one tap opens
    // one detail screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onClick();
      }
    });
    // Each lookup fails with an error naming the field when the row layout lacks that id or holds
    // a different view type.
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.text_bmmeeting_duration, "field 'tvDuration'", MpTextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.text_bmmeeting_date, "field 'date'", MpTextView.class);
    target.venue = Utils.findRequiredViewAsType(source, R.id.text_bmmeeting_venue, "field 'venue'", MpTextView.class);
    target.action = Utils.findRequiredViewAsType(source, R.id.text_bmmeeting_action, "field 'action'", MpTextView.class);
    target.profilePic = Utils.findRequiredViewAsType(source, R.id.imgProfile, "field 'profilePic'", CProfileView.class);
    target.ivDateTime = Utils.findRequiredViewAsType(source, R.id.ivDateTime, "field 'ivDateTime'", ImageView.class);
    target.ivDuration = Utils.findRequiredViewAsType(source, R.id.ivDuration, "field 'ivDuration'", ImageView.class);
    target.ivVenue = Utils.findRequiredViewAsType(source, R.id.ivVenue, "field 'ivVenue'", ImageView.class);
    target.ivInfo = Utils.findRequiredViewAsType(source, R.id.imgInfo, "field 'ivInfo'", ImageView.class);
  }

  /**
   * A second call throws, since the first call clears target.
   */
  @Override
  public void unbind() {
    BmMeetingAdapter.BmItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.tvDuration = null;
    target.date = null;
    target.venue = null;
    target.action = null;
    target.profilePic = null;
    target.ivDateTime = null;
    target.ivDuration = null;
    target.ivVenue = null;
    target.ivInfo = null;

    // The listener holds the holder, so detaching it frees the holder from the view.
    viewRoot.setOnClickListener(null);
    viewRoot = null;
  }
}
