/*
 * Lists the identities a user can post as, with each row showing an avatar, a label and a check
 * mark on the chosen one. Rows come from MessageRecord items: a record whose isRead is true is
 * drawn as the anonymous entry, and any other as the user's own named entry. The ViewHolder is
 * bound by ButterKnife and takes its colors from the ThemeColors that the adapter fetches in
 * onCreateViewHolder; a tap hands the row's record and index to the listener.
 */
package com.wellatia.main.v7_mvp.discussion.room;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.model.MessageRecord;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;

public class IdentityListAdapter extends RecyclerView.Adapter<IdentityListAdapter.ViewHolder> {
    /**
     * Used for the anonymous string and for loading avatars in onBindViewHolder.
     */
    private Context context;
    private List<MessageRecord> items;
    private OnItemClickListener listener;
    private int selectedPosition;
    private ThemeColors viewUtils;

    public IdentityListAdapter(Context con, List<MessageRecord> items, int selectedPosition, OnItemClickListener listener) {
        this.context = con;
        this.items = items;
        this.listener = listener;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.segment_anonymous, parent, false);
        // Assigned before the ViewHolder is built, because its constructor applies colors through
        // viewUtils.
        viewUtils = ServiceLocator.getThemeColors();
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MessageRecord record = items.get(position);

        // A null item leaves the recycled row's views as they were.
        if (record != null) {
            // isRead selects the anonymous entry: a generic label, a hidden name, and an avatar
            // keyed on the anonymous text with an empty second argument.
            if (record.isRead()) {
                holder.tvUser.setText(context.getString(R.string.anonymous));
                // INVISIBLE rather than GONE, so the name line keeps its space in the layout.
                holder.tvName.setVisibility(View.INVISIBLE);
                // Avatar failures are caught and printed so that the selection mark and background
                // below are still set.
                try {
                    ServiceLocator.getImageLoader().loadAvatar(context.getString(R.string.anonymous), "",
                            holder.ivProfile, 3);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                holder.tvName.setVisibility(View.VISIBLE);
                // The name is subject and body joined by one space; for example, subject "A" and
                // body "B" give "A B". The same text, together with getAuthor, keys the avatar.
                holder.tvName.setText(record.getSubject() + " " + record.getBody());
                holder.tvUser.setText("You");
                try {
                    ServiceLocator.getImageLoader().loadAvatar(record.getSubject() + " " + record.getBody(), record.getAuthor()
                            , holder.ivProfile, 3);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Selection is by the index given at construction; for example, selectedPosition 0
            // marks the first row.
            if (selectedPosition == position) {
                holder.imgSelected.setVisibility(View.VISIBLE);
                viewUtils.applyInfoColor(holder.imgSelected);
            } else {
                holder.imgSelected.setVisibility(View.GONE);
            }

            // The background is reset to the theme foreground on each bind, on top of the
            // applyFgColor done once in the constructor.
            holder.root.setBackgroundColor(viewUtils.getFg());
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnItemClickListener {
        void onItemClick(MessageRecord messageRecord, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.root)
        RelativeLayout root;
        @BindView(R.id.tvName)
        MpTextView tvName;
        @BindView(R.id.tvUser)
        MpTextView tvUser;
        @BindView(R.id.imgSelected)
        ImageView imgSelected;
        @BindView(R.id.imgProfilePic)
        ImageView ivProfile;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            viewUtils.applyNeutral300(tvName);
            viewUtils.applyNeutral500(tvUser);
            viewUtils.applyFgColor(root);
        }

        @OnClick(R.id.root)
        public void onClick() {
            if (listener != null) {
                listener.onItemClick(items.get(getAdapterPosition()), getAdapterPosition());
            }
        }
    }
}
