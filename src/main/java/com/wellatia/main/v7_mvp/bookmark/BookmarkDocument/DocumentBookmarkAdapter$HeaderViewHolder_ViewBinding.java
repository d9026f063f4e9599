/*
 * Connects the bookmark header's views to HeaderViewHolder fields by resource id, and each
 * required lookup fails if its view is missing. createHeaderHolder relies on root and tvEdit being
 * set as soon as the holder is constructed. unbind nulls the same fields and may run only once.
 */
package com.wellatia.main.v7_mvp.bookmark.BookmarkDocument;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.CBadgeView;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class DocumentBookmarkAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
   private DocumentBookmarkAdapter.HeaderViewHolder target;

   public DocumentBookmarkAdapter$HeaderViewHolder_ViewBinding(DocumentBookmarkAdapter.HeaderViewHolder target, View source) {
      this.target = target;

      target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
      target.rlBookmarkHeader = Utils.findRequiredViewAsType(source, R.id.rlBookmarkHeader, "field 'rlBookmarkHeader'", RelativeLayout.class);
      target.tvSavedType = Utils.findRequiredViewAsType(source, R.id.tvSavedType, "field 'tvSavedType'", MpTextView.class);
      // tvCount is bound as a CBadgeView, the type that bindHeader and updateEmptyState call
      // setBadge on.
      target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", CBadgeView.class);
      target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tvEdit, "field 'tvEdit'", MpTextView.class);
   }

   @Override
   public void unbind() {
      DocumentBookmarkAdapter.HeaderViewHolder target = this.target;
      // A repeated unbind throws IllegalStateException because the first call already cleared
      // target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.root = null;
      target.rlBookmarkHeader = null;
      target.tvSavedType = null;
      target.tvCount = null;
      // No click listener is bound here; the adapter sets the edit button's listener in
      // bindHeader.
      target.tvEdit = null;
   }
}
