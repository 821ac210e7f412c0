package app.video.player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;

import com.fennolor.tutorials.BaseApp;

import g.y.t;

import h.e.a.b.a0;
import h.e.a.b.a1.e_2;
import h.e.a.b.f1.d0;
import h.e.a.b.j0;
import h.e.a.b.j1.f_2;
import h.e.a.b.j1.p;
import h.e.a.b.j1.q;
import h.e.a.b.j1.s;
import h.e.a.b.j1.v;
import h.e.a.b.k0;
import h.e.a.b.k1.i0;
import h.e.a.b.m0;
import h.e.a.b.n0;
import h.e.a.b.t0;
import h.e.a.b.u;
import h.e.a.b.u0;
import h.e.a.b.v0.a;
import h.e.a.b.w;
import h.e.a.b.x;
import h.e.a.b.y;
import h.e.a.b.z;

import app.tutorial.main.download.DownloadManager2;

import java.util.Collections;

/**
 * Owns at most one t0. play creates it on first use and reuses it; release sets it back to null.
 */
public class VideoPlayer {

    public interface ErrorListener {
        void onError(String message);
    }

    public interface PlayerCallback {
    }

    public interface ProgressListener {
        void onProgress(int progress);
    }

    public Context context;
    public h.e.a.b.j1.l_2.a dataSourceFactory;
    public PlayerCallback callback;
    public boolean playWhenReady = true;
    public long resumePosition = 0L;
    public t0 player = null;
    public Uri mediaUri = null;
    public Handler handler = new Handler();
    public ProgressListener progressListener = null;
    public ErrorListener errorListener = null;

    public VideoPlayer(Context context) {
        this.context = context;
    }

    public boolean isPlaying() {
        t0 t0Var = this.player;
        if (t0Var == null) {
            return false;
        }
        // State 2 counts as playing even when i() is false. State 3 counts only when i() is true.
        int k2 = t0Var.k();
        if (k2 == 2) {
            return true;
        }
        return k2 == 3 && this.player.i();
    }

    public void pause() {
        t0 t0Var = this.player;
        if (t0Var != null) {
            t0Var.c(false);
        }
        this.playWhenReady = false;
    }

    public void resume() {
        this.playWhenReady = true;
        t0 t0Var = this.player;
        if (t0Var != null && !t0Var.i()) {
            this.player.c(true);
        }
    }

    // Reports the playback position in thousandths of the duration
    public final void reportProgress() {
        t0 t0Var = this.player;
        // Nothing is reported while t() is 0 or less or C() is negative, which also rules out
        // division by zero.
        if (t0Var != null && t0Var.t() > 0 && this.player.C() >= 0) {
            ProgressListener listener = this.progressListener;
            if (listener != null) {
                // Example: C() = 30000 and t() = 120000 give 30000 * 1000 / 120000 = 250.
                listener.onProgress((int) ((this.player.C() * 1000) / this.player.t()));
            }
        }
    }

