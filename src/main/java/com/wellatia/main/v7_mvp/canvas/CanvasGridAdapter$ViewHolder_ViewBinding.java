/*
 * Binds a CanvasGridAdapter.ViewHolder to its cell view. imgCanvas is looked up as a required
 * ImageView, and a debounced click on it calls onRootClicked. unbind clears the field and the
 * listener, and throws if called twice.
 */
package com.wellatia.main.v7_mvp.canvas;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.yum.pizzahut_apac.R;

public class CanvasGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CanvasGridAdapter.ViewHolder target;

  /**
   * Held so that unbind can detach the click listener after target.imgCanvas has been nulled.
   */
  private View imageView;

  public CanvasGridAdapter$ViewHolder_ViewBinding(CanvasGridAdapter.ViewHolder target, View source) {
    this.target = target;

  View view = Utils.findRequiredView(source, R.id.imgCanvas, "field 'imgCanvas' and method 'onRootClicked'");
  target.imgCanvas = Utils.castView(view, R.id.imgCanvas, "field 'imgCanvas'", ImageView.class);
  imageView = view;
  view.setOnClickListener(new DebouncingOnClickListener() {
    @Override
    public void doClick(View v) {
      target.onRootClicked();
    }
  });
  }

  @Override
  public void unbind() {
    CanvasGridAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

  target.imgCanvas = null;

    imageView.setOnClickListener(null);
    imageView = null;
  }
}
