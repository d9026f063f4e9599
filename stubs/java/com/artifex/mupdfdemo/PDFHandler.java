// Stand-in for PDFHandler, kept with the MuPDF Android demo sources (com.artifex.mupdfdemo), which were
// never published to a registry: pages a MuPDFReaderView through its document by page number, shows or
// hides the annotation markers laid over the reader, and remembers the page shown of each file while
// the app runs.
package com.artifex.mupdfdemo;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.Map;

public class PDFHandler {
    private static final Map<String, Integer> displayedPages = new HashMap<>();

    private final MuPDFCore core;
    private final MuPDFReaderView readerView;
    private final String fileName;
    private boolean annotationsVisible = true;

    /**
     * @param content the document's content record
     */
    public PDFHandler(LinearLayout root, Activity activity, MuPDFCore core, MuPDFReaderView readerView, String path, Object content) {
        this.core = core;
        this.readerView = readerView;
        this.fileName = path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * Shows the page of this file that was shown last.
     */
    public void setup() {
        goToDisplayedPageNumber(retrieveDisplayedPageNumber(fileName));
    }

    /**
     * @return the page (from 1) last shown of the file, 1 when it has not been shown yet
     */
    public static int retrieveDisplayedPageNumber(String fileName) {
        Integer page = displayedPages.get(fileName);
        return page == null ? 1 : page;
    }

    public int getCurrentDisplayedPageNumber() {
        return readerView.getDisplayedViewIndex() + 1;
    }

    public void goToDisplayedPageNumber(int pageNumber) {
        int count = core.countPages();
        if (count == 0) return;
        int page = Math.max(1, Math.min(count, pageNumber));
        readerView.setDisplayedViewIndex(page - 1);
        displayedPages.put(fileName, page);
        applyAnnotationVisibility();
    }

    public void nextPage() {
        goToDisplayedPageNumber(getCurrentDisplayedPageNumber() + 1);
    }

    public void prevPage() {
        goToDisplayedPageNumber(getCurrentDisplayedPageNumber() - 1);
    }

    /**
     * @param visibility 1 shows the annotation markers, anything else hides them
     */
    public void setAnnotationVisibility(int visibility) {
        annotationsVisible = visibility == 1;
        applyAnnotationVisibility();
    }

    private void applyAnnotationVisibility() {
        if (!(readerView.getParent() instanceof ViewGroup)) return;
        ViewGroup container = (ViewGroup) readerView.getParent();
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child != readerView) child.setVisibility(annotationsVisible ? View.VISIBLE : View.GONE);
        }
    }
}
