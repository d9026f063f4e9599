/*
 * Binds OrganisationSearchAdapter.ViewHolder's fields to the views of one organisation row. Taps
 * on the row's root go through a debouncing listener to the holder's onClick. Only the root needs
 * a kept reference, because it is the one view with a listener. unbind clears every field and that
 * listener, and throws IllegalStateException on a second call.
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

public class OrganisationSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
    private OrganisationSearchAdapter.ViewHolder target;

    private View rootView;

    public OrganisationSearchAdapter$ViewHolder_ViewBinding(final OrganisationSearchAdapter.ViewHolder target, View source) {
        this.target = target;

        // A missing root id or a root that is not a LinearLayout makes the lookup throw with the
        // quoted description.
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
        // Here the ids match the field names: R.id.tvName feeds tvName and R.id.tvDescription
        // feeds tvDescription.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", MpTextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", MpTextView.class);
        target.imgOrganisation = Utils.findRequiredViewAsType(source, R.id.imgOrganisation, "field 'imgOrganisation'", ImageView.class);
        target.imgPlaceHolder = Utils.findRequiredViewAsType(source, R.id.imgPlaceHolder, "field 'imgPlaceHolder'", ImageView.class);
    }

    @Override
    public void unbind() {
        OrganisationSearchAdapter.ViewHolder target = this.target;
        // A null target means the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.root = null;
        target.llPlaceHolder = null;
        target.tvName = null;
        target.tvDescription = null;
        target.imgOrganisation = null;
        target.imgPlaceHolder = null;

        // Removing the listener drops the row's reference back to the holder.
        rootView.setOnClickListener(null);
        rootView = null;
    }
}
