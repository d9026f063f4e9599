/*
 * Fills the floating action button's @BindView fields from the inflated view; ButterKnife.bind
 * finds this class by its name and calls this constructor. Each lookup throws if the id is missing
 * or the view has another type, and the quoted field name goes into the message.
 */
package com.wellatia.main.shared.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class CFloatingActionButton_ViewBinding implements Unbinder {
    private CFloatingActionButton target;

    public CFloatingActionButton_ViewBinding(CFloatingActionButton _target, View _v) {
        this.target = _target;
        _target.root = Utils.findRequiredViewAsType(_v, R.id.root, "field 'root'", LinearLayout.class);
        _target.ivIcon = Utils.findRequiredViewAsType(_v, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
        _target.tvDisplayText = Utils.findRequiredViewAsType(_v, R.id.tvDisplayText, "field 'tvDisplayText'", MpTextView.class);
    }

    /**
     * Leaves the target and its fields set.
     */
    @Override
    public void unbind() {
    }
}
