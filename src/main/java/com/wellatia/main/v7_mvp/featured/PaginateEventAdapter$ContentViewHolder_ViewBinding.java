/*
 * Binds a PaginateEventAdapter.ContentViewHolder to its event card view. The constructor looks up
 * ten views by id and stores them in the holder, and unbind clears them all once. No click
 * listener is wired here; the adapter attaches the card click when it creates the holder.
 */
package com.wellatia.main.v7_mvp.featured;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class PaginateEventAdapter$ContentViewHolder_ViewBinding implements Unbinder {
  private PaginateEventAdapter.ContentViewHolder target;

  @UiThread
  public PaginateEventAdapter$ContentViewHolder_ViewBinding(
      PaginateEventAdapter.ContentViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout lacking
    // any of these views fails when the holder is created. The card is found under top_card_view
    // and the name under tvName, so ids and field names differ.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.top_card_view, "field 'cardView'", CardView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.tvEventName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvEventName'", MpTextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tvMonth, "field 'tvMonth'", MpTextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tvDay, "field 'tvDay'", MpTextView.class);
    target.tvVenue = Utils.findRequiredViewAsType(source, R.id.tvVenue, "field 'tvVenue'", MpTextView.class);
    target.imgEvent = Utils.findRequiredViewAsType(source, R.id.imgEvent, "field 'imgEvent'", ImageView.class);
    target.llDate = Utils.findRequiredViewAsType(source, R.id.llDate, "field 'llDate'", LinearLayout.class);
    target.llPlaceHolder = Utils.findRequiredViewAsType(source, R.id.llPlaceHolder, "field 'llPlaceHolder'", LinearLayout.class);
    target.imgPlaceHolder = Utils.findRequiredViewAsType(source, R.id.imgPlaceHolder, "field 'imgPlaceHolder'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaginateEventAdapter.ContentViewHolder target = this.target;
    // A second unbind throws, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.root = null;
    target.tvEventName = null;
    target.tvMonth = null;
    target.tvDay = null;
    target.tvVenue = null;
    target.imgEvent = null;
    target.llDate = null;
    target.llPlaceHolder = null;
    target.imgPlaceHolder = null;
  }
}
