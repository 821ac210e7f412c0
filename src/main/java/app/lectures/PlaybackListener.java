package app.lectures;

import android.os.Handler;

import com.fennolor.tutorials.modules.videos.VideosActivity;

import h.b.a.g.b;

public class PlaybackListener implements b {

    public final VideosActivity activity;

    public PlaybackListener(VideosActivity activity) {
        this.activity = activity;
    }

    // Seeks to the stored position after a short delay.
    @Override
    public void a(String s, float v, h.b.a.h.b[] bVars) {
        // A seekTime of exactly 0 skips the seek. The value is read again when the 500 ms delay
        // ends, not now.
        if (activity.seekTime != 0d) {
            new Handler().postDelayed(() -> {
                activity.vimeoPlayer.j(activity.seekTime);
            }, 500);
        }
    }

    @Override
    public void b() {

    }

}
