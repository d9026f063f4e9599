package com.wellatia.main.shared.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.yum.pizzahut_apac.R;

public class PDFPreviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PDFPreviewAdapter.ViewHolder target;
  private View previewView;

  public PDFPreviewAdapter$ViewHolder_ViewBinding(PDFPreviewAdapter.ViewHolder target,
      View view) {
    this.target = target;

    View preview = Utils.findRequiredView(view, R.id.image_pdfpage, "field 'imgPdfPreview' and method 'onClick'");
    target.imgPdfPreview = Utils.c(preview, R.id.image_pdfpage, "field 'imgPdfPreview'", ImageView.class);
    previewView = preview;
    previewView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void a(View __){
        target.onClick();
      }
    });
  }
}
