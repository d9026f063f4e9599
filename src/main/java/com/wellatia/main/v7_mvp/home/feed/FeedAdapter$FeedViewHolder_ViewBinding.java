/*
 * Connects a FeedAdapter.FeedViewHolder to the views inside one inflated feed row and wires its
 * tap handlers. The constructor looks up every required view in source by id and stores each in
 * the holder's field. For seven tappable views it also installs a debouncing click listener that
 * forwards to a holder method, and remembers that view here. unbind() reverses this: it clears the
 * holder's fields, then detaches and forgets those seven listeners. A second unbind on the same
 * instance throws.
 */
package com.wellatia.main.v7_mvp.home.feed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.CProfileTimeView;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class FeedAdapter$FeedViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind() sets it to null, which is how a repeated unbind is detected.
   */
  private FeedAdapter.FeedViewHolder target;

  /**
   * The seven view fields below keep the views that received a click listener, only so unbind()
   * can remove those listeners again after the holder's own fields are cleared.
   */
  private View viewLikeCount;

  private View viewTitle;

  private View viewDescription;

  private View viewLike;

  private View viewShare;

  private View viewComment;

  private View viewContentPanel;

  public FeedAdapter$FeedViewHolder_ViewBinding(FeedAdapter.FeedViewHolder target, View source) {
    this.target = target;

    // Scratch reference reused for each view that needs both a typed field and a click listener,
    // so the listener goes on the same instance that was cast and stored.
    View view;
    // Each findRequired call throws, naming the quoted field, when the id is absent from source,
    // so the row layout must contain every id looked up in this constructor.
    target.imgModule = Utils.findRequiredViewAsType(source, R.id.imgModule, "field 'imgModule'", ImageView.class);
    target.rlFeedHeader = Utils.findRequiredViewAsType(source, R.id.feedHeader, "field 'rlFeedHeader'", RelativeLayout.class);
    target.ptvProfile = Utils.findRequiredViewAsType(source, R.id.ptvProfile, "field 'ptvProfile'", CProfileTimeView.class);
    target.tvFeedTS = Utils.findRequiredViewAsType(source, R.id.tvTimeStamp, "field 'tvFeedTS'", MpTextView.class);
    view = Utils.findRequiredView(source, R.id.tvFeedTitle, "field 'tvTitle' and method 'onPreviewContentClicked'");
    target.tvTitle = Utils.castView(view, R.id.tvFeedTitle, "field 'tvTitle'", MpTextView.class);
    viewTitle = view;
    // Title, description and the content card all forward to the same onPreviewContentClicked, so
    // a tap on the post text or on the preview card reaches one handler; the debouncing listener
    // ignores further taps until the main thread has finished with the current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreviewContentClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDescription, "field 'tvDescription' and method 'onPreviewContentClicked'");
    target.tvDescription = Utils.castView(view, R.id.tvDescription, "field 'tvDescription'", MpTextView.class);
    viewDescription = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreviewContentClicked();
      }
    });
    target.llLike = Utils.findRequiredViewAsType(source, R.id.llLike, "field 'llLike'", LinearLayout.class);
    // The comment panel is kept as a plain View, so no cast is needed; taps route to
    // onCommentClicked.
    view = Utils.findRequiredView(source, R.id.llComment, "field 'vPanelComment' and method 'onCommentClicked'");
    target.vPanelComment = view;
    viewComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommentClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgShare, "field 'VPanelShare' and method 'onShareClicked'");
    target.VPanelShare = Utils.castView(view, R.id.imgShare, "field 'VPanelShare'", ImageView.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgLike, "field 'imgLike' and method 'onLikeClicked'");
    target.imgLike = Utils.castView(view, R.id.imgLike, "field 'imgLike'", ImageView.class);
    viewLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLikeClicked();
      }
    });
    // The like count has its own handler, separate from the like icon above, so tapping the number
    // and tapping the icon reach different holder methods.
    view = Utils.findRequiredView(source, R.id.tvLikesCount, "field 'tvLikeCount' and method 'onLikeCountClicked'");
    target.tvLikeCount = Utils.castView(view, R.id.tvLikesCount, "field 'tvLikeCount'", MpTextView.class);
    viewLikeCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLikeCountClicked();
      }
    });
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tvCommentCount, "field 'tvCommentCount'", MpTextView.class);
    view = Utils.findRequiredView(source, R.id.contentPanel, "field 'contentPanel' and method 'onPreviewContentClicked'");
    target.contentPanel = Utils.castView(view, R.id.contentPanel, "field 'contentPanel'", CardView.class);
    viewContentPanel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreviewContentClicked();
      }
    });
    target.llPreview = Utils.findRequiredViewAsType(source, R.id.llPreview, "field 'llPreview'", LinearLayout.class);
    target.imgPreview = Utils.findRequiredViewAsType(source, R.id.imgPreview, "field 'imgPreview'", ImageView.class);
    target.tvPreviewTitle = Utils.findRequiredViewAsType(source, R.id.tvPreviewTitle, "field 'tvPreviewTitle'", MpTextView.class);
    target.tvPreviewMessage = Utils.findRequiredViewAsType(source, R.id.tvPreviewMsg, "field 'tvPreviewMessage'", MpTextView.class);
    target.tvPreviewUrl = Utils.findRequiredViewAsType(source, R.id.tvPreviewUrl, "field 'tvPreviewUrl'", MpTextView.class);
    target.rlRootPreview = Utils.findRequiredViewAsType(source, R.id.rlRootPreview, "field 'rlRootPreview'", LinearLayout.class);
    target.imgComment = Utils.findRequiredViewAsType(source, R.id.imgComment, "field 'imgComment'", ImageView.class);
    target.imgPinned = Utils.findRequiredViewAsType(source, R.id.imgPinned, "field 'imgPinned'", ImageView.class);
    // Like the comment panel, the divider is kept as an untyped View.
    target.vDivider = Utils.findRequiredView(source, R.id.vDivider, "field 'vDivider'");
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.rootHeader = Utils.findRequiredViewAsType(source, R.id.rootHeader, "field 'rootHeader'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copying to a local lets the field be cleared before the nulling below, so any later unbind
    // sees null and throws.
    FeedAdapter.FeedViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.imgModule = null;
    target.rlFeedHeader = null;
    target.ptvProfile = null;
    target.tvFeedTS = null;
    target.tvTitle = null;
    target.tvDescription = null;
    target.llLike = null;
    target.vPanelComment = null;
    target.VPanelShare = null;
    target.imgLike = null;
    target.tvLikeCount = null;
    target.tvCommentCount = null;
    target.contentPanel = null;
    target.llPreview = null;
    target.imgPreview = null;
    target.tvPreviewTitle = null;
    target.tvPreviewMessage = null;
    target.tvPreviewUrl = null;
    target.rlRootPreview = null;
    target.imgComment = null;
    target.imgPinned = null;
    target.vDivider = null;
    target.root = null;
    target.rootHeader = null;

    // Each listener holds the target holder, so removing them stops the views from keeping the
    // holder reachable after unbind.
    viewTitle.setOnClickListener(null);
    viewTitle = null;
    viewDescription.setOnClickListener(null);
    viewDescription = null;
    viewComment.setOnClickListener(null);
    viewComment = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewLike.setOnClickListener(null);
    viewLike = null;
    viewLikeCount.setOnClickListener(null);
    viewLikeCount = null;
    viewContentPanel.setOnClickListener(null);
    viewContentPanel = null;
  }
}
