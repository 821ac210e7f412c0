// Stands in for the Vimeo player view library, which is not served: its ready listener.
package h.b.a.g;

public interface b {
    // onReady(title, duration, text tracks)
    void a(String title, float duration, h.b.a.h.b[] textTracks);

    // onInitFailed()
    void b();
}
