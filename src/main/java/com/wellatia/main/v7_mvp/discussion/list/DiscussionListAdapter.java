/*
 * Shows discussion rooms in a RecyclerView. onCreateViewHolder inflates a room row whose holder
 * binds its views and applies ThemeColors styling once. onBindViewHolder then fills the row from
 * the RoomItem at that position. The adapter keeps the list reference it was given, so
 * getItemCount and clicks read the list's current contents. A tap on a row's root reaches the
 * listener with the room and its adapter position.
 */
package com.wellatia.main.v7_mvp.discussion.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.model.RoomItem;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.CBadgeView;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;

public class DiscussionListAdapter extends RecyclerView.Adapter<DiscussionListAdapter.ViewHolder> {
    private Context context;
    private List<RoomItem> items;
    private ThemeColors themeApplier;
    private OnRoomClickListener listener;

    DiscussionListAdapter(Context context, List<RoomItem> items, OnRoomClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        // Fetched in the constructor, before any holder exists, because the inner ViewHolder
        // constructor uses it to style each row.
        themeApplier = ServiceLocator.getThemeColors();
    }

    @NonNull
    public DiscussionListAdapter.ViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the list itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.segment_discussion_room, parent, false);
        return new ViewHolder(v);
    }

    public void bindRoom(@NonNull DiscussionListAdapter.ViewHolder holder, int position) {
        RoomItem room = items.get(position);
        // Only non-null rooms of type 0 are filled in; for any other item the holder's views keep
        // whatever they showed before.
        if(room != null && room.type==0) {
            holder.tvRoomName.setText(room.getName());

            holder.notificationBadge.setBadge(room.getBadge());

            // An empty name hides the title view; equalsIgnoreCase("") matches only the empty
            // string.
            holder.tvRoomName.setVisibility(room.getName().equalsIgnoreCase("") ? View.GONE : View.VISIBLE);

            // The count and its icon appear together only for a positive count: 5 shows "5", while
            // 0 hides both.
            if (room.getMessageCount() > 0) {
                holder.tvRoomMsgNo.setText(String.valueOf(room.getMessageCount()));
                holder.tvRoomMsgNo.setVisibility(View.VISIBLE);
                holder.imgRoomMsgNo.setVisibility(View.VISIBLE);
            } else {
                holder.tvRoomMsgNo.setText("");
                holder.tvRoomMsgNo.setVisibility(View.GONE);
                holder.imgRoomMsgNo.setVisibility(View.GONE);
            }
            if (!room.getDescription().matches("")) {
                holder.tvRoomDesc.setText(room.getDescription());
                holder.tvRoomDesc.setVisibility(View.VISIBLE);
            } else {
                holder.tvRoomDesc.setText("");
                holder.tvRoomDesc.setVisibility(View.GONE);
            }
            // When both the name and the description are empty, the description view is made
            // visible again with empty text.
            if (room.getName().equalsIgnoreCase("") && room.getDescription().matches("")) {
                holder.tvRoomDesc.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        bindRoom(holder, position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public interface OnRoomClickListener {
        void onRoomClick(RoomItem room, int position);
    }

    /**
     * A non-static inner class, so it reads the adapter's themeApplier, items and listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.root)
        RelativeLayout root;
        @BindView(R.id.tvRoomName)
        MpTextView tvRoomName;
        @BindView(R.id.tvRoomDesc)
        MpTextView tvRoomDesc;
        @BindView(R.id.tvRoomMsgNo)
        MpTextView tvRoomMsgNo;
        @BindView(R.id.imgInfo)
        ImageView imgInfo;
        @BindView(R.id.imgRoomMsgNo)
        ImageView imgRoomMsgNo;
        @BindView(R.id.notificationBadge)
        CBadgeView notificationBadge;

        public ViewHolder(View view) {
            super(view);

            // Binding must come first, because the styled fields are null until ButterKnife sets
            // them.
            ButterKnife.bind(this, view);

            themeApplier.styleBackground(root);
            themeApplier.styleIcon(imgInfo);
            themeApplier.styleSubtitle(tvRoomDesc);
            themeApplier.styleTitle(tvRoomMsgNo, tvRoomName);
            themeApplier.styleViews(imgRoomMsgNo);
        }

        @OnClick(R.id.root)
        public void onClick() {
            // getAdapterPosition gives the holder's current position, so the reported room matches
            // the list after items shift.
            if (listener != null)
                listener.onRoomClick(items.get(getAdapterPosition()), getAdapterPosition());
        }

    }
}
