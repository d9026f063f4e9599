/*
 * Binds a CFieldPhoto to its layout by finding each required view by id and casting it into its
 * target field. The four image views (photo, photo pencil, card and card pencil) each get a
 * debounced listener that passes the tapped view to onUploadClicked, which tells them apart by id.
 * These four views are kept in fields so that unbind can remove their listeners after clearing
 * every target field. unbind then marks the binding as spent.
 */
package com.wellatia.main.v7_mvp.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.CBorder;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class CFieldPhoto_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind reads it to detect a repeated call.
   */
  private CFieldPhoto target;

  /**
   * Kept only so that unbind can detach the listener set on this view.
   */
  private View viewImgProfilePhoto;

  private View viewImgEditPhoto;

  private View viewImgBusinessCard;

  private View viewImgEditCard;

  @UiThread
  public CFieldPhoto_ViewBinding(CFieldPhoto target, View source) {
    this.target = target;

    View view;
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
    target.tvFieldName = Utils.findRequiredViewAsType(source, R.id.tvFieldName, "field 'tvFieldName'", TextView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tvError, "field 'tvError'", MpTextView.class);
    // The lookup throws with this description if the id is absent, and castView throws if the view
    // is not an ImageView.
    view = Utils.findRequiredView(source, R.id.imgProfilePhoto, "field 'imgProfilePhoto' and method 'onUploadClicked'");
    target.imgProfilePhoto = Utils.castView(view, R.id.imgProfilePhoto, "field 'imgProfilePhoto'", ImageView.class);
    viewImgProfilePhoto = view;
    // Passing v instead of a fixed id lets one handler serve all four views. The debounce drops a
    // click that arrives while another debounced click is still pending, and this applies across
    // these listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUploadClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgEditPhoto, "field 'imgEditPhoto' and method 'onUploadClicked'");
    target.imgEditPhoto = Utils.castView(view, R.id.imgEditPhoto, "field 'imgEditPhoto'", ImageView.class);
    viewImgEditPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUploadClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBusinessCard, "field 'imgBusinessCard' and method 'onUploadClicked'");
    target.imgBusinessCard = Utils.castView(view, R.id.imgBusinessCard, "field 'imgBusinessCard'", ImageView.class);
    viewImgBusinessCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUploadClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgEditCard, "field 'imgEditCard' and method 'onUploadClicked'");
    target.imgEditCard = Utils.castView(view, R.id.imgEditCard, "field 'imgEditCard'", ImageView.class);
    viewImgEditCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUploadClicked(v);
      }
    });
    target.imgReadOnly = Utils.findRequiredViewAsType(source, R.id.imgReadOnly, "field 'imgReadOnly'", ImageView.class);
    target.divider = Utils.findRequiredViewAsType(source, R.id.divider_bar, "field 'divider'", CBorder.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CFieldPhoto target = this.target;
    // A second unbind finds target null and throws instead of touching views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.tvFieldName = null;
    target.tvError = null;
    target.imgProfilePhoto = null;
    target.imgEditPhoto = null;
    target.imgBusinessCard = null;
    target.imgReadOnly = null;
    target.imgEditCard = null;
    target.divider = null;

    // Listeners are removed through the kept views rather than the cleared target fields, so these
    // views stop calling back into the unbound target.
    viewImgProfilePhoto.setOnClickListener(null);
    viewImgProfilePhoto = null;
    viewImgEditPhoto.setOnClickListener(null);
    viewImgEditPhoto = null;
    viewImgBusinessCard.setOnClickListener(null);
    viewImgBusinessCard = null;
    viewImgEditCard.setOnClickListener(null);
    viewImgEditCard = null;
  }
}
