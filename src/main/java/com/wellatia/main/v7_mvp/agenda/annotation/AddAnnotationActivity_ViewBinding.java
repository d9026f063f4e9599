/*
 * Connects AddAnnotationActivity to its layout. The constructor looks up each required view,
 * assigns it to the activity's field, and routes the cancel and save views to onCancelClicked and
 * onSaveClicked. unbind later clears those fields and listeners.
 */
package com.wellatia.main.v7_mvp.agenda.annotation;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class AddAnnotationActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which makes any later unbind call return immediately.
     */
    private AddAnnotationActivity target;

    /**
     * These views are kept only so unbind can remove their click listeners.
     */
    private View tvCancelView;
    private View tvSaveView;

    public AddAnnotationActivity_ViewBinding(final AddAnnotationActivity target, View source) {
        this.target = target;

        View view;
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", CardView.class);
        target.rlHeaderWrapper = Utils.findRequiredViewAsType(source, R.id.rlHeaderWrapper, "field 'rlHeaderWrapper'", RelativeLayout.class);
        // The description string goes into the error raised if the layout lacks this view.
        view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onCancelClicked'");
        target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", MpTextView.class);
        tvCancelView = view;
        // The debouncing listener drops repeat clicks that arrive right after one it has handled,
        // so save is not sent twice by a quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onCancelClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", MpTextView.class);
        view = Utils.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onSaveClicked'");
        target.tvSave = Utils.castView(view, R.id.tvSave, "field 'tvSave'", MpTextView.class);
        tvSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onSaveClicked();
            }
        });
        target.etNote = Utils.findRequiredViewAsType(source, R.id.etNote, "field 'etNote'", CEditText.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", MpTextView.class);
    }

    @Override
    public void unbind() {
        // Clears the target first, so a second call does nothing.
        AddAnnotationActivity target = this.target;
        if (target == null) {
            return;
        }
        this.target = null;

        target.root = null;
        target.rlHeaderWrapper = null;
        target.tvCancel = null;
        target.tvTitle = null;
        target.tvSave = null;
        target.etNote = null;
        target.tvSubTitle = null;

        // Removing the listeners stops clicks from reaching the released activity.
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        tvSaveView.setOnClickListener(null);
        tvSaveView = null;
    }
}
