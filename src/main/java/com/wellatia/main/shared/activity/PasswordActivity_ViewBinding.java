package com.wellatia.main.shared.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.CButton;
import com.wellatia.main.shared.view.IconImageView;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class PasswordActivity_ViewBinding implements Unbinder {
  private PasswordActivity target;

  public PasswordActivity_ViewBinding(PasswordActivity target, View view) {
    this.target = target;

    target.buttonOk = Utils.b(view, R.id.button_ok, "field 'buttonOk'", RelativeLayout.class);
    target.buttonCancel = Utils.b(view, R.id.button_cancel, "field 'buttonCancel'", CButton.class);
    target.textOk = Utils.b(view, R.id.text_ok, "field 'textOk'", MpTextView.class);
    target.progressOk = Utils.b(view, R.id.progress_ok, "field 'progressOk'", ProgressBar.class);
    target.dialogEditText = Utils.b(view, R.id.dialog_edittext, "field 'dialogEditText'", EditText.class);
    target.dialogIcon = Utils.b(view, R.id.dialog_icon, "field 'dialogIcon'", IconImageView.class);
    target.bgChatDialog = Utils.b(view, R.id.bgChatDialog, "field 'bgChatDialog'", ImageView.class);
    target.llDialog = Utils.b(view, R.id.llDialog, "field 'llDialog'", LinearLayout.class);
    target.tvDialogTitle = Utils.b(view, R.id.dialog_title, "field 'tvDialogTitle'", MpTextView.class);
    target.tvDialogSubTitle = Utils.b(view, R.id.dialog_subtitle, "field 'tvDialogSubTitle'", MpTextView.class);
  }
}
