/*
 * Assigns PasswordActivity's ten bound view fields from the inflated layout by id, and nulls all
 * of them on unbind. Each lookup fails at once, with a message naming the field, when the id is
 * missing or the view has a different type. A layout change that drops or retypes one of these
 * views therefore shows up as soon as the activity binds. No click listeners are set here, because
 * PasswordActivity attaches its own in setupListeners.
 */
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
  /**
   * Held only until unbind, which sets it to null; calling unbind again throws
   * IllegalStateException.
   */
  private PasswordActivity target;

  public PasswordActivity_ViewBinding(PasswordActivity target, View view) {
    this.target = target;

    // buttonOk is looked up as a RelativeLayout, so the layout's button_ok must stay a
    // RelativeLayout or this cast fails.
    target.buttonOk = Utils.findRequiredViewAsType(view, R.id.button_ok, "field 'buttonOk'", RelativeLayout.class);
    target.buttonCancel = Utils.findRequiredViewAsType(view, R.id.button_cancel, "field 'buttonCancel'", CButton.class);
    target.textOk = Utils.findRequiredViewAsType(view, R.id.text_ok, "field 'textOk'", MpTextView.class);
    target.progressOk = Utils.findRequiredViewAsType(view, R.id.progress_ok, "field 'progressOk'", ProgressBar.class);
    target.dialogEditText = Utils.findRequiredViewAsType(view, R.id.dialog_edittext, "field 'dialogEditText'", EditText.class);
    target.dialogIcon = Utils.findRequiredViewAsType(view, R.id.dialog_icon, "field 'dialogIcon'", IconImageView.class);
    target.bgChatDialog = Utils.findRequiredViewAsType(view, R.id.bgChatDialog, "field 'bgChatDialog'", ImageView.class);
    target.llDialog = Utils.findRequiredViewAsType(view, R.id.llDialog, "field 'llDialog'", LinearLayout.class);
    target.tvDialogTitle = Utils.findRequiredViewAsType(view, R.id.dialog_title, "field 'tvDialogTitle'", MpTextView.class);
    target.tvDialogSubTitle = Utils.findRequiredViewAsType(view, R.id.dialog_subtitle, "field 'tvDialogSubTitle'", MpTextView.class);
  }

  @Override
  public void unbind() {
    PasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes the double-unbind check above work and drops the reference to
    // the activity.
    this.target = null;

    target.buttonOk = null;
    target.buttonCancel = null;
    target.textOk = null;
    target.progressOk = null;
    target.dialogEditText = null;
    target.dialogIcon = null;
    target.bgChatDialog = null;
    target.llDialog = null;
    target.tvDialogTitle = null;
    target.tvDialogSubTitle = null;
  }
}
