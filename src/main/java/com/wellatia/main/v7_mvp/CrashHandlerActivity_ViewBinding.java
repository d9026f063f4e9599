/*
 * Connects CrashHandlerActivity's view fields and its two click handlers to views found under a
 * source view. The constructor does all the lookups and attaches the listeners at once. unbind
 * undoes both and may run only once. The listener views are kept in fields because the activity
 * does not hold them, and unbind needs them to detach the handlers.
 */
package com.wellatia.main.v7_mvp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class CrashHandlerActivity_ViewBinding implements Unbinder {
    private com.wellatia.main.v7_mvp.CrashHandlerActivity target;

    private View viewReport;

    private View viewRestart;

    public CrashHandlerActivity_ViewBinding(final com.wellatia.main.v7_mvp.CrashHandlerActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent or the view has the wrong type, and the
        // quoted text names the field in that error.
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
        target.imgError = Utils.findRequiredViewAsType(source, R.id.imgError, "field 'imgError'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", MpTextView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", MpTextView.class);
        view = Utils.findRequiredView(source, R.id.tvReport, "method 'onReportClicked'");
        // Kept only so unbind can later remove this listener; the activity has no field for the
        // report view.
        viewReport = view;
        // ButterKnife's debouncing listener drops a second tap that arrives before the first has
        // been handled, so a double tap does not start two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onReportClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvRestart, "method 'onRestartClicked'");
        viewRestart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRestartClicked();
            }
        });
    }

    @Override
    public void unbind() {
        com.wellatia.main.v7_mvp.CrashHandlerActivity target = this.target;
        // A second unbind call throws rather than failing silently, because target is already null
        // after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so even if a later step throws, the binding counts
        // as released.
        this.target = null;

        target.root = null;
        target.imgError = null;
        target.tvTitle = null;
        target.tvMessage = null;

        viewReport.setOnClickListener(null);
        viewReport = null;
        viewRestart.setOnClickListener(null);
        viewRestart = null;
    }
}
