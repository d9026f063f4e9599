/*
 * DialogFragment that builds a fullscreen Dialog holding a YouTubePlayerView. The view loads the
 * video once the player reports ready and writes each current-second update to user preferences.
 * The view is tied to the fragment's lifecycle and released in onDestroyView.
 */
package com.wellatia.main.shared.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.wellatia.main.shared.util.UserPrefs;
import com.wellatia.main.state.AppState;

/**
 * Plays a YouTube video ("videoId") on the whole screen from "seekTime" seconds. The playing position
 * is saved as it advances, under the same key the inline player reads when this dialog closes.
 */
public class YoutubeFullscreenDialog extends DialogFragment {
    private YouTubePlayerView playerView;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // With no arguments an empty Bundle is used, so videoId defaults to an empty string and
        // seekTime to 0.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        final String videoId = args.getString("videoId", "");
        final float seekTime = args.getFloat("seekTime", 0f);
        // The parts are joined with no separators; for example, user 12, instance 3 and video abc
        // give Youtube_123abc.
        final String prefKey = "Youtube_" + AppState.userId + AppState.instanceId + videoId;

        Dialog dialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        playerView = new YouTubePlayerView(requireActivity());
        playerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        playerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                // Called once the player is ready; seekTime gives the start point in seconds.
                youTubePlayer.loadVideo(videoId, seekTime);
            }

            @Override
            public void onCurrentSecond(@NonNull YouTubePlayer youTubePlayer, float second) {
                // Overwrites the same key on every update, so the last second reached is the value
                // that remains.
                UserPrefs.saveFloat(prefKey, second);
            }
        });
        // Lets the player view follow the fragment's lifecycle events.
        getLifecycle().addObserver(playerView);
        dialog.setContentView(playerView);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        // The null check and reset stop a second call from releasing the same view twice.
        if (playerView != null) {
            playerView.release();
            playerView = null;
        }
        super.onDestroyView();
    }
}
