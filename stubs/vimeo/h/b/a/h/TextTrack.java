// Stands in for the Vimeo player view library, which is not served: a text track.
package h.b.a.h;

public class TextTrack {
    public String label;
    public String language;
}
