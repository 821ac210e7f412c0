/*
 * Exposes the player screen's TutorialsPlayerView, taken from slot 1 of the Impl's binding array;
 * no values are bound to it.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fennolor.tutorials.player.TutorialsPlayerView;

public abstract class PlayerBinding extends ViewDataBinding {

    public final TutorialsPlayerView playerView;

    public PlayerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TutorialsPlayerView playerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playerView = playerView;
    }
}
