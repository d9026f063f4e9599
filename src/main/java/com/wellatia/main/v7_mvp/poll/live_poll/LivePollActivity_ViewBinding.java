/*
 * Links the live poll activity's annotated fields to views found in its layout, and clears them on
 * unbind. A missing id or wrong view type fails during binding.
 */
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
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", CardView.class);
        target.rlPollWrapper = Utils.findRequiredViewAsType(source, R.id.rlPollWrapper, "field 'rlPollWrapper'", RelativeLayout.class);
        // The container id llContentWrapper is bound to the field llPollWrapper. This is the view
        // that onCreate empties and into which the poll fragment is added.
        target.llPollWrapper = Utils.findRequiredViewAsType(source, R.id.llContentWrapper, "field 'llPollWrapper'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", MpTextView.class);
        target.tvCountdownTimer = Utils.findRequiredViewAsType(source, R.id.tvCountdownTimer, "field 'tvCountdownTimer'", MpTextView.class);
        target.tvCountdownSeconds = Utils.findRequiredViewAsType(source, R.id.tvCountdownSeconds, "field 'tvCountdownSeconds'", MpTextView.class);
        target.imgClose = Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
    }

    @Override
    public void unbind() {
        LivePollActivity target = this.target;
        // Nulling target before the fields means a repeated unbind throws instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the activity's view fields are null, so any later use of them throws a
        // NullPointerException.
        target.root = null;
        target.rlPollWrapper = null;
        target.llPollWrapper = null;
        target.tvTitle = null;
        target.tvCountdownTimer = null;
        target.tvCountdownSeconds = null;
        target.imgClose = null;
    }
}
