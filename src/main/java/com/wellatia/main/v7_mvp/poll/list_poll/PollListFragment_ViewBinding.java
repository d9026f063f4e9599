/*
 * Wires the fragment's annotated view fields to their views inside the inflated layout, and clears
 * them again on unbind. Each lookup fails at bind time if the id is absent from the layout or the
 * view has an unexpected type, so a layout change shows up at once and not later as a null field.
 */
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

        // The string only names the field in the error raised when the lookup fails.
        target.ivEmptyState = Utils.findRequiredViewAsType(source, R.id.ivEmptyState, "field 'ivEmptyState'", ImageView.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
        target.llEmptyState = Utils.findRequiredViewAsType(source, R.id.llEmptyState, "field 'llEmptyState'", LinearLayout.class);
        target.tvEmptyStateTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyStateTitle, "field 'tvEmptyStateTitle'", MpTextView.class);
        target.tvEmptyStateSubTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyStateSubTitle, "field 'tvEmptyStateSubTitle'", MpTextView.class);
        target.rvPoll = Utils.findRequiredViewAsType(source, R.id.rvPoll, "field 'rvPoll'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PollListFragment target = this.target;
        // Clearing target first makes any second unbind throw rather than silently null the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these releases the fragment's hold on the views, and any later use of them
        // throws a NullPointerException.
        target.ivEmptyState = null;
        target.llRoot = null;
        target.llEmptyState = null;
        target.tvEmptyStateTitle = null;
        target.tvEmptyStateSubTitle = null;
        target.rvPoll = null;
    }
}
