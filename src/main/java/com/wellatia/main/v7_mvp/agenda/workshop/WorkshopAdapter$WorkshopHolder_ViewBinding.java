/*
 * Binds each view field of a workshop row holder to its view in the inflated row layout and routes
 * attend button clicks to the holder's onClickAttendButton through a debouncing click listener.
 * The constructor looks up every view by id and fails at once if any view is missing or of the
 * wrong type. unbind undoes all of this by clearing the holder's fields and the click listener,
 * and it may run only once per binding.
 */
package com.wellatia.main.v7_mvp.agenda.workshop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.CButton;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class WorkshopAdapter$WorkshopHolder_ViewBinding implements Unbinder {
  private WorkshopAdapter.WorkshopHolder holder;

  /**
   * Kept only so that unbind can remove the click listener from the attend button.
   */
  private View attendView;

  public WorkshopAdapter$WorkshopHolder_ViewBinding(final WorkshopAdapter.WorkshopHolder holder, View source) {
    this.holder = holder;

    // findRequiredViewAsType throws when the id is absent from the row layout or the view is not
    // of the given class, and the quoted field name goes into that error message.
    holder.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
    holder.titleTv = Utils.findRequiredViewAsType(source, R.id.text_workshop_title, "field 'titleTv'", MpTextView.class);
    holder.ivClock = Utils.findRequiredViewAsType(source, R.id.ivClock, "field 'ivClock'", ImageView.class);
    holder.tvTime = Utils.findRequiredViewAsType(source, R.id.text_workshop_time, "field 'tvTime'", MpTextView.class);
    holder.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", MpTextView.class);
    holder.subtitleTv = Utils.findRequiredViewAsType(source, R.id.text_workshop_subtitle, "field 'subtitleTv'", MpTextView.class);
    holder.tvVacancyNum = Utils.findRequiredViewAsType(source, R.id.tvVacancyNum, "field 'tvVacancyNum'", MpTextView.class);
    holder.isBookedTv = Utils.findRequiredViewAsType(source, R.id.text_workshop_isbooked, "field 'isBookedTv'", MpTextView.class);
    View view;
    // A single lookup serves both the attendingButton field and the click wiring, so the listener
    // ends up on the same view the field points to.
    view = Utils.findRequiredView(source, R.id.button_workshop_attend, "field 'attendingButton' and method 'onClickAttendButton'");
    holder.attendingButton = Utils.castView(view, R.id.button_workshop_attend, "field 'attendingButton'", CButton.class);
    attendView = view;
    // The debouncing listener drops a repeat click that arrives while the previous one is still
    // pending, so a quick double tap calls onClickAttendButton only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        holder.onClickAttendButton();
      }
    });
    holder.rvSpeakers = Utils.findRequiredViewAsType(source, R.id.rvSpeakers, "field 'rvSpeakers'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // A null holder means unbind has already run, so a second call throws instead of silently
    // doing nothing.
    WorkshopAdapter.WorkshopHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.llRoot = null;
    holder.titleTv = null;
    holder.ivClock = null;
    holder.tvTime = null;
    holder.tvLocation = null;
    holder.subtitleTv = null;
    holder.tvVacancyNum = null;
    holder.isBookedTv = null;
    holder.attendingButton = null;
    holder.rvSpeakers = null;

    // Removing the listener drops the anonymous class that captures the holder, so the button no
    // longer reaches the holder once unbound.
    attendView.setOnClickListener(null);
    attendView = null;
  }
}
