/*
 * Creates its own ExoPlayer, shows it in a fullscreen PlayerView, and starts it at the window
 * index, position and play state passed in. When the video is wider than it is tall, it forces
 * sensor landscape and keeps the activity's earlier orientation. On dismiss it first reports the
 * player's state to the listener, then releases the player and restores that orientation. Every
 * exit through dismiss therefore undoes what the constructor set up.
 */
package com.wellatia.main.shared.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.view.ViewGroup;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Plays a video on the whole screen from where the inline player stopped; when it closes it hands
 * the playing position back to the listener.
 */
public class VideoFullscreenDialog extends Dialog {

    public interface FullscreenStateListener {
        void saveFullscreenState(int windowIndex, long position, boolean playWhenReady);
    }

    private final Activity activity;
    private final FullscreenStateListener listener;
    private final SimpleExoPlayer player;
    private final int previousOrientation;

    public VideoFullscreenDialog(Activity activity, String url, int windowIndex, long position,
                                 FullscreenStateListener listener, boolean playWhenReady,
                                 int videoHeight, int videoWidth) {
        super(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.activity = activity;
        this.listener = listener;

        // Built from the application context; this dialog owns the player and is where it gets
        // released.
        player = new SimpleExoPlayer.Builder(activity.getApplicationContext()).build();
        PlayerView playerView = new PlayerView(activity);
        playerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        playerView.setKeepScreenOn(true);
        playerView.setPlayer(player);
        setContentView(playerView);

        player.setMediaItem(MediaItem.fromUri(url));
        player.prepare();
        // Seeks after prepare so playback resumes at the handed-over window and position rather
        // than at the start.
        player.seekTo(windowIndex, position);
        player.setPlayWhenReady(playWhenReady);

        // Read before any change so dismiss can restore it; a square or portrait video leaves the
        // orientation untouched.
        previousOrientation = activity.getRequestedOrientation();
        if (videoWidth > videoHeight) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
    }

    @Override
    public void dismiss() {
        if (listener != null) {
            // Must run before release because the state is read from the live player; any negative
            // position is reported as 0.
            listener.saveFullscreenState(player.getCurrentWindowIndex(), Math.max(0, player.getCurrentPosition()), player.getPlayWhenReady());
        }
        player.release();
        activity.setRequestedOrientation(previousOrientation);
        super.dismiss();
    }
}
