/*
 * Wires a speaker row's holder to views inside its item layout and sends clicks on the row root to
 * the holder's onClick. Six fields are set in the constructor. unbind nulls them, detaches the
 * click listener and throws if it is called twice.
 */
package com.wellatia.main.v7_mvp.agenda;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class AgendaProfileAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AgendaProfileAdapter.ViewHolder target;

    private View viewRoot;

    public AgendaProfileAdapter$ViewHolder_ViewBinding(final AgendaProfileAdapter.ViewHolder target,
                                                       View source) {
        this.target = target;

        View view;
        target.profileImage = Utils.findRequiredViewAsType(source, R.id.image_agendaspeaker, "field 'profileImage'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.text_speakername, "field 'tvName'", MpTextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.text_speakerdescription, "field 'tvDescription'", MpTextView.class);
        // A single lookup of R.id.root serves two purposes: it becomes the rlRoot field and it is
        // the view that receives the click handler.
        view = Utils.findRequiredView(source, R.id.root, "field 'rlRoot' and method 'onClick'");
        // castView throws if the root is not a LinearLayout, which is the type the holder
        // declares.
        target.rlRoot = Utils.castView(view, R.id.root, "field 'rlRoot'", LinearLayout.class);
        // Stored so unbind can detach the click listener, since the holder's field is nulled
        // separately.
        viewRoot = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        // No type check is needed here, because the holder declares the divider as a plain View.
        target.vDivider = Utils.findRequiredView(source, R.id.vDivider, "field 'vDivider'");
        target.imgArrow = Utils.findRequiredViewAsType(source, R.id.imgArrow, "field 'imgArrow'", ImageView.class);
    }

    @Override
    public void unbind() {
        AgendaProfileAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Set to null first, so a repeated unbind hits the check above instead of touching the
        // cleared views.
        this.target = null;

        target.profileImage = null;
        target.tvName = null;
        target.tvDescription = null;
        target.rlRoot = null;
        target.vDivider = null;
        target.imgArrow = null;

        viewRoot.setOnClickListener(null);
        viewRoot = null;
    }
}
