/*
 * Connects the fragment's list, empty-state panel and empty-state title fields to views in its
 * inflated layout, throwing from the constructor if any id is missing or has the wrong type.
 */
package com.wellatia.main.v7_mvp.business_matching.create_meeting;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class BMDateTimeSelectionFragment_ViewBinding implements Unbinder {
    public BMDateTimeSelectionFragment_ViewBinding(BMDateTimeSelectionFragment target, View source) {
        this.target = target;


        target.rvList = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.listview_projectlist_projects, "field 'rvList'", RecyclerView.class);
        target.llEmptystate = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.llEmptystate, "field 'llEmptystate'", LinearLayout.class);
        target.tvEmptyStateTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvEmptyStateTitle, "field 'tvEmptyStateTitle'", MpTextView.class);
    }

    @Override
    public void unbind() {
        BMDateTimeSelectionFragment target = this.target;
        // Clearing target makes a second unbind throw; afterwards the three view fields are null,
        // so the fragment must not touch them.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.rvList = null;
        target.llEmptystate = null;
        target.tvEmptyStateTitle = null;


    }

    private BMDateTimeSelectionFragment target;
}
