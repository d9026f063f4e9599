/*
 * Connects PostCanvasFragment's annotated fields to the views in its layout and routes taps on the
 * canvas image to onCanvasClicked; unbind reverses both.
 */
package com.wellatia.main.v7_mvp.canvas.post_canvas;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.CEditText;
import com.wellatia.yum.pizzahut_apac.R;

public class PostCanvasFragment_ViewBinding implements Unbinder {
  private PostCanvasFragment target;

  private View imgCanvasClickView;

  public PostCanvasFragment_ViewBinding(final PostCanvasFragment target, View source) {
    this.target = target;

    target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
    target.svPhoto = Utils.findRequiredViewAsType(source, R.id.svPhoto, "field 'svPhoto'", ScrollView.class);
    View view;
    // findRequiredView throws when the id is missing from the layout; the view is also kept so
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.imgCanvas, "field 'imgCanvas' and method 'onCanvasClicked'");
    target.imgCanvas = Utils.castView(view, R.id.imgCanvas, "field 'imgCanvas'", ImageView.class);
    imgCanvasClickView = view;
    // The debouncing listener ignores clicks that follow too closely on another, so a quick double
    // tap calls onCanvasClicked once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCanvasClicked();
      }
    });
    target.etCaption = Utils.findRequiredViewAsType(source, R.id.etCaption, "field 'etCaption'", CEditText.class);
  }

  @Override
  public void unbind() {
    PostCanvasFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.svPhoto = null;
    target.imgCanvas = null;
    target.etCaption = null;

    imgCanvasClickView.setOnClickListener(null);
    imgCanvasClickView = null;
  }
}
