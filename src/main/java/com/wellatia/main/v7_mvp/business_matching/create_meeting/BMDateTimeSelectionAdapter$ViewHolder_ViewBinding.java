/*
 * Connects the views of a BMDateTimeSelectionAdapter row holder to its fields and routes taps on
 * the root view to the holder's onClick. The constructor looks up each required view by id and
 * throws if one is missing or of the wrong type. unbind clears the fields and the click listener
 * so the holder no longer references the views.
 */
package com.wellatia.main.v7_mvp.business_matching.create_meeting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class BMDateTimeSelectionAdapter$ViewHolder_ViewBinding implements Unbinder {
    public BMDateTimeSelectionAdapter$ViewHolder_ViewBinding(BMDateTimeSelectionAdapter.ViewHolder target, View source) {
        this.target = target;

        View view;
        view = butterknife.internal.Utils.findRequiredView(source, R.id.root, "field 'root' and method 'onClick'");
        target.root = butterknife.internal.Utils.castView(view, R.id.root, "field 'root'", LinearLayout.class);
        // Kept so unbind can detach the click listener set here.
        rootView = view;
        // Butter Knife's debouncing listener ignores further clicks until the main thread
        // re-enables it, so a rapid double tap calls onClick once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.rlHeader = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rlHeader, "field 'rlHeader'", RelativeLayout.class);
        target.tvHeader = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'tvHeader'", MpTextView.class);
        target.rlSegment = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rlSegment, "field 'rlSegment'", RelativeLayout.class);
        target.tvName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.name, "field 'tvName'", MpTextView.class);
        target.tvDescription = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.desc, "field 'tvDescription'", MpTextView.class);
        target.imgInfo = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.imgInfo, "field 'imgInfo'", ImageView.class);
    }

    @Override
    public void unbind() {
        BMDateTimeSelectionAdapter.ViewHolder target = this.target;
        // A second unbind throws, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.root = null;
        target.rlHeader = null;
        target.tvHeader = null;
        target.rlSegment = null;

        target.tvName = null;
        target.tvDescription = null;

        target.imgInfo = null;

        // Removing the listener drops the anonymous listener's reference to the holder.
        rootView.setOnClickListener(null);
        rootView = null;
    }

    private BMDateTimeSelectionAdapter.ViewHolder target;
    private View rootView;
}
