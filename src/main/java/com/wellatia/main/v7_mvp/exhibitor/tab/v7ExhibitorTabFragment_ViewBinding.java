/*
 * Connects the tab fragment's content container, pager and tab strip fields to their views inside
 * the given root, throwing if any id is missing or of the wrong type. unbind nulls those three
 * fields and releases the fragment; calling it a second time throws IllegalStateException because
 * the target reference is already cleared.
 */
package com.wellatia.main.v7_mvp.exhibitor.tab;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.wellatia.main.shared.view.CustomViewPager;
import com.wellatia.main.shared.view.SlidingTabLayout;
import com.wellatia.yum.pizzahut_apac.R;
import butterknife.internal.Utils;

public class v7ExhibitorTabFragment_ViewBinding implements Unbinder {
  private v7ExhibitorTabFragment target;

  public v7ExhibitorTabFragment_ViewBinding(v7ExhibitorTabFragment target, View source) {
    this.target = target;

    target.llActivityAgendaContent = Utils.findRequiredViewAsType(source, R.id.activity_agendacontent, "field 'llActivityAgendaContent'", LinearLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", CustomViewPager.class);
    target.tabStrip = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabStrip'", SlidingTabLayout.class);
  }

  @Override
  public void unbind() {
    v7ExhibitorTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llActivityAgendaContent = null;
    target.mPager = null;
    target.tabStrip = null;
  }
}
