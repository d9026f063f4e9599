/*
 * Binds a note row's title, timestamp and root views onto a NoteAdapter.ViewHolder and sends
 * clicks on the root view to its onNoteClicked method. unbind reverses this and may run only once.
 */
package com.wellatia.main.v7_mvp.note_taking.notes_list;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class NoteAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NoteAdapter.ViewHolder target;

  private View sourceView;

  /**
   * Each view is looked up by id in source. The findRequiredView calls throw if an id is missing
   * or the view has the wrong type, so the row layout must contain all three views.
   */
  public NoteAdapter$ViewHolder_ViewBinding(final NoteAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", MpTextView.class);
    target.tvTimestamp = Utils.findRequiredViewAsType(source, R.id.tvTimestamp, "field 'tvTimestamp'", MpTextView.class);
    view = Utils.findRequiredView(source, R.id.root, "field 'root' and method 'onNoteClicked'");
    target.root = Utils.castView(view, R.id.root, "field 'root'", RelativeLayout.class);
    sourceView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNoteClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteAdapter.ViewHolder target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTimestamp = null;
    target.root = null;

    // sourceView keeps the root view so that its click listener can be removed here.
    sourceView.setOnClickListener(null);
    sourceView = null;
  }
}
