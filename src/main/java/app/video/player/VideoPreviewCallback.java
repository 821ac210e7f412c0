/*
 * Holds its VideoPreviewFragment as the player's callback and adds no behaviour.
 */
package app.video.player;

public final class VideoPreviewCallback implements VideoPlayer.PlayerCallback {
    public final VideoPreviewFragment fragment;

    public VideoPreviewCallback(VideoPreviewFragment videoPreviewFragment) {
        this.fragment = videoPreviewFragment;
    }
}
