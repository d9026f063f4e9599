/*
 * Attaches one DiscussionSortAdapter row holder to its item view. The constructor finds the root,
 * title and check-mark views, sets them on the holder and routes clicks on root to the holder's
 * onClick; unbind clears them, removes the listener and throws if called twice.
 */
package com.wellatia.main.v7_mvp.discussion.room;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class DiscussionSortAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DiscussionSortAdapter.ViewHolder target;

  private View viewRoot;

  public DiscussionSortAdapter$ViewHolder_ViewBinding(final DiscussionSortAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    // Root is both a field and the click target, so it is fetched with findRequiredView and cast
    // separately rather than with findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.root, "field 'root' and method 'onClick'");
    target.root = Utils.castView(view, R.id.root, "field 'root'", LinearLayout.class);
    viewRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View va) {
        target.onClick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", MpTextView.class);
    target.imgSelected = Utils.findRequiredViewAsType(source, R.id.imgSelected, "field 'imgSelected'", ImageView.class);
  }

  @Override
  public void unbind() {
    DiscussionSortAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.tvTitle = null;
    target.imgSelected = null;

    // The listener is removed through viewRoot because target.root was nulled just above.
    viewRoot.setOnClickListener(null);
    viewRoot = null;
  }
}
