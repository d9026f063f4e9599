/*
 * Assigns the schedule title holder's single text view from the given layout and clears it again
 * on unbind.
 */
package com.wellatia.main.v7_mvp.floorplan.boothItemList;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class BoothItemAdapter$ScheduleTitleVH_ViewBinding implements Unbinder {
    private BoothItemAdapter.ScheduleTitleVH target;

    public BoothItemAdapter$ScheduleTitleVH_ViewBinding(BoothItemAdapter.ScheduleTitleVH target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", MpTextView.class);
    }

    @Override
    public void unbind() {
        BoothItemAdapter.ScheduleTitleVH target = this.target;
        // A repeated unbind throws, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
    }
}
