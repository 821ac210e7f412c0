// Stands in for the Vimeo player view library, which is not served: it loads a video id into the
// view (shown as text, no network) and reports ready to the data store's listeners.
package core.vimeo.player.setup;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import core.vimeo.player.params.PlayerParams;
import core.vimeo.player.state.VimeoDataStore;
import h.b.a.g.VimeoPlayerReadyListener;
import h.b.a.h.TextTrack;

public class PlayerConfigurator {
    public VimeoDataStore dataStore;
    public PlayerParams params;
    public int videoId;
    public String hashKey;
    public String baseUrl;
    public boolean configured;
    public final TextView screen;

    public PlayerConfigurator(TextView screen) {
        this.screen = screen;
    }

    public void configVideoPlayer(boolean enabledCache, VimeoDataStore dataStore, PlayerParams params, int videoId, String hashKey, String baseUrl) {
        this.dataStore = dataStore;
        this.params = params;
        this.videoId = videoId;
        this.hashKey = hashKey;
        this.baseUrl = baseUrl;
        this.configured = true;
        screen.setText("Vimeo video " + videoId);
        // Ready is reported once the caller has added its listeners.
        new Handler(Looper.getMainLooper()).post(() -> {
            for (VimeoPlayerReadyListener listener : new java.util.ArrayList<>(dataStore.listeners)) {
                listener.onReady("Vimeo video " + videoId, 0f, new TextTrack[0]);
            }
        });
    }
}
