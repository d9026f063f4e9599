/*
 * Binds every view the attendee list fragment uses, looking each up by id in the inflated layout
 * and assigning it to the matching field. It also wires the ivClear and tvClear taps to
 * onClearKeyword and onClearClicked. ButterKnife.bind in onCreateView creates it. unbind nulls the
 * same fields and may be called once; a second call throws IllegalStateException.
 */
package com.wellatia.main.v7_mvp.attendee.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

public class AttendeeListFragment_ViewBinding implements Unbinder {

    /**
     * Set to null in unbind, and that null is how a repeated unbind is detected.
     */
    private AttendeeListFragment      target;

    /**
     * The views carrying click listeners, held here apart from the fragment's own fields.
     */
    private View                      ivClearView;
    private View                      tvClearView;

    public AttendeeListFragment_ViewBinding(AttendeeListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
        // absent from the layout or the view has a different type.
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
        target.rvInterestGroup = Utils.findRequiredViewAsType(source, R.id.rvInterestGroup, "field 'rvInterestGroup'", RecyclerView.class);
        target.rvAttendee = Utils.findRequiredViewAsType(source, R.id.rvAttendee, "field 'rvAttendee'", IndexFastScrollRecyclerView.class);
        target.llAttendeeEmpty = Utils.findRequiredViewAsType(source, R.id.llAttendeeEmpty, "field 'llAttendeeEmpty'", LinearLayout.class);
        target.rlInterestFilter = Utils.findRequiredViewAsType(source, R.id.rlInterestFilter, "field 'rlInterestFilter'", RelativeLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", CEditText.class);

        // Fetched as a plain View first so one instance serves both the typed field and the click
        // listener.
        View ivClearView = Utils.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onClearKeyword'");
        target.ivClear = Utils.castView(ivClearView, R.id.ivClear, "field 'ivClear'", ImageView.class);
        this.ivClearView = ivClearView;
        // DebouncingOnClickListener drops clicks that arrive just after one it has handled, so a
        // double tap clears the search once.
        ivClearView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClearKeyword();
            }
        });

        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
        target.llEmptyResult = Utils.findRequiredViewAsType(source, R.id.llEmptyResult, "field 'llEmptyResult'", LinearLayout.class);
        target.ivEmptyState = Utils.findRequiredViewAsType(source, R.id.ivEmptyState, "field 'ivEmptyState'", ImageView.class);
        target.ivEmptySearch = Utils.findRequiredViewAsType(source, R.id.ivEmptySearch, "field 'ivEmptySearch'", ImageView.class);
        target.tvEmptySearchTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptySearchTitle, "field 'tvEmptySearchTitle'", MpTextView.class);
        target.tvEmptyStateTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyStateTitle, "field 'tvEmptyStateTitle'", MpTextView.class);
        target.tvEmptyStateSubTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyStateSubTitle, "field 'tvEmptyStateSubTitle'", MpTextView.class);

        // Same pattern for the Clear text, which resets the filters through onClearClicked.
        View tvClearView = Utils.findRequiredView(source, R.id.tvClear, "field 'tvClear' and method 'onClearClicked'");
        target.tvClear = Utils.castView(tvClearView, R.id.tvClear, "field 'tvClear'", MpTextView.class);
        this.tvClearView = tvClearView;
        tvClearView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClearClicked();
            }
        });

        target.tvAttendeeCount = Utils.findRequiredViewAsType(source, R.id.tvAttendeeCount, "field 'tvAttendeeCount'", MpTextView.class);
        target.rlAttendeeCount = Utils.findRequiredViewAsType(source, R.id.rlAttendeeCount, "field 'rlAttendeeCount'", RelativeLayout.class);
        target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rlSearch, "field 'rlSearch'", RelativeLayout.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.llSearchWrapper = Utils.findRequiredViewAsType(source, R.id.llSearchWrapper, "field 'llSearchWrapper'", LinearLayout.class);
        target.tvAttendee = Utils.findRequiredViewAsType(source, R.id.tvAttendee, "field 'tvAttendee'", MpTextView.class);
    }

    @Override
    public void unbind() {
        AttendeeListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a second unbind fails the check above.
        this.target = null;

        target.root = null;
        target.rvInterestGroup = null;
        target.rvAttendee = null;
        target.llAttendeeEmpty = null;
        target.rlInterestFilter = null;
        target.etSearch = null;
        target.ivClear = null;
        target.ivSearch = null;
        target.llEmptyResult = null;
        target.ivEmptyState = null;
        target.ivEmptySearch = null;
        target.tvEmptySearchTitle = null;
        target.tvEmptyStateTitle = null;
        target.tvEmptyStateSubTitle = null;
        target.tvClear = null;
        target.tvAttendeeCount = null;
        target.rlAttendeeCount = null;
        target.rlSearch = null;
        target.mSwipeRefreshLayout = null;
        target.llSearchWrapper = null;
        target.tvAttendee = null;
    }
}
