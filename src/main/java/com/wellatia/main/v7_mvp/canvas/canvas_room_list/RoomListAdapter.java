package com.wellatia.main.v7_mvp.canvas.canvas_room_list;

import android.content.Context;
import android.view.View;

import com.wellatia.main.shared.adapter.AbstractRoomAdapter;
import com.wellatia.main.shared.model.RoomItem;

import java.util.List;

/**
 * Binds room rows: name, description, message count and an unread badge. Row layout and holder
 * fields come from AbstractRoomAdapter.
 */
public class RoomListAdapter extends AbstractRoomAdapter<RoomItem> {

    private final BadgeAnimator animator = new BadgeAnimator();

    RoomListAdapter(List<RoomItem> items, Context context, OnItemClickListener<RoomItem> listener) {
        super(items, context, listener);

    }

    @Override
    protected void bindCustomContent(ViewHolder holder, int position) {
        RoomItem room = items.get(position);
        holder.tvName.setText(room.roomName);
        holder.tvDescription.setText(room.roomDescription);

        // The photo icon and its count are hidden together when a room has no messages, so a zero
        // count never shows.
        holder.ivPhotoMsgNo.setVisibility(room.totalMessages > 0 ? View.VISIBLE : View.GONE);
        holder.tvPhotoMsgNo.setVisibility(room.totalMessages > 0 ? View.VISIBLE : View.GONE);
        holder.tvPhotoMsgNo.setText(String.valueOf(room.totalMessages));

        holder.tvUnreadBadge.setVisibility(room.unread > 0 ? View.VISIBLE : View.GONE);
        if(room.unread > 0) {
            holder.tvUnreadBadge.setBadge(room.unread);
            // Runs on every bind, so the badge pops again whenever the row is rebound, for example
            // after notifyDataSetChanged.
            animator.animate(holder.tvUnreadBadge);
        }
    }

    /**
     * Pops the unread badge of a room so that new posts catch the eye.
     */
    private static class BadgeAnimator {
        void animate(View badge) {
            // Starts at half size so the 300 ms animation grows the badge to full size.
            badge.setScaleX(0.5f);
            badge.setScaleY(0.5f);
            badge.animate().scaleX(1f).scaleY(1f).setDuration(300).start();
        }
    }
}
