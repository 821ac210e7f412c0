/*
 * Wraps one ExoPlayer instance that plays a single video, with resume support, progress polling
 * and error reporting. play builds the player on first use and picks a cached download source or a
 * progressive network source for the link. It seeks to the saved position when the uri repeats and
 * installs an event listener that forwards errors to errorListener. savePosition records the
 * position and stops playback, and release frees the player so the next play rebuilds it. Once
 * updateProgress is called, polling repeats through progressRunnable on the handler every 500 ms
 * while playback continues.
 */
package app.video.player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;

import com.fennolor.tutorials.BaseApp;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.Util;

import app.tutorial.main.download.DownloadTracker;

/**
 * Owns at most one SimpleExoPlayer. play creates it on first use and reuses it; release sets it
 * back to null.
 */
public class VideoPlayer {

    public interface ErrorListener {
        void onError(String message);
    }

    /**
     * Declares no methods; it only types the callback field.
     */
    public interface PlayerCallback {
    }

    public interface ProgressListener {
        void onProgress(int progress);
    }

    public Context context;
    public DataSource.Factory dataSourceFactory;
    public PlayerCallback callback;
    /**
     * Last requested play state. pause and resume keep it in step with the player, and play
     * overwrites it with its argument.
     */
    public boolean playWhenReady = true;
    /**
     * Milliseconds to seek to when play is called again with the same uri. play resets it to 0 for
     * a new or null uri.
     */
    public long resumePosition = 0L;
    public SimpleExoPlayer player = null;
    /**
     * Uri of the last play call. release does not clear it, so VideoPreviewFragment can tell that
     * a video had been loaded.
     */
    public Uri mediaUri = null;
    /**
     * Built with the no-argument Handler constructor, so it posts to the looper of the thread that
     * creates this VideoPlayer.
     */
    public Handler handler = new Handler();
    public ProgressListener progressListener = null;
    public ErrorListener errorListener = null;
    /**
     * Listener added by the latest play call, kept so the next play can remove it.
     */
    public Player.EventListener playerListener = null;

    public VideoPlayer(Context context) {
        this.context = context;
    }

    public boolean isPlaying() {
        SimpleExoPlayer currentPlayer = this.player;
        if (currentPlayer == null) {
            return false;
        }
        // Buffering counts as playing even when getPlayWhenReady() is false. Ready counts only
        // when it is true.
        int state = currentPlayer.getPlaybackState();
        if (state == Player.STATE_BUFFERING) {
            return true;
        }
        return state == Player.STATE_READY && this.player.getPlayWhenReady();
    }

    public void pause() {
        SimpleExoPlayer currentPlayer = this.player;
        if (currentPlayer != null) {
            currentPlayer.setPlayWhenReady(false);
        }
        // Cleared even when no player exists. A later play overwrites it with its own argument.
        this.playWhenReady = false;
    }

    public void resume() {
        this.playWhenReady = true;
        SimpleExoPlayer currentPlayer = this.player;
        if (currentPlayer != null && !currentPlayer.getPlayWhenReady()) {
            this.player.setPlayWhenReady(true);
        }
    }

    // Reports the playback position in thousandths of the duration
    public final void reportProgress() {
        SimpleExoPlayer currentPlayer = this.player;
        // Nothing is reported while getDuration() is 0 or less or getCurrentPosition() is negative,
        // which also rules out division by zero.
        if (currentPlayer != null && currentPlayer.getDuration() > 0 && this.player.getCurrentPosition() >= 0) {
            ProgressListener listener = this.progressListener;
            if (listener != null) {
                // Example: position 30000 of duration 120000 gives 30000 * 1000 / 120000 = 250.
                listener.onProgress((int) ((this.player.getCurrentPosition() * 1000) / this.player.getDuration()));
            }
        }
    }

