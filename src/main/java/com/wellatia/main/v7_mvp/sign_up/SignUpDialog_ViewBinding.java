package com.wellatia.main.v7_mvp.sign_up;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.CButton;
import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class SignUpDialog_ViewBinding implements Unbinder {
    private SignUpDialog target;
    private View closeView;
    private View clearView;
    private View clearSecondaryView;
    private View clearEmailView;
    private View submitView;

    public SignUpDialog_ViewBinding(SignUpDialog target, View view) {
        this.target = target;
        target.root = Utils.b(view, R.id.root, "field 'root'", CardView.class);
        target.clPopUpPassword = Utils.b(view, R.id.clPopUpPassword, "field 'clPopUpPassword'", ConstraintLayout.class);
        target.tvTitle = Utils.b(view, R.id.tvTitle, "field 'tvTitle'", MpTextView.class);
        target.etEmail = Utils.b(view, R.id.etEmail, "field 'etEmail'", CEditText.class);
        target.tvError = Utils.b(view, R.id.tvError, "field 'tvError'", MpTextView.class);
        target.tvInfo = Utils.b(view, R.id.tvInfo, "field 'tvInfo'", MpTextView.class);
        target.tvSecondaryInfo = Utils.b(view, R.id.tvSecondaryInfo, "field 'tvSecondaryInfo'", MpTextView.class);
        target.tvEmailLabel = Utils.b(view, R.id.tvEmailLabel, "field 'tvEmailLabel'", MpTextView.class);
        target.tvForgotPassword = Utils.b(view, R.id.tvForgotPassword, "field 'tvForgotPassword'", MpTextView.class);
        target.tvPasswordHint = Utils.b(view, R.id.tvPasswordHint, "field 'tvPasswordHint'", MpTextView.class);
        target.etInput = Utils.b(view, R.id.etInput, "field 'etInput'", CEditText.class);
        target.etSecondaryInput = Utils.b(view, R.id.etSecondaryInput, "field 'etSecondaryInput'", CEditText.class);
        View viewClose = Utils.findRequiredView(view, R.id.imgClose, "field 'imgClose' and method 'onCloseClicked'");
        target.imgClose = Utils.c(viewClose, R.id.imgClose, "field 'imgClose'", ImageView.class);
        this.closeView = viewClose;
        viewClose.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseClicked();
            }
        });
        View viewClear = Utils.findRequiredView(view, R.id.imgClear, "field 'imgClear' and method 'onClearClicked'");
        target.imgClear = Utils.c(viewClear, R.id.imgClear, "field 'imgClear'", ImageView.class);
        this.clearView = viewClear;
        viewClear.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClearClicked(p0);
            }
        });
        View viewSecondaryClear = Utils.findRequiredView(view, R.id.imgSecondaryClear, "field 'imgSecondaryClear' and method 'onClearClicked'");
        target.imgSecondaryClear = Utils.c(viewSecondaryClear, R.id.imgSecondaryClear, "field 'imgSecondaryClear'", ImageView.class);
        this.clearSecondaryView = viewSecondaryClear;
        viewSecondaryClear.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClearClicked(p0);
            }
        });
        View viewClearEmail = Utils.findRequiredView(view, R.id.imgClearEmail, "field 'imgClearEmail' and method 'onClearClicked'");
        target.imgClearEmail = Utils.c(viewClearEmail, R.id.imgClearEmail, "field 'imgClearEmail'", ImageView.class);
        this.clearEmailView = viewClearEmail;
        viewClearEmail.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClearClicked(p0);
            }
        });
        View viewSubmit = Utils.findRequiredView(view, R.id.cbSubmit, "field 'cbSubmit' and method 'onSignUpClicked'");
        target.cbSubmit = Utils.c(viewSubmit, R.id.cbSubmit, "field 'cbSubmit'", CButton.class);
        this.submitView = viewSubmit;
        viewSubmit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSignUpClicked();
            }
        });
        target.pbSubmit = Utils.b(view, R.id.pbSubmit, "field 'pbSubmit'", ProgressBar.class);
    }
}
