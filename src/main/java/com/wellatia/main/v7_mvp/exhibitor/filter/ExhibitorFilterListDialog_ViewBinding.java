/*
 * Fills the dialog's six view fields from its content view and wires the Cancel and Apply labels
 * to onCancelClicked and onApplyClicked. The two clickable views are kept separately so that
 * unbind can remove their listeners after nulling every field; unbind works only once.
 */
package com.wellatia.main.v7_mvp.exhibitor.filter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class ExhibitorFilterListDialog_ViewBinding implements Unbinder {
    private ExhibitorFilterListDialog target;
    
    /**
     * Held only so unbind can clear the listener set on the Cancel view.
     */
    private View cancelView;
    
    private View applyView;

    public ExhibitorFilterListDialog_ViewBinding(final ExhibitorFilterListDialog target, View source) {
        this.target = target;
        
        // Each required lookup throws if the id is absent or the view has another type, naming the
        // field, so a layout change fails while the dialog is being built rather than on later
        // use.
        target.clDialog = Utils.findRequiredViewAsType(source, R.id.clDialog, "field 'clDialog'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", MpTextView.class);
        target.rvExhibitorCategory = Utils.findRequiredViewAsType(source, R.id.rvExhibitorCategory, "field 'rvExhibitorCategory'", RecyclerView.class);
        target.llBtmOptions = Utils.findRequiredViewAsType(source, R.id.llBtmOptions, "field 'llBtmOptions'", LinearLayout.class);
        View view;
        // Cancel and Apply are fetched as plain views first because each one serves both a field
        // and a click handler.
        view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onCancelClicked'");
        target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", MpTextView.class);
        cancelView = view;
        // Debounced so a quick second tap does not run the handler again before the main thread's
        // next pass.
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancelClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvApply, "field 'tvApply' and method 'onApplyClicked'");
        target.tvApply = Utils.castView(view, R.id.tvApply, "field 'tvApply'", MpTextView.class);
        applyView = view;
        applyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onApplyClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ExhibitorFilterListDialog target = this.target;
        // Calling unbind a second time throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        target.clDialog = null;
        target.tvTitle = null;
        target.rvExhibitorCategory = null;
        target.llBtmOptions = null;
        target.tvCancel = null;
        target.tvApply = null;
        
        // Removing the listeners drops the anonymous handlers, which hold a reference to the
        // dialog.
        cancelView.setOnClickListener(null);
        cancelView = null;
        applyView.setOnClickListener(null);
        applyView = null;
    }
}
