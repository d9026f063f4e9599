/*
 * Looks up each view field of the profile fragment by id in the inflated layout, writes it
 * straight into the fragment, and connects the bookmark, chat and meeting views to their click
 * methods. unbind reverses this: it nulls each field and detaches the three listeners, and does
 * nothing after the first call.
 */
package com.wellatia.main.v7_mvp.attendee.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;
import com.wefika.flowlayout.FlowLayout;

public class AttendeeProfileFragment_ViewBinding implements Unbinder {
    /**
     * Nulled at the start of unbind, which also makes it the marker for being already unbound.
     */
    private AttendeeProfileFragment target;

    /**
     * The three clickable views are kept apart from the target's fields so their listeners can
     * still be removed after those fields are nulled.
     */
    private View ivBookmarkView;
    private View llChatWrapperView;
    private View llBMWrapperView;

    public AttendeeProfileFragment_ViewBinding(final AttendeeProfileFragment target, View source) {
        this.target = target;
        // Reused to carry each clickable view from lookup to listener registration.
        View view;
        // A missing id or a view of another type throws here with the field's name, so the layout
        // and the fields must stay in step.
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
        target.llProfile = Utils.findRequiredViewAsType(source, R.id.llProfile, "field 'llProfile'", LinearLayout.class);
        target.llInterestContainer = Utils.findRequiredViewAsType(source, R.id.llInterestContainer, "field 'llInterestContainer'", LinearLayout.class);

        target.ivProfileImage = Utils.findRequiredViewAsType(source, R.id.ivProfileImage,"field 'ivProfileImage'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName,"field 'tvName'", MpTextView.class);
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tvCompany,"field 'tvCompany'", MpTextView.class);
        target.tvJobTitle = Utils.findRequiredViewAsType(source, R.id.tvJobTitle,"field 'tvJobTitle'", MpTextView.class);
        target.tvBio = Utils.findRequiredViewAsType(source, R.id.tvBio,"field 'tvBio'", CEditText.class);

        // Found and cast in two steps so a lookup error names both the field and its click method;
        // the debouncing listener drops taps repeated in quick succession.
        target.ivBookmark = Utils.castView(view = Utils.findRequiredView(source, R.id.ivBookmark,"field 'ivBookmark' and method 'onBookmarkClicked'"), R.id.ivBookmark,"field 'ivBookmark'", ImageView.class);
        ivBookmarkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBookmarkClicked();
            }
        });

        // Chat taps go to onChatClicked, which resets the cancel flag before asking the presenter.
        target.llChatWrapper = Utils.castView(view = Utils.findRequiredView(source, R.id.llChatWrapper,"field 'llChatWrapper' and method 'onChatClicked'"), R.id.llChatWrapper,"field 'llChatWrapper'", LinearLayout.class);
        llChatWrapperView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onChatClicked();
            }
        });

        // Meeting taps go to onArrangeMeetingClicked.
        target.llBMWrapper = Utils.castView(view = Utils.findRequiredView(source, R.id.llBMWrapper,"field 'llBMWrapper' and method 'onArrangeMeetingClicked'"), R.id.llBMWrapper,"field 'llBMWrapper'", LinearLayout.class);
        llBMWrapperView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onArrangeMeetingClicked();
            }
        });

        // The remaining views are display-only and get no listeners.
        target.tvInterest = Utils.findRequiredViewAsType(source, R.id.tvInterest,"field 'tvInterest'", MpTextView.class);
        target.flInterest = Utils.findRequiredViewAsType(source, R.id.flInterest,"field 'flInterest'", FlowLayout.class);
        target.llOptions = Utils.findRequiredViewAsType(source, R.id.llOptions,"field 'llOptions'", LinearLayout.class);
        target.rlInterest = Utils.findRequiredViewAsType(source, R.id.rlInterest,"field 'rlInterest'", LinearLayout.class);
        target.tvChat = Utils.findRequiredViewAsType(source, R.id.tvChat,"field 'tvChat'", MpTextView.class);
        target.tvArrangeMeeting = Utils.findRequiredViewAsType(source, R.id.tvArrangeMeeting,"field 'tvArrangeMeeting'", MpTextView.class);
        target.tvEmptyStateTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyStateTitle,"field 'tvEmptyStateTitle'", MpTextView.class);
        target.tvEmptyStateMessage = Utils.findRequiredViewAsType(source, R.id.tvEmptyStateMessage,"field 'tvEmptyStateMessage'", MpTextView.class);
        target.llInterestEmptyState = Utils.findRequiredViewAsType(source, R.id.llInterestEmptyState,"field 'llInterestEmptyState'", LinearLayout.class);
        target.llFields = Utils.findRequiredViewAsType(source, R.id.llFields, "field 'llFields'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AttendeeProfileFragment target = this.target;
        // A second unbind finds target null and returns.
        if (target == null) return;
        this.target = null;

        // Nulls every bound field so the fragment holds no view after unbinding.
        target.llRoot = null;
        target.llProfile = null;
        target.llInterestContainer = null;
        target.ivProfileImage = null;
        target.tvName = null;
        target.tvCompany = null;
        target.tvJobTitle = null;
        target.tvBio = null;
        target.ivBookmark = null;
        target.llChatWrapper = null;
        target.llBMWrapper = null;
        target.tvInterest = null;
        target.flInterest = null;
        target.llOptions = null;
        target.rlInterest = null;
        target.tvChat = null;
        target.tvArrangeMeeting = null;
        target.tvEmptyStateTitle = null;
        target.tvEmptyStateMessage = null;
        target.llInterestEmptyState = null;
        target.llFields = null;

        // Listeners are removed so the views no longer reach the target through the anonymous
        // listener classes.
        ivBookmarkView.setOnClickListener(null);
        ivBookmarkView = null;
        llChatWrapperView.setOnClickListener(null);
        llChatWrapperView = null;
        llBMWrapperView.setOnClickListener(null);
        llBMWrapperView = null;
    }
}
