package com.wellatia.main.v7_mvp.exhibitor.tab;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.wellatia.main.shared.view.CustomViewPager;
import com.wellatia.main.shared.view.SlidingTabLayout;
import com.wellatia.yum.pizzahut_apac.R;

public class v7ExhibitorTabFragment_ViewBinding implements Unbinder {
  private v7ExhibitorTabFragment target;

  public v7ExhibitorTabFragment_ViewBinding(v7ExhibitorTabFragment target, View source) {
    this.target = target;

    target.llActivityAgendaContent = butterknife.a.b_2.b(source, R.id.activity_agendacontent, "field 'llActivityAgendaContent'", LinearLayout.class);
    target.mPager = butterknife.a.b_2.b(source, R.id.pager, "field 'mPager'", CustomViewPager.class);
    target.tabStrip = butterknife.a.b_2.b(source, R.id.tabs, "field 'tabStrip'", SlidingTabLayout.class);
  }
}
