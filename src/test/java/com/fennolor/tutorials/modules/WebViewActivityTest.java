/*
 * Opens WebViewActivity for a test student whose installment is unpaid on the test server. It
 * checks that the requested URL is loaded. The payment dialog must appear only after three
 * seconds, carrying the student's pay link. PDF links must go to an outside viewer or, when none
 * exists, be refused with a toast while the page stays. open() stores the login, the admission id
 * and the user row before building the activity.
 */
package com.fennolor.tutorials.modules;

import static com.fennolor.tutorials.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import com.fennolor.tutorials.StandInTest;
import android.content.Context;
import android.content.Intent;


import com.fennolor.eclass.api.CourseApi;
import com.fennolor.tutorials.BaseApp;
import com.fennolor.tutorials.api.model.User;

import app.tutorial.ApiClient;
import app.tutorial.AuthStore;
import dialog.payment.PaymentAlertDialog;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


/** The lecture page of the stand-in's student asha, who has not paid her installment. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest extends StandInTest {
    /**
     * The user row is inserted on the query executor, and waitFor blocks on the saved flag, so the
     * activity never starts before the row exists.
     */
    WebViewActivity open(String url) throws InterruptedException {
        BaseApp app = (BaseApp) RuntimeEnvironment.getApplication();
        AuthStore.saveCredentials(app, "asha@student.example", "asha123");
        // commit writes the admission id synchronously before the activity is built.
        app.getSharedPreferences("TUTORIALS_PREFS", Context.MODE_PRIVATE).edit().putInt("ADMISSION_IDS", 101).commit();
        app.apiService = ApiClient.createRetrofit("asha@student.example", "asha123").create(CourseApi.class);
        User user = new User();
        user.id = 101;
        user.studentId = "STU101";
        // A one-element array is a final holder the lambda can set and waitFor can poll.
        boolean[] saved = new boolean[1];
        app.database.queryExecutor.execute(() -> {
            app.database.userDao().insertUser(user);
            saved[0] = true;
        });
        waitFor(() -> saved[0]);
        Intent intent = new Intent(app, WebViewActivity.class).putExtra("WEB_URL", url);
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    @Test
    public void thePageLoadsAndThePaymentGateComesThreeSecondsLater() throws Exception {
        // The page URL holds the studentId set in open(), and the pay link expected later holds it
        // too.
        String url = server.baseUrl() + "exam/STU101";
        WebViewActivity activity = open(url);
        assertEquals(url, shadowOf(activity.webView).getLastLoadedUrl());
        // No dialog may show at start; idling three seconds of looper time then lets the delayed
        // check run and reach the server.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(PaymentAlertDialog.TAG));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(PaymentAlertDialog.TAG) != null);
        PaymentAlertDialog dialog = (PaymentAlertDialog) activity.getSupportFragmentManager().findFragmentByTag(PaymentAlertDialog.TAG);
        // The dialog's pay link is the server base URL followed by pay/ and the studentId.
        assertEquals(server.baseUrl() + "pay/STU101", dialog.payLink);
        assertTrue(activity.isInstallmentWarningShown);
    }

    @Test
    public void aPdfLinkGoesToAnOutsideViewer() throws Exception {
        WebViewActivity activity = open(server.baseUrl() + "exam/STU101");
        String pdf = server.baseUrl() + "notes/motion.pdf";
        // Returning true keeps the WebView from loading the PDF itself; an ACTION_VIEW intent for
        // the link must have been started instead.
        assertTrue(activity.webViewClient.shouldOverrideUrlLoading(activity.webView, pdf));
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals(pdf, viewer.getDataString());
    }

    @Test
    public void aPdfLinkWithoutAViewerIsToldAndThePageStays() throws Exception {
        WebViewActivity activity = open(server.baseUrl() + "exam/STU101");
        // checkActivities(true) makes startActivity fail for intents that no activity handles, as
        // when no PDF viewer is installed.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertTrue(activity.webViewClient.shouldOverrideUrlLoading(activity.webView, server.baseUrl() + "notes/motion.pdf"));
        // The toast shows the failure was caught, and the last loaded URL is still the exam page.
        assertEquals("No app found to open this PDF", ShadowToast.getTextOfLatestToast());
        assertEquals(server.baseUrl() + "exam/STU101", shadowOf(activity.webView).getLastLoadedUrl());
    }
}
