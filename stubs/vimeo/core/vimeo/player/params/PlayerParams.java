// Stands in for the Vimeo player view library, which is not served: the player options.
package core.vimeo.player.params;

public class PlayerParams {
    public boolean autoPlay = true;
}
