/*
 * Fills ContentAdapter.PdfGalleryHolder with the views of a paged PDF row: containers, a
 * CustomViewPager for the pages, previous and next arrows, a loading bar, a page number and title,
 * and action icons for annotation, full screen, email and share. The constructor requires each id
 * in source with the stated class and throws IllegalStateException on the first one that is
 * missing or mistyped. unbind clears the same fourteen fields and works only once.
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

import com.wellatia.main.shared.view.CustomViewPager;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class ContentAdapter$PdfGalleryHolder_ViewBinding implements Unbinder {
  private ContentAdapter.PdfGalleryHolder target;

  public ContentAdapter$PdfGalleryHolder_ViewBinding(ContentAdapter.PdfGalleryHolder target,
      View source) {
    this.target = target;

    // The outer container is a LinearLayout and vpRoot a RelativeLayout, both required.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.vpRoot = Utils.findRequiredViewAsType(source, R.id.vpRoot, "field 'vpRoot'", RelativeLayout.class);
    target.rlPageNumWrapper = Utils.findRequiredViewAsType(source, R.id.rlPageNumWrapper, "field 'rlPageNumWrapper'", RelativeLayout.class);
    target.controllerContainer = Utils.findRequiredViewAsType(source, R.id.controllerContainer, "field 'controllerContainer'", LinearLayout.class);
    // The pager must be the project's CustomViewPager, not a plain ViewPager, because the type
    // check uses that exact class.
    target.pdfGalleryViewPager = Utils.findRequiredViewAsType(source, R.id.pdfGalleryViewPager, "field 'pdfGalleryViewPager'", CustomViewPager.class);
    // The arrows use imgPrevPage and imgNextPage as ids, whereas PdfNewHolder binds the same
    // fields from pdf_prevpage and pdf_nextpage.
    target.imgPrevPage = Utils.findRequiredViewAsType(source, R.id.imgPrevPage, "field 'imgPrevPage'", ImageView.class);
    target.imgNextPage = Utils.findRequiredViewAsType(source, R.id.imgNextPage, "field 'imgNextPage'", ImageView.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
    // The action icons share their pdf_ ids with PdfNewHolder, so both PDF row layouts must keep
    // these ids.
    target.imgAnnotation = Utils.findRequiredViewAsType(source, R.id.pdf_annotation, "field 'imgAnnotation'", ImageView.class);
    target.tvPageNum = Utils.findRequiredViewAsType(source, R.id.tvPageNum, "field 'tvPageNum'", MpTextView.class);
    target.tvPdfTitle = Utils.findRequiredViewAsType(source, R.id.tvPdfTitle, "field 'tvPdfTitle'", MpTextView.class);
    target.imgFullScreen = Utils.findRequiredViewAsType(source, R.id.pdf_fullscreen, "field 'imgFullScreen'", ImageView.class);
    target.imgEmail = Utils.findRequiredViewAsType(source, R.id.pdf_email, "field 'imgEmail'", ImageView.class);
    target.imgShare = Utils.findRequiredViewAsType(source, R.id.pdf_share, "field 'imgShare'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentAdapter.PdfGalleryHolder target = this.target;
    // unbind is single-use; after it, the holder's fields are null and any later unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.vpRoot = null;
    target.rlPageNumWrapper = null;
    target.controllerContainer = null;
    target.pdfGalleryViewPager = null;
    target.imgPrevPage = null;
    target.imgNextPage = null;
    target.pbLoading = null;
    target.imgAnnotation = null;
    target.tvPageNum = null;
    target.tvPdfTitle = null;
    target.imgFullScreen = null;
    target.imgEmail = null;
    target.imgShare = null;
  }
}