    /**
     * Decides whether polling continues. States 1 and 2, or i() false, clear the handler. State 4
     * sends one final report first. Otherwise progressRunnable reports and schedules this method
     * again.
     */
    public final void updateProgress() {
        t0 t0Var = this.player;
        if (t0Var == null) {
            return;
        }
        if (t0Var.k() == 1 || this.player.k() == 2) {
            // Passing null removes every pending post on this handler, not just progress ones.
            this.handler.removeCallbacksAndMessages(null);
        } else if (this.player.k() == 4) {
            reportProgress();
            this.handler.removeCallbacksAndMessages(null);
        } else if (this.player.i()) {
            this.progressRunnable.run();
        } else {
            this.handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Each run reports once and posts updateProgress 500 ms later, so reports repeat every half
     * second while playback continues.
     */
    public Runnable progressRunnable = () -> {
        try {
            if (player != null) {
                reportProgress();
                handler.postDelayed(VideoPlayer.this::updateProgress, 500);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    };

    /**
     * Only the first call builds the player. Later calls reuse it and swap the media source.
     * resumePosition survives only when uri matches the previous call.
     */
    public void play(Uri uri, boolean playWhenReady, String link) {
        this.playWhenReady = playWhenReady;
        if (this.player == null) {
            // Build the player with a fixed buffering setup and a shared bandwidth meter
            Context playerContext = this.context;
            h.e.a.b.h1.d trackSelector = new h.e.a.b.h1.d();
            t.x(true);
            // The same 1500 and 5000 values are passed to the u constructor below, so change them
            // together.
            u.a(1500, 0, "bufferForPlaybackMs", "0");
            u.a(5000, 0, "bufferForPlaybackAfterRebufferMs", "0");
            u.a(5000, 1500, "minBufferMs", "bufferForPlaybackMs");
            u.a(5000, 5000, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
            u.a(5000, 5000, "maxBufferMs", "minBufferMs");
            t.x(true);
            p allocator = new p(true, 65536);
            u loadControl = new u(allocator, 5000, 5000, 5000, 1500, 5000, -1, true, 0, false);
            w renderersFactory = new w(playerContext);
            Looper looper = i0.z();
            a.a_2 analyticsFactory = new a.a_2();
            f_2 bandwidthMeter;
            // The lock on t.class keeps concurrent first calls from each creating a meter in
            // t.a_5.
            synchronized (t.class) {
                if (t.a_5 == null) {
                    q.a builder = new q.a(playerContext);
                    t.a_5 = new q(builder.a, builder.b, builder.c, builder.d, builder.e);
                }
                bandwidthMeter = t.a_5;
            }
            this.player = new t0(playerContext, renderersFactory, trackSelector, loadControl, null, bandwidthMeter, analyticsFactory, looper);
        }
        // This is rebuilt on every call, even when the player is reused.
        this.dataSourceFactory = ((BaseApp) this.context.getApplicationContext()).buildDataSourceFactory();
        BaseApp application = (BaseApp) this.context.getApplicationContext();
        application.initDownloadManager();
        DownloadTracker downloadTracker = application.downloadTracker;
        // Downloads are looked up by link, not uri. When the two differ, a local copy of uri is
        // not found and uri is streamed.
        Uri downloadUri = Uri.parse(link);
        h.e.a.b.d1.n_2 download = downloadTracker.downloads.get(downloadUri);
        // A download that has not failed is played from the local cache
        h.e.a.b.d1.u request;
        if (download != null && download.b != 4) {
            request = download.a;
        } else {
            request = null;
        }
        h.e.a.b.f1.t mediaSource;
        if (request != null) {
            mediaSource = h.e.a.b.d1.q.a(request, this.dataSourceFactory);
        } else {
            s sourceFactory = new s(this.context, "exoplayer-codelab");
            e_2 extractorsFactory = new e_2();
            v errorPolicy = new v();
            mediaSource = new h.e.a.b.f1.w(uri, sourceFactory, extractorsFactory, errorPolicy, null, 1048576, null);
        }
        this.player.c(this.playWhenReady);
        Uri previousUri = this.mediaUri;
        this.mediaUri = uri;
        t0 t0Var = this.player;
        // Position resets to 0 when either uri is null or their strings differ. Replaying the same
        // uri after savePosition, e.g. at 42000, seeks back to 42000.
        if (uri == null || previousUri == null || !previousUri.toString().equals(uri.toString())) {
            this.resumePosition = 0L;
        }
        // The seek is issued before the new source is attached below.
        t0Var.h(0, this.resumePosition);

        // Prepare the player with the new media source
        t0 exoPlayer = this.player;
        exoPlayer.S();
        h.e.a.b.f1.t oldSource = exoPlayer.A;
        if (oldSource != null) {
            oldSource.e(exoPlayer.m);
            exoPlayer.m.Q();
        }
        exoPlayer.A = mediaSource;
        mediaSource.d(exoPlayer.d, exoPlayer.m);
        h.e.a.b.w0.k_2 focusControl = exoPlayer.n;
        boolean ready = exoPlayer.i();
        int command;
        if (ready) {
            if (focusControl.d != 0) {
                focusControl.a(true);
            }
            command = 1;
        } else {
            command = -1;
        }
        exoPlayer.R(exoPlayer.i(), command);
        y core = exoPlayer.c;
        core.s = null;
        j0 resetInfo = core.K(false, true, 2);
        core.p = true;
        core.o++;
        core.f.k.a.obtainMessage(0, 0, 1, mediaSource).sendToTarget();
        core.Z(resetInfo, false, 4, 1, false);

        t0 t0Var2 = this.player;
        if (t0Var2 != null) {
            n0.a eventListener = new n0.a() {
                @Override
                public void c() {
                    m0.g(this);
                }

                @Override
                public void e(boolean enabled, int state) {
                    m0.d(this, enabled, state);
                }

                @Override
                public void f(boolean enabled) {
                    m0.a(this, enabled);
                }

                @Override
                public void g(int reason) {
                    m0.e(this, reason);
                }

                @Override
                public void k(u0 timeline, Object manifest, int reason) {
                    m0.i(this, timeline, manifest, reason);
                }

                @Override
                public void l(int mode) {
                    m0.f(this, mode);
                }

                // Only this override reaches the app. It logs the error text and forwards it to
                // errorListener; the other overrides delegate to m0.
                @Override
                public void m(x error) {
                    Log.e("Player", error.toString());
                    ErrorListener listener = VideoPlayer.this.errorListener;
                    if (listener != null) {
                        listener.onError(error.toString());
                    }
                }

                @Override
                public void t(d0 trackGroups, h.e.a.b.h1.k_2 trackSelections) {
                    m0.j(this, trackGroups, trackSelections);
                }

                @Override
                public void w(boolean enabled) {
                    m0.h(this, enabled);
                }

                @Override
                public void y(k0 parameters) {
                    m0.b(this, parameters);
                }
            };
            t0Var2.S();
            t0Var2.c.h_4.addIfAbsent(new h.e.a.b.p.a(eventListener));
        }
    }

    /**
     * Must follow savePosition when the position is to be kept, because player is null afterwards
     * and savePosition then does nothing.
     */
    public void release() {
        t0 t0Var = this.player;
        if (t0Var != null) {
            t0Var.S();
            t0Var.n.a(true);
            y core = t0Var.c;
            Log.i("ExoPlayerImpl",
                    new StringBuilder("Release ").append(Integer.toHexString(System.identityHashCode(core))).append(" [")
                    .append("ExoPlayerLib/2.10.5").append("] [").append(i0.e).append("] [").append(a0.b()).append("]")
                    .toString());
            // Wait until the playback thread has shut down
            z internal = core.f;
            synchronized (internal) {
                if (!internal.A) {
                    internal.k.c(7);
                    // An interrupt does not end the wait early. It is recorded and re-raised on
                    // this thread once A is true.
                    boolean interrupted = false;
                    while (!internal.A) {
                        try {
                            internal.wait();
                        } catch (InterruptedException e) {
                            interrupted = true;
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
            // Pending messages for the old core are dropped so none run after the release.
            core.e.removeCallbacksAndMessages(null);
            core.t_2 = core.K(false, false, 1);
            t0Var.L();
            Surface surface = t0Var.q;
            if (surface != null) {
                if (t0Var.r_2) {
                    surface.release();
                }
                t0Var.q = null;
            }
            h.e.a.b.f1.t source = t0Var.A;
            if (source != null) {
                source.e(t0Var.m);
                t0Var.A = null;
            }
            if (t0Var.G) {
                throw null;
            }
            t0Var.l.b(t0Var.m);
            t0Var.B = Collections.emptyList();
            // With player null, the next play builds a fresh instance, and the other methods
            // return early.
            this.player = null;
        }
    }

    /**
     * Keeps C() in resumePosition for the next play of the same uri. Does nothing when no player
     * exists.
     */
    public void savePosition() {
        t0 t0Var = this.player;
        if (t0Var != null) {
            this.resumePosition = t0Var.C();
            this.player.t();
            this.player.Q(false);
        }
    }
}
