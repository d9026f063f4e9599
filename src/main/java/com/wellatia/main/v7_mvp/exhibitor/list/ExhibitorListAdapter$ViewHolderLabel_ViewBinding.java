/*
 * Binds a section label holder's single title view from its row and clears it on unbind; no click
 * is wired.
 */
package com.wellatia.main.v7_mvp.exhibitor.list;

import android.view.View;

import butterknife.Unbinder;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;
import butterknife.internal.Utils;

public class ExhibitorListAdapter$ViewHolderLabel_ViewBinding implements Unbinder {
    private ExhibitorListAdapter.ViewHolderLabel target;

    public ExhibitorListAdapter$ViewHolderLabel_ViewBinding(ExhibitorListAdapter.ViewHolderLabel target,
            View source) {
        this.target = target;
        
        // Throws if the row has no tvTitle of this type.
        target.tvTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", MpTextView.class);
    }

    @Override
    public void unbind() {
        ExhibitorListAdapter.ViewHolderLabel target = this.target;
        // Unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        target.tvTitle = null;
        
    }
}
