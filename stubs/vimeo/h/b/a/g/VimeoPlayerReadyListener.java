// Stands in for the Vimeo player view library, which is not served: its ready listener.
package h.b.a.g;

import h.b.a.h.TextTrack;

public interface VimeoPlayerReadyListener {
    void onReady(String title, float duration, TextTrack[] textTracks);

    void onInitFailed();
}
