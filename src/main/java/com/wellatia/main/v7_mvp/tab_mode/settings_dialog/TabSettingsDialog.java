/*
 * Shows a small untitled settings menu with back, profile, refresh and exit options, and each
 * option first dismisses the dialog and then acts on the context it was built with. ButterKnife
 * wires the four text views and their click handlers through TabSettingsDialog_ViewBinding once
 * the layout is set, and onCreate then colours them from the shared ThemeColors.
 */
package com.wellatia.main.v7_mvp.tab_mode.settings_dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.util.SessionUtil;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.v7_mvp.profile.event_profile.AdvEditProfileActivity;
import com.wellatia.yum.pizzahut_apac.R;

public class TabSettingsDialog extends Dialog {

    /**
     * Used to launch the profile screen and, cast to Activity, to restart or reset, so refresh and
     * exit throw ClassCastException unless this is an Activity.
     */
    private Context context;
    private ThemeColors styler;

    //region BINDINGS
    @BindView(R.id.tvBack)
    MpTextView tvBack;
    @BindView(R.id.tvMyProfile)
    MpTextView tvMyProfile;
    @BindView(R.id.tvRefresh)
    MpTextView tvRefresh;
    @BindView(R.id.tvExit)
    MpTextView tvExit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window feature requests after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_tab_settings);
        // Binding needs the inflated layout, so it follows setContentView, and the styling below
        // reads the fields it fills.
        ButterKnife.bind(this);

        styler = ServiceLocator.getThemeColors();
        styler.applyInfoColor(tvBack);
        styler.applyFgColor(tvMyProfile, tvRefresh);
        styler.applyNeutral300(tvMyProfile, tvRefresh);
        styler.applyErrorColor(tvExit);
    }

    //endregion

    public TabSettingsDialog(Context context) {
        super(context);
        this.context = context;
    }

    @OnClick
    public void onMyProfileClicked() {
        dismiss();
        context.startActivity(new Intent(context, AdvEditProfileActivity.class));
    }

    @OnClick
    public void onRefreshClicked() {
        dismiss();
        SessionUtil.restartApp((Activity) context);
    }

    @OnClick
    public void onExitClicked() {
        dismiss();
        SessionUtil.showResetDialog((Activity) context);
    }

    @OnClick
    public void onBackClicked() {
        dismiss();
    }
}
