/*
 * Connects ResetPasswordDialog's annotated fields to the views of its layout. It also routes
 * clicks on the close icon, clear icon and submit button to the dialog's handlers. The constructor
 * fills every field and installs the listeners. unbind reverses that work, clearing fields,
 * listeners and the target, and may run only once.
 */
package com.wellatia.main.v7_mvp.login.reset_password;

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

public class ResetPasswordDialog_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value marks the bindings as already
     * cleared.
     */
    private ResetPasswordDialog target;

    /**
     * These three views are kept so unbind can remove the click listeners installed on them.
     */
    private View imgCloseView;
    private View imgClearView;
    private View submitView;

    public ResetPasswordDialog_ViewBinding(ResetPasswordDialog target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another type makes construction fail
        // with a message naming the field.
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", CardView.class);
        target.clPopUpPassword = Utils.findRequiredViewAsType(source, R.id.clPopUpPassword, "field 'clPopUpPassword'", ConstraintLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", MpTextView.class);
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", CEditText.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", MpTextView.class);
        target.tvSecondaryInfo = Utils.findRequiredViewAsType(source, R.id.tvSecondaryInfo, "field 'tvSecondaryInfo'", MpTextView.class);
        target.tvEmailLabel = Utils.findRequiredViewAsType(source, R.id.tvEmailLabel, "field 'tvEmailLabel'", MpTextView.class);
        target.tvForgotPassword = Utils.findRequiredViewAsType(source, R.id.tvForgotPassword, "field 'tvForgotPassword'", MpTextView.class);
        target.etInput = Utils.findRequiredViewAsType(source, R.id.etInput, "field 'etInput'", CEditText.class);
        target.etSecondaryInput = Utils.findRequiredViewAsType(source, R.id.etSecondaryInput, "field 'etSecondaryInput'", CEditText.class);
        // findRequiredView followed by castView is used here, instead of the typed lookup, because
        // the same view also needs a click listener attached.
        View view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'onDismissDialog'");
        target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
        imgCloseView = view;
        // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the previous
        // click's re-enable step has run on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onDismissDialog();
            }
        });
        view = Utils.findRequiredView(source, R.id.imgClear, "field 'imgClear' and method 'onClearClicked'");
        target.imgClear = Utils.castView(view, R.id.imgClear, "field 'imgClear'", ImageView.class);
        imgClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClearClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.cbSubmit, "field 'cbSubmit' and method 'onSubmitRequest'");
        target.cbSubmit = Utils.castView(view, R.id.cbSubmit, "field 'cbSubmit'", CButton.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSubmitRequest();
            }
        });
        target.pbSubmit = Utils.findRequiredViewAsType(source, R.id.pbSubmit, "field 'pbSubmit'", ProgressBar.class);

    }

    @Override
    public void unbind() {
        ResetPasswordDialog target = this.target;

        // A second unbind throws, because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.root = null;
        target.clPopUpPassword = null;
        target.tvTitle = null;
        target.etEmail = null;
        target.tvInfo = null;
        target.tvSecondaryInfo = null;
        target.tvEmailLabel = null;
        target.tvForgotPassword = null;
        target.etInput = null;
        target.etSecondaryInput = null;
        target.imgClose = null;
        target.imgClear = null;
        target.cbSubmit = null;
        target.pbSubmit = null;

        // Listeners are removed before the references are dropped, so these views no longer call
        // into the dialog.
        imgCloseView.setOnClickListener(null);
        imgCloseView = null;
        imgClearView.setOnClickListener(null);
        imgClearView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
