/*
 * Binds the header holder's title view from the inflated row in the constructor and clears it
 * again in unbind.
 */
package com.wellatia.main.v7_mvp.personnel.search;

import android.view.View;

import butterknife.Unbinder;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;
import butterknife.internal.Utils;

public class SearchPersonnelAdapter$VhHeader_ViewBinding implements Unbinder {
   private SearchPersonnelAdapter.VhHeader target;

   public SearchPersonnelAdapter$VhHeader_ViewBinding(SearchPersonnelAdapter.VhHeader target, View source) {
      this.target = target;
      // ButterKnife throws here when the row has no view with this id or the view is not an
      // MpTextView.
      target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tvHeaderTitle, "field 'tvHeaderTitle'", MpTextView.class);
   }

   @Override
   public void unbind() {
      SearchPersonnelAdapter.VhHeader target = this.target;
      // A second unbind call throws, because the first call sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.tvHeaderTitle = null;
   }
}
