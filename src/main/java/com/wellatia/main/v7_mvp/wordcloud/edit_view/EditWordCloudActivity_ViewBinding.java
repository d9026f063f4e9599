package com.wellatia.main.v7_mvp.wordcloud.edit_view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.CButton;
import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;
import com.wefika.flowlayout.FlowLayout;

public class EditWordCloudActivity_ViewBinding implements Unbinder {
  private EditWordCloudActivity target;

  private View submitView;

  public EditWordCloudActivity_ViewBinding(final EditWordCloudActivity target, View source) {
    this.target = target;

    View view;
    target.llRoot = Utils.b(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
    target.rlEtWord = Utils.b(source, R.id.rlEtWord, "field 'rlEtWord'", RelativeLayout.class);
    target.tvQuestion = Utils.b(source, R.id.tvQuestion, "field 'tvQuestion'", MpTextView.class);
    target.tvDescription = Utils.b(source, R.id.tvDescription, "field 'tvDescription'", MpTextView.class);
    target.etWord = Utils.b(source, R.id.etWord, "field 'etWord'", CEditText.class);
    target.tvCharCount = Utils.b(source, R.id.tvCharCount, "field 'tvCharCount'", MpTextView.class);
    target.tvLimit = Utils.b(source, R.id.tvLimit, "field 'tvLimit'", MpTextView.class);
    view = Utils.a(source, R.id.tvSubmit, "field 'tvSubmit' and method 'OnSubmit'");
    target.tvSubmit = Utils.c(view, R.id.tvSubmit, "field 'tvSubmit'", CButton.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void a(View p0) {
        target.OnSubmit();
      }
    });
    target.flAnswers = Utils.b(source, R.id.flAnswers, "field 'flAnswers'", FlowLayout.class);
    target.progressBar = Utils.b(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    EditWordCloudActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.rlEtWord = null;
    target.tvQuestion = null;
    target.tvDescription = null;
    target.etWord = null;
    target.tvCharCount = null;
    target.tvLimit = null;
    target.tvSubmit = null;
    target.flAnswers = null;
    target.progressBar = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
