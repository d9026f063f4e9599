/*
 * Turns ProfileBundle pairs (a comment record and its author profile) into rows showing the name,
 * localized text, formatted time and avatar. A delete icon appears only on the current user's
 * comments. Each bind is reported through onCommentShown, and a delete tap through onCommentDelete
 * with the row's position at the moment of the tap. setComments swaps in a new list and redraws
 * every row.
 */
package com.wellatia.main.v7_mvp.canvas.comment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.ProfileRecord;
import com.wellatia.main.greendao.RecordTwenty;
import com.wellatia.main.shared.model.ProfileBundle;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.ProfileImageView;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.AppState;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;

/**
 * Comments of a canvas post, oldest first; the user's own comments can be deleted.
 */
public class CanvasCommentAdapter extends RecyclerView.Adapter<CanvasCommentAdapter.CommentHolder> {
    private Context context;
    private List<ProfileBundle> comments;
    private OnCommentActionListener listener;
    private ThemeColors theme;

    public interface OnCommentActionListener {
        void onCommentShown(RecordTwenty comment);

        void onCommentDelete(CommentHolder holder, int position);
    }

    public CanvasCommentAdapter(Context context, List<ProfileBundle> comments, OnCommentActionListener listener) {
        this.context = context;
        this.comments = comments;
        this.listener = listener;
        this.theme = ServiceLocator.getThemeColors();
    }

    public void setComments(List<ProfileBundle> comments) {
        this.comments = comments;
        notifyDataSetChanged();
    }

    @Override
    public CommentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.segment_feed_comment, parent, false);
        return new CommentHolder(view);
    }

    @Override
    public void onBindViewHolder(final CommentHolder holder, int position) {
        ProfileBundle bundle = comments.get(position);
        RecordTwenty comment = bundle.getDetail();
        ProfileRecord author = bundle.getProfile();

        holder.comment = comment;

        // A missing author or a blank first and last name falls back to the guest string. For
        // example, a null author gives "", which is empty after trimming.
        String name = author == null ? "" : author.getFirstName() + " " + author.getLastName();
        if (name.trim().isEmpty())
            name = context.getString(R.string.guest);

        holder.tvName.setText(name);
        holder.tvComment.setText(AppUtils.localize(comment.getText2()));
        holder.tvTime.setText(AppUtils.formatDate(comment.getInteger7()));

        // Rows are reused, so clearing the image for a comment with no author stops a previous
        // avatar from showing.
        if (author != null) {
            holder.imgProfile.setProfile(author.getUserId());
            ServiceLocator.getImageLoader().loadProfileImage(name, author.getPhotoPath(), holder.imgProfile, 1);
        } else {
            holder.imgProfile.setImageDrawable(null);
        }

        // The null check comes before the comparison so a null integer9 is not unboxed. That value
        // is compared with the current user's id.
        boolean ownComment = comment.getInteger9() != null && comment.getInteger9() == AppState.userId;
        holder.ivDelete.setVisibility(ownComment ? View.VISIBLE : View.GONE);
        holder.ivDelete.setOnClickListener(v -> {
            // The position is read at click time rather than captured at bind time, since rows may
            // have shifted after earlier removals. It is NO_POSITION while the row is being
            // removed, and then no callback is sent.
            int index = holder.getAdapterPosition();
            if (listener != null && index != RecyclerView.NO_POSITION)
                listener.onCommentDelete(holder, index);
        });

        // This fires on every bind, including rebinds while scrolling, so the listener can receive
        // the same comment more than once.
        if (listener != null) {
            listener.onCommentShown(comment);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return comments == null ? 0 : comments.size();
    }

    public class CommentHolder extends RecyclerView.ViewHolder {
        ProfileImageView imgProfile;
        MpTextView tvName;
        MpTextView tvTime;
        MpTextView tvComment;
        ImageView ivDelete;
        RecordTwenty comment;

        CommentHolder(View itemView) {
            super(itemView);
            imgProfile = itemView.findViewById(R.id.imgProfile);
            tvName = itemView.findViewById(R.id.tvName);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvComment = itemView.findViewById(R.id.tvComment);
            ivDelete = itemView.findViewById(R.id.ivDelete);

            // The holder is an inner class and reads the adapter's theme, which the constructor
            // sets before any holder is created.
            theme.applyFgColor(itemView);
            theme.applyNeutral500(tvName, tvComment);
            theme.applyNeutral300(tvTime);
            theme.applyNeutral100(ivDelete);
        }

        /**
         * Returns the comment from this holder's most recent bind.
         */
        public RecordTwenty getComment() {
            return comment;
        }
    }
}
