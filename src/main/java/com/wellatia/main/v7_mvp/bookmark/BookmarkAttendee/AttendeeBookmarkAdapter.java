/*
 * Shows saved attendees in a RecyclerView as a header, attendee rows and a paging footer, over a
 * list of JSON objects. The view type comes from the position: 0 is the header, the last position
 * is the footer when showFooter is set, and every other position is a row bound from its item's
 * "profile" object. The header's Edit button switches selectionMode, and all rows rebind to show
 * either a remove icon or an info icon with profile navigation. headerHolder is captured when the
 * header is bound and is shared by the edit toggle and by refreshHeaderCount, so the header must
 * be bound before either runs.
 */
package com.wellatia.main.v7_mvp.bookmark.BookmarkAttendee;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bluelinelabs.logansquare.LoganSquare;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.event.VisibilityHolder;
import com.wellatia.main.shared.model.V7Profile;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.BookmarkUtil;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.CBadgeView;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.AppState;
import com.wellatia.main.v7_mvp.attendee.profile.AttendeeProfileFragment;
import com.wellatia.yum.pizzahut_apac.R;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class AttendeeBookmarkAdapter extends com.wellatia.main.base.PaginateAdapter<JSONObject> {
    private Context context;

    private LayoutInflater inflater;
    private CustomTextLoadingDialog loadingDialog;

    /**
     * Reassigned on every header bind. toggleEditMode and refreshHeaderCount dereference it, so
     * calling them before the header is bound throws NullPointerException.
     */
    private HeaderViewHolder headerHolder;
    private FooterViewHolder footerHolder;

    private ThemeColors theme;

    /**
     * 1 is edit mode: the remove icon shows and the row is not clickable. 0 is normal mode.
     * bindAttendee checks only for 1, so any other value behaves like 0.
     */
    private int selectionMode;

    public AttendeeBookmarkAdapter(Context context, List<JSONObject> items) {
        this.context = context;
        // The list is stored by reference, so the remove handler's items.remove also changes the
        // caller's list.
        this.items = items;
        this.inflater = LayoutInflater.from(this.context);
        this.loadingDialog = new CustomTextLoadingDialog(this.context, this.context.getString(R.string.loading));
        theme = ServiceLocator.getThemeColors();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.segment_bookmark_header, parent, false);
        HeaderViewHolder headerViewHolder = new HeaderViewHolder(view);
        headerViewHolder.root.setBackgroundColor(theme.getBg());

        headerViewHolder.tvSavedType.setTextColor(theme.getNeutral500());
        headerViewHolder.tvEdit.setTextColor(theme.getButtonFg());
        // SRC_ATOP keeps the drawable's shape and replaces its colour with the button colour.
        headerViewHolder.tvEdit.getBackground().setColorFilter(theme.getButtonBg(), PorterDuff.Mode.SRC_ATOP);

        return headerViewHolder;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.segment_attendee, parent, false);

        final AttendeeHolder attendeeHolder = new AttendeeHolder(view);
        theme.applyFgColor(attendeeHolder.root);

        // The click reads the holder's position at tap time rather than at bind time, so it stays
        // right after rows shift.
        attendeeHolder.itemView.setOnClickListener(v -> onItemClick(attendeeHolder, v));

        return attendeeHolder;
    }

    private void onItemClick(AttendeeHolder holder, View v) {
        int pos = holder.getAdapterPosition();
        // NO_POSITION means the row has been removed but not yet laid out again. Such clicks are
        // dropped.
        if (pos != RecyclerView.NO_POSITION) {
            if (listener != null) {
                listener.onItemClick(getItem(pos), pos, holder.itemView);
            }
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent) {

        View view = inflater.inflate(R.layout.adapter_paginate_footer, parent, false);

        FooterViewHolder footerViewHolder = new FooterViewHolder(view);

        footerViewHolder.reloadTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reload only forwards to reloadListener; without one, the tap does nothing.
                if (reloadListener != null) {
                    reloadListener.onReload();
                }
            }
        });

        return footerViewHolder;
    }

    @Override
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        headerHolder = (HeaderViewHolder) holder;
        headerHolder.tvSavedType.setText(AppUtils.localize("Saved") + " " + AppUtils.localize("Attendees"));
        // The badge leaves out index 0. For example, 5 items show a count of 4.
        headerHolder.tvCount.setBadge(items.size() - 1);
        headerHolder.tvEdit.setOnClickListener(view -> toggleEditMode(view));
    }

    private void toggleEditMode(View v) {
        // The view's selected flag holds the edit state. It is flipped and then read back to pick
        // the branch, so rebinding the header keeps the mode only while this view keeps its flag.
        v.setSelected(!v.isSelected());

        if (v.isSelected()) {
            headerHolder.tvEdit.setText(R.string.done);
            headerHolder.tvEdit.setTextColor(theme.getButtonFg());
            // The "done" look blends the button background 15% toward black.
            headerHolder.tvEdit.getBackground().setColorFilter(ColorUtils.blendARGB(theme.getButtonBg(), Color.BLACK, 0.15f), PorterDuff.Mode.SRC_ATOP);
            // setSelectionMode calls notifyDataSetChanged, so every row rebinds with the new
            // icons.
            setSelectionMode(1);
        } else {
            headerHolder.tvEdit.setText(R.string.edit);
            headerHolder.tvEdit.setTextColor(theme.getButtonFg());
            headerHolder.tvEdit.getBackground().setColorFilter(theme.getButtonBg(), PorterDuff.Mode.SRC_ATOP);
            setSelectionMode(0);
        }
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindAttendee(items.get(position), holder, position);
    }

    @Override
    protected void onBindFooterViewHolder(RecyclerView.ViewHolder holder) {
        footerHolder = (FooterViewHolder) holder;
    }

    // 2 = footer, 0 = header, 1 = attendee row
    @Override
    public int getItemViewType(int position) {
        // Example with 6 items and showFooter true: position 5 gives 2, position 0 gives 0, and
        // positions 1 to 4 give 1. With showFooter false, position 5 becomes a row.
        return (isFooterPosition(position) && showFooter) ? 2 : position == 0 ? 0 : 1;
    }

    @Override
    public boolean isFooterPosition(int pos) {
        // The last position counts as the footer whatever showFooter is. getItemViewType adds the
        // showFooter check.
        return pos == getItemCount() - 1;
    }

    public void setSelectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        notifyDataSetChanged();
    }

    private void bindAttendee(JSONObject jattendee, RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AttendeeHolder) {

            AttendeeHolder attendeeHolder = (AttendeeHolder) holder;

            try {
                applyTheme(attendeeHolder);
                // The profile object is re-serialised and parsed into V7Profile on each bind. A
                // missing "profile" key throws, and the catch below leaves the row themed but
                // showing the recycled holder's old text.
                V7Profile profile = LoganSquare.parse(jattendee.getJSONObject("profile").toString().trim(), V7Profile.class);
                // optInt returns 0 when "userid" is absent.
                int userId = jattendee.optInt("userid");
                String attendeeName = profile.getFirstName() + " " + profile.getLastName();
                // A name made only of spaces falls back to the guest string.
                if (attendeeName.trim().matches(""))
                    attendeeName = context.getString(R.string.guest);
                attendeeHolder.tvAttendeeName.setText(AppUtils.localize(attendeeName));

                attendeeHolder.imgCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the position captured at this bind, removes the bookmark by that
                        // entry's userid, and then deletes the entry from items.
                        BookmarkUtil.removeBookmark("attendee", getItem(position).optInt("userid"));
                        items.remove(position);
                        // A full refresh rebinds every row, so each remove handler captures its
                        // new position.
                        AttendeeBookmarkAdapter.this.notifyDataSetChanged();

                        // Updates the badge, or hides the header once no attendees remain.
                        refreshHeaderCount();
                    }
                });

                String jobTitle = profile.getTitle();
                // A blank title hides the job line completely instead of leaving an empty gap.
                if (jobTitle.trim().isEmpty()) {
                    attendeeHolder.tvJobTitle.setVisibility(View.GONE);
                } else {
                    attendeeHolder.tvJobTitle.setVisibility(View.VISIBLE);
                    attendeeHolder.tvJobTitle.setText(AppUtils.localize(jobTitle));
                }
                ServiceLocator.getImageLoader().loadPhoto(attendeeName, profile.getPhotoPath(), attendeeHolder.imgProfilePic, 3);

                // Edit mode shows the remove icon, hides the info icon and makes the wrapper
                // unclickable, which blocks goToAttendeeProfile.
                attendeeHolder.imgCancel.setVisibility(selectionMode == 1 ? View.VISIBLE : View.GONE);
                attendeeHolder.imgInfo.setVisibility(selectionMode == 1 ? View.GONE : View.VISIBLE);
                attendeeHolder.rlAttendeeWrapper.setClickable(selectionMode == 1 ? false : true);

                if (AppState.userId == userId) {
                    // " (You)" is appended after localisation, so the suffix itself is not
                    // localised.
                    attendeeHolder.tvAttendeeName.setText(attendeeHolder.tvAttendeeName.getText() + " (You)");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void refreshHeaderCount() {
        // Example: 3 items set the badge to 2. With 1 item, the header is hidden and a
        // VisibilityHolder(true) event is posted on the default EventBus.
        if (items.size() - 1 > 0) {
            headerHolder.tvCount.setBadge(items.size() - 1);
        } else {
            headerHolder.root.setVisibility(View.GONE);
            EventBus.getDefault().post(new VisibilityHolder(true));
        }
    }

    private void applyTheme(AttendeeHolder holder) {
        // Reapplied on each bind, so recycled holders always get the current theme colours.
        theme.applyFgColor(holder.rlAttendeeWrapper);
        theme.applyErrorColor(holder.imgCancel);
        theme.applyNeutral500(holder.tvAttendeeName);
        theme.applyNeutral300(holder.tvJobTitle);
        theme.applyNeutral100(holder.imgInfo);
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.root)
        LinearLayout root;
        @BindView(R.id.tvSavedType)
        MpTextView tvSavedType;
        @BindView(R.id.tvCount)
        CBadgeView tvCount;
        @BindView(R.id.tvEdit)
        MpTextView tvEdit;
        @BindView(R.id.rlBookmarkHeader)
        RelativeLayout rlBookmarkHeader;

        public HeaderViewHolder(View view) {
            super(view);
            // ButterKnife fills the annotated fields from this view and throws if any id is
            // missing.
            ButterKnife.bind(this, view);
        }
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.loading_fl)
        FrameLayout loadingFrameLayout;

        @BindView(R.id.error_rl)
        RelativeLayout errorRelativeLayout;

        @BindView(R.id.smoothProgressBar)
        CircularProgressBar smoothProgressBar;

        @BindView(R.id.reload_tv)
        MpTextView reloadTv;

        public FooterViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Kept non-static so goToAttendeeProfile can reach the adapter's getItem and context.
     */
    public class AttendeeHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.root)
        LinearLayout root;

        @BindView(R.id.rlAttendeeWrapper)
        RelativeLayout rlAttendeeWrapper;

        @BindView(R.id.imgProfilePic)
        ImageView imgProfilePic;

        @BindView(R.id.tvAttendeeName)
        MpTextView tvAttendeeName;

        @BindView(R.id.tvJobTitle)
        MpTextView tvJobTitle;

        @BindView(R.id.imgCancel)
        ImageView imgCancel;

        @BindView(R.id.imgInfo)
        ImageView imgInfo;

        public AttendeeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.rlAttendeeWrapper)
        public void goToAttendeeProfile() {
            // The grey background marks the tapped row.
            itemView.setBackgroundColor(Color.parseColor("#999999"));

            Fragment fragment = AttendeeProfileFragment.newInstance();
            Bundle bundle = new Bundle();
            V7Profile attendee = new V7Profile();
            // Only the userid goes into the profile passed to the fragment. The position is read
            // at tap time.
            attendee.setUserId(getItem(getAdapterPosition()).optInt("userid"));
            bundle.putParcelable("profile", attendee);
            bundle.putBoolean("isFromChat", false);
            fragment.setArguments(bundle);
            // The cast needs the adapter to be built with a FragmentActivity context; any other
            // context throws ClassCastException here.
            AppUtils.showFragment((FragmentActivity) context, fragment);
        }
    }
}
