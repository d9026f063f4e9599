/*
 * Connects a VhHeader holder to the title text view inside its inflated row: the constructor finds
 * and stores the view by id, and unbind nulls it again.
 */
package com.wellatia.main.v7_mvp.agenda.search;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class AgendaSearchAdapter$VhHeader_ViewBinding implements Unbinder {

    private AgendaSearchAdapter.VhHeader target;

    public AgendaSearchAdapter$VhHeader_ViewBinding(AgendaSearchAdapter.VhHeader target, View source) {

        this.target = target;
        target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tvHeaderTitle, "field 'tvHeaderTitle'", MpTextView.class);
    }

    @Override
    public void unbind() {
        AgendaSearchAdapter.VhHeader target = this.target;
        // Unbinding twice throws, since the first call already nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHeaderTitle = null;
    }
}
