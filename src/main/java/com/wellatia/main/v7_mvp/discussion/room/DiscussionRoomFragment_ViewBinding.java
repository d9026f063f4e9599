/*
 * Connects a DiscussionRoomFragment to its inflated layout. The constructor looks up each view by
 * id, stores it in the fragment's fields and wires four click targets to fragment methods, and
 * unbind later clears all of it. The binding is meant to be made once per layout and unbound once;
 * a second unbind throws. The four clickable views are also kept here so unbind can detach their
 * listeners after the fragment fields are gone.
 */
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
  /**
   * Set in the constructor and nulled by unbind; null here is the marker that the bindings are
   * already cleared.
   */
  private DiscussionRoomFragment target;

  /**
   * Kept only so unbind can remove the click listener; there is one such field per clickable view.
   */
  private View viewSubmitButton;

  private View viewNewPosts;

  private View viewChangeIdentity;

  private View viewProfile;

  public DiscussionRoomFragment_ViewBinding(final DiscussionRoomFragment target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field when the id is missing from
    // source, so a layout that drops a view fails here rather than as a later null.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
    target.rvMessages = Utils.findRequiredViewAsType(source, R.id.rvMessages, "field 'rvMessages'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvSubmitButton, "field 'tvSubmitButton' and method 'onSendBtnClicked'");
    target.tvSubmitButton = Utils.castView(view, R.id.tvSubmitButton, "field 'tvSubmitButton'", CButton.class);
    viewSubmitButton = view;
    // The debouncing listener drops repeat clicks that arrive before the main thread has run its
    // reset, so a fast double tap calls onSendBtnClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View va) {
        target.onSendBtnClicked();
      }
    });
    target.rlChatWrapper = Utils.findRequiredViewAsType(source, R.id.rlChatWrapper, "field 'rlChatWrapper'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.llNewPosts, "field 'llNewPosts' and method 'onClickNewPosts'");
    target.llNewPosts = Utils.castView(view, R.id.llNewPosts, "field 'llNewPosts'", LinearLayout.class);
    viewNewPosts = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View va) {
        target.onClickNewPosts();
      }
    });
    target.etQuestion = Utils.findRequiredViewAsType(source, R.id.editQuestion, "field 'etQuestion'", EditText.class);
    target.tvTextLimit = Utils.findRequiredViewAsType(source, R.id.tvTextLimit, "field 'tvTextLimit'", MpTextView.class);
    target.tvNewPosts = Utils.findRequiredViewAsType(source, R.id.tvNewPosts, "field 'tvNewPosts'", MpTextView.class);
    view = Utils.findRequiredView(source, R.id.ivChangeIdentity, "field 'ivChangeIdentity' and method 'onAnonymousModeClicked'");
    target.ivChangeIdentity = Utils.castView(view, R.id.ivChangeIdentity, "field 'ivChangeIdentity'", ImageView.class);
    viewChangeIdentity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View va) {
        target.onAnonymousModeClicked();
      }
    });
    // The profile image and the change-identity icon both call onAnonymousModeClicked, so a tap on
    // either runs the same handler.
    view = Utils.findRequiredView(source, R.id.ivProfile, "field 'ivProfilePic' and method 'onAnonymousModeClicked'");
    target.ivProfilePic = Utils.castView(view, R.id.ivProfile, "field 'ivProfilePic'", ImageView.class);
    viewProfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View va) {
        target.onAnonymousModeClicked();
      }
    });
    target.ivArrowUp = Utils.findRequiredViewAsType(source, R.id.ivArrowUp, "field 'ivArrowUp'", ImageView.class);
    target.ivEmptyState = Utils.findRequiredViewAsType(source, R.id.ivEmptyState, "field 'ivEmptyState'", ImageView.class);
    target.tvEmptyStateTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyStateTitle, "field 'tvEmptyStateTitle'", MpTextView.class);
    target.tvEmptyStateDesc = Utils.findRequiredViewAsType(source, R.id.tvEmptyStateDesc, "field 'tvEmptyStateDesc'", MpTextView.class);
  }

  /**
   * Reverses the constructor: nulls every view field in the fragment, then detaches and drops the
   * four click listeners so the views no longer point back at the fragment.
   */
  @Override
  public void unbind() {
    DiscussionRoomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above rejects any later call.
    this.target = null;

    target.root = null;
    target.rvMessages = null;
    target.tvSubmitButton = null;
    target.rlChatWrapper = null;
    target.llNewPosts = null;
    target.etQuestion = null;
    target.tvTextLimit = null;
    target.tvNewPosts = null;
    target.ivChangeIdentity = null;
    target.ivProfilePic = null;
    target.ivArrowUp = null;
    target.ivEmptyState = null;
    target.tvEmptyStateTitle = null;
    target.tvEmptyStateDesc = null;

    // Listeners are removed through the kept views because the fragment's fields were nulled just
    // above.
    viewSubmitButton.setOnClickListener(null);
    viewSubmitButton = null;
    viewNewPosts.setOnClickListener(null);
    viewNewPosts = null;
    viewChangeIdentity.setOnClickListener(null);
    viewChangeIdentity = null;
    viewProfile.setOnClickListener(null);
    viewProfile = null;
  }
}
