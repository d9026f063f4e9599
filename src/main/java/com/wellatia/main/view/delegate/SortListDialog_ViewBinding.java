/*
 * Looks up the dialog's container, list and header views by id in the given root view and assigns
 * them to the dialog's fields. A missing id or a wrong view type fails at bind time through the
 * required lookups. unbind clears those fields and may run only once; a second call throws because
 * target is already null.
 */
package com.wellatia.main.view.delegate;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class SortListDialog_ViewBinding implements Unbinder {
  private SortListDialog target;

  public SortListDialog_ViewBinding(SortListDialog target, View source) {
    this.target = target;

    target.llDialog = Utils.findRequiredViewAsType(source, R.id.llDialog, "field 'llDialog'", LinearLayout.class);
    target.lvDelegateList = Utils.findRequiredViewAsType(source, R.id.lvDelegateList, "field 'lvDelegateList'", RecyclerView.class);
    target.tvSortBy = Utils.findRequiredViewAsType(source, R.id.tvSortBy, "field 'tvSortBy'", MpTextView.class);
  }

  @Override
  public void unbind() {
    SortListDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llDialog = null;
    target.lvDelegateList = null;
    target.tvSortBy = null;
  }
}
