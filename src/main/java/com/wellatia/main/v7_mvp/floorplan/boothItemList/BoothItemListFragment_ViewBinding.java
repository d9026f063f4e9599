/*
 * Assigns the booth item list fragment's container and two recycler views from its inflated layout
 * and clears them on unbind.
 */
package com.wellatia.main.v7_mvp.floorplan.boothItemList;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellatia.yum.pizzahut_apac.R;

public class BoothItemListFragment_ViewBinding implements Unbinder {
    private BoothItemListFragment target;

    public BoothItemListFragment_ViewBinding(BoothItemListFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type.
        target.llItemList = Utils.findRequiredViewAsType(source, R.id.layout_booth_itemlist, "field 'llItemList'", LinearLayout.class);
        target.rvItemList = Utils.findRequiredViewAsType(source, R.id.rvItemList, "field 'rvItemList'", RecyclerView.class);
        target.rvSchedules = Utils.findRequiredViewAsType(source, R.id.rvSchedules, "field 'rvSchedules'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BoothItemListFragment target = this.target;
        // Unbinding twice throws, because target was nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llItemList = null;
        target.rvItemList = null;
        target.rvSchedules = null;
    }
}
