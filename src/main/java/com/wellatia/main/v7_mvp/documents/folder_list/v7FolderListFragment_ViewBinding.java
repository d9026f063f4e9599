/*
 * Connects v7FolderListFragment's RecyclerView and SwipeRefreshLayout fields to views found by id
 * in the inflated layout. Each lookup is required and checks the view's type. unbind clears both
 * fields and the target. A second call to unbind throws IllegalStateException, because the target
 * reference is nulled on the first.
 */
package com.wellatia.main.v7_mvp.documents.folder_list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellatia.yum.pizzahut_apac.R;

public class v7FolderListFragment_ViewBinding implements Unbinder {

    private v7FolderListFragment target;

    public v7FolderListFragment_ViewBinding(v7FolderListFragment target, View source) {

        this.target = target;
        target.rvProjectList = Utils.findRequiredViewAsType(source, R.id.listview_projectlist_projects,
                "field 'rvProjectList'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout,
                "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        v7FolderListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvProjectList = null;
        target.mSwipeRefreshLayout = null;
    }
}
