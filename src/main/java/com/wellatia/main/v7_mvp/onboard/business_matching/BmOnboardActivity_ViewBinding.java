/*
 * Wires BmOnboardActivity's annotated fields to views in the inflated layout and routes taps on
 * the back arrow and the Save button to onBackPressed and onSave. ButterKnife.bind in the activity
 * creates this binding, and unbind undoes the wiring.
 */
package com.wellatia.main.v7_mvp.onboard.business_matching;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.CButton;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class BmOnboardActivity_ViewBinding implements Unbinder {
    private BmOnboardActivity target;
    private View backButtonView;
    private View saveButtonView;

    /**
     * Each findRequired lookup throws an exception naming the field if the id is absent or has the
     * wrong type, so the layout must contain all eight views.
     */
    public BmOnboardActivity_ViewBinding(BmOnboardActivity target, View source) {
        this.target = target;
        target.layoutContent = Utils.findRequiredViewAsType(
                source, R.id.llContent, "field 'layoutContent'", LinearLayout.class);
        target.svContentWrapper = Utils.findRequiredViewAsType(
                source, R.id.svContentWrapper, "field 'svContentWrapper'", ScrollView.class);
        target.rlToolbar = Utils.findRequiredViewAsType(
                source, R.id.rlToolbar, "field 'rlToolbar'", RelativeLayout.class);
        target.eventLogo = Utils.findRequiredViewAsType(
                source, R.id.eventLogo, "field 'eventLogo'", ImageView.class);
        View backView = Utils.findRequiredView(source, R.id.imgBack,
                "field 'imgBack' and method 'onBackPressed'");
        target.imgBack = Utils.castView(backView, R.id.imgBack,
                "field 'imgBack'", ImageView.class);
        this.backButtonView = backView;
        // DebouncingOnClickListener drops taps that arrive before the main loop has run again
        // after a click, so a quick double tap runs onBackPressed once.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                target.onBackPressed();
            }
        });
        target.tvModuleTitle = Utils.findRequiredViewAsType(
                source, R.id.moduleTitle, "field 'tvModuleTitle'", MpTextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(
                source, R.id.tvTitle, "field 'tvTitle'", MpTextView.class);
        View saveView = Utils.findRequiredView(source, R.id.tvSave,
                "field 'tvSave' and method 'onSave'");
        target.tvSave = Utils.castView(saveView, R.id.tvSave,
                "field 'tvSave'", CButton.class);
        this.saveButtonView = saveView;
        // Debounced the same way, so a double tap on Save submits once.
        saveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                target.onSave();
            }
        });
    }

    /**
     * Clears every bound field and both click listeners so the views no longer reference the
     * activity; a second call throws because target is already null.
     */
    @Override // butterknife.Unbinder
    public void unbind() {
        BmOnboardActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.layoutContent = null;
        target.svContentWrapper = null;
        target.rlToolbar = null;
        target.eventLogo = null;
        target.imgBack = null;
        target.tvModuleTitle = null;
        target.tvTitle = null;
        target.tvSave = null;
        this.backButtonView.setOnClickListener(null);
        this.backButtonView = null;
        this.saveButtonView.setOnClickListener(null);
        this.saveButtonView = null;
    }
}
