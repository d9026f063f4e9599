/*
 * Fills the fragment's six @BindView fields from the inflated layout and clears them again in
 * unbind. The constructor looks up each id in the source view and casts it to the field's type.
 * Utils.findRequiredViewAsType throws when a view is absent or of another class, and the field
 * description appears in the message.
 */
package com.wellatia.main.v7_mvp.interactive.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

/**
 * Interactive fragment bindings
 */
public class InteractiveFragment_ViewBinding implements Unbinder {
    private InteractiveFragment target;

    public InteractiveFragment_ViewBinding(InteractiveFragment target, View source) {
        this.target = target;

        // The fields are package-private in InteractiveFragment, which lets this class in the same
        // package assign them.
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
        target.llEmptyState = Utils.findRequiredViewAsType(source, R.id.llEmptyState, "field 'llEmptyState'", LinearLayout.class);
        target.rvInteractive = Utils.findRequiredViewAsType(source, R.id.rvInteractive, "field 'rvInteractive'", RecyclerView.class);
        target.imgEmptyState = Utils.findRequiredViewAsType(source, R.id.imgEmptyState, "field 'imgEmptyState'", ImageView.class);
        target.tvEmptyStateTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyStateTitle, "field 'tvEmptyStateTitle'", MpTextView.class);
        target.tvEmptyStateSubTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyStateSubTitle, "field 'tvEmptyStateSubTitle'", MpTextView.class);
    }

    @Override
    public void unbind() {
        InteractiveFragment target = this.target;
        // The target reference is cleared before the fields, so unbind works once and a second
        // call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.root = null;
        target.llEmptyState = null;
        target.rvInteractive = null;
        target.imgEmptyState = null;
        target.tvEmptyStateTitle = null;
        target.tvEmptyStateSubTitle = null;
    }
}
