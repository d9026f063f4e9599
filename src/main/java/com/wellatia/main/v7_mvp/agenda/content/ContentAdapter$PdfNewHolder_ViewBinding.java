/*
 * Fills ContentAdapter.PdfNewHolder with the views of a PDF row: containers, previous and next
 * arrows, a loading bar, a page number and icons for annotation, full screen, email and share. It
 * differs from the gallery binding in having no pager, title or page-number wrapper, and in
 * reading the arrows and page number from other ids. Each lookup is required, and unbind nulls the
 * eleven fields once.
 */
package com.wellatia.main.v7_mvp.agenda.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class ContentAdapter$PdfNewHolder_ViewBinding implements Unbinder {
  private ContentAdapter.PdfNewHolder target;

  public ContentAdapter$PdfNewHolder_ViewBinding(ContentAdapter.PdfNewHolder target, View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.vpRoot = Utils.findRequiredViewAsType(source, R.id.vpRoot, "field 'vpRoot'", RelativeLayout.class);
    target.controllerContainer = Utils.findRequiredViewAsType(source, R.id.controllerContainer, "field 'controllerContainer'", LinearLayout.class);
    // Arrow ids are pdf_prevpage and pdf_nextpage here, not the imgPrevPage and imgNextPage ids
    // the gallery row uses.
    target.imgPrevPage = Utils.findRequiredViewAsType(source, R.id.pdf_prevpage, "field 'imgPrevPage'", ImageView.class);
    target.imgNextPage = Utils.findRequiredViewAsType(source, R.id.pdf_nextpage, "field 'imgNextPage'", ImageView.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
    target.imgAnnotation = Utils.findRequiredViewAsType(source, R.id.pdf_annotation, "field 'imgAnnotation'", ImageView.class);
    // tvPageNum is read from txtPageNumber in this layout, so the same field maps to a different
    // id than in PdfGalleryHolder.
    target.tvPageNum = Utils.findRequiredViewAsType(source, R.id.txtPageNumber, "field 'tvPageNum'", MpTextView.class);
    target.imgFullScreen = Utils.findRequiredViewAsType(source, R.id.pdf_fullscreen, "field 'imgFullScreen'", ImageView.class);
    target.imgEmail = Utils.findRequiredViewAsType(source, R.id.pdf_email, "field 'imgEmail'", ImageView.class);
    target.imgShare = Utils.findRequiredViewAsType(source, R.id.pdf_share, "field 'imgShare'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentAdapter.PdfNewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Throws on a repeated unbind.
    this.target = null;

    target.root = null;
    target.vpRoot = null;
    target.controllerContainer = null;
    target.imgPrevPage = null;
    target.imgNextPage = null;
    target.pbLoading = null;
    target.imgAnnotation = null;
    target.tvPageNum = null;
    target.imgFullScreen = null;
    target.imgEmail = null;
    target.imgShare = null;
  }
}
