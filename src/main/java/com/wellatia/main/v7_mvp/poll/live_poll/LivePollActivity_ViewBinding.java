package com.wellatia.main.v7_mvp.poll.live_poll;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class LivePollActivity_ViewBinding implements Unbinder {

    private LivePollActivity target;

    public LivePollActivity_ViewBinding(LivePollActivity target, View source) {
        this.target = target;
        target.root = Utils.b(source, R.id.root, "field 'root'", CardView.class);
        target.rlPollWrapper = Utils.b(source, R.id.rlPollWrapper, "field 'rlPollWrapper'", RelativeLayout.class);
        target.llPollWrapper = Utils.b(source, R.id.llContentWrapper, "field 'llPollWrapper'", LinearLayout.class);
        target.tvTitle = Utils.b(source, R.id.tvTitle, "field 'tvTitle'", MpTextView.class);
        target.tvCountdownTimer = Utils.b(source, R.id.tvCountdownTimer, "field 'tvCountdownTimer'", MpTextView.class);
        target.tvCountdownSeconds = Utils.b(source, R.id.tvCountdownSeconds, "field 'tvCountdownSeconds'", MpTextView.class);
        target.imgClose = Utils.b(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
    }
}
