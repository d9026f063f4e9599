/*
 * Wires the booth header holder's fields to views found in the inflated layout and routes clicks
 * on tvView to goToExhibitorMap. unbind reverses this: it clears the fields and detaches the click
 * listener.
 */
package com.wellatia.main.v7_mvp.floorplan.boothItemList;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class BoothItemAdapter$BoothHeaderVH_ViewBinding implements Unbinder {
    private BoothItemAdapter.BoothHeaderVH target;

    /**
     * Kept so unbind can remove the click listener it sets below.
     */
    private View tvViewView;

    public BoothItemAdapter$BoothHeaderVH_ViewBinding(final BoothItemAdapter.BoothHeaderVH target, View source) {
        this.target = target;

        target.layout_booth_name = Utils.findRequiredViewAsType(source, R.id.layout_booth_name, "field 'layout_booth_name'", ConstraintLayout.class);
        target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tvHeaderTitle, "field 'tvHeaderTitle'", MpTextView.class);
        target.tvHeaderSubtitle = Utils.findRequiredViewAsType(source, R.id.tvHeaderSubtitle, "field 'tvHeaderSubtitle'", MpTextView.class);

        // findRequiredView throws if the id is missing from the layout; castView then checks that
        // the view is an MpTextView.
        View view = Utils.findRequiredView(source, R.id.tvView, "field 'tvView' and method 'goToExhibitorMap'");
        target.tvView = Utils.castView(view, R.id.tvView, "field 'tvView'", MpTextView.class);
        tvViewView = view;
        // The debouncing listener drops a rapid repeat click instead of opening the map twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goToExhibitorMap();
            }
        });
    }

    @Override
    public void unbind() {
        BoothItemAdapter.BoothHeaderVH target = this.target;
        // A second unbind throws, because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layout_booth_name = null;
        target.tvHeaderTitle = null;
        target.tvHeaderSubtitle = null;
        target.tvView = null;

        tvViewView.setOnClickListener(null);
        tvViewView = null;
    }
}
