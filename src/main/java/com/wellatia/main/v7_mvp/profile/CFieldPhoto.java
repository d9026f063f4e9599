/*
 * Shows a profile-photo field or a business-card field of a form, chosen by guestItem.type. The
 * constructor takes the label, answer and flags from guestItem and fetches the theme and the image
 * loader. initView then inflates the layout, binds the views, tints the placeholders and pencil
 * icons, and shows the image for the type, loading guestItem.link when it is not empty. A tap on
 * the image or its pencil goes to the listener with this field's index, unless
 * setPhotoClickable(false) has been called.
 */
package com.wellatia.main.v7_mvp.profile;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ImageLoader;
import com.wellatia.main.shared.view.CBorder;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class CFieldPhoto extends FormFieldView {
  @BindView(R.id.root) ConstraintLayout root;
  @BindView(R.id.tvError) MpTextView tvError;
  @BindView(R.id.tvFieldName) TextView tvFieldName;
  @BindView(R.id.imgProfilePhoto) ImageView imgProfilePhoto;
  @BindView(R.id.imgEditPhoto) ImageView imgEditPhoto;
  @BindView(R.id.imgBusinessCard) ImageView imgBusinessCard;
  @BindView(R.id.imgReadOnly) ImageView imgReadOnly;
  @BindView(R.id.imgEditCard) ImageView imgEditCard;
  @BindView(R.id.divider_bar) CBorder divider;
  private GuestItem guestItem;
  private ImageLoader imageLoader;
  private RequestOptions requestOptions;
  private boolean photoClickable;

  public CFieldPhoto(Context context, GuestItem guestItem, int pos, FieldActionListener listener) {
    super(context, guestItem.text, guestItem.answer, guestItem.compulsory, guestItem.disabled, pos, listener);
    // styler and imageLoader must be set before initView, because applyStyles and bindData use
    // them.
    this.styler = ServiceLocator.getThemeColors();
    this.imageLoader = ServiceLocator.getImageLoader();
    this.guestItem = guestItem;
    this.photoClickable = true;
    initView(context);
  }

  private void initView(Context context) {
    LayoutInflater inflater = LayoutInflater.from(context);
    View view = inflater.inflate(R.layout.component_field_profile_photo, this, true);
    ButterKnife.bind(this, view);
    this.context = context;
    // Options for business-card loads: every source and decoded image is cached on disk, and
    // decoding prefers full ARGB_8888 colour.
    requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).format(com.bumptech.glide.load.DecodeFormat.PREFER_ARGB_8888);
    applyStyles();
    bindData();
  }

  private void applyStyles() {
    styler.applyFgColor(root);
    styler.applyErrorColor(tvError);
    styler.applyDividerColor(divider);
    styler.applyLabelColor(tvFieldName, imgReadOnly);
    // Set photo and business card colors
    imgProfilePhoto.getBackground().setColorFilter(styler.getPlaceholderBackgroundColor(), PorterDuff.Mode.SRC_ATOP);
    imgProfilePhoto.getDrawable().setColorFilter(styler.getBorderColor(), PorterDuff.Mode.SRC_ATOP);
    imgBusinessCard.getBackground().setColorFilter(styler.getPlaceholderBackgroundColor(), PorterDuff.Mode.SRC_ATOP);
    imgBusinessCard.getDrawable().setColorFilter(styler.getBorderColor(), PorterDuff.Mode.SRC_ATOP);
    // Set pencil colors
    imgEditPhoto.getBackground().setColorFilter(styler.getEditBackgroundColor(), PorterDuff.Mode.SRC_ATOP);
    imgEditPhoto.getDrawable().setColorFilter(styler.getEditIconColor(), PorterDuff.Mode.SRC_ATOP);
    imgEditCard.getBackground().setColorFilter(styler.getEditBackgroundColor(), PorterDuff.Mode.SRC_ATOP);
    imgEditCard.getDrawable().setColorFilter(styler.getEditIconColor(), PorterDuff.Mode.SRC_ATOP);
  }

  private void bindData() {
    // The label is always passed through AppUtils.formatFieldName, and compulsory items are
    // decorated as well.
    tvFieldName.setText(guestItem.compulsory ? decorateLabel(AppUtils.formatFieldName(label)) : AppUtils.formatFieldName(label));
    imgReadOnly.setVisibility(guestItem.disabled ? VISIBLE : GONE);

    // The type is matched ignoring case. A type that is neither profilephoto nor businesscard
    // leaves all four image views as the layout sets them.
    if (guestItem.type.equalsIgnoreCase("profilephoto")) {
      // matches("") is true only for an empty link, so the placeholder keeps its padding until a
      // link exists; a loaded image gets zero padding so it fills the view.
      if (!guestItem.link.matches("")) {
        imageLoader.loadImage("", guestItem.link, imgProfilePhoto, 4);
        imgProfilePhoto.setPadding(0, 0, 0, 0);
      }
      imgProfilePhoto.setVisibility(VISIBLE);
      imgEditPhoto.setVisibility(VISIBLE);
      imgBusinessCard.setVisibility(GONE);
      imgEditCard.setVisibility(GONE);
    } else if (guestItem.type.equalsIgnoreCase("businesscard")) {
      if (!guestItem.link.matches("")) {
        ImageLoader.loadImageWithOptions(context, guestItem.link, requestOptions, imgBusinessCard, null);
        imgBusinessCard.setPadding(0, 0, 0, 0);
      }
      imgProfilePhoto.setVisibility(GONE);
      imgEditPhoto.setVisibility(GONE);
      imgBusinessCard.setVisibility(VISIBLE);
      imgEditCard.setVisibility(VISIBLE);
    }
  }

  @OnClick({
      R.id.imgProfilePhoto, R.id.imgEditPhoto,
      R.id.imgBusinessCard, R.id.imgEditCard
  })
  public void onUploadClicked(View view) {
    // A tap on the photo or its pencil calls onItemDeleted, and a tap on the card or its pencil
    // calls onItemMoved, both with this field's index. When photoClickable is false, every tap is
    // ignored.
    if (photoClickable) {
      switch (view.getId()) {
        case R.id.imgProfilePhoto:
        case R.id.imgEditPhoto:
          this.listener.onItemDeleted(index);
          break;
        case R.id.imgBusinessCard:
        case R.id.imgEditCard:
          this.listener.onItemMoved(index);
          break;
      }
    }
  }

  @Override
  public void setError(String error) {
    // An empty string hides the message and restores the border-coloured divider; any other text
    // shows the error above an error-coloured divider. A null error throws here.
    if (error.equalsIgnoreCase("")) {
      tvError.setVisibility(GONE);
      tvError.setText("");
      divider.setBackgroundColor(styler.getBorderColor());
    } else {
      tvError.setVisibility(VISIBLE);
      tvError.setText(error);
      divider.setBackgroundColor(styler.getErrorColor());
    }
  }

  public void setPhotoClickable(boolean photoClickable) {
    this.photoClickable = photoClickable;
  }

  public void setIvEditVisible(boolean visible) {
    // INVISIBLE keeps the icons' space in the layout. Both pencils change together, so passing
    // true also shows the pencil that bindData hid for the other type.
    imgEditCard.setVisibility(visible ? VISIBLE : INVISIBLE);
    imgEditPhoto.setVisibility(visible ? VISIBLE : INVISIBLE);
  }
}
