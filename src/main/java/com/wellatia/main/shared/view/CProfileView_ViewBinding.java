/*
 * Fills CProfileView's picture, name and details fields and hooks a click on the profile_view
 * container to onProfileClicked; ButterKnife.bind calls this from init. The container is kept only
 * in profileView, not in a target field. Lookups throw on a missing id or a wrong type, and unbind
 * leaves everything attached.
 */
package com.wellatia.main.shared.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class CProfileView_ViewBinding implements Unbinder {

    private CProfileView target;
    private View profileView;

    public CProfileView_ViewBinding(CProfileView _target, View _v) {
        this.target = _target;
        _target.ivPic = Utils.findRequiredViewAsType(_v, R.id.profile_pic, "field 'ivPic'", ProfileImageView.class);
        _target.tvName = Utils.findRequiredViewAsType(_v, R.id.profile_name, "field 'tvName'", MpTextView.class);
        _target.tvDetails = Utils.findRequiredViewAsType(_v, R.id.profile_details, "field 'tvDetails'", MpTextView.class);

        View view = Utils.findRequiredView(_v, R.id.profile_view, "method 'onProfileClicked'");
        profileView = view;
        // Debounced, so rapid repeat taps are dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                _target.onProfileClicked();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
