/*
 * Connects CFieldShortAnswer's annotated fields and click handlers to the views in its inflated
 * layout; ButterKnife.bind finds this class by its _ViewBinding name. The constructor looks up
 * each view by id and fails with a message naming the field if one is missing, and unbind undoes
 * every assignment.
 */
package com.wellatia.main.v7_mvp.profile;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.CBorder;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class CFieldShortAnswer_ViewBinding implements Unbinder {
    private CFieldShortAnswer target;

    /**
     * The root and answer views are kept so unbind can detach their click listeners after the
     * target's fields are nulled.
     */
    private View rootView;

    private View answerView;

    public CFieldShortAnswer_ViewBinding(CFieldShortAnswer target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.root, "field 'root' and method 'onRootClicked'");
        target.root = Utils.castView(view, R.id.root, "field 'root'", ConstraintLayout.class);
        rootView = view;
        // A debouncing listener, so rapid repeated taps collapse into one onRootClicked call
        // instead of several.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onRootClicked();
            }
        });
        target.tvFieldName = Utils.findRequiredViewAsType(source, R.id.tvFieldName, "field 'tvFieldName'", MpTextView.class);
        target.tvError = Utils.findRequiredViewAsType(source, R.id.tvError, "field 'tvError'", MpTextView.class);
        view = Utils.findRequiredView(source, R.id.tvFieldAnswer, "field 'tvFieldAnswer' and method 'onAnswerClicked'");
        target.tvFieldAnswer = Utils.castView(view, R.id.tvFieldAnswer, "field 'tvFieldAnswer'", EditText.class);
        answerView = view;
        // Same debouncing for the answer view, routing to onAnswerClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onAnswerClicked();
            }
        });
        target.imgReadOnly = Utils.findRequiredViewAsType(source, R.id.imgReadOnly, "field 'imgReadOnly'", ImageView.class);
        target.divider = Utils.findRequiredViewAsType(source, R.id.divider_bar, "field 'divider'", CBorder.class);
    }

    @Override
    public void unbind() {
        CFieldShortAnswer target = this.target;
        // A second unbind throws; the target is cleared before its fields so the binding counts as
        // released from here on.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.root = null;
        target.tvFieldName = null;
        target.tvError = null;
        target.tvFieldAnswer = null;
        target.imgReadOnly = null;
        target.divider = null;

        rootView.setOnClickListener(null);
        rootView = null;
        answerView.setOnClickListener(null);
        answerView = null;
    }
}
