/*
 * A profile row showing an avatar, a name, a title and company, and a time string, which opens the
 * attendee profile fragment when tapped. Callers fill it from a record through bindProfile or
 * setProfile, or from a user id through bindUser, which looks the record up first.
 * setProfileAsAnonymous must be called before binding to change the fallback text. The bound
 * record is kept in attendee and read by onProfileClicked, which the binding class attaches to
 * both the row and the picture.
 */
package com.wellatia.main.shared.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crashlytics.android.Crashlytics;
import com.wellatia.main.BuildFlags;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.ProfileRecord;
import com.wellatia.main.shared.model.V7Profile;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ChatQueries;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.v7_mvp.attendee.profile.AttendeeProfileFragment;
import com.wellatia.yum.pizzahut_apac.R;

public class CProfileTimeView extends ConstraintLayout {

    @BindView(R.id.profile_time_view) ConstraintLayout root;
    @BindView(R.id.profile_time_pic) ProfileImageView ivPic;
    @BindView(R.id.profile_time_name) MpTextView tvName;
    @BindView(R.id.profile_time_details) MpTextView tvDetails;
    @BindView(R.id.profile_time_time) MpTextView tvTime;

    Context context;
    ProfileRecord attendee;
    boolean anonymous;
    /**
     * Checked inside onProfileClicked as well as applied to root, because the picture has its own
     * click listener, which root's clickable and focusable flags do not reach.
     */
    boolean tappable = true;

    public void setTappable( boolean _tappable) {
        tappable = _tappable;
        root.setClickable(tappable);
        root.setFocusable(tappable);
    }

    public CProfileTimeView(Context _ctx, AttributeSet _ats) {
        super(_ctx, _ats);
        init(_ctx);
    }

    public CProfileTimeView(Context _ctx, AttributeSet _ats, int _i) {
        super(_ctx, _ats, _i);
        init(_ctx);
    }

    public void init(Context _ctx) {
        ButterKnife.bind(this, LayoutInflater.from(_ctx).inflate(R.layout.component_profile_time_view, this, true));
        context = _ctx;

        ThemeColors theme = ServiceLocator.getThemeColors();
        theme.applyNeutral500(tvName);
        theme.applyNeutral400(tvDetails);
        theme.applyNeutral300(tvTime);
    }

    public void bindProfile(ProfileRecord p, String dateString) {
        if (p != null) {
            attendee = p;
            // Uses "first last" only when the last name is non-null and non-empty; otherwise the
            // first name alone, so "Ann" with "" gives "Ann".
            String name = p.getLastName() != null && !p.getLastName().equalsIgnoreCase("") ? p.getFirstName() + " " + p.getLastName() : p.getFirstName();
            // The comma is added only when both parts are present: "Chef" and "Ops" give "Chef,
            // Ops", while "Chef" and "" give "Chef".
            String details = p.getTitle() + ((!p.getTitle().isEmpty() && !p.getCompany().isEmpty()) ? ", " : "") + p.getCompany();

            name = name.trim();
            // Because of the trim, a blank first name with no last name shows "Guest".
            tvName.setText(name.isEmpty() ? "Guest" : name);
            tvDetails.setVisibility(details.isEmpty() ? View.GONE : View.VISIBLE);
            tvDetails.setText(details);
            ivPic.setProfile(p.getUserId());
            ServiceLocator.getImageLoader().loadAvatar(name, p.getPhotoPath(), ivPic, 2);
        } else {
            tvDetails.setVisibility(View.GONE);
            // The anonymous flag only matters here, when the record is null.
            tvName.setText(anonymous ? "Anonymous" : "Guest");
            ServiceLocator.getImageLoader().loadAvatar(anonymous ? "Anonymous" : "Guest", "", ivPic, 2);
        }
        // Set in both branches, so the time also shows for a guest.
        tvTime.setText(dateString);
    }

    public void setProfileAsAnonymous(boolean _isAnon) {
        this.anonymous = _isAnon;
    }

    public void bindUser(int uid, String date) {
        // If the lookup yields null, bindProfile shows the guest or anonymous text instead.
        ProfileRecord pr = ChatQueries.getProfile(uid);
        bindProfile(pr, date);
    }

    @OnClick
    void onProfileClicked() {
        if (tappable) {
            // Any exception is caught and ends in a toast plus an optional crash report. Examples
            // are attendee still being null because nothing was bound, or a context that is not a
            // FragmentActivity.
            try {
                // Show attendee profile
                V7Profile profile = new V7Profile(attendee.getUserId());
                AttendeeProfileFragment frag = AttendeeProfileFragment.newInstanceWithProfile(profile, true);
                Fragment currentFrag = ((FragmentActivity) context).getSupportFragmentManager().findFragmentByTag("attendeeProfileFragment");
                FragmentTransaction transaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
                if (currentFrag == null) {
                    // commitAllowingStateLoss lets the add go through even after the activity has
                    // saved its state.
                    transaction.add(R.id.activity_mainframe, frag).addToBackStack("attendeeProfileFragment").commitAllowingStateLoss();
                }
            } catch (Exception e) {
                AppUtils.showToast("User cannot be viewed.");
                if (BuildFlags.ENABLE_CRASH_REPORTING) Crashlytics.logException(e);
            }
        }
    }

    public void setProfile(ProfileRecord p, String dateString) {
        bindProfile(p, dateString);
    }
}
