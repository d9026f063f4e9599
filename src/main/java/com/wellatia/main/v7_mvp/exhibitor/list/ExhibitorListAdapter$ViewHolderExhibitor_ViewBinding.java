/*
 * Binds an exhibitor row holder to its row: the root layout becomes clExhibitor and sends taps to
 * onRootClicked, and the logo, booth and name views fill the other fields. unbind nulls those
 * fields and removes the root's listener, and works only once.
 */
package com.wellatia.main.v7_mvp.exhibitor.list;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class ExhibitorListAdapter$ViewHolderExhibitor_ViewBinding implements Unbinder {
    private ExhibitorListAdapter.ViewHolderExhibitor target;
    
    /**
     * Kept so unbind can take the listener off the root view.
     */
    private View rootView;

    public ExhibitorListAdapter$ViewHolderExhibitor_ViewBinding(final ExhibitorListAdapter.ViewHolderExhibitor target,
            View source) {
        this.target = target;
        
        View view;
        // The field is clExhibitor but is found by the root id; a missing or differently typed
        // view throws with this description.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.root, "field 'clExhibitor' and method 'onRootClicked'");
        target.clExhibitor = butterknife.internal.Utils.castView(view, R.id.root, "field 'clExhibitor'", ConstraintLayout.class);
        rootView = view;
        // Debounced so a quick repeat tap does not report the same item twice before the main
        // thread's next pass.
        rootView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRootClicked();
            }
        });
        target.imgExhibitorLogo = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.imgExhibitorLogo, "field 'imgExhibitorLogo'", ImageView.class);
        target.tvBoothNumber = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvBoothNumber, "field 'tvBoothNumber'", MpTextView.class);
        target.tvExhibitorName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvExhibitorName, "field 'tvExhibitorName'", MpTextView.class);
    }

    @Override
    public void unbind() {
        ExhibitorListAdapter.ViewHolderExhibitor target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        target.clExhibitor = null;
        target.imgExhibitorLogo = null;
        target.tvBoothNumber = null;
        target.tvExhibitorName = null;
        
        // Removing the listener drops the anonymous handler's reference to the holder.
        rootView.setOnClickListener(null);
        rootView = null;
    }
}
