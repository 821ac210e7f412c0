/*
 * Reacts to the Vimeo player becoming ready by restoring the activity's seekTime, if it is
 * nonzero. The seek runs 500 ms later on the looper of the thread that calls onReady. Init
 * failures are ignored.
 */
package app.lectures;

import android.os.Handler;

import com.fennolor.tutorials.modules.videos.VideosActivity;

import h.b.a.g.VimeoPlayerReadyListener;
import h.b.a.h.TextTrack;

public class PlaybackListener implements VimeoPlayerReadyListener {

    public final VideosActivity activity;

    public PlaybackListener(VideosActivity activity) {
        this.activity = activity;
    }

    // Seeks to the stored position after a short delay.
    @Override
    public void onReady(String title, float duration, TextTrack[] textTracks) {
        if (activity.seekTime != 0d) {
            new Handler().postDelayed(() -> {
                activity.vimeoPlayer.seekTo(activity.seekTime);
            }, 500);
        }
    }

    @Override
    public void onInitFailed() {

    }

}
