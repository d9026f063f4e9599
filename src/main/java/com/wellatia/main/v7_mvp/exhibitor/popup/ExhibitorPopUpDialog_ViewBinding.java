package com.wellatia.main.v7_mvp.exhibitor.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class ExhibitorPopUpDialog_ViewBinding implements Unbinder {
  private ExhibitorPopUpDialog target;

  private View ivCloseView;

  private View tvViewProfileView;

  public ExhibitorPopUpDialog_ViewBinding(final ExhibitorPopUpDialog target, View source) {
    this.target = target;

    View view;
    target.imgLogo = butterknife.a.b_2.b(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
    view = butterknife.a.b_2.a(source, R.id.ivClose, "field 'ivClose' and method 'closeDialog'");
    target.ivClose = butterknife.a.b_2.c(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new butterknife.a.a_2() {
      @Override
      public void a(View v) {
        target.closeDialog();
      }
    });
    target.tvBoothNumber = butterknife.a.b_2.b(source, R.id.tvBoothNumber, "field 'tvBoothNumber'", MpTextView.class);
    target.tvName = butterknife.a.b_2.b(source, R.id.tvName, "field 'tvName'", MpTextView.class);
    target.tvDescription = butterknife.a.b_2.b(source, R.id.tvDescription, "field 'tvDescription'", MpTextView.class);
    target.llRoot = butterknife.a.b_2.b(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
    target.tvTitle = butterknife.a.b_2.b(source, R.id.tvTitle, "field 'tvTitle'", MpTextView.class);
    target.clDetailsWrapper = butterknife.a.b_2.b(source, R.id.clDetailsWrapper, "field 'clDetailsWrapper'", ConstraintLayout.class);
    target.rlDetails = butterknife.a.b_2.b(source, R.id.rlDetails, "field 'rlDetails'", RelativeLayout.class);
    view = butterknife.a.b_2.a(source, R.id.tvViewProfile, "field 'tvViewProfile' and method 'onViewProfileClicked'");
    target.tvViewProfile = butterknife.a.b_2.c(view, R.id.tvViewProfile, "field 'tvViewProfile'", MpTextView.class);
    tvViewProfileView = view;
    view.setOnClickListener(new butterknife.a.a_2() {
      @Override
      public void a(View v) {
        target.onViewProfileClicked();
      }
    });
  }
}
