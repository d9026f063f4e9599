/*
 * Renders a chat room's message list as three kinds of row: date dividers, the user's own messages
 * and the other participant's messages. getItemViewType picks the kind for each Notice,
 * onCreateViewHolder inflates one layout per kind, and onBindViewHolder fills that layout from the
 * same Notice, tinting bubbles with the shared theme colors. The other participant's name and
 * photo are set once through setSender and used for every incoming row's thumbnail, so setSender
 * should run before rows are bound. updateMessages swaps the whole list and redraws every row.
 */
package com.wellatia.main.v7_mvp.chat.room;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.model.Notice;
import com.wellatia.main.shared.util.ImageLoader;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;

/**
 * Messages of a chat room: date dividers, the user's own messages and the other participant's.
 */
public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType and tested in onCreateViewHolder; each one maps
     * to a single layout.
     */
    private static final int TYPE_DIVIDER = 0;
    private static final int TYPE_OWN = 1;
    private static final int TYPE_OTHER = 2;

    private Context context;
    private List<Notice> messages;
    private Listener listener;
    private ImageLoader imageLoader;
    private ThemeColors theme;
    /**
     * Sender name and photo path shared by all incoming messages; both stay null until setSender
     * runs.
     */
    private String senderName;
    private String senderPhoto;

    public interface Listener {
    }

    public ChatAdapter(Context context, List<Notice> messages, Listener listener) {
        this.context = context;
        this.messages = messages;
        this.listener = listener;
        this.imageLoader = ServiceLocator.getImageLoader();
        this.theme = ServiceLocator.getThemeColors();
    }

    public void setSender(String senderName, String senderPhoto) {
        this.senderName = senderName;
        this.senderPhoto = senderPhoto;
    }

    /**
     * Keeps the given list reference rather than a copy, then redraws all rows because no per-item
     * change is computed.
     */
    public void updateMessages(List<Notice> messages) {
        this.messages = messages;
        notifyDataSetChanged();
    }

    class DividerHolder extends RecyclerView.ViewHolder {
        MpTextView tvDivider;

        DividerHolder(View itemView) {
            super(itemView);
            tvDivider = itemView.findViewById(R.id.tvDivider);
        }
    }

    class MessageHolder extends RecyclerView.ViewHolder {
        MpTextView tvMessage;
        MpTextView tvTime;
        ImageView imgThumbnail;

        MessageHolder(View itemView) {
            super(itemView);
            tvMessage = itemView.findViewById(R.id.tvMessage);
            tvTime = itemView.findViewById(R.id.tvTime);
            imgThumbnail = itemView.findViewById(R.id.imgThumbnail);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The Notice's flags choose the row. isEnabled() true marks a divider whatever the other
        // flags say; otherwise isVisible() true means the user's own message and false means the
        // other participant's. For example, a notice with isEnabled false and isVisible false
        // becomes TYPE_OTHER.
        Notice notice = messages.get(position);
        if (notice.isEnabled()) {
            return TYPE_DIVIDER;
        }
        return notice.isVisible() ? TYPE_OWN : TYPE_OTHER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_DIVIDER) {
            return new DividerHolder(inflater.inflate(R.layout.segment_chat_divider, parent, false));
        } else if (viewType == TYPE_OWN) {
            return new MessageHolder(inflater.inflate(R.layout.segment_chat_message_own, parent, false));
        }
        return new MessageHolder(inflater.inflate(R.layout.segment_chat_message_other, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Notice notice = messages.get(position);
        // Any exception while binding is caught and printed, so a bad row is left partly filled
        // instead of crashing the list.
        try {
            if (holder instanceof DividerHolder) {
                DividerHolder vh = (DividerHolder) holder;
                // A divider shows only the notice title as its label.
                vh.tvDivider.setText(notice.getTitle());
                theme.applyNeutral300(vh.tvDivider);
                return;
            }

            MessageHolder vh = (MessageHolder) holder;
            // For messages, the subtitle is the text and the title is the time. The time shows
            // only on pinned notices and is removed from the layout on all others.
            vh.tvMessage.setText(notice.getSubtitle());
            vh.tvTime.setText(notice.getTitle());
            vh.tvTime.setVisibility(notice.isPinned() ? View.VISIBLE : View.GONE);
            theme.applyNeutral300(vh.tvTime);

            // Own bubbles take the brand background and brand text color; incoming bubbles take
            // the theme foreground and neutral text. SRC_ATOP keeps the bubble drawable's shape
            // and replaces only its color.
            if (getItemViewType(position) == TYPE_OWN) {
                vh.tvMessage.getBackground().setColorFilter(theme.getBrandBg(), PorterDuff.Mode.SRC_ATOP);
                vh.tvMessage.setTextColor(theme.getBrandFg());
            } else {
                vh.tvMessage.getBackground().setColorFilter(theme.getFg(), PorterDuff.Mode.SRC_ATOP);
                theme.applyNeutral500(vh.tvMessage);
                // Only the last message of a group shows the sender's picture
                vh.imgThumbnail.setVisibility(notice.isPinned() ? View.VISIBLE : View.INVISIBLE);
                // The photo loads only for pinned rows. Unpinned rows are INVISIBLE rather than
                // GONE, so their bubbles keep the same indent.
                if (notice.isPinned()) {
                    imageLoader.loadImage(senderName, senderPhoto, vh.imgThumbnail, 3);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before any messages arrive.
        return messages == null ? 0 : messages.size();
    }
}
