/*
 * Binds the notes list fragment's root, empty-state image, title, description, list and add-button
 * views into its fields, and wires the add button to onAddNewNote. unbind sets each of those
 * fields to null and removes the click listener, and it may run only once per binding.
 */
package com.wellatia.main.v7_mvp.note_taking.notes_list;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class v7NoteMainFragment_ViewBinding implements Unbinder {
  private v7NoteMainFragment target;

  private View sourceView;

  public v7NoteMainFragment_ViewBinding(final v7NoteMainFragment target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id or a wrong view type throws, and the error message
    // names the field.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.ivEmptyState = Utils.findRequiredViewAsType(source, R.id.ivEmptyState, "field 'ivEmptyState'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", MpTextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", MpTextView.class);
    target.rvNotes = Utils.findRequiredViewAsType(source, R.id.rvNotes, "field 'rvNotes'", RecyclerView.class);
    // The layout id no_notes fills the field named emptyNote.
    target.emptyNote = Utils.findRequiredViewAsType(source, R.id.no_notes, "field 'emptyNote'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fabAddNote, "field 'fabAddNote' and method 'onAddNewNote'");
    target.fabAddNote = Utils.castView(view, R.id.fabAddNote, "field 'fabAddNote'", FloatingActionButton.class);
    // Only the add button gets a listener, so only its view is kept for unbind.
    sourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAddNewNote();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    v7NoteMainFragment target = this.target;
    // A second call fails here because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.ivEmptyState = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.rvNotes = null;
    target.emptyNote = null;
    target.fabAddNote = null;

    // Removing the listener stops clicks on the add button from reaching the fragment after
    // unbind.
    sourceView.setOnClickListener(null);
    sourceView = null;
  }
}
