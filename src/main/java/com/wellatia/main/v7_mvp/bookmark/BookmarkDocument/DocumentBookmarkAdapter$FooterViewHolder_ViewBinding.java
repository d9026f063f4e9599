/*
 * Connects the paging footer's loading, error, progress and reload views to FooterViewHolder
 * fields by resource id, and each required lookup fails if its view is missing. unbind nulls the
 * same fields and may run only once per binding.
 */
package com.wellatia.main.v7_mvp.bookmark.BookmarkDocument;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public class DocumentBookmarkAdapter$FooterViewHolder_ViewBinding implements Unbinder {
   private DocumentBookmarkAdapter.FooterViewHolder target;

   public DocumentBookmarkAdapter$FooterViewHolder_ViewBinding(DocumentBookmarkAdapter.FooterViewHolder target, View source) {
      this.target = target;

      // All four fields are set here, inside the holder's constructor, before createFooterHolder
      // attaches the reload listener to reloadTv.
      target.loadingFrameLayout = Utils.findRequiredViewAsType(source, R.id.loading_fl, "field 'loadingFrameLayout'", FrameLayout.class);
      target.errorRelativeLayout = Utils.findRequiredViewAsType(source, R.id.error_rl, "field 'errorRelativeLayout'", RelativeLayout.class);
      target.smoothProgressBar = Utils.findRequiredViewAsType(source, R.id.smoothProgressBar, "field 'smoothProgressBar'", CircularProgressBar.class);
      target.reloadTv = Utils.findRequiredViewAsType(source, R.id.reload_tv, "field 'reloadTv'", MpTextView.class);
   }

   @Override
   public void unbind() {
      DocumentBookmarkAdapter.FooterViewHolder target = this.target;
      // Because target is cleared first, a repeated unbind throws IllegalStateException rather
      // than clearing the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      // No listener is attached in this binding, so releasing the field references is all unbind
      // has to do.
      target.loadingFrameLayout = null;
      target.errorRelativeLayout = null;
      target.smoothProgressBar = null;
      target.reloadTv = null;
   }
}
