/*
 * Connects the fragment's two header text views to their views in the inflated layout and releases
 * them on unbind.
 */
package com.wellatia.main.view.quiz;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class QuizQuestionFragment_ViewBinding implements Unbinder {
    private QuizQuestionFragment target;

    public QuizQuestionFragment_ViewBinding(QuizQuestionFragment target, View source) {
        this.target = target;

        target.tvQuestionNo = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestionNo'", MpTextView.class);
        target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestionTitle, "field 'tvQuestion'", MpTextView.class);
    }

    @Override
    public void unbind() {
        QuizQuestionFragment target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvQuestionNo = null;
        target.tvQuestion = null;
    }
}
