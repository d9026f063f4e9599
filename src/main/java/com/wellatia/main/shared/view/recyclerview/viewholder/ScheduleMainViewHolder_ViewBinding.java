/*
 * Binds and releases the holder's view fields. The constructor looks up each id under the given
 * root and writes the result into the target's field, and unbind sets each of those fields back to
 * null. A required lookup fails with an exception naming the field when the id is missing or has
 * the wrong type; the two optional lookups leave null instead.
 */
package com.wellatia.main.shared.view.recyclerview.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;
import com.wefika.flowlayout.FlowLayout;

public class ScheduleMainViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; cleared by unbind so that a second call can be detected.
   */
  private ScheduleMainViewHolder target;

  public ScheduleMainViewHolder_ViewBinding(ScheduleMainViewHolder target, View source) {
    this.target = target;

    // Lookups run in field order, so a failure partway leaves the earlier fields set and the later
    // ones untouched.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.cardView = Utils.findOptionalViewAsType(source, R.id.cardRoot, "field 'cardView'", CardView.class);
    // Bound as a plain View, so no type check is made.
    target.llTimeWrapper = Utils.findRequiredView(source, R.id.llTimeWrapper, "field 'llTimeWrapper'");
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'tvStartTime'", MpTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", MpTextView.class);
    target.llTags = Utils.findRequiredViewAsType(source, R.id.llTags, "field 'llTags'", FlowLayout.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", MpTextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", MpTextView.class);
    target.rvSpeakers = Utils.findRequiredViewAsType(source, R.id.rvSpeakers, "field 'rvSpeakers'", RecyclerView.class);
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.imgArrow, "field 'imgArrow'", ImageView.class);
    target.vDividerTitle = Utils.findRequiredView(source, R.id.vDividerTitle, "field 'vDividerTitle'");
    target.imgBookmark = Utils.findRequiredViewAsType(source, R.id.imgBookmark, "field 'imgBookmark'", ImageView.class);
    target.tvRegister = Utils.findOptionalViewAsType(source, R.id.tvRegister, "field 'tvRegister'", MpTextView.class);
  }

  @Override
  public void unbind() {
    ScheduleMainViewHolder target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the view tree.
    target.root = null;
    target.cardView = null;
    target.llTimeWrapper = null;
    target.tvStartTime = null;
    target.tvTitle = null;
    target.llTags = null;
    target.tvSubtitle = null;
    target.tvLocation = null;
    target.rvSpeakers = null;
    target.imgArrow = null;
    target.vDividerTitle = null;
    target.imgBookmark = null;
    target.tvRegister = null;
  }
}
