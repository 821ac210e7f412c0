package com.fennolor.tutorials.player;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.fennolor.eclass.R;
import com.google.android.exoplayer2.ui.PlayerView;

import androidx.appcompat.widget.PopupMenu;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.ExoPlaybackException;

/**
 * Wraps the layout's PlayerView and adds seek buttons, a speed menu and a buffering indicator.
 * Clicks on the speed icon arrive in onClick.
 */
public class TutorialsPlayerView extends FrameLayout implements
		PopupMenu.OnMenuItemClickListener,
		View.OnClickListener {
	public Context context;
	public PlayerView playerView;
	public View rootView;
	public PlayerControlView.VisibilityListener visibilityListener;
	public ImageView speedController;
	public View bufferingView;

	public TutorialsPlayerView(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
		this.context = context;
		rootView = inflate(context, R.layout.player_view, this);
		playerView = rootView.findViewById(R.id.player_view);
		speedController = rootView.findViewById(R.id.ivSpeedController);
		speedController.setOnClickListener(this);
		// Only a SurfaceView has a holder, so other surface types keep their default pixel format.
		if(playerView.getVideoSurfaceView() instanceof SurfaceView) {
			((SurfaceView) playerView.getVideoSurfaceView()).getHolder()
					.setFormat(PixelFormat.TRANSPARENT);
		}
		ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		rootView.setLayoutParams(lp);
		bufferingView = rootView.findViewById(R.id.buffering);

		// Tapping the frame passes the negation of isPlaying() to setPlayWhenReady(). It does
		// nothing while no player is attached.
		rootView.setOnClickListener(v -> {
			if (playerView.getPlayer() != null) {
				playerView.getPlayer().setPlayWhenReady(!playerView.getPlayer().isPlaying());
			}
		});

		// skip forward 10 seconds when that much is left
		ImageButton ff = playerView.findViewById(R.id.exo_ffwd);
		ff.setOnClickListener(v -> {
			// Moves only when more than 10000 separates getDuration() from getCurrentPosition(), so the
			// target never passes getDuration(). For example, 60000 and 55000 give no move.
			if (playerView.getPlayer().getDuration() - (playerView.getPlayer().getCurrentPosition()) > 10000) {
				playerView.getPlayer().seekTo((playerView.getPlayer().getCurrentPosition()) + 10000);
			}
		});

		// skip back 10 seconds, or to the start
		ImageButton rew = playerView.findViewById(R.id.exo_rew);
		rew.setOnClickListener(v -> {
			// Clamps at 0 so the target is never negative. For example, a position of 25000 goes to
			// 15000, and 4000 goes to 0.
			if (playerView.getPlayer().getCurrentPosition() > 10000) {
				playerView.getPlayer().seekTo(playerView.getPlayer().getCurrentPosition() - 10000);
			} else {
				playerView.getPlayer().seekTo(0);
			}
		});

		// Visibility changes are forwarded only while a listener is set, and the listener can be
		// set or replaced later.
		playerView.setControllerVisibilityListener(visibility -> {
			if (visibilityListener != null)
				visibilityListener.onVisibilityChange(visibility);
		});
	}

	@Override
	public void onClick(View v) {
		PopupMenu popup;
		popup = new PopupMenu(getContext(), v);
		MenuInflater inflater = popup.getMenuInflater();
		popup.setOnMenuItemClickListener(this);
		inflater.inflate(R.menu.menu_speed_controller,popup.getMenu());
		popup.show();
	}

	// A speed item's title is its rate, e.g. "1.5x".
	@Override
	public boolean onMenuItemClick(MenuItem item) {
		if (playerView.getPlayer() != null)
			playerView.getPlayer().setPlaybackParameters(new PlaybackParameters(Float.parseFloat(item.getTitle().toString().replace("x", ""))));
		return true;
	}

	public void setPlayerControlsVisibility(int visibility) {
		// Only View.VISIBLE triggers the call, and every other value is ignored.
		if (View.VISIBLE == visibility) {
			playerView.showController();
		}
	}

	/**
	 * A null player is passed to the view, but no listener is added. With allowToPlayAgain,
	 * seekTo(0) runs before the listener is added.
	 */
	public void attachPlayer(Player player, boolean allowToPlayAgain) {
		playerView.setPlayer(player);
		if (null != player) {
			if(allowToPlayAgain)
				player.seekTo(0);
			player.addListener(new Player.EventListener() {
				@Override
				public void onSeekProcessed() {
					Player.EventListener.super.onSeekProcessed();
				}

				@Override
				public void onLoadingChanged(boolean isLoading) {
					Player.EventListener.super.onLoadingChanged(isLoading);
				}

				// Any playback state other than buffering hides the buffering indicator.
				@Override
				public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
					// buffering shows the buffering indicator
					if (playbackState == Player.STATE_BUFFERING) {
						bufferingView.setVisibility(View.VISIBLE);
					} else {
						bufferingView.setVisibility(View.GONE);
					}
				}
				@Override
				public void onPositionDiscontinuity(int reason) {
					Player.EventListener.super.onPositionDiscontinuity(reason);
				}

				@Override
				public void onIsPlayingChanged(boolean isPlaying) {
					Player.EventListener.super.onIsPlayingChanged(isPlaying);
				}

				@Override
				public void onPlayerError(ExoPlaybackException error) {
					Player.EventListener.super.onPlayerError(error);
				}

				@Override
				public void onRepeatModeChanged(int repeatMode) {
					Player.EventListener.super.onRepeatModeChanged(repeatMode);
				}

				@Override
				public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
					Player.EventListener.super.onPlaybackParametersChanged(playbackParameters);
				}

				@Override
				public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
					Player.EventListener.super.onTimelineChanged(timeline, manifest, reason);
				}

				@Override
				public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
					Player.EventListener.super.onTracksChanged(trackGroups, trackSelections);
				}
			});
		}
	}

	/**
	 * Returns null whenever the context is not an Activity itself.
	 */
	public Window getActivityWindow() {
		Activity currentActivity = null;
		if (context instanceof Activity) {
			currentActivity = (Activity) context;
		}
		if (currentActivity == null) {
			return null;
		} else {
			return currentActivity.getWindow();
		}
	}

	/**
	 * Same as attachPlayer, but without the seekTo(0) call.
	 */
	public void setPlayer(Player player)
	{
		attachPlayer(player, false);
	}

	public void setResizeMode(int resizeMode) {
		playerView.setResizeMode(resizeMode);
	}

	public void setVisibilityListener(PlayerControlView.VisibilityListener listener) {
		this.visibilityListener = listener;
	}

}
