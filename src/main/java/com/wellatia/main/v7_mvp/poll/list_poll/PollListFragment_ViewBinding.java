package com.wellatia.main.v7_mvp.poll.list_poll;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class PollListFragment_ViewBinding implements Unbinder {

    private PollListFragment target;

    public PollListFragment_ViewBinding(PollListFragment target, View source) {
        this.target = target;

        target.ivEmptyState = Utils.b(source, R.id.ivEmptyState, "field 'ivEmptyState'", ImageView.class);
        target.llRoot = Utils.b(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
        target.llEmptyState = Utils.b(source, R.id.llEmptyState, "field 'llEmptyState'", LinearLayout.class);
        target.tvEmptyStateTitle = Utils.b(source, R.id.tvEmptyStateTitle, "field 'tvEmptyStateTitle'", MpTextView.class);
        target.tvEmptyStateSubTitle = Utils.b(source, R.id.tvEmptyStateSubTitle, "field 'tvEmptyStateSubTitle'", MpTextView.class);
        target.rvPoll = Utils.b(source, R.id.rvPoll, "field 'rvPoll'", RecyclerView.class);
    }
}
