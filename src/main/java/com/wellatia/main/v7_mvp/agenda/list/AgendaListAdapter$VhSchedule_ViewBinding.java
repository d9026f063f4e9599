/*
 * Connects a VhSchedule holder to the views of its inflated row. The constructor looks up each
 * view by id in the source view, casts it to the field's type and stores it on the holder. It also
 * attaches debounced click listeners to the location text, bookmark image and register layout, and
 * each listener forwards to the holder's matching click method. The three clickable views are kept
 * here so unbind can later detach their listeners. unbind clears every holder field and listener,
 * and a second call throws.
 */
package com.wellatia.main.v7_mvp.agenda.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;
import com.wefika.flowlayout.FlowLayout;

public class AgendaListAdapter$VhSchedule_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private AgendaListAdapter.VhSchedule target;

  /**
   * Kept only so unbind can remove the click listener from this same view later.
   */
  private View viewTvLocation;

  private View viewImgBookmark;

  private View viewLlRegister;

  public AgendaListAdapter$VhSchedule_ViewBinding(final AgendaListAdapter.VhSchedule target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, when the id is missing from the layout, so a
    // layout that drops one of these ids breaks holder creation.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.ivBreakImage = Utils.findRequiredViewAsType(source, R.id.ivBreakImage, "field 'ivBreakImage'", ImageView.class);
    target.llTimeWrapper = Utils.findRequiredView(source, R.id.llTimeWrapper, "field 'llTimeWrapper'");
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'tvStartTime'", MpTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", MpTextView.class);
    target.llTags = Utils.findRequiredViewAsType(source, R.id.llTags, "field 'llTags'", FlowLayout.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", MpTextView.class);
    // This view is both a holder field and a click source, so it is looked up once as a plain view
    // and then cast.
    view = Utils.findRequiredView(source, R.id.tvLocation, "field 'tvLocation' and method 'onLocationClicked'");
    target.tvLocation = Utils.castView(view, R.id.tvLocation, "field 'tvLocation'", MpTextView.class);
    viewTvLocation = view;
    // Taps on the location text call onLocationClicked on the holder; the debouncing base class
    // filters rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View view) {
        target.onLocationClicked();
      }
    });
    target.rvSpeakers = Utils.findRequiredViewAsType(source, R.id.rvSpeakers, "field 'rvSpeakers'", RecyclerView.class);
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.imgArrow, "field 'imgArrow'", ImageView.class);
    target.vDividerTitle = Utils.findRequiredView(source, R.id.vDividerTitle, "field 'vDividerTitle'");
    target.vDividerSpeaker = Utils.findRequiredView(source, R.id.vDividerSpeaker, "field 'vDividerSpeaker'");
    view = Utils.findRequiredView(source, R.id.imgBookmark, "field 'imgBookmark' and method 'onBookmarkClicked'");
    target.imgBookmark = Utils.castView(view, R.id.imgBookmark, "field 'imgBookmark'", ImageView.class);
    viewImgBookmark = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View view) {
        target.onBookmarkClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llRegister, "field 'llRegister' and method 'onRegisterClicked'");
    target.llRegister = Utils.castView(view, R.id.llRegister, "field 'llRegister'", LinearLayout.class);
    viewLlRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View view) {
        target.onRegisterClicked();
      }
    });
    // tvRegister is looked up as optional, so it stays null when the layout lacks that id; the
    // adapter writes to it only for expanded entries.
    target.tvRegister = Utils.findOptionalViewAsType(source, R.id.tvRegister, "field 'tvRegister'", MpTextView.class);
  }

  @Override
  public void unbind() {
    AgendaListAdapter.VhSchedule target = this.target;
    // A null target means the first unbind already ran, so a second call fails here instead of
    // touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.ivBreakImage = null;
    target.llTimeWrapper = null;
    target.tvStartTime = null;
    target.tvTitle = null;
    target.llTags = null;
    target.tvSubtitle = null;
    target.tvLocation = null;
    target.rvSpeakers = null;
    target.imgArrow = null;
    target.vDividerTitle = null;
    target.vDividerSpeaker = null;
    target.imgBookmark = null;
    target.llRegister = null;
    target.tvRegister = null;

    // Listeners are detached before the references are dropped, so these views no longer point
    // back at the holder's methods.
    viewTvLocation.setOnClickListener(null);
    viewTvLocation = null;
    viewImgBookmark.setOnClickListener(null);
    viewImgBookmark = null;
    viewLlRegister.setOnClickListener(null);
    viewLlRegister = null;
  }
}
