/*
 * Fills the fields of an AbstractRoomAdapter.ViewHolder from one item view and wires up its click.
 * The constructor looks up each required id in source, stores each view in the holder cast to the
 * field's type, and routes clicks on the root view to holder.onClick through a debouncing
 * listener. unbind reverses all of this: it nulls every field, detaches the listener and drops
 * both references, so it can run only once.
 */
package com.wellatia.main.shared.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.CBadgeView;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class AbstractRoomAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AbstractRoomAdapter.ViewHolder holder;

  private View rootClickView;

  public AbstractRoomAdapter$ViewHolder_ViewBinding(final AbstractRoomAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // root is fetched once as a plain View and kept in rootClickView, because it is both the
    // ConstraintLayout field and the click target that unbind must later detach.
    rootClickView = Utils.findRequiredView(source, R.id.root, "field 'root' and method 'onClick'");
    holder.root = Utils.castView(rootClickView, R.id.root, "field 'root'", ConstraintLayout.class);
    // ButterKnife's DebouncingOnClickListener ignores further clicks until a reset it posts to the
    // main thread has run, so a fast double tap calls onClick once.
    rootClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        holder.onClick();
      }
    });
    holder.tvName = Utils.findRequiredViewAsType(source, R.id.name, "field 'tvName'", MpTextView.class);
    holder.tvDescription = Utils.findRequiredViewAsType(source, R.id.desc, "field 'tvDescription'", MpTextView.class);
    holder.tvSurveyCompletion = Utils.findRequiredViewAsType(source, R.id.surveyCompletion, "field 'tvSurveyCompletion'", MpTextView.class);
    holder.tvUnreadBadge = Utils.findRequiredViewAsType(source, R.id.tvUnreadBadge, "field 'tvUnreadBadge'", CBadgeView.class);
    holder.imgInfo = Utils.findRequiredViewAsType(source, R.id.imgInfo, "field 'imgInfo'", ImageView.class);
    holder.ivPhotoMsgNo = Utils.findRequiredViewAsType(source, R.id.ivPhotoMsgNo, "field 'ivPhotoMsgNo'", ImageView.class);
    holder.tvPhotoMsgNo = Utils.findRequiredViewAsType(source, R.id.tvPhotoMsgNo, "field 'tvPhotoMsgNo'", MpTextView.class);
  }

  @Override
  public void unbind() {
    AbstractRoomAdapter.ViewHolder holder = this.holder;
    // A null holder reference means the bindings were already released, so calling unbind twice
    // throws.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.root = null;
    holder.tvName = null;
    holder.tvDescription = null;
    holder.tvSurveyCompletion = null;
    holder.tvUnreadBadge = null;
    holder.imgInfo = null;
    holder.ivPhotoMsgNo = null;
    holder.tvPhotoMsgNo = null;

    // The listener is removed before the reference is dropped, so the view can no longer call into
    // the released holder.
    rootClickView.setOnClickListener(null);
    rootClickView = null;
  }
}
