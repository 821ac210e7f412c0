package com.fennolor.tutorials.player;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.MenuInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.fennolor.eclass.R;
import com.google.android.exoplayer2.ui.PlayerView;

import g.b.p.o0;

import h.e.a.b.f1.d0;
import h.e.a.b.h1.k_2;
import h.e.a.b.i1.f_2;
import h.e.a.b.k0;
import h.e.a.b.m0;
import h.e.a.b.n0;
import h.e.a.b.p;
import h.e.a.b.u0;
import h.e.a.b.x;

/**
 * Wraps the layout's PlayerView and adds seek buttons, a speed menu and a buffering indicator.
 * Clicks on the speed icon arrive in onClick.
 */
public class TutorialsPlayerView extends FrameLayout implements
		o0.b,
		View.OnClickListener {
	public Context context;
	public PlayerView playerView;
	public View rootView;
	public f_2.d visibilityListener;
	public ImageView speedController;
	public View bufferingView;

	public TutorialsPlayerView(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
		this.context = context;
		rootView = inflate(context, R.layout.player_view, this);
		playerView = rootView.findViewById(R.id.player_view);
		speedController = rootView.findViewById(R.id.ivSpeedController);
		speedController.setOnClickListener(this);
		// Only a SurfaceView has a holder, so other surface types keep their default pixel format.
		if(playerView.getVideoSurfaceView() instanceof SurfaceView) {
			((SurfaceView) playerView.getVideoSurfaceView()).getHolder()
					.setFormat(PixelFormat.TRANSPARENT);
		}
		ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		rootView.setLayoutParams(lp);
		bufferingView = rootView.findViewById(R.id.buffering);

		// Tapping the frame passes the negation of H() to c(). It does nothing while no player is
		// attached.
		rootView.setOnClickListener(v -> {
			if (playerView.getPlayer() != null) {
				playerView.getPlayer().c(!((p) playerView.getPlayer()).H());
			}
		});

		// skip forward 10 seconds when that much is left
		ImageButton ff = playerView.findViewById(R.id.exo_ffwd);
		ff.setOnClickListener(v -> {
			// Moves only when more than 10000 separates t() from C(), so the target never passes
			// t(). For example, t()=60000 and C()=55000 gives no move.
			if (playerView.getPlayer().t() - (playerView.getPlayer().C()) > 10000) {
				((p) playerView.getPlayer()).I((playerView.getPlayer().C()) + 10000);
			}
		});

		// skip back 10 seconds, or to the start
		ImageButton rew = playerView.findViewById(R.id.exo_rew);
		rew.setOnClickListener(v -> {
			// Clamps at 0 so the target is never negative. For example, C()=25000 goes to 15000,
			// and C()=4000 goes to 0.
			if (playerView.getPlayer().C() > 10000) {
				((p) playerView.getPlayer()).I(playerView.getPlayer().C() - 10000);
			} else {
				((p) playerView.getPlayer()).I(0);
			}
		});

		// Visibility changes are forwarded only while a listener is set, and the listener can be
		// set or replaced later.
		playerView.setControllerVisibilityListener(visibility -> {
			if (visibilityListener != null)
				visibilityListener.a(visibility);
		});
	}

	@Override
	public void onClick(View v) {
		o0 pum;
		pum = new o0(getContext(), v);
		MenuInflater inflater = new g.b.o.f_2(pum.a_5);
		pum.d = this;
		inflater.inflate(R.menu.menu_speed_controller,pum.b);
		if (!pum.c.f()) {
			throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
		}
	}

	public void setPlayerControlsVisibility(int visibility) {
		// Only 0 (View.VISIBLE) triggers the call, and every other value is ignored.
		if (0 == visibility) {
			playerView.m(playerView.l());
		}
	}

	/**
	 * A null player is passed to the view, but no listener is added. With allowToPlayAgain, I(0)
	 * runs before the listener is added.
	 */
	public void attachPlayer(n0 player, boolean allowToPlayAgain) {
		playerView.setPlayer(player);
		if (null != player) {
			if(allowToPlayAgain)
				((p) player).I(0);
			player.o(new n0.a() {
				@Override
				public void c() {
					m0.g(this);
				}

				@Override
				public void w(boolean isLoading) {
					m0.h(this, isLoading);
				}

				// Any playback state other than 2 hides the buffering indicator.
				@Override
				public void e(boolean playWhenReady, int playbackState) {
					((p) player).I(player.C());
					// state 2 shows the buffering indicator
					if (playbackState == 2) {
						bufferingView.setVisibility(View.VISIBLE);
					} else {
						bufferingView.setVisibility(View.GONE);
					}
				}
				@Override
				public void g(int i) {
					m0.e(this, i);
				}

				@Override
				public void f(boolean b) {
					m0.a(this, b);
				}

				@Override
				public void m(x error) {
					m0.c(this, error);
				}

				@Override
				public void l(int i) {
					m0.f(this, i);
				}

				@Override
				public void y(k0 value) {
					m0.b(this, value);
				}

				@Override
				public void k(u0 timeline, Object o, int i) {
					m0.i(this, timeline, o, i);
				}

				@Override
				public void t(d0 trackGroups, k_2 trackSelections) {
					m0.j(this, trackGroups, trackSelections);
				}
			});
		}
	}

	/**
	 * Returns null whenever the context is not an Activity itself.
	 */
	public Window getActivityWindow() {
		Activity currentActivity = null;
		if (context instanceof Activity) {
			currentActivity = (Activity) context;
		}
		if (currentActivity == null) {
			return null;
		} else {
			return currentActivity.getWindow();
		}
	}

	/**
	 * Same as attachPlayer, but without the I(0) call.
	 */
	public void setPlayer(n0 player)
	{
		attachPlayer(player, false);
	}

	public void setResizeMode(int resizeMode) {
		playerView.setResizeMode(resizeMode);
	}

	public void setVisibilityListener(f_2.d listener) {
		this.visibilityListener = listener;
	}

}
