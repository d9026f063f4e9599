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

        target.tvQuestionNo = Utils.b(source, R.id.tvQuestion, "field 'tvQuestionNo'", MpTextView.class);
        target.tvQuestion = Utils.b(source, R.id.tvQuestionTitle, "field 'tvQuestion'", MpTextView.class);
    }
}
