package com.wellatia.main.v7_mvp.canvas.post_canvas;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;

import com.wellatia.main.shared.view.CEditText;
import com.wellatia.yum.pizzahut_apac.R;

public class PostCanvasFragment_ViewBinding implements Unbinder {
  private PostCanvasFragment target;

  private View imgCanvasClickView;

  public PostCanvasFragment_ViewBinding(final PostCanvasFragment target, View source) {
    this.target = target;

    target.llRoot = butterknife.a.b_2.b(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
    target.svPhoto = butterknife.a.b_2.b(source, R.id.svPhoto, "field 'svPhoto'", ScrollView.class);
    View view;
    view = butterknife.a.b_2.a(source, R.id.imgCanvas, "field 'imgCanvas' and method 'onCanvasClicked'");
    target.imgCanvas = butterknife.a.b_2.c(view, R.id.imgCanvas, "field 'imgCanvas'", ImageView.class);
    imgCanvasClickView = view;
    view.setOnClickListener(new butterknife.a.a_2() {
      @Override
      public void a(View p0) {
        target.onCanvasClicked();
      }
    });
    target.etCaption = butterknife.a.b_2.b(source, R.id.etCaption, "field 'etCaption'", CEditText.class);
  }
}
