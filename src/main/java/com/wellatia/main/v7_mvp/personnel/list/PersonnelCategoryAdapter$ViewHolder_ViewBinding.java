/*
 * Binds the views of a category tab into its view holder and wires a tap on the tab's root to the
 * holder's onClick. The constructor looks up the root, the title and the indicator by id. It keeps
 * the root in rootView so that unbind can both null the fields and remove the click listener.
 */
package com.wellatia.main.v7_mvp.personnel.list;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.B14;
import com.wellatia.yum.pizzahut_apac.R;

public class PersonnelCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PersonnelCategoryAdapter.ViewHolder target;

  private View rootView;

  public PersonnelCategoryAdapter$ViewHolder_ViewBinding(final PersonnelCategoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding, so the description names both of
    // them.
    view = Utils.findRequiredView(source, R.id.root, "field 'root' and method 'onClick'");
    target.root = Utils.castView(view, R.id.root, "field 'root'", RelativeLayout.class);
    rootView = view;
    // The debouncing listener passes a tap to target.onClick, so the holder needs no listener code
    // of its own.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", B14.class);
    target.vIndicator = Utils.findRequiredView(source, R.id.vIndicator, "field 'vIndicator'");
  }

  @Override
  public void unbind() {
    PersonnelCategoryAdapter.ViewHolder target = this.target;
    // Repeated unbinding throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.tvTitle = null;
    target.vIndicator = null;

    // The listener is removed last, after the holder's fields are nulled, so the root view no
    // longer refers to the holder.
    rootView.setOnClickListener(null);
    rootView = null;
  }
}
