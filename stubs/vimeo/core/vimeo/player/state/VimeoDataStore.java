// Stands in for the Vimeo player view library, which is not served: the player's ready listeners.
package core.vimeo.player.state;

import java.util.ArrayList;
import java.util.List;

import h.b.a.g.VimeoPlayerReadyListener;

public class VimeoDataStore {
    public List<VimeoPlayerReadyListener> listeners = new ArrayList<>();
}
