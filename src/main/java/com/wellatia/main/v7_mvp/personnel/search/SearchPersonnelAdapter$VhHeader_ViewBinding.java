package com.wellatia.main.v7_mvp.personnel.search;

import android.view.View;

import butterknife.Unbinder;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class SearchPersonnelAdapter$VhHeader_ViewBinding implements Unbinder {
   private SearchPersonnelAdapter.VhHeader target;

   public SearchPersonnelAdapter$VhHeader_ViewBinding(SearchPersonnelAdapter.VhHeader target, View source) {
      this.target = target;
      target.tvHeaderTitle = butterknife.a.b_2.b(source, R.id.tvHeaderTitle, "field 'tvHeaderTitle'", MpTextView.class);
   }
}
