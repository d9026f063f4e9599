/*
 * Binds PollResultActivity by hand. The constructor looks up each required view in source, casts
 * it, and stores it in the activity's fields. It also puts a debouncing click listener on imgClose
 * that calls onCloseClicked. unbind clears those fields and the listener, and may run only once.
 */
package com.wellatia.main.v7_mvp.poll.result;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class PollResultActivity_ViewBinding implements Unbinder {
    private PollResultActivity target;

    /**
     * Kept so that unbind can detach the click listener from the same view.
     */
    private View viewImgClose;

    public PollResultActivity_ViewBinding(final PollResultActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with the given description when the id is missing from the
        // layout or has another type.
        target.tvQuestionText = Utils.findRequiredViewAsType(source, R.id.tvQuestionText, "field 'tvQuestionText'", MpTextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", MpTextView.class);
        target.svPollWrapper = Utils.findRequiredViewAsType(source, R.id.svPollWrapper, "field 'svPollWrapper'", ScrollView.class);
        view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'onCloseClicked'");
        target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
        viewImgClose = view;
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // handled, so finish is not queued twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PollResultActivity target = this.target;
        // A second call throws, because the target is set to null on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvQuestionText = null;
        target.tvTitle = null;
        target.svPollWrapper = null;
        target.imgClose = null;

        viewImgClose.setOnClickListener(null);
        viewImgClose = null;
    }
}
