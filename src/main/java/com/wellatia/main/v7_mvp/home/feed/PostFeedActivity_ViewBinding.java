/*
 * Binds PostFeedActivity's view fields to views found in a layout and wires its cancel and post
 * buttons to the activity's click handlers. The constructor fills the fields and keeps the two
 * clickable views. unbind clears them, so it must run once, after the constructor.
 */
package com.wellatia.main.v7_mvp.home.feed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class PostFeedActivity_ViewBinding implements Unbinder {
  private PostFeedActivity activity;
  private View cancelView;
  private View postView;

  /**
   * Every lookup is required: a missing id or a wrong view type throws during binding, with the
   * quoted field name in the message.
   */
  public PostFeedActivity_ViewBinding(final PostFeedActivity activity, View source) {
    this.activity = activity;
    activity.llDialogContainer = Utils.findRequiredViewAsType(source, R.id.llDialogContainer, "field 'llDialogContainer'", LinearLayout.class);
    activity.llDialogContent = Utils.findRequiredViewAsType(source, R.id.llDialogContent, "field 'llDialogContent'", LinearLayout.class);
    activity.llButtonContainer = Utils.findRequiredViewAsType(source, R.id.llButtonContainer, "field 'llButtonContainer'", LinearLayout.class);
    activity.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tvDialogTitle, "field 'tvDialogTitle'", MpTextView.class);
    activity.etFeedMessage = Utils.findRequiredViewAsType(source, R.id.etFeedMessage, "field 'etFeedMessage'", CEditText.class);
    View cancel = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onCancelClicked'");
    activity.tvCancel = Utils.castView(cancel, R.id.tvCancel, "field 'tvCancel'", MpTextView.class);
    this.cancelView = cancel;
    // The debouncing listener ignores extra taps that arrive before the first one is handled, so a
    // double tap does not post twice.
    cancel.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View output) {
        activity.onCancelClicked();
      }
    });
    View post = Utils.findRequiredView(source, R.id.tvPost, "field 'tvPost' and method 'onPostClicked'");
    activity.tvPost = Utils.castView(post, R.id.tvPost, "field 'tvPost'", MpTextView.class);
    this.postView = post;
    post.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View output) {
        activity.onPostClicked();
      }
    });
    activity.pbPost = Utils.findRequiredViewAsType(source, R.id.pbPost, "field 'pbPost'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    PostFeedActivity activity = this.activity;
    // The activity reference is cleared on the first call, so a second unbind throws.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.llDialogContainer = null;
    activity.llDialogContent = null;
    activity.llButtonContainer = null;
    activity.tvDialogTitle = null;
    activity.etFeedMessage = null;
    activity.tvCancel = null;
    activity.tvPost = null;
    activity.pbPost = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // activity through these anonymous listeners.
    cancelView.setOnClickListener(null);
    cancelView = null;
    postView.setOnClickListener(null);
    postView = null;
  }
}
