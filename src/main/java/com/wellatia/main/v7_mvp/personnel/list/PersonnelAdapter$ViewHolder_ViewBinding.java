/*
 * Binds the row views of a personnel list item into the fields of its view holder, and clears them
 * again. The constructor looks up five views in the inflated row by id, checks each one's type,
 * and stores it on the holder; unbind nulls the same fields.
 */
package com.wellatia.main.v7_mvp.personnel.list;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class PersonnelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PersonnelAdapter.ViewHolder target;

  public PersonnelAdapter$ViewHolder_ViewBinding(PersonnelAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception that names the field if the id is missing from the row
    // layout or the view is of another type.
    target.ivProfile = Utils.findRequiredViewAsType(source, R.id.imgProfilePic, "field 'ivProfile'", ImageView.class);
    target.imgInfo = Utils.findRequiredViewAsType(source, R.id.imgInfo, "field 'imgInfo'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", MpTextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tvDepartment, "field 'tvDepartment'", MpTextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    PersonnelAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because the first one has already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProfile = null;
    target.imgInfo = null;
    target.tvName = null;
    target.tvDepartment = null;
    target.root = null;
  }
}
