/*
 * Plays the video named in the fragment arguments in a TutorialsPlayerView and tears the player
 * down as the fragment leaves the screen. initPlayer reads VIDEO_LINK and HIDE_SETTINGS, creates a
 * new VideoPlayer and starts it. It also wires the back icon and can hide the settings controls.
 * onPause, onDestroyView and onDestroy each save the position and release the player, and onResume
 * rebuilds it when a video had been loaded.
 */
package app.video.player;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fennolor.eclass.R;
import com.fennolor.tutorials.player.TutorialsPlayerView;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

import androidx.databinding.DataBindingUtil;

import app.fragment.ToastFragment;
import app.ui.databinding.PlayerBinding;

public class VideoPreviewFragment extends ToastFragment {

    public PlayerBinding binding;
    public TutorialsPlayerView playerView;
    public VideoPlayer videoPlayer;
    public boolean hideSettings;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_preview, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        VideoPlayer currentPlayer = this.videoPlayer;
        if (currentPlayer != null) {
            // These teardown methods can run one after another. After the first one, the inner
            // player is null, so savePosition and release do nothing.
            currentPlayer.savePosition();
            this.videoPlayer.release();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        VideoPlayer currentPlayer = this.videoPlayer;
        if (currentPlayer != null) {
            currentPlayer.savePosition();
            this.videoPlayer.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        VideoPlayer currentPlayer = this.videoPlayer;
        if (currentPlayer != null) {
            currentPlayer.savePosition();
            this.videoPlayer.release();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuild the player if it was released while a video was loaded
        VideoPlayer currentPlayer = this.videoPlayer;
        if (currentPlayer != null && currentPlayer.player == null && currentPlayer.mediaUri != null) {
            // Passes false so the rebuilt player loads the video without starting playback.
            initPlayer(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        initPlayer(true);
    }

    public final void initPlayer(boolean playWhenReady) {
        // Does nothing without arguments or a VIDEO_LINK string. HIDE_SETTINGS defaults to true
        // when absent.
        if (this.getArguments() != null && this.getArguments().getString("VIDEO_LINK") != null) {
            Uri videoUri = Uri.parse(this.getArguments().getString("VIDEO_LINK"));
            this.hideSettings = this.getArguments().getBoolean("HIDE_SETTINGS", true);
            this.playerView = this.binding.playerView;
            this.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
            this.videoPlayer = new VideoPlayer(requireActivity());
            // The link string doubles as the download key, so a download of the same link that has
            // not failed is played from the cache.
            this.videoPlayer.play(videoUri, playWhenReady, videoUri.toString());
            // Must follow play, because VideoPlayer creates its inner player inside play.
            this.playerView.setPlayer(this.videoPlayer.player);
            this.videoPlayer.callback = new VideoPreviewCallback(this);
            // The back icon is found inside the player view, and tapping it forwards to the
            // activity's back handling.
            this.binding.playerView.findViewById(R.id.ivBack).setOnClickListener(view -> requireActivity().onBackPressed());
            if (this.hideSettings) {
                this.binding.playerView.findViewById(R.id.exo_track_selection_view).setVisibility(View.GONE);
                this.binding.playerView.findViewById(R.id.exo_fullscreen_icon).setVisibility(View.GONE);
            }
        }
    }
}
