/*
 * Binds a CanvasListAdapter.ViewHolder to one feed row. Each required view is looked up by id and
 * stored on the holder, and debounced click listeners route taps to the holder's handlers. Icon
 * and count share handlers: imgLike and tvLike both call onLikeClicked with the tapped view, and
 * imgComment and tvComment both call onCommentClicked. The eight clickable views are also kept in
 * this object's own fields, so unbind can detach their listeners after nulling the holder's
 * fields. unbind may run only once.
 */
package com.wellatia.main.v7_mvp.canvas;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import at.blogc.android.views.ExpandableTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.CProfileTimeView;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class CanvasListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It is null after unbind, which makes a second unbind throw
   * IllegalStateException.
   */
  private CanvasListAdapter.ViewHolder target;

  /**
   * moreView through shareView mirror the holder's clickable views, one per listener set in the
   * constructor, in the same order unbind detaches them.
   */
  private View moreView;

  private View imageView;

  private View captionView;

  private View likeView;

  private View likeCountView;

  private View commentView;

  private View commentCountView;

  private View shareView;

  public CanvasListAdapter$ViewHolder_ViewBinding(CanvasListAdapter.ViewHolder target, View source) {
    this.target = target;

  // A missing id or a view of the wrong class throws at bind time, with the field name in the
  // message.
  target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
  target.ptvProfile = Utils.findRequiredViewAsType(source, R.id.ptvProfile, "field 'ptvProfile'", CProfileTimeView.class);
  // view is reused for each clickable lookup. Its current value is copied into the matching field
  // before it is reassigned.
  View view = Utils.findRequiredView(source, R.id.imgMore, "field 'imgMore' and method 'onMoreClicked'");
  target.imgMore = Utils.castView(view, R.id.imgMore, "field 'imgMore'", ImageView.class);
  moreView = view;
  view.setOnClickListener(new DebouncingOnClickListener() {
    @Override
    public void doClick(View v) {
      target.onMoreClicked();
    }
  });
  view = Utils.findRequiredView(source, R.id.imgCanvas, "field 'imgCanvas' and method 'onImageClicked'");
  target.imgCanvas = Utils.castView(view, R.id.imgCanvas, "field 'imgCanvas'", ImageView.class);
  imageView = view;
  view.setOnClickListener(new DebouncingOnClickListener() {
    @Override
    public void doClick(View v) {
      target.onImageClicked();
    }
  });
  view = Utils.findRequiredView(source, R.id.tvCaption, "field 'tvCaption' and method 'onCaptionClicked'");
  target.tvCaption = Utils.castView(view, R.id.tvCaption, "field 'tvCaption'", ExpandableTextView.class);
  captionView = view;
  view.setOnClickListener(new DebouncingOnClickListener() {
    @Override
    public void doClick(View v) {
      target.onCaptionClicked();
    }
  });
  view = Utils.findRequiredView(source, R.id.imgLike, "field 'imgLike' and method 'onLikeClicked'");
  target.imgLike = Utils.castView(view, R.id.imgLike, "field 'imgLike'", ImageView.class);
  likeView = view;
  // onLikeClicked receives the clicked view so it can tell imgLike from tvLike by id.
  view.setOnClickListener(new DebouncingOnClickListener() {
    @Override
    public void doClick(View v) {
      target.onLikeClicked(v);
    }
  });
  view = Utils.findRequiredView(source, R.id.tvLike, "field 'tvLike' and method 'onLikeClicked'");
  target.tvLike = Utils.castView(view, R.id.tvLike, "field 'tvLike'", MpTextView.class);
  likeCountView = view;
  // Same handler as imgLike. The holder checks v's id to choose between toggling the like and
  // opening the list of likers.
  view.setOnClickListener(new DebouncingOnClickListener() {
    @Override
    public void doClick(View v) {
      target.onLikeClicked(v);
    }
  });
  view = Utils.findRequiredView(source, R.id.imgComment, "field 'imgComment' and method 'onCommentClicked'");
  target.imgComment = Utils.castView(view, R.id.imgComment, "field 'imgComment'", ImageView.class);
  commentView = view;
  // The comment icon and the comment count both trigger the same comment action, which takes no
  // argument.
  view.setOnClickListener(new DebouncingOnClickListener() {
    @Override
    public void doClick(View v) {
      target.onCommentClicked();
    }
  });
  // Views that are not clickable get no listener, so unbind only nulls them.
  target.imgNewComment = Utils.findRequiredViewAsType(source, R.id.imgNewComment, "field 'imgNewComment'", ImageView.class);
  target.imgPlaceHolder = Utils.findRequiredViewAsType(source, R.id.imgPlaceHolder, "field 'imgPlaceHolder'", ImageView.class);
  view = Utils.findRequiredView(source, R.id.tvComment, "field 'tvComment' and method 'onCommentClicked'");
  target.tvComment = Utils.castView(view, R.id.tvComment, "field 'tvComment'", MpTextView.class);
  commentCountView = view;
  view.setOnClickListener(new DebouncingOnClickListener() {
    @Override
    public void doClick(View v) {
      target.onCommentClicked();
    }
  });
  view = Utils.findRequiredView(source, R.id.imgShare, "field 'imgShare' and method 'onShareClicked'");
  target.imgShare = Utils.castView(view, R.id.imgShare, "field 'imgShare'", ImageView.class);
  shareView = view;
  // imgShare gets a listener even when sharing is off. The holder hides the icon in that case and
  // checks shareEnabled again on click.
  view.setOnClickListener(new DebouncingOnClickListener() {
    @Override
    public void doClick(View v) {
      target.onShareClicked();
    }
  });
  target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rlHeader, "field 'rlHeader'", RelativeLayout.class);
  target.llActionPanel = Utils.findRequiredViewAsType(source, R.id.llActionPanel, "field 'llActionPanel'", LinearLayout.class);
  target.llPlaceHolder = Utils.findRequiredViewAsType(source, R.id.llPlaceHolder, "field 'llPlaceHolder'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CanvasListAdapter.ViewHolder target = this.target;
    // Throws if the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

  target.root = null;
  target.ptvProfile = null;
  target.imgMore = null;
  target.imgCanvas = null;
  target.tvCaption = null;
  target.imgLike = null;
  target.tvLike = null;
  target.imgComment = null;
  target.imgNewComment = null;
  target.imgPlaceHolder = null;
  target.tvComment = null;
  target.imgShare = null;
  target.rlHeader = null;
  target.llActionPanel = null;
  target.llPlaceHolder = null;

    // Listeners are removed from the saved views, not the holder's fields, because those are null
    // by now.
    moreView.setOnClickListener(null);
    moreView = null;
  imageView.setOnClickListener(null);
  imageView = null;
  captionView.setOnClickListener(null);
  captionView = null;
  likeView.setOnClickListener(null);
  likeView = null;
  likeCountView.setOnClickListener(null);
  likeCountView = null;
  commentView.setOnClickListener(null);
  commentView = null;
  commentCountView.setOnClickListener(null);
  commentCountView = null;
  shareView.setOnClickListener(null);
  shareView = null;
  }
}
