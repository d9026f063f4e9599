/*
 * Connects a document row's views to the fields of DocumentHolder by resource id, and sends
 * debounced taps on rlDocumentWrapper to its goToProject method. The constructor does every lookup
 * at once, and each required lookup fails if its view is missing from the row. unbind later nulls
 * the same fields, detaches the listener and refuses to run a second time.
 */
package com.wellatia.main.v7_mvp.bookmark.BookmarkDocument;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class DocumentBookmarkAdapter$DocumentHolder_ViewBinding implements Unbinder {
   private DocumentBookmarkAdapter.DocumentHolder target;

   /**
    * Holds the view that carries the click listener so unbind can detach it; the constructor's
    * local variable of the same name hides this field until it is copied across.
    */
   private View rootView ;

   public DocumentBookmarkAdapter$DocumentHolder_ViewBinding(final DocumentBookmarkAdapter.DocumentHolder target, View source) {
      this.target = target;

      View rootView;
      target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
      // Looked up as a plain View first so the same instance can be cast into the field and also
      // receive the click listener.
      rootView = Utils.findRequiredView(source, R.id.rlDocumentWrapper, "field 'rlDocumentWrapper' and method 'goToProject'");
      target.rlDocumentWrapper = Utils.castView(rootView, R.id.rlDocumentWrapper, "field 'rlDocumentWrapper'", RelativeLayout.class);
      this.rootView = rootView;
      // Further taps are dropped until the previous tap's posted reset runs, so a quick double tap
      // calls goToProject once.
      rootView.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View source) {
            target.goToProject();
         }
      });
      target.tvDocumentName = Utils.findRequiredViewAsType(source, R.id.tvDocumentName, "field 'tvDocumentName'", MpTextView.class);
      target.tvDocumentDescription = Utils.findRequiredViewAsType(source, R.id.tvDocumentDescription, "field 'tvDocumentDescription'", MpTextView.class);
      target.imgFolder = Utils.findRequiredViewAsType(source, R.id.imgFolder, "field 'imgFolder'", ImageView.class);
      target.imgInfo = Utils.findRequiredViewAsType(source, R.id.imgInfo, "field 'imgInfo'", ImageView.class);
      target.imgCancel = Utils.findRequiredViewAsType(source, R.id.imgCancel, "field 'imgCancel'", ImageView.class);
      target.tvFolderName = Utils.findRequiredViewAsType(source, R.id.tvFolderName, "field 'tvFolderName'", MpTextView.class);
   }

   @Override
   public void unbind() {
      DocumentBookmarkAdapter.DocumentHolder target = this.target;
      // Because target is cleared before the fields are reset, a second unbind call throws instead
      // of repeating the work.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.root = null;
      target.rlDocumentWrapper = null;
      target.tvDocumentName = null;
      target.tvDocumentDescription = null;
      target.imgFolder = null;
      target.imgInfo = null;
      target.imgCancel = null;
      target.tvFolderName = null;


      // Detaching the listener stops later taps from reaching a holder whose fields are now null.
      rootView.setOnClickListener(null);
      rootView = null;
   }
}
