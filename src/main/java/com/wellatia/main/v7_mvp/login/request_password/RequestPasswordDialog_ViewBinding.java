/*
 * Connects RequestPasswordDialog's annotated fields and click handlers to the views in its
 * inflated layout. The constructor, which ButterKnife.bind reaches for the dialog, looks up each
 * view by id, checks its type and stores it in the dialog's field. Four of those views also get
 * debouncing click listeners that call the dialog's handlers. unbind reverses all of this once,
 * clearing the dialog's fields and the listeners, and throws if it is called again.
 */
package com.wellatia.main.v7_mvp.login.request_password;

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

//region Class Decl..

public class RequestPasswordDialog_ViewBinding implements Unbinder {
    //region Member Variables..

    private RequestPasswordDialog target;

    /**
     * The clickable views are kept so that unbind can remove their listeners.
     */
    private View forgotPasswordView;
    private View closeView;
    private View clearView;
    private View submitView;
    //endregion Member Variables..

    //region Public Interface..

    public RequestPasswordDialog_ViewBinding(RequestPasswordDialog target, View view) {
        //region Statements..

        this.target = target;

        // Each lookup throws an exception naming the quoted field if the id is missing from the
        // layout or the view has another type, so the layout and the fields must stay in step.
        target.root = Utils.findRequiredViewAsType(view, R.id.root, "field 'root'", CardView.class);
        target.clPopUpPassword = Utils.findRequiredViewAsType(view, R.id.clPopUpPassword,
                "field 'clPopUpPassword'", ConstraintLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'",
                MpTextView.class);
        target.etEmail = Utils.findRequiredViewAsType(view, R.id.etEmail, "field 'etEmail'",
                CEditText.class);
        target.tvInfo = Utils.findRequiredViewAsType(view, R.id.tvInfo,
                "field 'tvInfo'", MpTextView.class);
        target.tvSecondaryInfo = Utils.findRequiredViewAsType(view, R.id.tvSecondaryInfo,
                "field 'tvSecondaryInfo'", MpTextView.class);
        target.tvEmailLabel = Utils.findRequiredViewAsType(view, R.id.tvEmailLabel,
                "field 'tvEmailLabel'", MpTextView.class);
        // A view with a click handler is looked up once as a plain view and then cast for the
        // field, so the field and the listener share one instance.
        View forgotPassword = Utils.findRequiredView(view, R.id.tvForgotPassword,
                "field 'tvForgotPassword' and method 'onForgotPassword'");
        target.tvForgotPassword = Utils.castView(forgotPassword, R.id.tvForgotPassword,
                "field 'tvForgotPassword'", MpTextView.class);
        forgotPasswordView = forgotPassword;
        // DebouncingOnClickListener ignores further clicks until the main thread has run again
        // after the first, so a quick double tap runs onForgotPassword once.
        forgotPasswordView.setOnClickListener(new DebouncingOnClickListener() {
            //region Public Interface..

            @Override
            public void doClick(View v) {
                //region Statements..

                target.onForgotPassword();
                //endregion Statements..
            }
            //endregion Public Interface..
        });
        target.etInput = Utils.findRequiredViewAsType(view, R.id.etInput,
                "field 'etInput'", CEditText.class);
        target.etSecondaryInput = Utils.findRequiredViewAsType(view, R.id.etSecondaryInput,
                "field 'etSecondaryInput'", CEditText.class);
        // Close runs onDismissDialog, which hides the keyboard before dismissing.
        View close = Utils.findRequiredView(view, R.id.imgClose,
                "field 'imgClose' and method 'onDismissDialog'");
        target.imgClose = Utils.castView(close,R.id.imgClose,
                "field 'imgClose'", ImageView.class);
        this.closeView = close;
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            //region Public Interface..

            @Override
            public void doClick(View v) {
                //region Statements..

                target.onDismissDialog();
                //endregion Statements..
            }
            //endregion Public Interface..
        });
        // Clear runs onClearClicked to empty the password field.
        View clear = Utils.findRequiredView(view, R.id.imgClear,
                "field 'imgClear' and method 'onClearClicked'");
        target.imgClear = Utils.castView(clear,R.id.imgClear,
                "field 'imgClear'", ImageView.class);
        this.clearView = clear;
        clearView.setOnClickListener(new DebouncingOnClickListener() {
            //region Public Interface..

            @Override
            public void doClick(View v) {
                //region Statements..

                target.onClearClicked();
                //endregion Statements..
            }
            //endregion Public Interface..
        });
        // Submit runs onSubmitRequest, the same path as the keyboard's done action.
        View submit = Utils.findRequiredView(view, R.id.cbSubmit,
                "field 'cbSubmit' and method 'onSubmitRequest'");
        target.cbSubmit = Utils.castView(submit,R.id.cbSubmit,
                "field 'cbSubmit'", CButton.class);
        this.submitView = submit;
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            //region Public Interface..

            @Override
            public void doClick(View v) {
                //region Statements..

                target.onSubmitRequest();
                //endregion Statements..
            }
            //endregion Public Interface..
        });
        // The progress bar has no click handler, so a typed lookup is enough.
        target.pbSubmit = Utils.findRequiredViewAsType(view, R.id.pbSubmit,
                "field 'pbSubmit'", ProgressBar.class);
        //endregion Statements..
    }
    //endregion Public Interface..

    @Override
    public void unbind() {
        // The target is read into a local and the field is nulled first, so a second unbind
        // reaches the exception instead of clearing twice.
        RequestPasswordDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references means the dialog no longer holds the views after unbinding.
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

        // Each listener is detached from its stored view before that reference is dropped.
        forgotPasswordView.setOnClickListener(null);
        forgotPasswordView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        clearView.setOnClickListener(null);
        clearView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
