/*
 * Binds FullScreenImageActivity's root and image fields to views of its layout and routes clicks
 * on the close button to onDismiss. unbind reverses this exactly once: it clears the fields and
 * the listener, and a second call throws IllegalStateException.
 */
package com.wellatia.main.v7_mvp.canvas;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.wellatia.yum.pizzahut_apac.R;

public class FullScreenImageActivity_ViewBinding implements Unbinder {
    private FullScreenImageActivity target;

    private View closeView;

    public FullScreenImageActivity_ViewBinding(final FullScreenImageActivity target, View source) {
        this.target = target;

        View view;
        target.root = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'root'", RelativeLayout.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.canvas_image, "field 'image'", PhotoView.class);
        // The close button has no field in the activity, so it is kept in closeView for unbind to
        // detach its listener.
        view = Utils.findRequiredView(source, R.id.imgClose, "method 'onDismiss'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDismiss();
            }
        });
    }

    @Override
    public void unbind() {
        FullScreenImageActivity target = this.target;
        // target is cleared before anything else, which is how a second unbind is detected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.root = null;
        target.image = null;

        closeView.setOnClickListener(null);
        closeView = null;
    }
}
