/*
 * Starts SplashActivity against the server inherited from StandInTest. The server's config, set
 * through setConfig with a version number, a forced flag and a message, decides whether the splash
 * shows an update dialog or moves on. Every test sets the config first, and started activities are
 * read from the application's shadow. The cases are routing to login without a stored login, one
 * routed screen after a pause and resume, the forced update dialog, and logout of a stored login
 * that lacks the LOGOUT flag.
 */
package com.fennolor.tutorials.modules.splash;

import static com.fennolor.tutorials.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.fennolor.tutorials.StandInTest;
import android.content.Context;
import android.content.Intent;

import com.fennolor.tutorials.modules.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;


import app.tutorial.AuthStore;
import app.tutorial.UpdateDialogFragment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends StandInTest {
    @Test
    public void withoutStoredLoginGoesToLogin() throws Exception {
        server.setConfig(29, false, "");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // peek leaves the intent queued, so the next line can take it.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aSecondResumeStillOpensOneScreen() throws Exception {
        server.setConfig(29, false, "");
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // A pause and resume runs the resume path a second time. After the activity finishes, two
        // more seconds of looper time let any delayed start run before the test checks that only
        // one login intent was started.
        splash.pause().resume();
        waitFor(() -> splash.get().isFinishing());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void newerForcedConfigShowsUpdateDialog() throws Exception {
        // Version 30 with the forced flag set is a newer, forced config. The dialog is looked up
        // by the tag "Update", and no screen may be started while it shows.
        server.setConfig(30, true, "Please update");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> splash.getSupportFragmentManager().findFragmentByTag("Update") != null);
        UpdateDialogFragment dialog = (UpdateDialogFragment)
                splash.getSupportFragmentManager().findFragmentByTag("Update");
        assertNotNull(dialog);
        assertEquals("Please update", dialog.binding.messageView.getText().toString());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Puts back version 29, not forced, for the tests that follow.
        server.setConfig(29, false, "");
    }

    @Test
    public void storedLoginWithoutLogoutFlagIsLoggedOutOnResume() throws Exception {
        server.setConfig(29, false, "");
        Context context = RuntimeEnvironment.getApplication();
        // Saving credentials alone leaves LOGOUT unset, which is the state this test needs.
        AuthStore.saveCredentials(context, "asha@student.example", "asha123");
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Waits until the login name is empty, then checks that at least one logout request
        // reached the server.
        waitFor(() -> AuthStore.loadCredentials(context).first.isEmpty());
        assertEquals("", AuthStore.loadCredentials(context).first);
        assertTrue(server.requests().stream().anyMatch(r -> r.startsWith("GET api/logout")));
    }
}
