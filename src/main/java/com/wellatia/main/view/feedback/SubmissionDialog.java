/*
 * Confirmation dialog for a submission. It inflates its layout on a transparent window, binds its
 * views and colours them from the shared theme. Confirming dismisses the dialog and then calls the
 * submit listener if one was given; cancelling only dismisses.
 */
package com.wellatia.main.view.feedback;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.Objects;

public class SubmissionDialog extends Dialog {
    @BindView(R.id.root)
    CardView root;

    @BindView(R.id.tvDialogTitle)
    MpTextView tvDialogTitle;

    @BindView(R.id.tvSubmitDesc)
    MpTextView tvYes, tvNo, tvSubmitDesc;

    private Context context;
    private ThemeColors theme;

    private SubmitListener listener;

    public SubmissionDialog(Context context, SubmitListener submitListener) {
        super(context, R.style.CustomDialogTheme);
        this.context=context;
        this.listener=submitListener;
        theme = ServiceLocator.getThemeColors();
        // Setup runs in the constructor, so the dialog is fully built before show() is called.
        setupViews();
    }

    public void setupViews() {
        // getWindow() must be non-null here; the transparent background leaves only the layout's
        // own background visible.
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_confirm_submit);
        ButterKnife.bind(this);
        theme.applyFgColor(tvYes, tvNo, tvSubmitDesc);
        theme.applyBgColor(tvDialogTitle);
        theme.applyBorderColor(root);
        theme.applyNeutral500(tvSubmitDesc, tvDialogTitle);
        theme.applyInfoColor(tvNo, tvYes);
    }

    @OnClick
    public void onConfirmClicked() {
        // Dismissing first closes the dialog even if the listener throws or opens another screen.
        dismiss();
        if(listener != null)
            listener.onSubmitRequested();
    }

    @OnClick
    public void onCancelClicked() {
        dismiss();

    }
}
