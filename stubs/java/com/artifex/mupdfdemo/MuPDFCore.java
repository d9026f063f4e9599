// Stand-in for MuPDFCore of the MuPDF Android demo sources (com.artifex.mupdfdemo), which were never
// published to a registry and wrap the native MuPDF library. The platform's PdfRenderer opens the
// document, gives the page sizes and draws the pages.
package com.artifex.mupdfdemo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.IOException;

public class MuPDFCore {
    private final ParcelFileDescriptor descriptor;
    private final PdfRenderer renderer;

    public MuPDFCore(Context context, String path) throws Exception {
        descriptor = ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.MODE_READ_ONLY);
        renderer = new PdfRenderer(descriptor);
    }

    public synchronized int countPages() {
        return renderer.getPageCount();
    }

    /**
     * @return the page's width and height in points
     */
    public synchronized PointF getPageSize(int page) {
        try (PdfRenderer.Page p = renderer.openPage(page)) {
            return new PointF(p.getWidth(), p.getHeight());
        }
    }

    /**
     * Draws the whole page into a new bitmap of the given size.
     */
    public synchronized Bitmap drawPage(int page, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        try (PdfRenderer.Page p = renderer.openPage(page)) {
            p.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
        }
        return bitmap;
    }

    public synchronized void onDestroy() {
        renderer.close();
        try {
            descriptor.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
