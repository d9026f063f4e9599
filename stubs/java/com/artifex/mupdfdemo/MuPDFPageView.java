// Stand-in for MuPDFPageView of the MuPDF Android demo sources (com.artifex.mupdfdemo), which were
// never published to a registry: one page of the document, drawn by MuPDFCore to fit the view.
package com.artifex.mupdfdemo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.widget.ImageView;

public class MuPDFPageView extends ImageView {
    private final MuPDFCore core;
    private int page = -1;
    private PointF pageSize;
    private Bitmap bitmap;

    public MuPDFPageView(Context context, MuPDFCore core) {
        super(context);
        this.core = core;
        setScaleType(ScaleType.FIT_CENTER);
        setAdjustViewBounds(true);
    }

    public void setPage(int page, PointF size) {
        this.page = page;
        this.pageSize = size;
        render();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw || h != oldh) render();
    }

    private void render() {
        if (page < 0 || pageSize == null) return;
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        int height = Math.round(width * pageSize.y / Math.max(1f, pageSize.x));
        releaseBitmaps();
        bitmap = core.drawPage(page, width, height);
        setImageBitmap(bitmap);
    }

    public void releaseBitmaps() {
        setImageBitmap(null);
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }

    /**
     * Lets go of the page; the next setPage draws it again.
     */
    public void releaseResources() {
        releaseBitmaps();
        page = -1;
        pageSize = null;
    }
}
