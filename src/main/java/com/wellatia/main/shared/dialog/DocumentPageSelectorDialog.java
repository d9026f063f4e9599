/*
 * Shows a number picker of pages 1 to pageCount inside the base dialog's content area. OK closes
 * the dialog and passes the holder and the chosen page, converted to zero-based, to the listener.
 * Cancel only closes the dialog.
 */
package com.wellatia.main.shared.dialog;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.wellatia.main.v7_mvp.agenda.content.ContentAdapter.PdfGalleryHolder;
import com.wellatia.yum.pizzahut_apac.R;

/**
 * Lets the user pick a page of a document (1 to the page count) and jump the gallery to it.
 */
public class DocumentPageSelectorDialog extends CBaseCustomDialog {

    public interface PageSelectListener {
        void goToPage(PdfGalleryHolder holder, int page);
    }

    public DocumentPageSelectorDialog(Context context, int pageCount, int currentPage,
                                      final PdfGalleryHolder holder, final PageSelectListener listener) {
        super(context);
        setTitle(R.string.page);
        setMessageText("");

        final NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(1);
        // A pageCount of 0 or less still gives a range of 1 to 1.
        picker.setMaxValue(Math.max(1, pageCount));
        // Clamps the start value into range: with pageCount 10, a currentPage of 0 starts at 1 and
        // a currentPage of 15 starts at 10.
        picker.setValue(Math.max(1, Math.min(currentPage, pageCount)));
        // No wrapping, so scrolling past the last page does not return to page 1.
        picker.setWrapSelectorWheel(false);
        ((ViewGroup) findViewById(R.id.llContent)).addView(picker);

        setPrimaryButton(R.string.ok, v -> {
            dismiss();
            // The picker counts from 1 and the listener from 0, so choosing 3 passes 2; a null
            // listener means OK only closes the dialog.
            if (listener != null) listener.goToPage(holder, picker.getValue() - 1);
        });
        setSecondaryButton(R.string.cancel, v -> dismiss());
    }
}
