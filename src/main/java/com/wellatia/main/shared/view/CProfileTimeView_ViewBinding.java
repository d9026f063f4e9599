/*
 * Connects CProfileTimeView's fields and its tap handler to the inflated layout when
 * ButterKnife.bind runs in init. The row root and the profile picture each get a click listener
 * that calls onProfileClicked, so a tap on either opens the profile. The other three text views
 * are plain field lookups. Each lookup throws on a missing id or a wrong type.
 */
package com.wellatia.main.shared.view;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class CProfileTimeView_ViewBinding implements Unbinder {

    private CProfileTimeView target;
    private View rootView;
    private View picView;

    public CProfileTimeView_ViewBinding(CProfileTimeView _target, View _v) {
        this.target = _target;

        View view = Utils.findRequiredView(_v, R.id.profile_time_view, "field 'root' and method 'onProfileClicked'");
        _target.root = Utils.castView(view, R.id.profile_time_view, "field 'root'", ConstraintLayout.class);
        rootView = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not call
        // onProfileClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                _target.onProfileClicked();
            }
        });
        view = Utils.findRequiredView(_v, R.id.profile_time_pic, "field 'ivPic' and method 'onProfileClicked'");
        _target.ivPic = Utils.castView(view, R.id.profile_time_pic, "field 'ivPic'", ProfileImageView.class);
        // Kept alongside rootView; unbind leaves both listeners attached.
        picView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                _target.onProfileClicked();
            }
        });
        _target.tvName = Utils.findRequiredViewAsType(_v, R.id.profile_time_name, "field 'tvName'", MpTextView.class);
        _target.tvDetails = Utils.findRequiredViewAsType(_v, R.id.profile_time_details, "field 'tvDetails'", MpTextView.class);
        _target.tvTime = Utils.findRequiredViewAsType(_v, R.id.profile_time_time, "field 'tvTime'", MpTextView.class);
    }

    @Override
    public void unbind() {
    }
}
