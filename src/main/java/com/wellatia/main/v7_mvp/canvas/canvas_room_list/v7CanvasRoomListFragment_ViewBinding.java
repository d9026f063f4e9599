/*
 * Wires the room list fragment's six view fields to views found by id in the inflated layout, and
 * clears them again on unbind. It serves as the Unbinder for that fragment.
 */
package com.wellatia.main.v7_mvp.canvas.canvas_room_list;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class v7CanvasRoomListFragment_ViewBinding implements Unbinder {
    private v7CanvasRoomListFragment target;

    @UiThread
    public v7CanvasRoomListFragment_ViewBinding(v7CanvasRoomListFragment target, View source) {
        this.target = target;

        target.rvCanvasRoom = Utils.findRequiredViewAsType(source, R.id.rvCanvasRoom, "field 'rvCanvasRoom'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.llEmptyState = Utils.findRequiredViewAsType(source, R.id.llEmptyState, "field 'llEmptyState'", LinearLayout.class);
        target.ivEmptyState = Utils.findRequiredViewAsType(source, R.id.ivEmptyState, "field 'ivEmptyState'", ImageView.class);
        target.tvEmptyStateTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyStateTitle, "field 'tvEmptyStateTitle'", MpTextView.class);
        target.tvEmptyStateDesc = Utils.findRequiredViewAsType(source, R.id.tvEmptyStateDesc, "field 'tvEmptyStateDesc'", MpTextView.class);
    }

    @Override
    public void unbind() {
        v7CanvasRoomListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCanvasRoom = null;
        target.mSwipeRefreshLayout = null;
        target.llEmptyState = null;
        target.ivEmptyState = null;
        target.tvEmptyStateTitle = null;
        target.tvEmptyStateDesc = null;
    }
}
