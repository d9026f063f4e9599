/*
 * Binds a PdfGalleryAdapter's four view fields to views found by id in a page's layout, and throws
 * if any is missing or has the wrong type. unbind nulls those fields and may run only once; a
 * second call throws IllegalStateException.
 */
package com.wellatia.main.v7_mvp.agenda.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class PdfGalleryAdapter_ViewBinding implements Unbinder {
    private PdfGalleryAdapter target;

    public PdfGalleryAdapter_ViewBinding(PdfGalleryAdapter target, View source) {
        this.target = target;

        // Each lookup passes the field's name, so a failed binding reports which field it was.
        target.imgBanner = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'imgBanner'", PhotoView.class);
        target.imgError = Utils.findRequiredViewAsType(source, R.id.imgError, "field 'imgError'", ImageView.class);
        target.tvError = Utils.findRequiredViewAsType(source, R.id.tvError, "field 'tvError'", MpTextView.class);
        target.llPlaceHolder = Utils.findRequiredViewAsType(source, R.id.llPlaceHolder, "field 'llPlaceHolder'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PdfGalleryAdapter target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes a repeated unbind throw.
        this.target = null;

        target.imgBanner = null;
        target.imgError = null;
        target.tvError = null;
        target.llPlaceHolder = null;
    }
}
