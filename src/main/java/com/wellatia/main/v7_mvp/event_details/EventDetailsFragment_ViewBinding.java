/*
 * Connects an EventDetailsFragment to its inflated layout. The constructor looks up each required
 * view by resource id, casts it into the matching fragment field, and wires debounced click
 * listeners for back and join to fragment methods. The two clickable views are kept in fields so
 * unbind can detach their listeners. unbind then nulls every bound fragment field and clears
 * target, so it must run once, after the constructor, when the fragment drops its views.
 */
package com.wellatia.main.v7_mvp.event_details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.CButtonPlain;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class EventDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private EventDetailsFragment target;

  /**
   * Kept only so unbind can remove the back listener; the fragment's own field is cleared
   * separately.
   */
  private View imgBackView;

  /**
   * Kept only so unbind can remove the join listener.
   */
  private View btnJoinView;

  public EventDetailsFragment_ViewBinding(final EventDetailsFragment target, View source) {
    this.target = target;

    View view;
    // The lookup throws, naming this field and method, if the layout lacks imgBack; every id used
    // below must be present the same way.
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onBackPressed'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener drops a click that arrives right after another one, so a quick
    // double tap calls onBackPressed once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
    target.imgEventImage = Utils.findRequiredViewAsType(source, R.id.imgEventImage, "field 'imgEventImage'", ImageView.class);
    target.ivDesc = Utils.findRequiredViewAsType(source, R.id.ivDesc, "field 'ivDesc'", ImageView.class);
    target.imgPlaceHolder = Utils.findRequiredViewAsType(source, R.id.imgPlaceHolder, "field 'imgPlaceHolder'", ImageView.class);
    target.tvEventName = Utils.findRequiredViewAsType(source, R.id.tvEventName, "field 'tvEventName'", MpTextView.class);
    target.tvEventOrganiser = Utils.findRequiredViewAsType(source, R.id.tvEventOrganiser, "field 'tvEventOrganiser'", MpTextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tvStartDate, "field 'tvStartDate'", MpTextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tvEndDate, "field 'tvEndDate'", MpTextView.class);
    target.tvVenue = Utils.findRequiredViewAsType(source, R.id.tvVenue, "field 'tvVenue'", MpTextView.class);
    target.tvLabelDescription = Utils.findRequiredViewAsType(source, R.id.labelDesc, "field 'tvLabelDescription'", MpTextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", MpTextView.class);
    target.tvOthersEvent = Utils.findRequiredViewAsType(source, R.id.tvOthersEvent, "field 'tvOthersEvent'", MpTextView.class);
    target.rvEvents = Utils.findRequiredViewAsType(source, R.id.rvEvents, "field 'rvEvents'", RecyclerView.class);
    // Join taps reach onBtnJoinClicked on the fragment, debounced in the same way as back.
    view = Utils.findRequiredView(source, R.id.btnJoin, "field 'btnJoin' and method 'onBtnJoinClicked'");
    target.btnJoin = Utils.castView(view, R.id.btnJoin, "field 'btnJoin'", CButtonPlain.class);
    btnJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnJoinClicked();
      }
    });
    target.rlDate = Utils.findRequiredViewAsType(source, R.id.rlDate, "field 'rlDate'", RelativeLayout.class);
    target.rlVenue = Utils.findRequiredViewAsType(source, R.id.rlVenue, "field 'rlVenue'", RelativeLayout.class);
    target.llPlaceHolder = Utils.findRequiredViewAsType(source, R.id.llPlaceHolder, "field 'llPlaceHolder'", LinearLayout.class);
    target.tvTimeDate = Utils.findRequiredViewAsType(source, R.id.tvTimeDate, "field 'tvTimeDate'", MpTextView.class);
    target.labelVenue = Utils.findRequiredViewAsType(source, R.id.labelVenue, "field 'labelVenue'", MpTextView.class);
  }

  @Override
  public void unbind() {
    EventDetailsFragment target = this.target;
    // The first call cleared target, so a repeated call throws here instead of touching nulled
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.imgEventImage = null;
    target.ivDesc = null;
    target.imgPlaceHolder = null;
    target.tvEventName = null;
    target.tvEventOrganiser = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tvVenue = null;
    target.tvLabelDescription = null;
    target.tvDescription = null;
    target.tvOthersEvent = null;
    target.rvEvents = null;
    target.btnJoin = null;
    target.rlDate = null;
    target.rlVenue = null;
    target.llPlaceHolder = null;
    target.tvTimeDate = null;
    target.labelVenue = null;

    // Listeners are detached so the retained views stop calling into a fragment whose fields are
    // now null.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    btnJoinView.setOnClickListener(null);
    btnJoinView = null;
  }
}
