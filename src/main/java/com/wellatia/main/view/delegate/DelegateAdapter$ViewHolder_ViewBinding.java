/*
 * Binds a delegate card's views for DelegateAdapter: the constructor resolves the name text, the
 * root layout and the container for extra-field rows from the inflated card and assigns them to
 * the holder, and unbind nulls the same three fields.
 */
package com.wellatia.main.view.delegate;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class DelegateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DelegateAdapter.ViewHolder target;

  public DelegateAdapter$ViewHolder_ViewBinding(DelegateAdapter.ViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.text_delegate_name, "field 'name'", MpTextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
    // findRequiredViewAsType throws if the card layout lacks this id or holds another view type
    // there, so a card layout without this container fails when it is bound.
    target.llExtraFields = Utils.findRequiredViewAsType(source, R.id.layout_delegate_extrafields, "field 'llExtraFields'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DelegateAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.llRoot = null;
    target.llExtraFields = null;
  }
}