    /**
     * Decides whether polling continues. Idle and buffering, or getPlayWhenReady() false, clear the
     * handler. Ended sends one final report first. Otherwise progressRunnable reports and schedules
     * this method again.
     */
    public final void updateProgress() {
        SimpleExoPlayer currentPlayer = this.player;
        if (currentPlayer == null) {
            return;
        }
        if (currentPlayer.getPlaybackState() == Player.STATE_IDLE || this.player.getPlaybackState() == Player.STATE_BUFFERING) {
            // removeCallbacksAndMessages(null) drops every pending post on this handler, including
            // a queued updateProgress, which ends polling.
            this.handler.removeCallbacksAndMessages(null);
        } else if (this.player.getPlaybackState() == Player.STATE_ENDED) {
            reportProgress();
            this.handler.removeCallbacksAndMessages(null);
        } else if (this.player.getPlayWhenReady()) {
            // Reports at once and posts the next updateProgress 500 ms later, so polling continues
            // only while this branch keeps being reached.
            this.progressRunnable.run();
        } else {
            this.handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * An exception from reportProgress or the listener skips postDelayed, so it ends polling. The
     * exception is printed instead of crashing the app.
     */
    public Runnable progressRunnable = () -> {
        try {
            if (player != null) {
                reportProgress();
                handler.postDelayed(VideoPlayer.this::updateProgress, 500);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    };

    public void play(Uri uri, boolean playWhenReady, String link) {
        this.playWhenReady = playWhenReady;
        if (this.player == null) {
            // Build the player with a fixed buffering setup and a shared bandwidth meter
            Context playerContext = this.context;
            DefaultTrackSelector trackSelector = new DefaultTrackSelector(playerContext);
            DefaultAllocator allocator = new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE);
            // Buffer durations are a 5000 ms minimum, a 5000 ms maximum, 1500 ms before playback
            // starts and 5000 ms after a rebuffer. The time thresholds take priority over the byte
            // target, and no back buffer is kept behind the playhead.
            DefaultLoadControl loadControl = new DefaultLoadControl.Builder().setAllocator(allocator).setBufferDurationsMs(5000, 5000, 1500, 5000).setTargetBufferBytes(DefaultLoadControl.DEFAULT_TARGET_BUFFER_BYTES).setPrioritizeTimeOverSizeThresholds(true).setBackBuffer(0, false).build();
            DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(playerContext);
            // The player uses the calling thread's looper, or the main looper if that thread has
            // none. It should then be driven from that same thread.
            Looper looper = Util.getCurrentOrMainLooper();
            AnalyticsCollector analyticsFactory = new AnalyticsCollector(Clock.DEFAULT);
            BandwidthMeter bandwidthMeter;
            // The bandwidth meter is a process-wide singleton, so its estimates carry over between
            // players.
            bandwidthMeter = DefaultBandwidthMeter.getSingletonInstance(playerContext);
            this.player = new SimpleExoPlayer.Builder(playerContext, renderersFactory, trackSelector, new DefaultMediaSourceFactory(playerContext), loadControl, bandwidthMeter, analyticsFactory).setLooper(looper).build();
        }
        // Fetched from the application on every play. It is used only by the cached-download
        // branch below.
        this.dataSourceFactory = ((BaseApp) this.context.getApplicationContext()).createCacheDataSourceFactory();
        BaseApp application = (BaseApp) this.context.getApplicationContext();
        // The download manager is initialised before downloadTracker is read on the next line.
        application.initDownloadManager();
        DownloadTracker downloadTracker = application.downloadTracker;
        // Downloads are keyed by the parsed link, not by uri; VideoPreviewFragment passes the same
        // string for both.
        Uri downloadUri = Uri.parse(link);
        Download download = downloadTracker.downloads.get(downloadUri);
        // A download that has not failed is played from the local cache
        DownloadRequest request;
        if (download != null && download.state != Download.STATE_FAILED) {
            request = download.request;
        } else {
            request = null;
        }
        MediaSource mediaSource;
        if (request != null) {
            mediaSource = new DefaultMediaSourceFactory(this.dataSourceFactory).createMediaSource(request.toMediaItem());
        } else {
            // The network fallback reads the uri progressively through a new data source with the
            // given user agent and does not go through the cache factory.
            DefaultDataSourceFactory sourceFactory = new DefaultDataSourceFactory(this.context, "exoplayer-codelab");
            DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
            DefaultLoadErrorHandlingPolicy errorPolicy = new DefaultLoadErrorHandlingPolicy();
            mediaSource = new ProgressiveMediaSource.Factory(sourceFactory, extractorsFactory).setLoadErrorHandlingPolicy(errorPolicy).setContinueLoadingCheckIntervalBytes(ProgressiveMediaSource.DEFAULT_LOADING_CHECK_INTERVAL_BYTES).createMediaSource(MediaItem.fromUri(uri));
        }
        // Set before prepare, so when playWhenReady is true playback starts by itself once the
        // player is ready.
        this.player.setPlayWhenReady(this.playWhenReady);
        Uri previousUri = this.mediaUri;
        this.mediaUri = uri;
        SimpleExoPlayer currentPlayer = this.player;
        // Example: playing the same uri again after savePosition recorded 42000 seeks to 42000 ms.
        // A different uri, a null uri or the first play starts at 0.
        if (uri == null || previousUri == null || !previousUri.toString().equals(uri.toString())) {
            this.resumePosition = 0L;
        }
        currentPlayer.seekTo(0, this.resumePosition);

        // Prepare the player with the new media source
        this.player.prepare(mediaSource, false, true);

        SimpleExoPlayer playerWithListener = this.player;
        if (playerWithListener != null) {
            Player.EventListener eventListener = new Player.EventListener() {
                @Override
                public void onSeekProcessed() {
                    Player.EventListener.super.onSeekProcessed();
                }

                @Override
                public void onPlayerStateChanged(boolean enabled, int state) {
                    Player.EventListener.super.onPlayerStateChanged(enabled, state);
                }

                @Override
                public void onIsPlayingChanged(boolean enabled) {
                    Player.EventListener.super.onIsPlayingChanged(enabled);
                }

                @Override
                public void onPositionDiscontinuity(int reason) {
                    Player.EventListener.super.onPositionDiscontinuity(reason);
                }

                @Override
                public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
                    Player.EventListener.super.onTimelineChanged(timeline, manifest, reason);
                }

                @Override
                public void onRepeatModeChanged(int mode) {
                    Player.EventListener.super.onRepeatModeChanged(mode);
                }

                // Only this override reaches the app. It logs the error text and forwards it to
                // errorListener; the other overrides delegate to Player.EventListener's defaults.
                @Override
                public void onPlayerError(ExoPlaybackException error) {
                    Log.e("Player", error.toString());
                    ErrorListener listener = VideoPlayer.this.errorListener;
                    if (listener != null) {
                        listener.onError(error.toString());
                    }
                }

                @Override
                public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
                    Player.EventListener.super.onTracksChanged(trackGroups, trackSelections);
                }

                @Override
                public void onLoadingChanged(boolean enabled) {
                    Player.EventListener.super.onLoadingChanged(enabled);
                }

                @Override
                public void onPlaybackParametersChanged(PlaybackParameters parameters) {
                    Player.EventListener.super.onPlaybackParametersChanged(parameters);
                }
            };
            // The listener of an earlier play is replaced, so each error is reported once.
            if (playerListener != null) {
                playerWithListener.removeListener(playerListener);
            }
            playerListener = eventListener;
            playerWithListener.addListener(eventListener);
        }
    }

    /**
     * mediaUri and resumePosition survive release, so a later play of the same uri resumes where
     * savePosition left off. release itself does not record the position.
     */
    public void release() {
        SimpleExoPlayer currentPlayer = this.player;
        if (currentPlayer != null) {
            currentPlayer.release();
            this.player = null;
        }
    }

    /**
     * Keeps getCurrentPosition() in resumePosition for the next play of the same uri. Does nothing
     * when no player exists.
     */
    public void savePosition() {
        SimpleExoPlayer currentPlayer = this.player;
        if (currentPlayer != null) {
            this.resumePosition = currentPlayer.getCurrentPosition();
            this.player.getDuration();
            // stop(false) halts playback without resetting the player, which stays allocated until
            // release.
            this.player.stop(false);
        }
    }
}
