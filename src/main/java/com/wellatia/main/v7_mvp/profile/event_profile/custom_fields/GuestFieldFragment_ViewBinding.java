package com.wellatia.main.v7_mvp.profile.event_profile.custom_fields;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;

import com.wellatia.yum.pizzahut_apac.R;

public class GuestFieldFragment_ViewBinding implements Unbinder {
    private GuestFieldFragment target;

    public GuestFieldFragment_ViewBinding(GuestFieldFragment target, View source) {
        this.target = target;

        target.root = butterknife.a.b_2.b(source, R.id.root, "field 'root'", ScrollView.class);
        target.llFields = butterknife.a.b_2.b(source, R.id.llFields, "field 'llFields'", LinearLayout.class);
    }
}
