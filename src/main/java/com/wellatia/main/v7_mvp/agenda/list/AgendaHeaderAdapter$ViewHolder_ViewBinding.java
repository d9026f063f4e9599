/*
 * Butter Knife binding for the day-header view holder. The constructor finds the required views in
 * source, stores them in the holder's fields and routes a debounced click on root to the holder's
 * onClick. unbind undoes this by nulling the fields and removing the listener.
 */
package com.wellatia.main.v7_mvp.agenda.list;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class AgendaHeaderAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AgendaHeaderAdapter.ViewHolder target;
    private View rootView;

    public AgendaHeaderAdapter$ViewHolder_ViewBinding(final AgendaHeaderAdapter.ViewHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing, and the description string goes into
        // that error message.
        view = Utils.findRequiredView(source, R.id.root, "field 'root' and method 'onClick'");
        target.root = Utils.castView(view, R.id.root, "field 'root'", RelativeLayout.class);
        rootView = view;
        // The debouncing listener drops rapid repeat clicks, so onClick does not fire twice for
        // one quick double tap.
        rootView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", MpTextView.class);
        target.vIndicator = Utils.findRequiredView(source, R.id.vIndicator, "field 'vIndicator'");
    }

    @Override
    public void unbind() {
        AgendaHeaderAdapter.ViewHolder target = this.target;
        // A second call to unbind throws, because target was already set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.root = null;
        target.tvTitle = null;
        target.vIndicator = null;

        rootView.setOnClickListener(null);
        rootView = null;
    }
}
