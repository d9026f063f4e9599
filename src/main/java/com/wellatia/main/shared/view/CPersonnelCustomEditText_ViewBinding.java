/*
 * Assigns the root, label and edit field of the custom edit-text row from the inflated view when
 * ButterKnife.bind runs in setup(). A missing id or a wrong view type throws, with the quoted
 * field name in the message. unbind does nothing, so the fields stay set.
 */
package com.wellatia.main.shared.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class CPersonnelCustomEditText_ViewBinding implements Unbinder {

    private CPersonnelCustomEditText target;

    public CPersonnelCustomEditText_ViewBinding(CPersonnelCustomEditText _target, View _v) {
        this.target = _target;
        _target.root = Utils.findRequiredViewAsType(_v, R.id.root, "field 'root'", LinearLayout.class);
        _target.tvLabel = Utils.findRequiredViewAsType(_v, R.id.tvLabel, "field 'tvLabel'", MpTextView.class);
        _target.et = Utils.findRequiredViewAsType(_v, R.id.et, "field 'et'", CEditText.class);
    }

    @Override
    public void unbind() {
    }
}
