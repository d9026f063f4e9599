/*
 * Connects a SignUpDialog to its inflated layout: it finds each widget by id, stores it in the
 * dialog's fields, and attaches click handlers to the close icon, the three clear icons and the
 * submit button. findRequiredView and findRequiredViewAsType throw if a view is missing or of the
 * wrong type, so the layout must contain every id used here. unbind reverses the work once, by
 * clearing the dialog's fields and detaching the click handlers.
 */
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
    /**
     * The dialog is held only until unbind, which uses a null target to detect a second call.
     */
    private SignUpDialog target;
    /**
     * The clickable views are kept so unbind can remove their listeners after the dialog's own
     * fields are cleared.
     */
    private View closeView;
    private View clearView;
    private View clearSecondaryView;
    private View clearEmailView;
    private View submitView;

    public SignUpDialog_ViewBinding(SignUpDialog target, View view) {
        this.target = target;
        target.root = Utils.findRequiredViewAsType(view, R.id.root, "field 'root'", CardView.class);
        target.clPopUpPassword = Utils.findRequiredViewAsType(view, R.id.clPopUpPassword, "field 'clPopUpPassword'", ConstraintLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", MpTextView.class);
        target.etEmail = Utils.findRequiredViewAsType(view, R.id.etEmail, "field 'etEmail'", CEditText.class);
        target.tvError = Utils.findRequiredViewAsType(view, R.id.tvError, "field 'tvError'", MpTextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(view, R.id.tvInfo, "field 'tvInfo'", MpTextView.class);
        target.tvSecondaryInfo = Utils.findRequiredViewAsType(view, R.id.tvSecondaryInfo, "field 'tvSecondaryInfo'", MpTextView.class);
        target.tvEmailLabel = Utils.findRequiredViewAsType(view, R.id.tvEmailLabel, "field 'tvEmailLabel'", MpTextView.class);
        target.tvForgotPassword = Utils.findRequiredViewAsType(view, R.id.tvForgotPassword, "field 'tvForgotPassword'", MpTextView.class);
        target.tvPasswordHint = Utils.findRequiredViewAsType(view, R.id.tvPasswordHint, "field 'tvPasswordHint'", MpTextView.class);
        target.etInput = Utils.findRequiredViewAsType(view, R.id.etInput, "field 'etInput'", CEditText.class);
        target.etSecondaryInput = Utils.findRequiredViewAsType(view, R.id.etSecondaryInput, "field 'etSecondaryInput'", CEditText.class);
        // Clickable views are looked up first and then cast, so the same reference serves both the
        // field and the listener.
        View viewClose = Utils.findRequiredView(view, R.id.imgClose, "field 'imgClose' and method 'onCloseClicked'");
        target.imgClose = Utils.castView(viewClose, R.id.imgClose, "field 'imgClose'", ImageView.class);
        this.closeView = viewClose;
        // DebouncingOnClickListener drops taps that follow too soon after a previous one, which
        // guards against double submits and double closes.
        viewClose.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseClicked();
            }
        });
        View viewClear = Utils.findRequiredView(view, R.id.imgClear, "field 'imgClear' and method 'onClearClicked'");
        target.imgClear = Utils.castView(viewClear, R.id.imgClear, "field 'imgClear'", ImageView.class);
        this.clearView = viewClear;
        viewClear.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on so onClearClicked can tell the three icons apart
                // by id.
                target.onClearClicked(p0);
            }
        });
        View viewSecondaryClear = Utils.findRequiredView(view, R.id.imgSecondaryClear, "field 'imgSecondaryClear' and method 'onClearClicked'");
        target.imgSecondaryClear = Utils.castView(viewSecondaryClear, R.id.imgSecondaryClear, "field 'imgSecondaryClear'", ImageView.class);
        this.clearSecondaryView = viewSecondaryClear;
        viewSecondaryClear.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClearClicked(p0);
            }
        });
        View viewClearEmail = Utils.findRequiredView(view, R.id.imgClearEmail, "field 'imgClearEmail' and method 'onClearClicked'");
        target.imgClearEmail = Utils.castView(viewClearEmail, R.id.imgClearEmail, "field 'imgClearEmail'", ImageView.class);
        this.clearEmailView = viewClearEmail;
        viewClearEmail.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClearClicked(p0);
            }
        });
        View viewSubmit = Utils.findRequiredView(view, R.id.cbSubmit, "field 'cbSubmit' and method 'onSignUpClicked'");
        target.cbSubmit = Utils.castView(viewSubmit, R.id.cbSubmit, "field 'cbSubmit'", CButton.class);
        this.submitView = viewSubmit;
        viewSubmit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSignUpClicked();
            }
        });
        target.pbSubmit = Utils.findRequiredViewAsType(view, R.id.pbSubmit, "field 'pbSubmit'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        SignUpDialog target = this.target;
        // A second unbind fails here instead of silently clearing fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.root = null;
        target.clPopUpPassword = null;
        target.tvTitle = null;
        target.etEmail = null;
        target.tvError = null;
        target.tvInfo = null;
        target.tvSecondaryInfo = null;
        target.tvEmailLabel = null;
        target.tvForgotPassword = null;
        target.tvPasswordHint = null;
        target.etInput = null;
        target.etSecondaryInput = null;
        target.imgClose = null;
        target.imgClear = null;
        target.imgSecondaryClear = null;
        target.imgClearEmail = null;
        target.cbSubmit = null;
        target.pbSubmit = null;

        // Each click listener is removed so the views no longer reach the dialog through its
        // handlers.
        closeView.setOnClickListener(null);
        closeView = null;
        clearView.setOnClickListener(null);
        clearView = null;
        clearSecondaryView.setOnClickListener(null);
        clearSecondaryView = null;
        clearEmailView.setOnClickListener(null);
        clearEmailView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
