// Stands in for the Vimeo player view library, which is not served: a FrameLayout that shows the
// loaded video id, keeps the seek time and hands the fullscreen button's clicks on. No network.
package com.app.lib_vimeo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import core.vimeo.player.params.PlayerParams;
import core.vimeo.player.setup.PlayerConfigurator;
import core.vimeo.player.state.VimeoDataStore;

/**
 * Builds a text screen and a bottom-end fullscreen button, then gives the screen to a
 * PlayerConfigurator; seeking only records the time, onStop blanks the text, and onDestroy also
 * drops every ready listener.
 */
public class VimeoPlayerView extends FrameLayout {
    public int videoId;
    public String baseUrl;
    public final TextView screen;
    public final Button fullscreenButton;
    public PlayerConfigurator configurator;
    public VimeoDataStore dataStore = new VimeoDataStore();
    public PlayerParams params = new PlayerParams();
    public float currentTimeSeconds;

    public VimeoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        screen = new TextView(context);
        fullscreenButton = new Button(context);
        fullscreenButton.setText("Fullscreen");
        addView(screen);
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM | android.view.Gravity.END));
        configurator = new PlayerConfigurator(screen);
    }

    public void setFullscreenVisibility(boolean visible) {
        fullscreenButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setFullscreenClickListener(View.OnClickListener listener) {
        fullscreenButton.setOnClickListener(listener);
    }

    public float getCurrentTimeSeconds() {
        return currentTimeSeconds;
    }

    public void seekTo(float seconds) {
        currentTimeSeconds = seconds;
    }

    public void onStop() {
        screen.setText("");
    }

    public void onDestroy() {
        screen.setText("");
        dataStore.listeners.clear();
    }
}
