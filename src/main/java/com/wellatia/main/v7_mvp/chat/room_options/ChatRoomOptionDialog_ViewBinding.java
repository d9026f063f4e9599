/*
 * Connects the dialog's fields to views in an inflated layout and wires its two click handlers.
 * The constructor looks up each id in source, checks its type and assigns it to the dialog;
 * tvBlock and tvCancel are found as plain views first, so the same reference can be stored for
 * unbinding and given a click listener that calls onBlockClicked or onCancelClicked. unbind
 * reverses this once: it clears every bound field and both listeners, and a second call throws.
 */
package com.wellatia.main.v7_mvp.chat.room_options;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class ChatRoomOptionDialog_ViewBinding implements Unbinder {
  private ChatRoomOptionDialog target;

  /**
   * Kept only so unbind can remove the listener set on tvBlock.
   */
  private View blockView;

  private View cancelView;

  public ChatRoomOptionDialog_ViewBinding(ChatRoomOptionDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or the view is not of the stated
    // class; the quoted text names the field in that error.
    target.imgThumbnail = Utils.findRequiredViewAsType(source, R.id.imgThumbnail, "field 'imgThumbnail'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", MpTextView.class);
    target.tvDesignation = Utils.findRequiredViewAsType(source, R.id.tvDesignation, "field 'tvDesignation'", MpTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", MpTextView.class);
    target.imgParticipantThumbnail = Utils.findRequiredViewAsType(source, R.id.imgParticipantThumbnail, "field 'imgParticipantThumbnail'", ImageView.class);
    target.tvParticipantUsername = Utils.findRequiredViewAsType(source, R.id.tvParticipantUsername, "field 'tvParticipantUsername'", MpTextView.class);
    target.tvParticipantDesignation = Utils.findRequiredViewAsType(source, R.id.tvParticipantDesignation, "field 'tvParticipantDesignation'", MpTextView.class);
    target.tvLeave = Utils.findRequiredViewAsType(source, R.id.tvLeave, "field 'tvLeave'", MpTextView.class);
    view = Utils.findRequiredView(source, R.id.tvBlock, "field 'tvBlock' and method 'onBlockClicked'");
    target.tvBlock = Utils.castView(view, R.id.tvBlock, "field 'tvBlock'", MpTextView.class);
    blockView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, so a fast double tap calls onBlockClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBlockClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onCancelClicked'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", MpTextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClicked();
      }
    });
    target.rlChatUser = Utils.findRequiredViewAsType(source, R.id.rlChatUser, "field 'rlChatUser'", RelativeLayout.class);
    target.rlChatParticipant = Utils.findRequiredViewAsType(source, R.id.rlChatParticipant, "field 'rlChatParticipant'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChatRoomOptionDialog target = this.target;
    // The target field doubles as the bound flag: a null value means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgThumbnail = null;
    target.tvUsername = null;
    target.tvDesignation = null;
    target.tvTitle = null;
    target.imgParticipantThumbnail = null;
    target.tvParticipantUsername = null;
    target.tvParticipantDesignation = null;
    target.tvLeave = null;
    target.tvBlock = null;
    target.tvCancel = null;
    target.rlChatUser = null;
    target.rlChatParticipant = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the dialog reachable.
    blockView.setOnClickListener(null);
    blockView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
