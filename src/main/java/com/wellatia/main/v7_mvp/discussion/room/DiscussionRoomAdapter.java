package com.wellatia.main.v7_mvp.discussion.room;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.CProfileTimeView;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;

public class DiscussionRoomAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<DiscussionMessage>  messages;
    private Context context;
    private MessageActionListener listener;
    private ThemeColors theme;
    private boolean showComments, anonymous, readOnly;

    DiscussionRoomAdapter(Context ctx, List<DiscussionMessage> messages, final MessageActionListener listener, boolean showComments, boolean anonymous, boolean readOnly) {
        this.context = ctx;
        this.messages = messages;
        this.showComments = showComments;
        this.anonymous = anonymous;
        this.readOnly = readOnly;

        try {
            setMessages(messages);
        } catch (Exception ex) {
            ex.printStackTrace();
            AppUtils.showMessage(R.string.warn_error_render_discussion_data);
        }

        try {
            this.listener = listener;
            theme = ServiceLocator.getThemeColors();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void setMessages(List<DiscussionMessage> messages) {
        this.messages = messages;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.segment_discussion_msg, parent, false);

        return(new VhMessage(itemLayoutView));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            DiscussionMessage message = messages.get(position);
            final boolean showCommentIcon = showComments && !this.readOnly || message.getCommentCount() > 0;
            VhMessage vh = (VhMessage) holder;

            vh.tvAnswered.setVisibility(message.isAnswered() ? View.VISIBLE : View.GONE);
            vh.tvTimePosted.setText(message.getTimePosted());
            vh.tvMessageId.setText("#" + message.getMessageNumber());
            vh.ivNewMsg.setVisibility(message.isNewMessage() ? View.VISIBLE : View.GONE);
            vh.tvMessage.setText(message.getMessageText());

            vh.tvLike.setText(message.getLikeCount() == 0 ? "" : String.valueOf(message.getLikeCount()));
            vh.imgLike.setImageResource(message.isLiked() ? R.drawable.ic_feed_liked_20dp : R.drawable.ic_feed_like_20dp);
            vh.imgLike.setColorFilter(message.isLiked() ? theme.getBrandBg() : theme.getNeutral500());
            vh.llLikeElements.setVisibility(this.readOnly ? View.GONE : View.VISIBLE);

            vh.imgComment.setVisibility(showCommentIcon ? View.VISIBLE : View.GONE);
            vh.ivNewComment.setVisibility(showCommentIcon && message.isNewComment() ? View.VISIBLE : View.GONE);
            vh.tvComment.setVisibility(showCommentIcon ? View.VISIBLE : View.GONE);
            vh.tvComment.setText(message.getCommentCount() == 0 ? "" : String.valueOf(message.getCommentCount()));

            vh.ptvProfile.setProfileAsAnonymous(true);
            // -1 hides the poster's profile when the room is anonymous
            vh.ptvProfile.bindUser(this.anonymous ? -1 : message.getProfileId(), message.getTimePosted());

            if (listener != null && message.isNewMessage()) listener.markAsRead(message);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return messages == null ? 0 : messages.size();
    }

    public class VhMessage extends RecyclerView.ViewHolder {

        @BindView(R.id.root) ConstraintLayout root;
        @BindView(R.id.tvAnswered) MpTextView tvAnswered;
        @BindView(R.id.ivNewMsg) ImageView ivNewMsg;
        @BindView(R.id.ivNewComment) ImageView ivNewComment;
        @BindView(R.id.tvMessageId) MpTextView tvMessageId;
        @BindView(R.id.tvTimePosted) MpTextView tvTimePosted;
        @BindView(R.id.ptvProfile) CProfileTimeView ptvProfile;
        @BindView(R.id.tvMessage) MpTextView tvMessage;
        @BindView(R.id.imgLike) ImageView imgLike;
        @BindView(R.id.tvLike) MpTextView tvLike;
        @BindView(R.id.imgComment) ImageView imgComment;
        @BindView(R.id.tvComment) MpTextView tvComment;
        @BindView(R.id.llLikeElements) LinearLayout llLikeElements;

        VhMessage(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            theme.applyBrandShade(ivNewMsg, ivNewComment);
            theme.applyFgColor(root);
            theme.applyNeutral500(tvMessage, imgLike, tvLike, imgComment, tvComment);
            theme.applyNeutral300(tvMessageId);

            GradientDrawable dr = (GradientDrawable) tvAnswered.getBackground();
            dr.setColor(theme.getFg());
        }

        @OnClick(R.id.imgLike) public void onLikeClicked() {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            DiscussionMessage msg = messages.get(getAdapterPosition());
            if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) listener.onLike(msg, getAdapterPosition());
        }

        @OnClick(R.id.tvLike) public void onLikeCountClicked() {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            DiscussionMessage msg = messages.get(getAdapterPosition());
            if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION && msg.getLikeCount() > 0) listener.showLikes(msg);
        }

        @OnClick(R.id.imgComment) public void onCommentClicked() {
            if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) listener.onComment(messages.get(getAdapterPosition()), getAdapterPosition());
        }
    }

    public interface MessageActionListener {
        void onComment(DiscussionMessage message, int index);
        void onLike(DiscussionMessage message, int index);
        void showLikes(DiscussionMessage message);
        void markAsRead(DiscussionMessage message);
    }

}
