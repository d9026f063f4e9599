/*
 * Connects the QR fragment's three view fields to views in its inflated layout and can later clear
 * them. The constructor throws if any id is missing from the source view or has the wrong type,
 * and unbind clears the fields and may run only once.
 */
package com.wellatia.main.v7_mvp.profile.event_profile.qrcode;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class QrCodeFragment_ViewBinding implements Unbinder {
  private QrCodeFragment target;

  public QrCodeFragment_ViewBinding(QrCodeFragment target, View source) {
    this.target = target;

    target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", ScrollView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tvLabel, "field 'tvLabel'", MpTextView.class);
    target.imgQrCode = Utils.findRequiredViewAsType(source, R.id.imgQrCode, "field 'imgQrCode'", ImageView.class);
  }

  @Override
  public void unbind() {
    QrCodeFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.tvLabel = null;
    target.imgQrCode = null;
  }
}
