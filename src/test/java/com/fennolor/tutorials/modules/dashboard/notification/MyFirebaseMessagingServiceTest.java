/*
 * Feeds RemoteMessage objects built from a Bundle to MyFirebaseMessagingService under Robolectric,
 * then checks the notification it posts and the token it stores. message() builds the data bundle.
 * The first test sends two messages and inspects notification id 0. The second starts Firebase
 * through its init provider before calling onNewToken.
 */
package com.fennolor.tutorials.modules.dashboard.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fennolor.tutorials.modules.dashboard.DashboardActivity;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    /**
     * Builds a message with the given title, a fixed body and a courseIds data entry, using the
     * bundle keys that RemoteMessage reads.
     */
    static RemoteMessage message(String title, String courseIds) {
        Bundle data = new Bundle();
        data.putString("gcm.n.e", "1");
        data.putString("gcm.notification.title", title);
        data.putString("gcm.notification.body", "Friday at ten");
        data.putString("courseIds", courseIds);
        return new RemoteMessage(data);
    }

    @Test
    public void messagePostsNotificationThatOpensDashboardWithItsCourseIds() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);

        // Both messages are sent before checking, and id 0 then holds the second title, so the
        // later message replaces the earlier one under the same id.
        service.onMessageReceived(message("Chemistry exam", "2"));
        service.onMessageReceived(message("Physics exam", "3,7"));

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(0);
        assertEquals("Physics exam", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Friday at ten", notification.extras.getString(Notification.EXTRA_TEXT));
        // The auto-cancel flag must be set, so a tap dismisses the notification.
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // The saved intent of the content PendingIntent is what a tap would start; it must carry
        // the second message's courseIds unchanged, comma included.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(DashboardActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("3,7", tap.getStringExtra("courseIds"));
    }

    @Test
    public void newTokenIsSaved() {
        // Android starts FirebaseApp through the manifest's provider; Robolectric creates providers on demand.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.fennolor.eclass.firebaseinitprovider");
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("token-1");

        // The token is expected under FIREBASETOKEN in the TUTORIALS_PREFS file.
        assertEquals("token-1", RuntimeEnvironment.getApplication()
                .getSharedPreferences("TUTORIALS_PREFS", Context.MODE_PRIVATE).getString("FIREBASETOKEN", null));
    }
}
