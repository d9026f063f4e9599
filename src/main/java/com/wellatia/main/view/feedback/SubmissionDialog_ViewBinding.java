package com.wellatia.main.view.feedback;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class SubmissionDialog_ViewBinding implements Unbinder {
  private SubmissionDialog target;

  private View yesView;

  private View noView;

  public SubmissionDialog_ViewBinding(final SubmissionDialog target, View source) {
    this.target = target;

    View view;
    target.root = Utils.b(source, R.id.root, "field 'root'", CardView.class);
    target.tvDialogTitle = Utils.b(source, R.id.tvDialogTitle, "field 'tvDialogTitle'", MpTextView.class);
    target.tvSubmitDesc = Utils.b(source, R.id.tvSubmitDesc, "field 'tvSubmitDesc'", MpTextView.class);
    view = Utils.findRequiredView(source, R.id.tvYes, "field 'tvYes' and method 'onConfirmClicked'");
    target.tvYes = Utils.c(view, R.id.tvYes, "field 'tvYes'", MpTextView.class);
    yesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNo, "field 'tvNo' and method 'onCancelClicked'");
    target.tvNo = Utils.c(view, R.id.tvNo, "field 'tvNo'", MpTextView.class);
    noView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
  }
}
