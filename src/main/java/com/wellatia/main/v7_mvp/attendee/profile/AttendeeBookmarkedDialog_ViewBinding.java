/*
 * Looks up the dialog's four views by id in a source view, writes them into its fields, and sends
 * taps on the OK view to onOkClicked; unbind undoes both.
 */
package com.wellatia.main.v7_mvp.attendee.profile;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class AttendeeBookmarkedDialog_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, which uses it to tell whether binding is still active.
     */
    private AttendeeBookmarkedDialog target;

    /**
     * Kept so unbind can remove the click listener after the target's field has been nulled.
     */
    private View tvOkView;

    public AttendeeBookmarkedDialog_ViewBinding(final AttendeeBookmarkedDialog target, View source) {
        this.target = target;

        target.llDialogContainer = Utils.findRequiredViewAsType(source, R.id.llDialogContainer, "field 'llDialogContainer'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", MpTextView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", MpTextView.class);
        View view;
        // Lookup and cast are done in two steps so that an error for a missing view names both the
        // field and the click method.
        target.tvOk = Utils.castView(view = Utils.findRequiredView(source, R.id.tvOk, "field 'tvOk' and method 'onOkClicked'"), R.id.tvOk, "field 'tvOk'", MpTextView.class);
        tvOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onOkClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AttendeeBookmarkedDialog target = this.target;
        // A second unbind returns here, so calling it twice does nothing.
        if (target == null) return;
        this.target = null;

        target.llDialogContainer = null;
        target.tvTitle = null;
        target.tvMessage = null;
        target.tvOk = null;

        tvOkView.setOnClickListener(null);
        tvOkView = null;
    }
}
