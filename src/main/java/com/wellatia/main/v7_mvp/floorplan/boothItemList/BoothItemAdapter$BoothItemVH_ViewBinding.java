/*
 * Looks up the booth item holder's six views in the inflated row by id and assigns them to its
 * fields. unbind nulls the same fields so the holder no longer references them.
 */
package com.wellatia.main.v7_mvp.floorplan.boothItemList;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class BoothItemAdapter$BoothItemVH_ViewBinding implements Unbinder {
    private BoothItemAdapter.BoothItemVH target;

    /**
     * Each lookup throws if its id is absent or the view has another type, so the holder is never
     * left half bound.
     */
    public BoothItemAdapter$BoothItemVH_ViewBinding(BoothItemAdapter.BoothItemVH target, View source) {
        this.target = target;

        target.clInAppItem = Utils.findRequiredViewAsType(source, R.id.clInAppItem, "field 'clInAppItem'", ConstraintLayout.class);
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
        target.ivInAppIcon = Utils.findRequiredViewAsType(source, R.id.ivInAppIcon, "field 'ivInAppIcon'", ImageView.class);
        target.ivMore = Utils.findRequiredViewAsType(source, R.id.ivMore, "field 'ivMore'", ImageView.class);
        target.tvInAppTitle = Utils.findRequiredViewAsType(source, R.id.tvInAppTitle, "field 'tvInAppTitle'", MpTextView.class);
        target.tvInAppSubtitle = Utils.findRequiredViewAsType(source, R.id.tvInAppSubtitle, "field 'tvInAppSubtitle'", MpTextView.class);
    }

    @Override
    public void unbind() {
        BoothItemAdapter.BoothItemVH target = this.target;
        // Unbinding twice throws, because target was nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.clInAppItem = null;
        target.root = null;
        target.ivInAppIcon = null;
        target.ivMore = null;
        target.tvInAppTitle = null;
        target.tvInAppSubtitle = null;
    }
}
