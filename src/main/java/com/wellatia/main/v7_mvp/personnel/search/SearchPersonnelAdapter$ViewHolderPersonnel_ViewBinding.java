package com.wellatia.main.v7_mvp.personnel.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class SearchPersonnelAdapter$ViewHolderPersonnel_ViewBinding implements Unbinder {
   private SearchPersonnelAdapter.ViewHolderPersonnel target;
   private View rootView;

   public SearchPersonnelAdapter$ViewHolderPersonnel_ViewBinding(final SearchPersonnelAdapter.ViewHolderPersonnel target, View source) {
      this.target = target;
      View root = butterknife.a.b_2.a(source, R.id.root, "field 'root' and method 'onClick'");
      target.root = butterknife.a.b_2.c(root, R.id.root, "field 'root'", RelativeLayout.class);
      this.rootView = root;
      root.setOnClickListener(new butterknife.a.a_2() {
         @Override
         public void a(View clicked) {
            target.onClick();
         }
      });
      target.ivProfile = butterknife.a.b_2.b(source, R.id.imgProfilePic, "field 'ivProfile'", ImageView.class);
      target.tvName = butterknife.a.b_2.b(source, R.id.tvName, "field 'tvName'", MpTextView.class);
      target.tvDepartment = butterknife.a.b_2.b(source, R.id.tvDepartment, "field 'tvDepartment'", MpTextView.class);
      target.imgInfo = butterknife.a.b_2.b(source, R.id.imgInfo, "field 'imgInfo'", ImageView.class);
   }
}
