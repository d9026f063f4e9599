/*
 * Connects a filter row holder to the views in its row: the constructor fills the holder's three
 * view fields and sends taps on the row container to the holder's onClick, and unbind clears the
 * fields and removes that listener.
 */
package com.wellatia.main.v7_mvp.exhibitor.filter;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class ExhibitorFilterListAdapter$ExhibitorFilterViewHolder_ViewBinding implements Unbinder {
    private ExhibitorFilterListAdapter.ExhibitorFilterViewHolder target;
    
    /**
     * Kept so unbind can take the listener off the same row view it was set on.
     */
    private View view;

    public ExhibitorFilterListAdapter$ExhibitorFilterViewHolder_ViewBinding(final ExhibitorFilterListAdapter.ExhibitorFilterViewHolder target,
            View source) {
        this.target = target;
        
        View view;
        // Looked up as a plain view first because it feeds both the field and the click listener;
        // if the layout lacks it, the lookup throws with this description.
        view = Utils.findRequiredView(source, R.id.clSelectionRow, "field 'clSelectionRow' and method 'onClick'");
        target.clSelectionRow = Utils.castView(view, R.id.clSelectionRow, "field 'clSelectionRow'", ConstraintLayout.class);
        this.view = view;
        // The debouncing listener drops a repeat click that arrives before the main thread's next
        // pass, so one tap does not toggle the selection twice.
        this.view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.imgTick = Utils.findRequiredViewAsType(source, R.id.imgTick, "field 'imgTick'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", MpTextView.class);
    }

    @Override
    public void unbind() {
        ExhibitorFilterListAdapter.ExhibitorFilterViewHolder target = this.target;
        // A second unbind fails here, since the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        target.clSelectionRow = null;
        target.imgTick = null;
        target.tvTitle = null;
        
        view.setOnClickListener(null);
        view = null;
    }
}
