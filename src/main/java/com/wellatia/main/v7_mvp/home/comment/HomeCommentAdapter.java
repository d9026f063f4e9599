/*
 * RecyclerView adapter for feed comments. Each row shows the author's name, the localized message
 * and the formatted creation time, and loads the author's picture. A delete icon appears only on
 * the current user's comments. Author profiles are looked up through ChatQueries on every bind.
 * Delete taps go to OnCommentDeleteListener with the comment id and the row's adapter position at
 * tap time.
 */
package com.wellatia.main.v7_mvp.home.comment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.Contact;
import com.wellatia.main.greendao.ProfileRecord;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ChatQueries;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.ProfileImageView;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.AppState;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;

public class HomeCommentAdapter extends RecyclerView.Adapter<HomeCommentAdapter.ViewHolder> {
    private Context context;
    private List<Contact> comments;
    private OnCommentDeleteListener listener;
    private ThemeColors theme;

    public interface OnCommentDeleteListener {
        /**
         * Called with the comment id, narrowed to int, first and the row position at tap time
         * second.
         */
        void onCommentDelete(int position, int adapterIndex);
    }

    public HomeCommentAdapter(Context context, List<Contact> comments, OnCommentDeleteListener listener) {
        this.context = context;
        this.comments = comments;
        this.listener = listener;
        theme = ServiceLocator.getThemeColors();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.segment_feed_comment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Contact comment = comments.get(position);
        // Null entries are left unbound.
        if (comment == null) return;

        ProfileRecord author = ChatQueries.getProfile(comment.getUserId());
        String name = author == null ? "" : author.getFirstName() + " " + author.getLastName();
        // Falls back to the guest label when the author is unknown or both name parts are empty.
        // For example, first "" and last "" give " ", which trims to empty and becomes the guest
        // label.
        if (name.trim().isEmpty())
            name = context.getString(R.string.guest);

        holder.tvName.setText(name);
        holder.tvComment.setText(AppUtils.localize(comment.getMessage()));
        holder.tvTime.setText(AppUtils.formatDate(comment.getTimestampCreated()));

        // Without an author profile no picture is requested.
        if (author != null) {
            holder.imgProfile.setProfile(author.getUserId());
            ServiceLocator.getImageLoader().loadProfileImage(name, author.getPhotoPath(), holder.imgProfile, 1);
        }

        Integer authorId = comment.getUserId();
        // A null author id never matches, so those comments show no delete icon.
        boolean ownComment = authorId != null && authorId == AppState.userId;
        holder.ivDelete.setVisibility(ownComment ? View.VISIBLE : View.GONE);
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than captured at bind, so it stays right
                // after rows above are inserted or removed. NO_POSITION, as during a removal, is
                // ignored.
                int index = holder.getAdapterPosition();
                if (listener != null && index != RecyclerView.NO_POSITION)
                    listener.onCommentDelete(comment.getId().intValue(), index);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return comments == null ? 0 : comments.size();
    }

    /**
     * Inner rather than static so its constructor can apply the adapter's theme colors to each new
     * row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ProfileImageView imgProfile;
        MpTextView tvName;
        MpTextView tvTime;
        MpTextView tvComment;
        ImageView ivDelete;

        ViewHolder(View itemView) {
            super(itemView);
            imgProfile = itemView.findViewById(R.id.imgProfile);
            tvName = itemView.findViewById(R.id.tvName);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvComment = itemView.findViewById(R.id.tvComment);
            ivDelete = itemView.findViewById(R.id.ivDelete);

            theme.applyFgColor(itemView);
            theme.applyNeutral500(tvName, tvComment);
            theme.applyNeutral300(tvTime);
            theme.applyNeutral100(ivDelete);
        }
    }
}
