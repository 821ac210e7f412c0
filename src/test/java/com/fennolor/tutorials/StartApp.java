/*
 * Walks the app from SplashActivity onward under Robolectric, against a course API server on this
 * machine, and prints an outline of each screen when it changes. Robolectric starts no activity on
 * its own, so run loops instead. On each step it idles the main looper, takes the next intent the
 * app started, builds that activity itself and describes whichever activity is current. describe
 * and texts reduce an activity, its fragments and any dialog windows to one line of visible text.
 */
package com.fennolor.tutorials;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fennolor.tutorials.modules.splash.SplashActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

import tutor.stub.CourseApiServer;

/**
 * The start command (README): runs the app as Android would, with the course API stand-in on this
 * machine, and prints each screen that comes up. Not part of the test run; start it with
 * `mvn -B test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    static CourseApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 asks for any free port; baseUrl then gives the address the app is sent to through
        // tutor.api.url.
        server = CourseApiServer.start(0);
        System.setProperty("tutor.api.url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void run() throws Exception {
        Activity current = Robolectric.buildActivity(SplashActivity.class).setup().get();
        String shown = "";
        // Forty steps, each with 100 ms of sleep and 250 ms of looper time, bound the walk at
        // about 4 s of wall time and 10 s of app time.
        for (int step = 0; step < 40; step++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
            // getNextStartedActivity consumes the intent it returns, so each started screen is
            // built once; intents without a component, such as a browser link, are passed over.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                Class<? extends Activity> screen =
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                current = Robolectric.buildActivity(screen, next).setup().get();
            }
            String screen = describe(current);
            // Printing only on change keeps a screen that stays up for many steps to a single
            // outline.
            if (!screen.equals(shown)) {
                System.out.println(screen);
                shown = screen;
            }
        }
    }

    static String describe(Activity activity) {
        // The outline is the activity name, then each fragment name after a slash, then on an
        // indented line the collected texts joined by bars.
        StringBuilder out = new StringBuilder("== " + activity.getClass().getSimpleName());
        List<String> texts = new ArrayList<>();
        texts(activity.getWindow().getDecorView(), texts);
        if (activity instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                out.append(" / ").append(fragment.getClass().getSimpleName());
                // A dialog fragment draws in its own window, not the activity's decor view, so its
                // texts are gathered from that window.
                if (fragment instanceof DialogFragment) {
                    Dialog dialog = ((DialogFragment) fragment).getDialog();
                    if (dialog != null && dialog.getWindow() != null) {
                        texts(dialog.getWindow().getDecorView(), texts);
                    }
                }
            }
        }
        return out.append("\n   ").append(String.join(" | ", texts)).toString();
    }

    static void texts(View view, List<String> out) {
        // A hidden view drops its whole subtree, since nothing under it can be seen.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            // Text wins over hint; an empty field whose hint is Email yields [Email], and a view
            // with neither adds nothing.
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            } else if (hint != null && hint.length() > 0) {
                out.add("[" + hint + "]");
            }
        }
        // The two checks are separate, so a ViewGroup that is also a TextView gives its own text
        // and then its children's, depth first in child order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
