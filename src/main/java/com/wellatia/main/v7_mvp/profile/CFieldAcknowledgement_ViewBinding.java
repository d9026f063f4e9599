package com.wellatia.main.v7_mvp.profile;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.b_2;

import com.wellatia.yum.pizzahut_apac.R;

public class CFieldAcknowledgement_ViewBinding implements Unbinder {

    private CFieldAcknowledgement target;

    private View viewRoot;

    public CFieldAcknowledgement_ViewBinding(final CFieldAcknowledgement target, View source) {
        this.target = target;

        View view;
        view = b_2.a(source, R.id.root, "field 'root' and method 'onAnswerClicked'");
        target.root = b_2.c(view, R.id.root, "field 'root'", ConstraintLayout.class);
        viewRoot = view;
        view.setOnClickListener(new a_2() {
            @Override
            public void a(View p0) {
                target.onAnswerClicked();
            }
        });
        target.chkAcknowledgement = b_2.b(source, R.id.chkAcknowledge, "field 'chkAcknowledgement'", CheckBox.class);
        target.tvFieldName = b_2.b(source, R.id.tvFieldName, "field 'tvFieldName'", TextView.class);
        target.imgReadOnly = b_2.b(source, R.id.imgReadOnly, "field 'imgReadOnly'", ImageView.class);
    }

    @Override
    public void unbind() {
        CFieldAcknowledgement target = this.target;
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
