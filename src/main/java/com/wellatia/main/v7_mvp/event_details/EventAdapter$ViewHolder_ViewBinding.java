/*
 * Wires an EventAdapter.ViewHolder to its item layout. The constructor finds each required child
 * view of source by id, casts it and stores it in the holder's fields, then puts a click listener
 * on the root row that calls the holder's onClick. unbind undoes this by clearing every field and
 * removing the listener. It works only once, because the first call nulls target and a second call
 * throws.
 */
package com.wellatia.main.v7_mvp.event_details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class EventAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the holder's fields; it is null once unbind has run.
   */
  private EventAdapter.ViewHolder target;

  /**
   * Held apart from target.root so unbind can still remove the click listener after that field has
   * been nulled.
   */
  private View rootView;

  public EventAdapter$ViewHolder_ViewBinding(EventAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type;
    // the quoted text names the field in that error.
    target.cvEventView = Utils.findRequiredViewAsType(source, R.id.top_card_view, "field 'cvEventView'", CardView.class);
    View view;
    // Looked up once as a plain View because the same view fills the root field and takes the
    // click listener.
    view = Utils.findRequiredView(source, R.id.root, "field 'root' and method 'onClick'");
    target.root = Utils.castView(view, R.id.root, "field 'root'", RelativeLayout.class);
    rootView = view;
    // The debouncing wrapper filters out rapid repeated taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.tvEventName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvEventName'", MpTextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tvMonth, "field 'tvMonth'", MpTextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tvDay, "field 'tvDay'", MpTextView.class);
    target.tvVenue = Utils.findRequiredViewAsType(source, R.id.tvVenue, "field 'tvVenue'", MpTextView.class);
    target.imgEvent = Utils.findRequiredViewAsType(source, R.id.imgEvent, "field 'imgEvent'", ImageView.class);
    target.dividerLine = Utils.findRequiredView(source, R.id.dividerLine, "field 'dividerLine'");
    target.llPlaceHolder = Utils.findRequiredViewAsType(source, R.id.llPlaceHolder, "field 'llPlaceHolder'", LinearLayout.class);
    target.imgPlaceHolder = Utils.findRequiredViewAsType(source, R.id.imgPlaceHolder, "field 'imgPlaceHolder'", ImageView.class);
  }

  @Override
  public void unbind() {
    EventAdapter.ViewHolder target = this.target;
    // Guards against a second unbind, since the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvEventView = null;
    target.root = null;
    target.tvEventName = null;
    target.tvMonth = null;
    target.tvDay = null;
    target.tvVenue = null;
    target.imgEvent = null;
    target.dividerLine = null;
    target.llPlaceHolder = null;
    target.imgPlaceHolder = null;

    // Removing the listener drops the anonymous class's captured reference to the holder.
    rootView.setOnClickListener(null);
    rootView = null;
  }
}
