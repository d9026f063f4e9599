/*
 * Shows AttendeeView items as full-width feed rows in a RecyclerView. Each row has a profile
 * header with a timestamp, a wide image, an expandable caption, and like, comment and share
 * controls. onBindViewHolder fills each row from the item's RecordTwenty and its ProfileRecord.
 * ViewHolder.loadImage fetches the picture through ImageLoader, using one RequestOptions shared by
 * all rows. Taps go to the hosting fragment, which must implement OnCanvasActionListener, together
 * with the item or record and its adapter position.
 */
package com.wellatia.main.v7_mvp.canvas;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import at.blogc.android.views.ExpandableTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.Transition;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.ProfileRecord;
import com.wellatia.main.greendao.RecordTwenty;
import com.wellatia.main.shared.model.AttendeeView;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ChatQueries;
import com.wellatia.main.shared.util.ImageLoader;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.util.TypefaceUtils;
import com.wellatia.main.shared.view.CProfileTimeView;
import com.wellatia.main.shared.view.TypefaceSpan;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;

public class CanvasListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private Context context;
  private List<AttendeeView> items;
  /**
   * The fragment cast in the constructor. Every null check below guards calls to it.
   */
  private OnCanvasActionListener listener;
  private ThemeColors viewUtils;
  /**
   * Read once from the option_canvas_sharing setting. It decides both whether imgShare is visible
   * and whether onShareClicked acts.
   */
  private boolean shareEnabled;
  /**
   * Built once and shared by every row's image request. loadImage sets its override size on each
   * call.
   */
  private RequestOptions requestOptions;

  /**
   * When true, every row shows its comment controls. When false, only rows whose getInteger13() is
   * above 0 do.
   */
  private boolean showComments = false;

  CanvasListAdapter(Context context, List<AttendeeView> items, Fragment fragment, boolean showComments) {
    this.context = context;
    this.items = items;
    this.showComments = showComments;

    // Throws ClassCastException if the fragment does not implement OnCanvasActionListener.
    this.listener = (OnCanvasActionListener) fragment;
    this.viewUtils = ServiceLocator.getThemeColors();
    this.shareEnabled = AppUtils.isOptionEnabled("option_canvas_sharing");

    // Uses the same drawable while loading and on failure, caches fully on disk, skips the memory
    // cache, and decodes as RGB_565 at two bytes per pixel instead of four.
    this.requestOptions = new RequestOptions()
        .dontAnimate()
        .placeholder(R.drawable.ic_gallery_loading)
        .error(R.drawable.ic_gallery_loading)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .skipMemoryCache(true)
        .format(DecodeFormat.PREFER_RGB_565);

    // From Android O, hardware bitmaps are disallowed, so Glide returns ordinary software bitmaps.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      requestOptions.disallowHardwareConfig();
    }
  }

  /**
   * Swaps the list reference and refreshes every row. Click handlers index into this list.
   */
  public void setItems(List<AttendeeView> items) {

    this.items = items;
    notifyDataSetChanged();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    View v = LayoutInflater.from(viewGroup.getContext())
        .inflate(R.layout.segment_canvas_list_mode, viewGroup, false);
    return new ViewHolder(v);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ViewHolder vh = (ViewHolder) holder;

    // Any exception while filling the row is printed and swallowed. The steps after the failing
    // one are left undone for that row.
    try {
      AttendeeView item = items.get(position);
      RecordTwenty record = item.getAttendee();

      // A record with at least one comment shows the comment controls even when showComments is
      // false.
      boolean isForComment = showComments;
      if (record.getInteger13() > 0) {
        isForComment = true;
      }

      vh.llActionPanel.setVisibility(View.VISIBLE);
      // The profile is looked up by the record's getInteger9(), and getInteger7() is formatted as
      // the header timestamp.
      ProfileRecord profileRecord =
          ChatQueries.getProfile(record
              .getInteger9());
      vh.ptvProfile
          .setProfile(profileRecord,
              AppUtils.formatTimestamp(record.getInteger7()));
      // getInteger10() equal to 1 marks a liked item: filled icon in the brand colour. Any other
      // value gives the outline icon in neutral grey.
      vh.imgLike.setImageResource(record.getInteger10() == 1
          ? R.drawable.ic_feed_liked_20dp
          : R.drawable.ic_feed_like_20dp);
      vh.imgLike.setColorFilter(record.getInteger10() == 1
          ? viewUtils.getBrandBg()
          : viewUtils.getNeutral500());
      // No likes shows a single space rather than a number. For example, 0 shows " " and 12 shows
      // "12".
      vh.tvLike.setText(record.getInteger5() > 0
          ? record.getInteger5().toString()
          : " ");

      vh.tvComment.setText(record.getInteger13() > 0
              ? record.getInteger13().toString()
              : " ");
      // imgNewComment is shown only when the item's isCheckedIn() is true.
      vh.imgNewComment.setVisibility(item.isCheckedIn()? View.VISIBLE :View.GONE);

      vh.imgShare.setVisibility(shareEnabled ? View.VISIBLE : View.GONE);
      vh.imgComment.setVisibility(isForComment ? View.VISIBLE : View.GONE);
      vh.tvComment.setVisibility(isForComment ? View.VISIBLE : View.GONE);


      // The caption is the full name, a space, then getText2(). The message part is dropped when
      // getText2() is empty or equals NOMESSAGE in any letter case.
      String fullName = AppUtils.getFullName(profileRecord);
      SpannableStringBuilder displayName =
          new SpannableStringBuilder(fullName + " "
              + (record.getText2().isEmpty()
                 || record.getText2().equalsIgnoreCase("NOMESSAGE")
              ? ""
              : record.getText2()));
      // Compares trimmed lengths so the caption shows only when the message adds text beyond the
      // name. Name "Ann Lee" with "Hi" gives "Ann Lee Hi" (10 > 7) and is shown. With NOMESSAGE it
      // is "Ann Lee ", which trims to 7, so the caption is hidden.
      if (displayName.toString().trim().length() > fullName.trim().length()) {
        // The name is bold from 0 to fullName.length(), and the rest is regular.
        // Exclusive-inclusive spans extend to text inserted at their end.
        displayName.setSpan(new TypefaceSpan(TypefaceUtils.getTypeface("bold")), 0,
            fullName.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        displayName.setSpan(
            new TypefaceSpan(TypefaceUtils.getTypeface("regular")),
            fullName.length(), displayName.length(),
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        vh.tvCaption.setVisibility(View.VISIBLE);
        vh.tvCaption.setText(displayName);
      } else {
        vh.tvCaption.setText("");
        vh.tvCaption.setVisibility(View.GONE);
      }

      vh.loadImage(item.getPhoto().getImageUrl());
      // onItemShown fires on every bind of a record whose getInteger11() is 0, so the listener may
      // hear of the same item more than once.
      if (item.getAttendee().getInteger11() == 0
          && listener != null) {
        listener.onItemShown(item);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override public long getItemId(int position) {
    return super.getItemId(position);
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.rlHeader) RelativeLayout rlHeader;
    @BindView(R.id.ptvProfile) CProfileTimeView ptvProfile;
    @BindView(R.id.imgMore) ImageView imgMore;
    @BindView(R.id.imgCanvas) ImageView imgCanvas;
    @BindView(R.id.tvCaption) ExpandableTextView tvCaption;
    @BindView(R.id.imgLike) ImageView imgLike;
    @BindView(R.id.tvLike) MpTextView tvLike;
    @BindView(R.id.imgComment) ImageView imgComment;
    @BindView(R.id.imgNewComment) ImageView imgNewComment;
    @BindView(R.id.imgPlaceHolder) ImageView imgPlaceHolder;
    @BindView(R.id.tvComment) MpTextView tvComment;
    @BindView(R.id.imgShare) ImageView imgShare;
    @BindView(R.id.llActionPanel) LinearLayout llActionPanel;
    @BindView(R.id.llPlaceHolder) LinearLayout llPlaceHolder;
    @BindView(R.id.root) LinearLayout root;

    /**
     * URL last requested for this holder. A rebind with the same URL, ignoring case, skips the
     * reload.
     */
    String imageUrl = "";

    public ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
      viewUtils.applyBrandShade(imgNewComment);
      viewUtils.applyBorderColor(imgPlaceHolder);
      viewUtils.applyFgColor(root);
      viewUtils.applyFgSecondary(llPlaceHolder);
      viewUtils.applyNeutral500(tvCaption, tvLike, imgLike,
          imgComment, tvComment, imgShare);
    }

    /**
     * Sizes the request to the screen width and a height of width/1.8, e.g. 1080 px wide gives
     * 1080 by 600. It then starts the load only if img differs from imageUrl.
     */
    public void loadImage(String img) {

      DisplayMetrics metrics = new DisplayMetrics();
      ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
      int screenWidth = metrics.widthPixels;
      double ratio = 1.8;
      // Changes the shared requestOptions, so every row's later request uses this size.
      requestOptions.override(screenWidth, (int) (screenWidth / ratio));

      if (!imageUrl.equalsIgnoreCase(img)) {
        imageUrl = img;
        ImageLoader.loadImageWithTarget(context, imageUrl
            , requestOptions, new ImageViewTarget(imgCanvas){
              @Override
              protected void setResource(Object resource) {
                setDrawable((Drawable) resource);
              }

              @Override
              public void onResourceReady(Object resource,
                  Transition transition) {
                onDrawableReady((Drawable) resource, transition);
              }

              // On failure the placeholder layout is shown in place of imgCanvas.
              @Override
              public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                llPlaceHolder.setVisibility(View.VISIBLE);
                imgCanvas.setVisibility(View.GONE);
              }
              public void onDrawableReady(
                  Drawable resource,
                  Transition<? super Drawable> transition) {
                // On success imgCanvas is shown and the placeholder hidden, mirroring the failure
                // case.
                imgCanvas.setVisibility(View.VISIBLE);
                llPlaceHolder.setVisibility(View.GONE);
                imgCanvas.setImageBitmap(ImageLoader.scaleBitmapToScreenWidth(context, resource));
              }

              public void setDrawable(Drawable drawable) {}

              // When Glide clears this target the image is hidden. It stays hidden until a later
              // load reaches onDrawableReady.
              @Override
              public void onLoadCleared(Drawable placeholder) {
                super.onLoadCleared(placeholder);
                imgCanvas.setVisibility(View.GONE);
              }
            }, null);
      }
    }

    /**
     * imgLike toggles the like through onLikeClicked2. tvLike opens the likers only when the count
     * is above 0.
     */
    @OnClick({ R.id.imgLike, R.id.tvLike }) public void onLikeClicked(View view) {
      try{
        AttendeeView item = items.get(getAdapterPosition());
        RecordTwenty record = item.getAttendee();
        if (listener != null) {
          switch (view.getId()) {
            case R.id.imgLike:
              listener.onLikeClicked2(record, getAdapterPosition());
              break;
            case R.id.tvLike:
              if (record.getInteger5() > 0) {
                listener.onLikeCountClicked(record);
              }
              break;
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
      }

    }

    @OnClick(R.id.imgCanvas) void onImageClicked() {
      // NO_POSITION is checked because the holder can be detached from the adapter while a click
      // is still pending.
      if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
        AttendeeView item = items.get(getAdapterPosition());
        listener.onImageClicked2(item, getAdapterPosition());
      }
    }

    @OnClick({ R.id.imgComment, R.id.tvComment }) public void onCommentClicked() {
      if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
        listener.onCommentClicked2(items.get(getAdapterPosition())
            .getAttendee(), getAdapterPosition());
      }
    }

    @OnClick(R.id.imgShare) public void onShareClicked() {
      // Shares only when imgCanvas holds a BitmapDrawable. If no image has been set, the tap does
      // nothing.
      if (listener != null && shareEnabled && getAdapterPosition() != RecyclerView.NO_POSITION) {
        Drawable canvasDrawable = imgCanvas.getDrawable();
        if (!(canvasDrawable instanceof BitmapDrawable)) {
          return;
        }
        Bitmap imgBmp = ((BitmapDrawable) canvasDrawable).getBitmap();
        listener.onShareClicked2(items.get(getAdapterPosition()), getAdapterPosition(), imgBmp);
      }
    }

    @OnClick(R.id.imgMore) void onMoreClicked() {
      if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
        listener.onMoreClicked2(items.get(getAdapterPosition()), getAdapterPosition());
      }
    }

    /**
     * A tap on the caption expands or collapses the ExpandableTextView.
     */
    @OnClick(R.id.tvCaption) void onCaptionClicked() {
      tvCaption.toggle();
    }
  }

  /**
   * Callbacks to the fragment given to the constructor. Most of them carry the adapter position at
   * the time of the click.
   */
  public interface OnCanvasActionListener {
    void onLikeCountClicked(RecordTwenty r);
    void onItemShown(AttendeeView attendeeView);
    void onImageClicked2(AttendeeView item, int adapterPosition);
    void onShareClicked2(AttendeeView item, int adapterPosition, Bitmap imgBmp);
    void onLikeClicked2(RecordTwenty r, int adapterPosition);
    void onMoreClicked2(AttendeeView item, int adapterPosition);
    void onCommentClicked2(RecordTwenty record, int adapterPosition);
  }
}
