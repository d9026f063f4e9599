/*
 * Looks up the fragment's root scroll view and field container in an inflated layout and assigns
 * them to the fragment. unbind nulls both and throws if it has already run.
 */
package com.wellatia.main.v7_mvp.profile.event_profile.custom_fields;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;

import com.wellatia.yum.pizzahut_apac.R;
import butterknife.internal.Utils;

public class GuestFieldFragment_ViewBinding implements Unbinder {
    private GuestFieldFragment target;

    public GuestFieldFragment_ViewBinding(GuestFieldFragment target, View source) {
        this.target = target;

        // Fails if the id is absent or the view has a different type, and the quoted field name
        // appears in the error message.
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ScrollView.class);
        target.llFields = Utils.findRequiredViewAsType(source, R.id.llFields, "field 'llFields'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        GuestFieldFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.root = null;
        target.llFields = null;
    }
}
