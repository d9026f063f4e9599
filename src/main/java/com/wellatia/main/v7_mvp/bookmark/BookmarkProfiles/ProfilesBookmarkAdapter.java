/*
 * Shows a user's bookmarked profiles as a list with a header, one row per person, and a paging
 * footer. Adapter positions map directly onto indexes of the items list. Position 0 renders as the
 * header, and the last position renders as the footer while footerEnabled is set. Every other
 * position renders as a person row. The header's Edit button toggles an edit mode that rebinds
 * rows to show remove buttons. Removing a row deletes the bookmark, shrinks the list and refreshes
 * the header count, hiding the header once no profiles remain.
 */
package com.wellatia.main.v7_mvp.bookmark.BookmarkProfiles;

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

import com.wellatia.main.base.PaginateAdapter;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.ExtendedRecord;
import com.wellatia.main.shared.event.VisibilityHolder;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.BookmarkUtil;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.CBadgeView;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.AppState;
import com.wellatia.main.v7_mvp.personnel.profile.V7PersonnelDetailFragment;
import com.wellatia.yum.pizzahut_apac.R;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class ProfilesBookmarkAdapter extends PaginateAdapter<ExtendedRecord> {
    /**
     * Used for the guest label in bindPersonnel and as the activity that opens the detail screen.
     */
    private Context context;
    private LayoutInflater inflater;
    private FooterViewHolder footerHolder;
    /**
     * Set in bindHeader and read by toggleEditMode and updateCount, so both assume the header has
     * been bound at least once; before that it is null.
     */
    private HeaderViewHolder headerHolder;
    private ThemeColors themeColors;
    /**
     * 0 means normal browsing and 1 means editing; bindPersonnel reads it to choose between the
     * remove and info icons.
     */
    private int editMode;

    public ProfilesBookmarkAdapter(Context context, List<ExtendedRecord> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
        themeColors = ServiceLocator.getThemeColors();
    }

    @Override
    public int getItemCount() {
        // Every position, including the header slot at index 0 and the footer slot at the end, is
        // an entry of items.
        return items.size();
    }

    @Override
    protected RecyclerView.ViewHolder createHeaderHolder(ViewGroup parent) {
        View header = LayoutInflater.from(parent.getContext()).inflate(R.layout.segment_bookmark_header, parent, false);
        ProfilesBookmarkAdapter.HeaderViewHolder holder = new ProfilesBookmarkAdapter.HeaderViewHolder(header);
        holder.root.setBackgroundColor(themeColors.getBg());
        holder.tvSavedType.setTextColor(themeColors.getNeutral500());
        holder.tvEdit.setTextColor(themeColors.getButtonFg());
        // The button's background drawable is tinted rather than replaced, so its shape stays and
        // only its color follows the theme.
        holder.tvEdit.getBackground().setColorFilter(themeColors.getButtonBg(), PorterDuff.Mode.SRC_ATOP);
        return holder;
    }

    @Override
    protected RecyclerView.ViewHolder createPersonnelHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.segment_personnel, parent, false);
        PersonnelHolder holder = new PersonnelHolder(view);
        themeColors.applyFgColor(holder.root);
        return holder;
    }

    @Override
    protected RecyclerView.ViewHolder createFooterHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.adapter_paginate_footer, parent, false);
        FooterViewHolder holder = new FooterViewHolder(view);
        // The footer's reload text forwards taps to onReloadClick.
        holder.reloadTv.setOnClickListener(v -> onReloadClick(v));
        return holder;
    }

    private void onReloadClick(View v) {
        // With no pagination callback set, the reload tap does nothing.
        if(paginateCallback != null) {
            paginateCallback.onReload();
        }
    }

    @Override
    protected void bindHeader(RecyclerView.ViewHolder holder, int position) {
        headerHolder = (ProfilesBookmarkAdapter.HeaderViewHolder) holder;
        headerHolder.tvSavedType.setText(AppUtils.translate("Saved") + " " + AppUtils.translate("Profiles"));
        // Subtracts one for the header slot at index 0; for example, five items give a badge of 4.
        headerHolder.tvCount.setBadge(items.size() - 1);
        headerHolder.tvEdit.setOnClickListener(v -> toggleEditMode(v));
    }

    private void toggleEditMode(View v) {
        // The button's selected state is the only record of whether editing is on, so each tap
        // flips it and the branch below follows the new value.
        v.setSelected(!v.isSelected());
        if(v.isSelected()) {
            headerHolder.tvEdit.setText(R.string.done);
            headerHolder.tvEdit.setTextColor(themeColors.getButtonFg());
            // In edit mode the background mixes 15 percent black into the theme button color, so
            // the button looks pressed while editing.
            headerHolder.tvEdit.getBackground().setColorFilter(ColorUtils.blendARGB(themeColors.getButtonBg(), Color.BLACK, 0.15f), PorterDuff.Mode.SRC_ATOP);
            setEditMode(1);
        } else {
            headerHolder.tvEdit.setText(R.string.edit);
            headerHolder.tvEdit.setTextColor(themeColors.getButtonFg());
            headerHolder.tvEdit.getBackground().setColorFilter(themeColors.getButtonBg(), PorterDuff.Mode.SRC_ATOP);
            setEditMode(0);
        }
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        bindPersonnel(items.get(position), holder, position);
    }

    @Override
    protected void attachFooterHolder(RecyclerView.ViewHolder holder) {
        footerHolder = (ProfilesBookmarkAdapter.FooterViewHolder) holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Footer is checked first, so the last position shows the footer only while footerEnabled
        // is true. Otherwise position 0 yields header type 0, and everything else yields row type
        // 1, including the last position when the footer is off.
        return isFooterPosition(position) && footerEnabled ? 2 : position == 0 ? 0 : 1;
    }

    @Override
    public boolean isFooterPosition(int position) {
        return position == getItemCount() - 1;
    }

    public void setEditMode(int editMode) {
        this.editMode = editMode;
        // Rebinds every visible row so icon visibility and clickability follow the new mode.
        notifyDataSetChanged();
    }

    private void bindPersonnel(ExtendedRecord record, RecyclerView.ViewHolder holder, final int position){
        ProfilesBookmarkAdapter.PersonnelHolder profilesHolder = (ProfilesBookmarkAdapter.PersonnelHolder)holder;
        // A null entry keeps its slot in the list but its row is hidden.
        if(record != null){
            profilesHolder.root.setVisibility(View.VISIBLE);
            // Joining with a space means two empty parts give " ", which the trim below reduces to
            // an empty string, so the guest label is used.
            String fullName = record.getName() + " " + record.getLastName();
            // Set default name if no name in contact
            if(fullName.trim().matches("")) {
                fullName = context.getString(R.string.guest);
            }

            themeColors.applyErrorColor(profilesHolder.imgCancel);
            themeColors.applyFgColor(profilesHolder.root);
            themeColors.applyNeutral300(profilesHolder.tvDepartment);
            themeColors.applyNeutral500(profilesHolder.tvName);
            profilesHolder.imgInfo.setColorFilter(themeColors.getNeutral100(), PorterDuff.Mode.SRC_ATOP);

            profilesHolder.tvName.setText(AppUtils.translate(fullName));
            profilesHolder.tvDepartment.setText(AppUtils.translate(record.getDepartment()));
            ServiceLocator.getImageLoader().loadProfileImage(fullName, record.getThumbnail(), profilesHolder.imgProfilePic, 3);

            profilesHolder.imgCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id is read before items.remove, so it belongs to the record being
                    // removed; position is the value captured when this row was bound.
                    BookmarkUtil.removeBookmark("profile", getItem(position).getPersonnelId());
                    items.remove(position);
                    notifyDataSetChanged();
                    // Runs after the removal so its size check sees the shrunk list.
                    updateCount();
                }
            });

            // Edit mode swaps the info icon for the remove icon.
            profilesHolder.imgCancel.setVisibility(editMode == 1 ? View.VISIBLE : View.GONE);
            profilesHolder.imgInfo.setVisibility(editMode == 1 ? View.GONE : View.VISIBLE);

            // While editing, the row is not clickable, so tapping it does not open the detail
            // screen.
            profilesHolder.root.setClickable(editMode != 1);
            if(AppState.userId == record.getUserId()){
                // The marker is appended after translation, so " (You)" itself is never
                // translated; it appears only on rows whose record user id equals AppState.userId.
                profilesHolder.tvName.setText(profilesHolder.tvName.getText() + " (You)");
            }
        }
        else {
            profilesHolder.root.setVisibility(View.GONE);
        }
    }

    public void updateCount() {
        // Example: removing one of two items leaves a size of 1, and 1 - 1 = 0. The header root is
        // then hidden and VisibilityHolder(true) is posted instead of showing a zero badge.
        if(items.size() - 1 > 0) {
            headerHolder.tvCount.setBadge(items.size() - 1);
        } else {
            headerHolder.root.setVisibility(View.GONE);
            EventBus.getDefault().post(new VisibilityHolder(true));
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
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Not static, so it can reach the adapter's getItem and context.
     */
    public class PersonnelHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.root)
        RelativeLayout root;
        @BindView(R.id.imgProfilePic)
        ImageView imgProfilePic;
        @BindView(R.id.imgCancel)
        ImageView imgCancel;
        @BindView(R.id.imgInfo)
        ImageView imgInfo;

        @BindView(R.id.tvName)
        MpTextView tvName;
        @BindView(R.id.tvDepartment)
        MpTextView tvDepartment;

        @OnClick(R.id.root)
        public void goToPersonnelDetail() {
            Fragment fragment_detail = V7PersonnelDetailFragment.newInstance();
            Bundle bundle = new Bundle();
            // Reads the record at the holder's current adapter position and passes its personnel
            // id under the key personnelid.
            bundle.putInt("personnelid", getItem(getAdapterPosition()).getPersonnelId());
            fragment_detail.setArguments(bundle);
            // context must be a FragmentActivity; the cast throws otherwise.
            AppUtils.openFragment((FragmentActivity) context, fragment_detail);
        }

        public PersonnelHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
