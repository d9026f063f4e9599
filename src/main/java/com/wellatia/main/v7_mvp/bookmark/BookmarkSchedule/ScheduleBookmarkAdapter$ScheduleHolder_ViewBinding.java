/*
 * Wires a schedule row's views into its holder and hooks the description text to the holder's
 * expand and collapse handler. The constructor resolves each view by id from the row root and
 * assigns it to the matching field. The description is fetched untyped first so the same view can
 * be cast for the field and also receive a click listener. unbind reverses both steps: it nulls
 * the fields, then detaches the listener through the kept reference, because the holder's own
 * field is already cleared by then.
 */
package com.wellatia.main.v7_mvp.bookmark.BookmarkSchedule;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import at.blogc.android.views.ExpandableTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.CBorder;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;
import com.wefika.flowlayout.FlowLayout;

public class ScheduleBookmarkAdapter$ScheduleHolder_ViewBinding implements Unbinder {
  private ScheduleBookmarkAdapter.ScheduleHolder target;

  /**
   * Held only so unbind can remove the description's click listener after the holder's
   * tvDescription field has been nulled.
   */
  private View descriptionView;

  public ScheduleBookmarkAdapter$ScheduleHolder_ViewBinding(
      final ScheduleBookmarkAdapter.ScheduleHolder target, View source) {
    this.target = target;

    View view;
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", MpTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", MpTextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", MpTextView.class);
    view = Utils.findRequiredView(source, R.id.tvDescription, "field 'tvDescription' and method 'onDescriptionClicked'");
    target.tvDescription = Utils.castView(view, R.id.tvDescription, "field 'tvDescription'", ExpandableTextView.class);
    descriptionView = view;
    // The debouncing listener suppresses rapid repeat taps, so a quick double tap does not expand
    // the text and collapse it again at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDescriptionClicked();
      }
    });
    target.imgCalendar = Utils.findRequiredViewAsType(source, R.id.imgCalendar, "field 'imgCalendar'", ImageView.class);
    target.imgCancel = Utils.findRequiredViewAsType(source, R.id.imgCancel, "field 'imgCancel'", ImageView.class);
    target.imgLocation = Utils.findRequiredViewAsType(source, R.id.imgLocation, "field 'imgLocation'", ImageView.class);
    target.imgInfo = Utils.findRequiredViewAsType(source, R.id.imgInfo, "field 'imgInfo'", ImageView.class);
    target.vDivider = Utils.findRequiredViewAsType(source, R.id.vDivider, "field 'vDivider'", CBorder.class);
    target.rvPersonnels = Utils.findRequiredViewAsType(source, R.id.rvPersonnels, "field 'rvPersonnels'", RecyclerView.class);
    target.flAgendaTags = Utils.findRequiredViewAsType(source, R.id.flAgendaTags, "field 'flAgendaTags'", FlowLayout.class);
  }

  @Override
  public void unbind() {
    ScheduleBookmarkAdapter.ScheduleHolder target = this.target;
    // Throws on a second unbind, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvLocation = null;
    target.tvDescription = null;
    target.imgCalendar = null;
    target.imgCancel = null;
    target.imgLocation = null;
    target.imgInfo = null;
    target.vDivider = null;
    target.rvPersonnels = null;
    target.flAgendaTags = null;

    // Removing the listener also drops the anonymous listener's captured reference to the holder,
    // so the description view no longer keeps the holder reachable.
    descriptionView.setOnClickListener(null);
    descriptionView = null;
  }
}
