/*
 * Wires a sort-list row holder to its layout. The constructor looks up the text view and the image
 * view by id, stores them in the holder's fields, and sends debounced clicks on the text view to
 * the holder's click handler. unbind reverses all of this exactly once.
 */
package com.wellatia.main.view.delegate;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class SortListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SortListAdapter.ViewHolder target;

  private View clickView;

  public SortListAdapter$ViewHolder_ViewBinding(final SortListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvSort, "field 'tvSort' and method 'onListClicked'");
    target.tvSort = Utils.castView(view, R.id.tvSort, "field 'tvSort'", MpTextView.class);
    clickView = view;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onListClicked();
      }
    });
    target.ivSort = Utils.findRequiredViewAsType(source, R.id.ivSort, "field 'ivSort'", ImageView.class);
  }

  @Override
  public void unbind() {
    SortListAdapter.ViewHolder target = this.target;
    // A second unbind call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSort = null;
    target.ivSort = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
