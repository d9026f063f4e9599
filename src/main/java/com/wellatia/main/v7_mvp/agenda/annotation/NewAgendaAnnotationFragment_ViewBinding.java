/*
 * Connects NewAgendaAnnotationFragment's annotated fields to views in an inflated layout. The
 * constructor looks up each id in the source view and assigns it with the expected type, failing
 * if a view is absent. unbind detaches the fragment and clears every field so the views can be
 * released, and it may be called only once.
 */
package com.wellatia.main.v7_mvp.agenda.annotation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class NewAgendaAnnotationFragment_ViewBinding implements Unbinder {
    private NewAgendaAnnotationFragment target;

    public NewAgendaAnnotationFragment_ViewBinding(NewAgendaAnnotationFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when the id is missing or the view has another type, and
        // the quoted field name appears in that error.
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.llEmptyState = Utils.findRequiredViewAsType(source, R.id.llEmptyState, "field 'llEmptyState'", LinearLayout.class);
        target.ivEmptyState = Utils.findRequiredViewAsType(source, R.id.ivEmptyState, "field 'ivEmptyState'", ImageView.class);
        target.tvEmptyState = Utils.findRequiredViewAsType(source, R.id.tvEmptyState, "field 'tvEmptyState'", MpTextView.class);
    }

    @Override
    public void unbind() {
        NewAgendaAnnotationFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.root = null;
            target.mSwipeRefreshLayout = null;
            target.mRecyclerView = null;
            target.llEmptyState = null;
            target.ivEmptyState = null;
            target.tvEmptyState = null;
        }
    }
}
