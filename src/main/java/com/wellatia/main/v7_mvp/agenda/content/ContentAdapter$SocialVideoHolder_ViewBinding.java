/*
 * Fills ContentAdapter.SocialVideoHolder with a row that holds a touch-aware web view, a video
 * container, a YouTube player view and an external-link button. Every id is required with its
 * class, so one row layout carries all of these views. unbind nulls the five fields and may run
 * once.
 */
package com.wellatia.main.v7_mvp.agenda.content;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.CButton;
import com.wellatia.main.shared.view.CWebViewTouch;
import com.wellatia.yum.pizzahut_apac.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class ContentAdapter$SocialVideoHolder_ViewBinding implements Unbinder {
  private ContentAdapter.SocialVideoHolder target;

  public ContentAdapter$SocialVideoHolder_ViewBinding(ContentAdapter.SocialVideoHolder target,
      View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    // webContent must be a CWebViewTouch, the same class WebframeHolder uses for its web view.
    target.webContent = Utils.findRequiredViewAsType(source, R.id.webContent, "field 'webContent'", CWebViewTouch.class);
    target.rlFbVideoView = Utils.findRequiredViewAsType(source, R.id.rlFbVideoView, "field 'rlFbVideoView'", RelativeLayout.class);
    // The player view class comes from the android-youtube-player library; a different view under
    // youtube_player_view fails the type check.
    target.youTubePlayerView = Utils.findRequiredViewAsType(source, R.id.youtube_player_view, "field 'youTubePlayerView'", YouTubePlayerView.class);
    target.tvExternalLink = Utils.findRequiredViewAsType(source, R.id.tvExternalLink, "field 'tvExternalLink'", CButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentAdapter.SocialVideoHolder target = this.target;
    // Throws if unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.webContent = null;
    target.rlFbVideoView = null;
    target.youTubePlayerView = null;
    target.tvExternalLink = null;
  }
}
