/*
 * A profile row with an avatar, a name and a title and company that opens the attendee profile
 * fragment when tapped. setProfile fills it from a record, or setProfileByUserId looks the record
 * up first. The record is kept in attendee for onProfileClicked. Unlike the time variant, theme
 * colors are applied on every setProfile call rather than in init. The tap is always handled, and
 * where the fragment goes depends on tab mode.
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
import com.wellatia.main.v7_mvp.tab_mode.BottomNavigationActivity;
import com.wellatia.yum.pizzahut_apac.R;

public class CProfileView extends ConstraintLayout {

    @BindView(R.id.profile_pic) ProfileImageView ivPic;
    @BindView(R.id.profile_name) MpTextView tvName;
    @BindView(R.id.profile_details) MpTextView tvDetails;

    ThemeColors theme;

    Context context;
    /**
     * Set only by setProfile with a non-null record; read by onProfileClicked.
     */
    ProfileRecord attendee;

    public CProfileView(Context _ctx, AttributeSet _ats) {
        super(_ctx, _ats);
        init(_ctx);
    }

    public CProfileView(Context _ctx, AttributeSet _ats, int _i) {
        super(_ctx, _ats, _i);
        init(_ctx);
    }

    public void init(Context _ctx) {
        ButterKnife.bind(this, LayoutInflater.from(_ctx).inflate(R.layout.component_profile_view, this, true));
        context = _ctx;
    }

    public void setProfile(ProfileRecord p) {
        // Colors are applied here, so a view that never receives a profile keeps the layout's own
        // text colors.
        theme = ServiceLocator.getThemeColors();
        theme.applyNeutral300(tvDetails);
        theme.applyNeutral500(tvName);

        if (p != null) {
            attendee = p;

            // Same rule as the time view: the last name is appended only when non-empty. Unlike
            // there, an empty result is shown as is rather than as "Guest".
            String name = p.getLastName() != null && !p.getLastName().equalsIgnoreCase("")
                    ? p.getFirstName() + " " + p.getLastName() : p.getFirstName();
            name = name.trim();
            tvName.setText(name);

            // Made visible explicitly because an earlier null profile may have hidden it.
            tvDetails.setVisibility(View.VISIBLE);
            // For example, title "" and company "Ops" give "Ops" with no comma.
            tvDetails.setText(p.getTitle() + ((!p.getTitle().isEmpty() && !p.getCompany().isEmpty()) ? ", " : "") + p.getCompany());

            ivPic.setProfile(p.getUserId());
            ServiceLocator.getImageLoader().loadAvatar(name, p.getPhotoPath(), ivPic, 2);
        } else {
            tvDetails.setVisibility(View.GONE);
            tvName.setText("Guest");
            ServiceLocator.getImageLoader().loadAvatar("Guest", "", ivPic, 2);
        }
    }

    public void setProfileByUserId(int _uid) {
        ProfileRecord pr = ChatQueries.getProfile(_uid);
        setProfile(pr);
    }

    @OnClick
    void onProfileClicked() {
        // A null attendee throws into the catch and ends in the toast. So does a context that is
        // not a FragmentActivity, or, in tab mode, one that is not a BottomNavigationActivity.
        try {
            // Show attendee profile
            V7Profile profile = new V7Profile(attendee.getUserId());
            AttendeeProfileFragment frag = AttendeeProfileFragment.newInstanceWithProfile(profile, true);
            Fragment currentFrag = ((FragmentActivity) context).getSupportFragmentManager().findFragmentByTag("attendeeProfileFragment");
            FragmentTransaction transaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
            if (currentFrag == null) {
                // In tab mode the fragment goes to the bottom-navigation activity, and the
                // transaction begun above is left unused. Otherwise the fragment is added over the
                // main frame on the back stack.
                if (AppUtils.isTabMode()) {
                    ((BottomNavigationActivity) context).replaceFragment(frag, "attendeeProfileFragment");
                } else {
                    transaction.add(R.id.activity_mainframe, frag).addToBackStack("attendeeProfileFragment").commitAllowingStateLoss();
                }
            }
        } catch (Exception e) {
            AppUtils.showToast("User cannot be viewed.");
            if (BuildFlags.ENABLE_CRASH_REPORTING) Crashlytics.logException(e);
        }
    }
}
