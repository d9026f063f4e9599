/*
 * Connects a video row's views to ContentAdapter.VideoHolder: the player view, a full-screen
 * button and icon, position and duration text, a time bar, play and pause buttons, a time divider
 * and a title. Several ids come from the ExoPlayer UI resources and must sit inside the player's
 * control layout with the stated classes. Each lookup is required, and unbind clears the eleven
 * fields once.
 */
package com.wellatia.main.v7_mvp.agenda.content;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlayerView;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class ContentAdapter$VideoHolder_ViewBinding implements Unbinder {
  private ContentAdapter.VideoHolder target;

  public ContentAdapter$VideoHolder_ViewBinding(ContentAdapter.VideoHolder target, View source) {
    this.target = target;

    target.exoPlayer = Utils.findRequiredViewAsType(source, R.id.exoplayer, "field 'exoPlayer'", PlayerView.class);
    // The full-screen button is a FrameLayout with an ImageView icon inside, both under this
    // project's own exo_-named ids rather than the player library's.
    target.btnFullscreen = Utils.findRequiredViewAsType(source, R.id.exo_fullscreen_button, "field 'btnFullscreen'", FrameLayout.class);
    target.ivFullscreen = Utils.findRequiredViewAsType(source, R.id.exo_fullscreen_icon, "field 'ivFullscreen'", ImageView.class);
    // These position, duration and time-bar ids come from the ExoPlayer resources, as in the audio
    // row; the text views must be MpTextView.
    target.tvDurationStart = Utils.findRequiredViewAsType(source, com.google.android.exoplayer2.ui.R.id.exo_position, "field 'tvDurationStart'", MpTextView.class);
    target.tvDurationEnd = Utils.findRequiredViewAsType(source, com.google.android.exoplayer2.ui.R.id.exo_duration, "field 'tvDurationEnd'", MpTextView.class);
    target.audioSeekBar = Utils.findRequiredViewAsType(source, com.google.android.exoplayer2.ui.R.id.exo_progress, "field 'audioSeekBar'", DefaultTimeBar.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.clRoot, "field 'clRoot'", ConstraintLayout.class);
    // Play and pause are ImageButton views under the player library's ids.
    target.ivPlay = Utils.findRequiredViewAsType(source, com.google.android.exoplayer2.ui.R.id.exo_play, "field 'ivPlay'", ImageButton.class);
    target.ivPause = Utils.findRequiredViewAsType(source, com.google.android.exoplayer2.ui.R.id.exo_pause, "field 'ivPause'", ImageButton.class);
    target.tvTimeDivider = Utils.findRequiredViewAsType(source, R.id.tvTimeDivider, "field 'tvTimeDivider'", MpTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", MpTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentAdapter.VideoHolder target = this.target;
    // A second unbind throws instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exoPlayer = null;
    target.btnFullscreen = null;
    target.ivFullscreen = null;
    target.tvDurationStart = null;
    target.tvDurationEnd = null;
    target.audioSeekBar = null;
    target.clRoot = null;
    target.ivPlay = null;
    target.ivPause = null;
    target.tvTimeDivider = null;
    target.tvTitle = null;
  }
}
