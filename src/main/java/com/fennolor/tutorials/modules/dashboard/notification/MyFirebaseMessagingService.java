package com.fennolor.tutorials.modules.dashboard.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.fennolor.eclass.R;
import com.fennolor.tutorials.modules.dashboard.DashboardActivity;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.Map;

/**
 * Posts a notification for each incoming message that opens the dashboard with the message's
 * courseIds. On a new token it resubscribes to the language topic.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public String channelName = "Tutorials";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        String title = remoteMessage.getNotification().getTitle();
        String message = remoteMessage.getNotification().getBody();

        // The data map is built once from the extras and cached. Only String values are kept,
        // and keys starting with "google." or "gcm." are dropped, as are from, message_type and
        // collapse_key. What remains is the sender's own data.
        Map<String, String> extra = remoteMessage.getData();
        // Null when the message carries no courseIds, and then passed on as a null extra.
        String courseIds = extra.get("courseIds");

        Intent intent = new Intent(this, DashboardActivity.class);
        intent.putExtra("courseIds",courseIds);
        // CLEAR_TOP reuses an existing DashboardActivity and drops the activities above it instead
        // of stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // FLAG_ONE_SHOT lets this pending intent be sent only once.
        // FLAG_UPDATE_CURRENT gives a pending intent not yet sent this message's courseIds.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
        builder.setSmallIcon(R.drawable.ic_logo);
        builder.setContentTitle(title);
        builder.setContentText(message);
        builder.setAutoCancel(true);

        // Sets the sound to play when the notification is shown on the user's
        // device.
        builder.setSound(defaultSoundUri);

       /*
       Sets an intent to launch when the user taps the notification.
     */
        builder.setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Because the ID remains unchanged, the existing notification is
        // updated.

        /**
         *  Version 8 and above requires NotificationChanel
         * */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
          // From Android O a notification needs a channel. Creating a channel whose ID already
          // exists does not add a second one, so this runs on every message.
          int importance = NotificationManager.IMPORTANCE_DEFAULT;

            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);

            notificationManager.createNotificationChannel(notificationChannel);
        }

        /**notificationId is a unique int for each notification that you must define*/
        notificationManager.notify(0, builder.build());
    }



    @Override
    public void onNewToken(String token) {
        // The topic is channelName plus "_en", prefixed with "test_" when the installed
        // versionName ends in ".111", e.g. "test_Tutorials_en".
        String topicPrefix = "";
        String curTopic = "";

        Log.d("CustomFCMService", "Refreshed token received");
        // Set Subscribe And Unsubscribe Firebase Topic For Notification //

        String packageName = getPackageName();

            curTopic= channelName+"_en";

            try {
            if (getPackageManager().getPackageInfo(packageName, 0).versionName
                    .endsWith(".111")) {
                topicPrefix = "test_";
            }
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the prefix stays empty and the plain topic name is
            // used.
            Log.e("CustomFCMService", "initgcm: null version");
        }

            FirebaseMessaging.getInstance().unsubscribeFromTopic("/topics/"+topicPrefix + curTopic).addOnCompleteListener(TaskExecutors.MAIN_THREAD, task -> {
            // The unsubscribe outcome is only logged.
            String msg = "Failed to UnSubscribeFromTopic Successfully";
            if (task.isSuccessful()) {
                msg = "UnSubscribed Successfully";
            }
            Log.e("tag", "------------>>Firebase UnSubscribeFromTopic------------>>" + msg);
            Log.d("CustomFCMService", msg);
        });

         // The same topic name is worked out again before subscribing.
         topicPrefix = "";

        curTopic = channelName+"_en";
        packageName = getPackageName();

            try {
            if (getPackageManager().getPackageInfo(packageName, 0).versionName
                    .endsWith(".111")) {
                topicPrefix = "test_";
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("CustomFCMService", "initgcm: null version");
        }

            FirebaseMessaging.getInstance().subscribeToTopic("/topics/" + topicPrefix + curTopic)
                .addOnCompleteListener(TaskExecutors.MAIN_THREAD, task -> {
                    // A failed subscription is only logged and is not retried.
                    String msg = "Failed to Subscribed Successfully";
                    if (task.isSuccessful()) {
                        msg = "Subscribed Successfully";
                    }
                    Log.e("tag", "------------>>Firebase Subscription------------>>" + msg);
                    Log.d("CustomFCMService", msg);
                });

        //Save Token //

        Log.e("tag","------------>>Firebase Token FCM------------>>refreshed");

        // The token is saved under FIREBASETOKEN once both topic requests have been started.
        // apply() writes it in the background.
        getApplication().getSharedPreferences("TUTORIALS_PREFS",Context.MODE_PRIVATE)
                .edit().putString("FIREBASETOKEN",token).apply();

    }

    @Override
    public void onCreate() {
        super.onCreate();
        getApplicationContext();
    }
}
