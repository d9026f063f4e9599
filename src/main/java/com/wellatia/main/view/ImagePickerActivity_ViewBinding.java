/*
 * Connects ImagePickerActivity's view fields and click handlers to the inflated layout, and undoes
 * both in unbind. The constructor looks up each required view by id and assigns it to the
 * activity's field. A missing view or one of the wrong type fails with a message naming that field
 * or method. It also attaches debounced click listeners that call the matching handler. Both
 * tvCancelEdit and llCancel route to onCancel, while llCamera, llGallery and llCancel are wired
 * only for clicks and not stored in the activity. Clickable views are kept in private fields so
 * unbind can detach their listeners.
 */
package com.wellatia.main.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.isseiaoki.simplecropview.CropImageView;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class ImagePickerActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which marks the bindings as cleared.
   */
  private ImagePickerActivity target;

  /**
   * Views that carry listeners are kept here only so unbind can remove those listeners.
   */
  private View viewSave;

  private View viewCancelEdit;

  private View viewRotate;

  private View viewSelectImage;

  private View viewCamera;

  private View viewGallery;

  private View viewCancel;

  public ImagePickerActivity_ViewBinding(final ImagePickerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the source or the view is not of the
    // given class. The quoted string describes the binding in that error message.
    target.rlPicker = Utils.findRequiredViewAsType(source, R.id.rlPicker, "field \'rlPicker\'", RelativeLayout.class);
    target.rlEditor = Utils.findRequiredViewAsType(source, R.id.rlEditor, "field \'rlEditor\'", RelativeLayout.class);
    target.llPickerContainer = Utils.findRequiredViewAsType(source, R.id.llPickerContainer, "field \'llPickerContainer\'", LinearLayout.class);
    target.cropImageView = Utils.findRequiredViewAsType(source, R.id.cropImageView, "field \'cropImageView\'", CropImageView.class);
    target.ivCamera = Utils.findRequiredViewAsType(source, R.id.ivCamera, "field \'ivCamera\'", ImageView.class);
    target.tvCamera = Utils.findRequiredViewAsType(source, R.id.tvCamera, "field \'tvCamera\'", MpTextView.class);
    target.ivGallery = Utils.findRequiredViewAsType(source, R.id.ivGallery, "field \'ivGallery\'", ImageView.class);
    target.tvGallery = Utils.findRequiredViewAsType(source, R.id.tvGallery, "field \'tvGallery\'", MpTextView.class);
    target.ivCancel = Utils.findRequiredViewAsType(source, R.id.ivCancel, "field \'ivCancel\'", ImageView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field \'tvCancel\'", MpTextView.class);
    // A view that is both a field and a click target is found once, cast for the field, and reused
    // for the listener.
    view = Utils.findRequiredView(source, R.id.tvSave, "field \'tvSave\' and method \'onSave\'");
    target.tvSave = Utils.castView(view, R.id.tvSave, "field \'tvSave\'", MpTextView.class);
    viewSave = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has handled the
    // previous one, so a quick double tap on Save starts a single crop.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSave();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancelEdit, "field \'tvCancelEdit\' and method \'onCancel\'");
    target.tvCancelEdit = Utils.castView(view, R.id.tvCancelEdit, "field \'tvCancelEdit\'", MpTextView.class);
    viewCancelEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgRotate, "field \'imgRotate\' and method \'onRotate\'");
    target.imgRotate = Utils.castView(view, R.id.imgRotate, "field \'imgRotate\'", ImageView.class);
    viewRotate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRotate();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgGallery, "field \'imgGallery\' and method \'onSelectImage\'");
    target.imgGallery = Utils.castView(view, R.id.imgGallery, "field \'imgGallery\'", ImageView.class);
    viewSelectImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectImage();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field \'tvTitle\'", MpTextView.class);
    // llCamera has no field in the activity, only a click handler.
    view = Utils.findRequiredView(source, R.id.llCamera, "method \'onCamera\'");
    viewCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCamera();
      }
    });
    view = Utils.findRequiredView(source, R.id.llGallery, "method \'onGallery\'");
    viewGallery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGallery();
      }
    });
    view = Utils.findRequiredView(source, R.id.llCancel, "method \'onCancel\'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
  }

  @Override
  public void unbind() {
    ImagePickerActivity target = this.target;
    // A second call to unbind throws rather than silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from referencing the views after unbinding. Any later
    // access to them from the activity sees null.
    target.rlPicker = null;
    target.rlEditor = null;
    target.llPickerContainer = null;
    target.cropImageView = null;
    target.ivCamera = null;
    target.tvCamera = null;
    target.ivGallery = null;
    target.tvGallery = null;
    target.ivCancel = null;
    target.tvCancel = null;
    target.tvSave = null;
    target.tvCancelEdit = null;
    target.imgRotate = null;
    target.imgGallery = null;
    target.tvTitle = null;

    // Each listener is removed so the views no longer call back into the activity.
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewCancelEdit.setOnClickListener(null);
    viewCancelEdit = null;
    viewRotate.setOnClickListener(null);
    viewRotate = null;
    viewSelectImage.setOnClickListener(null);
    viewSelectImage = null;
    viewCamera.setOnClickListener(null);
    viewCamera = null;
    viewGallery.setOnClickListener(null);
    viewGallery = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
