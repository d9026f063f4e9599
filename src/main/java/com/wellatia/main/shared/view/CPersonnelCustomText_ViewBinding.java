/*
 * Looks up the root, label, content and colon views by id in the inflated layout and assigns them
 * to the row's @BindView fields; ButterKnife.bind calls this constructor from setup(). Each lookup
 * throws if the id is absent or the type differs. unbind clears nothing.
 */
package com.wellatia.main.shared.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class CPersonnelCustomText_ViewBinding implements Unbinder {

    private CPersonnelCustomText target;

    public CPersonnelCustomText_ViewBinding(CPersonnelCustomText _target, View _v) {
        this.target = _target;
        _target.root = Utils.findRequiredViewAsType(_v, R.id.root, "field 'root'", LinearLayout.class);
        _target.tvLabel = Utils.findRequiredViewAsType(_v, R.id.tvLabel, "field 'tvLabel'", MpTextView.class);
        _target.tvContent = Utils.findRequiredViewAsType(_v, R.id.tvContent, "field 'tvContent'", MpTextView.class);
        _target.tvColon = Utils.findRequiredViewAsType(_v, R.id.tvColon, "field 'tvColon'", MpTextView.class);
    }

    @Override
    public void unbind() {
    }
}
