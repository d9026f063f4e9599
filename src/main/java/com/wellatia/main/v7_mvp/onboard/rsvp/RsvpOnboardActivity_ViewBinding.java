/*
 * Wires RsvpOnboardActivity's three view fields to views under a given root and routes taps on
 * imgBack to onBackPressed; unbind undoes all of it, once only.
 */
package com.wellatia.main.v7_mvp.onboard.rsvp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.yum.pizzahut_apac.R;

public class RsvpOnboardActivity_ViewBinding implements Unbinder {
    private RsvpOnboardActivity target;

    private View imgBackView;

    public RsvpOnboardActivity_ViewBinding(final RsvpOnboardActivity target, View source) {
        this.target = target;

        // Required-view lookups throw when an id is missing from the layout, so a layout that
        // drops one of these views fails here at bind time.
        target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rlToolbar, "field 'rlToolbar'", RelativeLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onBackPressed'");
        target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        // The debouncing listener drops a tap that arrives before the previous one has been
        // processed, so a quick double tap on back starts a single redirect.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackPressed();
            }
        });
        target.eventLogo = Utils.findRequiredViewAsType(source, R.id.eventLogo, "field 'eventLogo'", ImageView.class);
    }

    @Override
    public void unbind() {
        RsvpOnboardActivity target = this.target;
        // A second unbind throws because the first clears target; imgBackView is kept so its
        // listener can still be removed after the field is nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlToolbar = null;
        target.imgBack = null;
        target.eventLogo = null;

        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
