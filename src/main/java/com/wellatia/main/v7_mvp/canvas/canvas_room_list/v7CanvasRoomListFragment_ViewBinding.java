package com.wellatia.main.v7_mvp.canvas.canvas_room_list;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.a.b_2;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class v7CanvasRoomListFragment_ViewBinding implements Unbinder {
    private v7CanvasRoomListFragment target;

    @UiThread
    public v7CanvasRoomListFragment_ViewBinding(v7CanvasRoomListFragment target, View source) {
        this.target = target;

        target.rvCanvasRoom = b_2.b(source, R.id.rvCanvasRoom, "field 'rvCanvasRoom'", RecyclerView.class);
        target.mSwipeRefreshLayout = b_2.b(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.llEmptyState = b_2.b(source, R.id.llEmptyState, "field 'llEmptyState'", LinearLayout.class);
        target.ivEmptyState = b_2.b(source, R.id.ivEmptyState, "field 'ivEmptyState'", ImageView.class);
        target.tvEmptyStateTitle = b_2.b(source, R.id.tvEmptyStateTitle, "field 'tvEmptyStateTitle'", MpTextView.class);
        target.tvEmptyStateDesc = b_2.b(source, R.id.tvEmptyStateDesc, "field 'tvEmptyStateDesc'", MpTextView.class);
    }

}
