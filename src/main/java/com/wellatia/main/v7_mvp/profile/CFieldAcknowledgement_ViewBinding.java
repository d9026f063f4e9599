/*
 * Binds CFieldAcknowledgement to its inflated layout. The constructor takes root as both a field
 * and the click source for onAnswerClicked, with a debouncing listener. It then stores the
 * checkbox, label and read-only icon, each of which must exist with the expected type. unbind
 * nulls these fields and detaches the listener, and it works only once.
 */
package com.wellatia.main.v7_mvp.profile;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.yum.pizzahut_apac.R;

public class CFieldAcknowledgement_ViewBinding implements Unbinder {

    private CFieldAcknowledgement target;

    /**
     * Keeps root so that unbind can remove the listener set here.
     */
    private View viewRoot;

    public CFieldAcknowledgement_ViewBinding(final CFieldAcknowledgement target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method, so a missing root view reports both
        // in its error.
        view = Utils.findRequiredView(source, R.id.root, "field 'root' and method 'onAnswerClicked'");
        target.root = Utils.castView(view, R.id.root, "field 'root'", ConstraintLayout.class);
        viewRoot = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAnswerClicked();
            }
        });
        target.chkAcknowledgement = Utils.findRequiredViewAsType(source, R.id.chkAcknowledge, "field 'chkAcknowledgement'", CheckBox.class);
        target.tvFieldName = Utils.findRequiredViewAsType(source, R.id.tvFieldName, "field 'tvFieldName'", TextView.class);
        target.imgReadOnly = Utils.findRequiredViewAsType(source, R.id.imgReadOnly, "field 'imgReadOnly'", ImageView.class);
    }

    @Override
    public void unbind() {
        CFieldAcknowledgement target = this.target;
        // Guards against a second unbind; the target reference is cleared just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.root = null;
        target.chkAcknowledgement = null;
        target.tvFieldName = null;
        target.imgReadOnly = null;

        viewRoot.setOnClickListener(null);
        viewRoot = null;
    }
}
