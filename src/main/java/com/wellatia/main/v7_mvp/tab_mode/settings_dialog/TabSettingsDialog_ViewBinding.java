/*
 * Finds the dialog's four menu text views in a given root view, stores them in the dialog's fields
 * and routes a click on each one to the matching dialog handler through debouncing listeners. The
 * views are also kept here so that unbind can later detach their listeners. Unbind works once: it
 * nulls both the dialog's fields and these references.
 */
package com.wellatia.main.v7_mvp.tab_mode.settings_dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class TabSettingsDialog_ViewBinding implements Unbinder {
    private TabSettingsDialog target;

    private View tvBackView;

    private View tvMyProfileView;

    private View tvRefreshView;

    private View tvExitView;

    /**
     * Each view is required and cast with a description naming its field and handler, so a missing
     * id or a wrong view type fails here with that text instead of leaving a null field to fail
     * later.
     */
    public TabSettingsDialog_ViewBinding(final TabSettingsDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tvBack, "field 'tvBack' and method 'onBackClicked'");
        target.tvBack = Utils.castView(view, R.id.tvBack, "field 'tvBack'", MpTextView.class);
        tvBackView = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not dismiss
        // and then act twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvMyProfile, "field 'tvMyProfile' and method 'onMyProfileClicked'");
        target.tvMyProfile = Utils.castView(view, R.id.tvMyProfile, "field 'tvMyProfile'", MpTextView.class);
        tvMyProfileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMyProfileClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvRefresh, "field 'tvRefresh' and method 'onRefreshClicked'");
        target.tvRefresh = Utils.castView(view, R.id.tvRefresh, "field 'tvRefresh'", MpTextView.class);
        tvRefreshView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRefreshClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvExit, "field 'tvExit' and method 'onExitClicked'");
        target.tvExit = Utils.castView(view, R.id.tvExit, "field 'tvExit'", MpTextView.class);
        tvExitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onExitClicked();
            }
        });
    }

    @Override
    public void unbind() {
        TabSettingsDialog target = this.target;
        // A second unbind throws here instead of failing on the view references that the first
        // call already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBack = null;
        target.tvMyProfile = null;
        target.tvRefresh = null;
        target.tvExit = null;

        // Removing the listeners stops a later click from calling into the released dialog.
        tvBackView.setOnClickListener(null);
        tvBackView = null;
        tvMyProfileView.setOnClickListener(null);
        tvMyProfileView = null;
        tvRefreshView.setOnClickListener(null);
        tvRefreshView = null;
        tvExitView.setOnClickListener(null);
        tvExitView = null;
    }
}
