/*
 * Dialog with bound title, message and OK views; tapping OK just closes it and hands back no
 * result, so anything that must follow its closing has to be wired by whoever shows it.
 */
package com.wellatia.main.v7_mvp.attendee.profile;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class AttendeeBookmarkedDialog extends Dialog {

    protected AttendeeBookmarkedDialog(Context context) {
        super(context);
    }

    @BindView(R.id.llDialogContainer)
    LinearLayout llDialogContainer;

    @BindView(R.id.tvTitle)
    MpTextView tvTitle;

    @BindView(R.id.tvMessage)
    MpTextView tvMessage;

    @BindView(R.id.tvOk)
    MpTextView tvOk;

    @OnClick(R.id.tvOk)
    public void onOkClicked() {
        dismiss();
    }
}
