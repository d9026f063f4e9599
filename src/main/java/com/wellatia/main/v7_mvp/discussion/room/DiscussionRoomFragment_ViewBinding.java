package com.wellatia.main.v7_mvp.discussion.room;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.CButton;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class DiscussionRoomFragment_ViewBinding implements Unbinder {
  private DiscussionRoomFragment target;

  private View viewSubmitButton;

  private View viewNewPosts;

  private View viewChangeIdentity;

  private View viewProfile;

  public DiscussionRoomFragment_ViewBinding(final DiscussionRoomFragment target, View source) {
    this.target = target;

    target.root = Utils.b(source, R.id.root, "field 'root'", ConstraintLayout.class);
    target.rvMessages = Utils.b(source, R.id.rvMessages, "field 'rvMessages'", RecyclerView.class);
    View view;
    view = Utils.a(source, R.id.tvSubmitButton, "field 'tvSubmitButton' and method 'onSendBtnClicked'");
    target.tvSubmitButton = Utils.c(view, R.id.tvSubmitButton, "field 'tvSubmitButton'", CButton.class);
    viewSubmitButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View va) {
        target.onSendBtnClicked();
      }
    });
    target.rlChatWrapper = Utils.b(source, R.id.rlChatWrapper, "field 'rlChatWrapper'", RelativeLayout.class);
    view = Utils.a(source, R.id.llNewPosts, "field 'llNewPosts' and method 'onClickNewPosts'");
    target.llNewPosts = Utils.c(view, R.id.llNewPosts, "field 'llNewPosts'", LinearLayout.class);
    viewNewPosts = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View va) {
        target.onClickNewPosts();
      }
    });
    target.etQuestion = Utils.b(source, R.id.editQuestion, "field 'etQuestion'", EditText.class);
    target.tvTextLimit = Utils.b(source, R.id.tvTextLimit, "field 'tvTextLimit'", MpTextView.class);
    target.tvNewPosts = Utils.b(source, R.id.tvNewPosts, "field 'tvNewPosts'", MpTextView.class);
    view = Utils.a(source, R.id.ivChangeIdentity, "field 'ivChangeIdentity' and method 'onAnonymousModeClicked'");
    target.ivChangeIdentity = Utils.c(view, R.id.ivChangeIdentity, "field 'ivChangeIdentity'", ImageView.class);
    viewChangeIdentity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View va) {
        target.onAnonymousModeClicked();
      }
    });
    view = Utils.a(source, R.id.ivProfile, "field 'ivProfilePic' and method 'onAnonymousModeClicked'");
    target.ivProfilePic = Utils.c(view, R.id.ivProfile, "field 'ivProfilePic'", ImageView.class);
    viewProfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View va) {
        target.onAnonymousModeClicked();
      }
    });
    target.ivArrowUp = Utils.b(source, R.id.ivArrowUp, "field 'ivArrowUp'", ImageView.class);
    target.ivEmptyState = Utils.b(source, R.id.ivEmptyState, "field 'ivEmptyState'", ImageView.class);
    target.tvEmptyStateTitle = Utils.b(source, R.id.tvEmptyStateTitle, "field 'tvEmptyStateTitle'", MpTextView.class);
    target.tvEmptyStateDesc = Utils.b(source, R.id.tvEmptyStateDesc, "field 'tvEmptyStateDesc'", MpTextView.class);
  }
}
