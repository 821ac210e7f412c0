package com.fennolor.tutorials.modules.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.fennolor.tutorials.modules.dashboard.DashboardActivity;

import app.tutorial.AuthStore;
import h.d.b.k.dashboard.DashboardFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import tutor.stub.CourseApiServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    CourseApiServer server;

    @Before
    public void startServer() throws Exception {
        resetViewModelFactory();
        server = CourseApiServer.start(0);
        System.setProperty("tutor.api.url", server.baseUrl());
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        System.clearProperty("tutor.api.url");
        resetViewModelFactory();
    }

    /** The view-model factory is a static singleton that would keep this test's Application. */
    static void resetViewModelFactory() throws ReflectiveOperationException {
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
    }

    private LoginActivity submit(String email, String password) throws InterruptedException {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.binding.emailInput.setText(email);
        activity.binding.passwordInput.setText(password);
        activity.binding.submitButton.performClick();
        waitFor(() -> activity.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
        return activity;
    }

    @Test
    public void goodLoginStoresTheLoginAndLeavesForTheDashboard() throws Exception {
        LoginActivity activity = submit("asha@student.example", "asha123");
        assertTrue(activity.isFinishing());
        assertEquals("asha@student.example", AuthStore.loadCredentials(activity).first);
        assertEquals("1,2", activity.getSharedPreferences("TUTORIALS_PREFS", Context.MODE_PRIVATE).getString("COURSE_IDS", ""));
        assertTrue(activity.getSharedPreferences("TUTORIALS_PREFS", Context.MODE_PRIVATE).getBoolean("LOGOUT", false));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(DashboardFragment.class.getName(), next.getStringExtra(DashboardActivity.fragmentKey));
    }

    @Test
    public void wrongPasswordStaysOnTheForm() throws Exception {
        LoginActivity activity = submit("asha@student.example", "wrong");
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("", AuthStore.loadCredentials(activity).first);
        assertEquals("Login failed, please try again", ShadowToast.getTextOfLatestToast());
    }
}
