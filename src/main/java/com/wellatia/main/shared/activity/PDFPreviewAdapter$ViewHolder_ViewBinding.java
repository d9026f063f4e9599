/*
 * Connects a PDFPreviewAdapter.ViewHolder to its page image and sends taps on that image to the
 * holder's onClick through a debouncing listener. unbind clears the field, removes the listener
 * and throws if called a second time.
 */
package com.wellatia.main.shared.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.yum.pizzahut_apac.R;

public class PDFPreviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PDFPreviewAdapter.ViewHolder target;
  /**
   * Kept so unbind can remove the click listener from the same view that received it.
   */
  private View previewView;

  public PDFPreviewAdapter$ViewHolder_ViewBinding(PDFPreviewAdapter.ViewHolder target,
      View view) {
    this.target = target;

    View preview = Utils.findRequiredView(view, R.id.image_pdfpage, "field 'imgPdfPreview' and method 'onClick'");
    target.imgPdfPreview = Utils.castView(preview, R.id.image_pdfpage, "field 'imgPdfPreview'", ImageView.class);
    previewView = preview;
    previewView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View __){
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    PDFPreviewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPdfPreview = null;

    previewView.setOnClickListener(null);
    previewView = null;
  }
}
