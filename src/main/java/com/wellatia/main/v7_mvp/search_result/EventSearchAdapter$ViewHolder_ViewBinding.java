/*
 * Binds EventSearchAdapter.ViewHolder's fields to the views inside one event row. Taps on the
 * row's root go through a debouncing listener to the holder's onClick. Only the root gets a
 * listener, so only rootView is kept for unbind. unbind nulls every bound field, detaches that one
 * listener, and throws IllegalStateException if called again.
 */
package com.wellatia.main.v7_mvp.search_result;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class EventSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
    private EventSearchAdapter.ViewHolder target;

    private View rootView;

    public EventSearchAdapter$ViewHolder_ViewBinding(final EventSearchAdapter.ViewHolder target, View source) {
        this.target = target;

        // The root is looked up once as a plain View, so one reference serves both the field and
        // the click listener.
        View rootView = Utils.findRequiredView(source, R.id.root, "field 'root' and method 'onClick'");
        target.root = Utils.castView(rootView, R.id.root, "field 'root'", LinearLayout.class);
        this.rootView = rootView;
        rootView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onClick();
            }
        });
        target.llPlaceHolder = Utils.findRequiredViewAsType(source, R.id.llPlaceHolder, "field 'llPlaceHolder'", LinearLayout.class);
        // The ids, not the field names, must match the row layout: tvEventName comes from
        // R.id.tvName and tvOrganisation from R.id.tvOrganisations.
        target.tvEventName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvEventName'", MpTextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", MpTextView.class);
        target.tvVenue = Utils.findRequiredViewAsType(source, R.id.tvVenue, "field 'tvVenue'", MpTextView.class);
        target.tvOrganisation = Utils.findRequiredViewAsType(source, R.id.tvOrganisations, "field 'tvOrganisation'", MpTextView.class);
        target.imgEvent = Utils.findRequiredViewAsType(source, R.id.imgEvent, "field 'imgEvent'", ImageView.class);
        target.imgPlaceHolder = Utils.findRequiredViewAsType(source, R.id.imgPlaceHolder, "field 'imgPlaceHolder'", ImageView.class);
    }

    @Override
    public void unbind() {
        EventSearchAdapter.ViewHolder target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.root = null;
        target.llPlaceHolder = null;
        target.tvEventName = null;
        target.tvDate = null;
        target.tvVenue = null;
        target.tvOrganisation = null;
        target.imgEvent = null;
        target.imgPlaceHolder = null;

        // Detaching the listener breaks the link from the root view back to the holder through the
        // captured target.
        rootView.setOnClickListener(null);
        rootView = null;
    }
}
