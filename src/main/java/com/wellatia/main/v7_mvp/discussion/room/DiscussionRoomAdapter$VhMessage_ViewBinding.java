package com.wellatia.main.v7_mvp.discussion.room;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.CProfileTimeView;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class DiscussionRoomAdapter$VhMessage_ViewBinding implements Unbinder {
  private DiscussionRoomAdapter.VhMessage target;

  private View imgLikeView;

  private View tvLikeView;

  private View imgCommentView;

  public DiscussionRoomAdapter$VhMessage_ViewBinding(DiscussionRoomAdapter.VhMessage target,
      View source) {
    this.target = target;

    View view;
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
    target.tvAnswered = Utils.findRequiredViewAsType(source, R.id.tvAnswered, "field 'tvAnswered'", MpTextView.class);
    target.ivNewMsg = Utils.findRequiredViewAsType(source, R.id.ivNewMsg, "field 'ivNewMsg'", ImageView.class);
    target.ivNewComment = Utils.findRequiredViewAsType(source, R.id.ivNewComment, "field 'ivNewComment'", ImageView.class);
    target.tvMessageId = Utils.findRequiredViewAsType(source, R.id.tvMessageId, "field 'tvMessageId'", MpTextView.class);
    target.tvTimePosted = Utils.findRequiredViewAsType(source, R.id.tvTimePosted, "field 'tvTimePosted'", MpTextView.class);
    target.ptvProfile = Utils.findRequiredViewAsType(source, R.id.ptvProfile, "field 'ptvProfile'", CProfileTimeView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", MpTextView.class);
    view = Utils.findRequiredView(source, R.id.imgLike, "field 'imgLike' and method 'onLikeClicked'");
    target.imgLike = Utils.castView(view, R.id.imgLike, "field 'imgLike'", ImageView.class);
    imgLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLikeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLike, "field 'tvLike' and method 'onLikeCountClicked'");
    target.tvLike = Utils.castView(view, R.id.tvLike, "field 'tvLike'", MpTextView.class);
    tvLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLikeCountClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgComment, "field 'imgComment' and method 'onCommentClicked'");
    target.imgComment = Utils.castView(view, R.id.imgComment, "field 'imgComment'", ImageView.class);
    imgCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommentClicked();
      }
    });
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", MpTextView.class);
    target.llLikeElements = Utils.findRequiredViewAsType(source, R.id.llLikeElements, "field 'llLikeElements'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DiscussionRoomAdapter.VhMessage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.tvAnswered = null;
    target.ivNewMsg = null;
    target.ivNewComment = null;
    target.tvMessageId = null;
    target.tvTimePosted = null;
    target.ptvProfile = null;
    target.tvMessage = null;
    target.imgLike = null;
    target.tvLike = null;
    target.imgComment = null;
    target.tvComment = null;
    target.llLikeElements = null;

    imgLikeView.setOnClickListener(null);
    imgLikeView = null;
    tvLikeView.setOnClickListener(null);
    tvLikeView = null;
    imgCommentView.setOnClickListener(null);
    imgCommentView = null;
  }
}
