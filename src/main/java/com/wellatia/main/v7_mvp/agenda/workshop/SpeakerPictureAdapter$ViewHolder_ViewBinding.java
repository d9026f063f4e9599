/*
 * Binds a speaker picture row's ImageView to the holder's profileImage field and forwards
 * debounced taps on it to the holder's onClick. unbind clears the field, removes the click
 * listener and drops the holder, and a second call throws IllegalStateException.
 */
package com.wellatia.main.v7_mvp.agenda.workshop;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.yum.pizzahut_apac.R;

public class SpeakerPictureAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SpeakerPictureAdapter.ViewHolder target;

    private View profileImageView;

    public SpeakerPictureAdapter$ViewHolder_ViewBinding(final SpeakerPictureAdapter.ViewHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the row layout lacks image_agendaspeaker, so that id must be
        // present.
        view = Utils.findRequiredView(source, R.id.image_agendaspeaker, "field 'profileImage' and method 'onClick'");
        target.profileImage = Utils.castView(view, R.id.image_agendaspeaker, "field 'profileImage'", ImageView.class);
        profileImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        SpeakerPictureAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.profileImage = null;

        profileImageView.setOnClickListener(null);
        profileImageView = null;

        this.target = null;
    }
}
