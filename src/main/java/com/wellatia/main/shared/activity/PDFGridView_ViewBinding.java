/*
 * Binds PDFGridView's recyclerView field to the view with that id, failing with a message naming
 * the field if it is missing or not a RecyclerView, and nulls it again on unbind.
 */
package com.wellatia.main.shared.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellatia.yum.pizzahut_apac.R;

public class PDFGridView_ViewBinding implements Unbinder {
  private PDFGridView target;

  public PDFGridView_ViewBinding(PDFGridView target, View view) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PDFGridView target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
