/*
 * Shows a list of V7Profile attendees in a RecyclerView as one card per profile, with image, name,
 * company and title. When the attendee score setting is "1", each card also shows a colored rank
 * badge and a score. The list object given to the constructor is kept and changed in place by
 * setProfiles, which diffs the old contents against the new ones and sends item-level updates.
 * Theme colors and the image loader come from ServiceLocator, and row taps go to the hosting
 * fragment through OnAttendeeClickListener.
 */
package com.wellatia.main.v7_mvp.attendee.list;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.model.V7Profile;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ImageLoader;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.util.diff.ProfileDiffCallback;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter used to show details of a list of Attendees.
 */
public class AttendeeListAdapter extends RecyclerView.Adapter<AttendeeListAdapter.ViewHolder> implements SectionIndexer{

    private List<V7Profile> profiles;
    private OnAttendeeClickListener listener;
    private Context context;
    private ArrayList<Integer> sectionPositions;
    private boolean showScore;
    private ThemeColors themeConfig;
    private ImageLoader imageLoader;

    /**
     * The container must implement OnAttendeeClickListener, or the cast throws ClassCastException.
     * showScore is read only once, here, and matches requires the whole setting value to be
     * exactly "1".
     */
    public AttendeeListAdapter(Context context, List<V7Profile> profiles, Fragment container) {
        super();
        this.context = context;
        this.profiles = profiles;
        themeConfig = ServiceLocator.getThemeColors();
        listener = (OnAttendeeClickListener) container;
        imageLoader = ServiceLocator.getImageLoader();
        showScore = AppUtils.getSetting("option_attendee_showscore").matches("1");
    }

    /**
     * Returns an empty array when profiles is set and null otherwise, and each call resets
     * sectionPositions to an empty list.
     */
    @Override
    public Object[] getSections() {
        List<String> sections = new ArrayList<>(26);
        sectionPositions = new ArrayList<>(26);
        if (profiles == null) {
            return null;
        }
        return sections.toArray(new String[0]);
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        return sectionPositions.get(sectionIndex);
    }

    @Override
    public int getSectionForPosition(int position) {
        return 0;
    }

    public interface OnAttendeeClickListener {
        void onAttendeeClick(V7Profile profile, int position);
    }

    public void setProfiles(List<V7Profile> profiles, int agendaId) {
        // The diff is computed before clear and addAll because the callback receives the same list
        // object they then overwrite. The true argument lets DiffUtil detect moved items.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ProfileDiffCallback(this.profiles, profiles), true);
        this.profiles.clear();
        this.profiles.addAll(profiles);
        // Dispatching the diff lets unchanged rows keep their views, and only the changed
        // positions are notified.
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.segment_attendee_card, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        V7Profile profile = profiles.get(position);
        String profileImage = "";
        String profileName = "";
        String profileTitle = "";
        String profileCompany = "";
        String profileRank = "";

        // For a null profile, every text and the image value stay as empty strings.
        if (profile != null) {
            profileImage = profile.getImage();
            profileTitle = profile.getTitle().trim();
            profileCompany = profile.getCompany().trim();
            profileName = profile.getName().trim();
            // Concatenating with an empty string turns the rank into text, for example rank 2
            // becomes "2", which the switch below matches.
            profileRank = profile.getRank() + "";
        }

        imageLoader.loadImage(profileName, profileImage, holder.ivProfile, 3);
        holder.tvRank.setVisibility(showScore ? View.VISIBLE : View.GONE);
        if (showScore) {
            holder.tvRank.setText(profileRank);
            int color = themeConfig.getBrandBg();
            int brandFg = themeConfig.getBrandFg();
            int textColor = Color.WHITE;
            // Ranks "1" to "3" get their own fixed badge colors with white text. Any other rank,
            // including the empty string from a null profile, keeps the brand background with
            // brand foreground text.
            switch (profileRank) {
                case "1":
                    color = Color.parseColor("#CFB53B");
                    break;
                case "2":
                    color = Color.parseColor("#C0C0C0");
                    break;
                case "3":
                    color = Color.parseColor("#A57164");
                    break;
                default:
                    textColor = brandFg;
            }

            Drawable unwrappedDrawable = holder.tvRank.getBackground();
            // Only a GradientDrawable background is recolored. Any other background keeps its own
            // color, while the text color still changes.
            if (unwrappedDrawable instanceof GradientDrawable) {
                GradientDrawable drawable = (GradientDrawable) unwrappedDrawable;
                drawable.setColor(color);
            }
            holder.tvRank.setTextColor(textColor);
            // For a score of 120, this produces "120 " followed by the formatted points string.
            holder.tvScore.setText((profile != null ? profile.getScore() : "") + " " + AppUtils.formatText(context.getString(R.string.points_)));
        }
        holder.tvName.setText(profileName);
        holder.tvCompany.setText(profileCompany);
        holder.tvTitle.setText(profileTitle);
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        // Restores title and company visibility so a recycled holder starts with both shown before
        // its next bind.
        holder.tvTitle.setVisibility(View.VISIBLE);
        holder.tvCompany.setVisibility(View.VISIBLE);
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        return profiles.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.root)
        LinearLayout root;
        @BindView(R.id.ivProfile)
        ImageView ivProfile;
        @BindView(R.id.tvRank)
        MpTextView tvRank;
        @BindView(R.id.tvScore)
        MpTextView tvScore;
        @BindView(R.id.tvName)
        MpTextView tvName;
        @BindView(R.id.tvCompany)
        MpTextView tvCompany;
        @BindView(R.id.tvTitle)
        MpTextView tvTitle;

        public ViewHolder(View view) {
            super(view);
            // Binding must come first because the view fields stay null until ButterKnife fills
            // them. Theming is applied once per holder here, not on each bind.
            ButterKnife.bind(this, view);
            root.setBackgroundColor(themeConfig.getFg());
            themeConfig.applyNeutral500(tvName);
            themeConfig.applyNeutral300(tvCompany);
            themeConfig.applyNeutral400(tvTitle);
        }

        @OnClick
        public void onClick() {
            if (listener != null) {
                // The position is read at click time, so it reflects any moves dispatched by
                // setProfiles since the holder was bound.
                listener.onAttendeeClick(profiles.get(getAdapterPosition()), getAdapterPosition());
            }
        }
    }
}
