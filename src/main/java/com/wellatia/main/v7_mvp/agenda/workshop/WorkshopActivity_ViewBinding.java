/*
 * Connects WorkshopActivity's annotated fields to views in its layout by id and routes debounced
 * taps on the cancel button to setupCancelButton. The constructor fills nine fields. Each lookup
 * throws if the id is missing or the view has another type, so the layout must supply all of them.
 * unbind nulls every field, removes the cancel listener and drops the activity, and it throws
 * IllegalStateException if called a second time.
 */
package com.wellatia.main.v7_mvp.agenda.workshop;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class WorkshopActivity_ViewBinding implements Unbinder {
    private WorkshopActivity target;

    /**
     * Kept so unbind can detach the click listener from the same view after the activity's field
     * has been cleared.
     */
    private View cancelBtnView;

    public WorkshopActivity_ViewBinding(final WorkshopActivity target, View source) {
        this.target = target;

        View view;
        target.layoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_workshop_top, "field 'layoutHeader'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.cancelBtn, "field 'cancelBtn' and method 'setupCancelButton'");
        target.cancelBtn = Utils.castView(view, R.id.cancelBtn, "field 'cancelBtn'", ImageView.class);
        cancelBtnView = view;
        // The debouncing listener ignores rapid repeated taps, so a quick double tap calls
        // setupCancelButton once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setupCancelButton();
            }
        });
        target.ivClock = Utils.findRequiredViewAsType(source, R.id.ivClock, "field 'ivClock'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.text_workshop_top, "field 'titleTv'", MpTextView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.text_workshop_time, "field 'timeTv'", MpTextView.class);
        target.flWorkshop = Utils.findRequiredViewAsType(source, R.id.flWorkshop, "field 'flWorkshop'", FrameLayout.class);
        target.nsvWorkshop = Utils.findRequiredViewAsType(source, R.id.nsvWorkshop, "field 'nsvWorkshop'", NestedScrollView.class);
        target.progress_workshop_loading = Utils.findRequiredViewAsType(source, R.id.progress_workshop_loading, "field 'progress_workshop_loading'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list_workshop_schedules, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        WorkshopActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.layoutHeader = null;
        target.cancelBtn = null;
        target.ivClock = null;
        target.titleTv = null;
        target.timeTv = null;
        target.flWorkshop = null;
        target.nsvWorkshop = null;
        target.progress_workshop_loading = null;
        target.recyclerView = null;

        // The listener is removed before the reference is dropped so the button no longer calls
        // into the unbound activity.
        cancelBtnView.setOnClickListener(null);
        cancelBtnView = null;

        this.target = null;
    }
}
