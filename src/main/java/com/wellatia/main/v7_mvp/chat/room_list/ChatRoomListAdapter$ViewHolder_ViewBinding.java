/*
 * Binds the fields of one chat-room row holder to the views in its row layout, and sends debounced
 * clicks on the row root to the holder's onClick. The constructor looks up each required view by
 * id and casts it to the field's type. It throws if a view is missing or is the wrong type. unbind
 * nulls every field and detaches the click listener, and it may run only once.
 */
package com.wellatia.main.v7_mvp.chat.room_list;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.CBadgeView;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class ChatRoomListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChatRoomListAdapter.ViewHolder target;

  /**
   * Kept so that unbind can remove the click listener from the same view that received it.
   */
  private View viewRoot;

  public ChatRoomListAdapter$ViewHolder_ViewBinding(final ChatRoomListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // The root view serves both as a field and as the click source, so it is looked up once, cast
    // for the field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.root, "field 'root' and method 'onClick'");
    target.root = Utils.castView(view, R.id.root, "field 'root'", RelativeLayout.class);
    viewRoot = view;
    // DebouncingOnClickListener ignores a further click that arrives before the first one has been
    // handled, so a fast double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.imgThumbnail = Utils.findRequiredViewAsType(source, R.id.imgThumbnail, "field 'imgThumbnail'", ImageView.class);
    target.tvTimestamp = Utils.findRequiredViewAsType(source, R.id.tvTimestamp, "field 'tvTimestamp'", MpTextView.class);
    target.tvUnreadBadge = Utils.findRequiredViewAsType(source, R.id.tvUnreadBadge, "field 'tvUnreadBadge'", CBadgeView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", MpTextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", MpTextView.class);
    target.imgBlock = Utils.findRequiredViewAsType(source, R.id.imgBlock, "field 'imgBlock'", ImageView.class);
    target.imgMore = Utils.findRequiredViewAsType(source, R.id.imgMore, "field 'imgMore'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChatRoomListAdapter.ViewHolder target = this.target;
    // target is cleared on the first call, so a second unbind fails here before touching any
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.imgThumbnail = null;
    target.tvTimestamp = null;
    target.tvUnreadBadge = null;
    target.tvUsername = null;
    target.tvMessage = null;
    target.imgBlock = null;
    target.imgMore = null;

    viewRoot.setOnClickListener(null);
    viewRoot = null;
  }
}
