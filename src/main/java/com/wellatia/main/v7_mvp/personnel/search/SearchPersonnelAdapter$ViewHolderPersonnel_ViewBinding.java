/*
 * Binds the personnel row's views onto its holder and wires a debounced click on the root layout
 * to the holder's onClick. unbind clears every bound field and removes that listener.
 */
package com.wellatia.main.v7_mvp.personnel.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class SearchPersonnelAdapter$ViewHolderPersonnel_ViewBinding implements Unbinder {
   private SearchPersonnelAdapter.ViewHolderPersonnel target;
   private View rootView;

   public SearchPersonnelAdapter$ViewHolderPersonnel_ViewBinding(final SearchPersonnelAdapter.ViewHolderPersonnel target, View source) {
      this.target = target;
      // The root view is kept in rootView so that unbind can remove the click listener registered
      // below.
      View root = Utils.findRequiredView(source, R.id.root, "field 'root' and method 'onClick'");
      target.root = Utils.castView(root, R.id.root, "field 'root'", RelativeLayout.class);
      this.rootView = root;
      // DebouncingOnClickListener ignores further clicks that arrive in quick succession, so one
      // tap reaches onClick once.
      root.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onClick();
         }
      });
      target.ivProfile = Utils.findRequiredViewAsType(source, R.id.imgProfilePic, "field 'ivProfile'", ImageView.class);
      target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", MpTextView.class);
      target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tvDepartment, "field 'tvDepartment'", MpTextView.class);
      target.imgInfo = Utils.findRequiredViewAsType(source, R.id.imgInfo, "field 'imgInfo'", ImageView.class);
   }

   @Override
   public void unbind() {
      SearchPersonnelAdapter.ViewHolderPersonnel target = this.target;
      // Calling unbind twice throws, because the first call clears target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.root = null;
      target.ivProfile = null;
      target.tvName = null;
      target.tvDepartment = null;
      target.imgInfo = null;

      // Removing the listener stops the root view from holding the listener that captures target.
      rootView.setOnClickListener(null);
      rootView = null;
   }
}
