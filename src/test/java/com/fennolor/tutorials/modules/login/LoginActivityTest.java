/*
 * Fills in LoginActivity's form and submits it against the server inherited from StandInTest, then
 * checks what the login leaves behind. submit() waits until the activity either finishes or shows
 * a toast, and each test reads the outcome afterwards. On success that means stored credentials,
 * course IDs and a dashboard intent; on failure, a toast and no navigation. A second login is
 * refused until a logout.
 */
package com.fennolor.tutorials.modules.login;

import static com.fennolor.tutorials.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;


import com.fennolor.tutorials.StandInTest;
import com.fennolor.tutorials.modules.dashboard.DashboardActivity;

import app.dashboard.payment.PaymentViewModel;
import app.tutorial.AuthStore;
import h.d.b.k.dashboard.DashboardFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends StandInTest {
    private LoginActivity submit(String email, String password) throws InterruptedException {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.binding.emailInput.setText(email);
        activity.binding.passwordInput.setText(password);
        activity.binding.submitButton.performClick();
        // Either outcome ends the wait, since a failed login stays on the form and only shows a
        // toast.
        waitFor(() -> activity.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
        return activity;
    }

    @Test
    public void goodLoginStoresTheLoginAndLeavesForTheDashboard() throws Exception {
        LoginActivity activity = submit("asha@student.example", "asha123");
        assertTrue(activity.isFinishing());
        assertEquals("asha@student.example", AuthStore.loadCredentials(activity).first);
        assertEquals("1,2", activity.getSharedPreferences("TUTORIALS_PREFS", Context.MODE_PRIVATE).getString("COURSE_IDS", ""));
        // A login sets LOGOUT to true; SplashActivityTest expects a stored login without it to be
        // logged out.
        assertTrue(activity.getSharedPreferences("TUTORIALS_PREFS", Context.MODE_PRIVATE).getBoolean("LOGOUT", false));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        // The dashboard intent names the fragment to show through DashboardActivity.fragmentKey.
        assertEquals(DashboardFragment.class.getName(), next.getStringExtra(DashboardActivity.fragmentKey));
    }

    @Test
    public void wrongPasswordStaysOnTheForm() throws Exception {
        LoginActivity activity = submit("asha@student.example", "wrong");
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A failed login leaves the stored login name empty.
        assertEquals("", AuthStore.loadCredentials(activity).first);
        assertEquals("Login failed, please try again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSecondLoginShowsTheServersMessageUntilTheAppLogsOut() throws Exception {
        assertTrue(submit("ravi@student.example", "ravi123").isFinishing());
        // The server refuses a second login of the same student while the first session is open,
        // and the activity shows its message as the toast.
        LoginActivity again = submit("ravi@student.example", "ravi123");
        assertFalse(again.isFinishing());
        assertEquals("You are already logged in. Log out first, then log in again.", ShadowToast.getTextOfLatestToast());

        PaymentViewModel session = new PaymentViewModel(RuntimeEnvironment.getApplication());
        // A logout through a PaymentViewModel built on the application ends the server session;
        // the wait lasts until logoutSuccess is set. The toast is reset afterwards, because
        // submit's wait would otherwise end at once on the old toast.
        session.logout();
        waitFor(() -> session.logoutSuccess.getValue() != null);
        ShadowToast.reset();
        assertTrue(submit("ravi@student.example", "ravi123").isFinishing());
    }
}
