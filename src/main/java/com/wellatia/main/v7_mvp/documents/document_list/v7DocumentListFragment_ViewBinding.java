/*
 * Connects the fragment's six annotated view fields to views in an inflated layout, and clears
 * them again on unbind.
 */
package com.wellatia.main.v7_mvp.documents.document_list;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class v7DocumentListFragment_ViewBinding implements Unbinder {
    private v7DocumentListFragment target;

    public v7DocumentListFragment_ViewBinding(v7DocumentListFragment target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a wrong view type fails with an error that
        // names the quoted field.
        target.rvProjectList = Utils.findRequiredViewAsType(source, R.id.listview_projectlist_projects, "field 'rvProjectList'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.llEmptyState = Utils.findRequiredViewAsType(source, R.id.llEmptyState, "field 'llEmptyState'", LinearLayout.class);
        target.tvEmptyStateTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyStateTitle, "field 'tvEmptyStateTitle'",  MpTextView.class);
        target.tvEmptyStateDesc = Utils.findRequiredViewAsType(source, R.id.tvEmptyStateDesc, "field 'tvEmptyStateDesc'", MpTextView.class);
        target.ivEmptyState = Utils.findRequiredViewAsType(source, R.id.ivEmptyState, "field 'ivEmptyState'", ImageView.class);
    }

    @Override
    public void unbind() {
        v7DocumentListFragment target = this.target;
        // A second unbind throws, because the first one nulls the stored target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before its fields are cleared, so the binding no longer
        // holds the fragment afterwards.
        this.target = null;

        // Nulling the fields releases the views; any use of them after unbind meets null.
        target.rvProjectList = null;
        target.mSwipeRefreshLayout = null;
        target.llEmptyState = null;
        target.tvEmptyStateTitle = null;
        target.tvEmptyStateDesc = null;
        target.ivEmptyState = null;
    }
}
