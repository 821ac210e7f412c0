/*
 * Runs downloads as a foreground service on ExoPlayer's DownloadService, using the DownloadManager
 * held by BaseApp and a progress notification built from the current downloads. A nested
 * DownloadStateListener, added to that manager, reacts to each completed or failed download. It
 * marks matching items in the app's in-memory video list and queues a database write for each on
 * the database's query executor. It then posts one notification per download, using an id counter
 * that starts after the foreground id.
 */
package com.fennolor.tutorials.download;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.util.Log;

import com.fennolor.eclass.R;
import com.fennolor.tutorials.BaseApp;
import com.fennolor.tutorials.api.model.VideoListItem;
import com.fennolor.tutorials.db.TutorialsDatabase;

import app.storage.dao.VideoItemDao;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.scheduler.Scheduler;
import com.google.android.exoplayer2.ui.DownloadNotificationHelper;
import com.google.android.exoplayer2.util.Util;

import java.util.List;

/**
 * Only the completion and failure states reach the notification code in
 * DownloadStateListener.onDownloadChanged;
 * every other state returns before any notification or database work.
 */
public class VideoDownloadService extends DownloadService {

    public VideoDownloadService() {
        // Foreground notification id 1 with the default update interval, on channel
        // "download_channel" named by the string resource; the last argument, 0, supplies no
        // channel description resource.
        super(
                1,
                DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL,
                "download_channel",
                R.string.exo_download_notification_channel_name,
                0);
    }

    /**
     * BaseApp's manager, with DownloadStateListener registered once on it; notification ids after
     * the foreground one (1) go to finished downloads.
     */
    @Override
    protected DownloadManager getDownloadManager() {
        BaseApp app = (BaseApp) getApplication();
        // Runs before app.downloadManager is read below, so the app gets to set up its manager
        // before a listener is added to it or it is returned.
        app.initDownloadManager();
        app.downloadManager.addListener(new DownloadStateListener(this, app, app.database,
                app.database.videoDao(), app.getDownloadNotificationHelper(), 2));
        return app.downloadManager;
    }

    @Override
    protected Scheduler getScheduler() {
        // No Scheduler is given, so the service has none for restarting itself when download
        // requirements become met.
        return null;
    }

    @Override
    protected Notification getForegroundNotification(List<Download> downloads) {
        // Called with the current downloads; the two nulls mean no content intent and no message
        // text.
        return ((BaseApp) getApplication()).getDownloadNotificationHelper().buildProgressNotification(
                this, android.R.drawable.stat_sys_download, null, null, downloads);
    }

    public static final class DownloadStateListener implements DownloadManager.Listener {
        public final Context context;
        public final DownloadNotificationHelper notificationHelper;
        /**
         * Id for the next completed or failed download's notification; it rises by one on each use
         * so earlier notifications are not replaced.
         */
        public int notificationId;
        public BaseApp app;
        public final TutorialsDatabase database;
        public final VideoItemDao videoDao;

        public DownloadStateListener(Context context, BaseApp app, TutorialsDatabase database,
                                     VideoItemDao videoDao, DownloadNotificationHelper notificationHelper, int notificationId) {
            // The application context is kept, not the service that was passed in.
            this.context = context.getApplicationContext();
            this.notificationHelper = notificationHelper;
            this.notificationId = notificationId;
            this.app = app;
            this.database = database;
            this.videoDao = videoDao;
        }

        @Override
        public void onDownloadChanged(DownloadManager downloadManager, Download download, Exception finalException) {
            Notification notification;
            // Only finished and failed downloads are reported
            if (download.state == Download.STATE_COMPLETED) {
                // The notification text is the request's custom data decoded from UTF-8 bytes.
                notification = notificationHelper.buildDownloadCompletedNotification(context,
                        android.R.drawable.stat_sys_download_done,
                        null,
                        Util.fromUtf8Bytes(download.request.data));
                // Items are updated before the notification is posted; updateItemState catches its
                // own exceptions, so a failure there still lets the notification go out.
                updateItemState(Download.STATE_COMPLETED, download);
            } else if (download.state == Download.STATE_FAILED) {
                notification = notificationHelper.buildDownloadFailedNotification(context,
                        android.R.drawable.stat_sys_download_done,
                        null,
                        Util.fromUtf8Bytes(download.request.data));

                updateItemState(Download.STATE_FAILED, download);
            } else {
                return;
            }

            // Post-increment, e.g. the first finished download uses id 2 and the counter moves to
            // 3 for the next one; the local shadows the field.
            int notificationId = this.notificationId++;
            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // If the helper returned no notification, that id is cancelled instead of posted.
            if (notification != null) {
                notificationManager.notify(notificationId, notification);
            } else {
                notificationManager.cancel(notificationId);
            }
        }

        /**
         * Every item whose internalVideoLink matches the download key, ignoring case, is updated,
         * not just the first. isDownloaded becomes true only for STATE_COMPLETED. An empty or null list,
         * or a null app, leaves everything untouched.
         */
        public final void updateItemState(int state, Download download) {
            try {
                if (app != null && app.videoItems != null && !app.videoItems.isEmpty()) {
                    for (VideoListItem videoListItem : app.videoItems) {
                        String videoKey = download.request.uri.toString();
                        // A null internalVideoLink throws here, and the catch below then ends the
                        // loop, so later items are left as they were.
                        if (videoListItem.internalVideoLink.equalsIgnoreCase(videoKey)) {
                            videoListItem.isDownloaded = state == Download.STATE_COMPLETED;
                            videoListItem.downloadState = state;

                            // The fields are set on the shared list item first, then the row write
                            // runs on the database's executor rather than the listener's thread;
                            // the runnable captures that same item object.
                            database.queryExecutor.execute(new Runnable() {
                                @Override
                                public void run() {
                                    int res = videoDao.updateVideoListItem(videoListItem);
                                    Log.e("UpdateDB", res + "\t" + videoListItem.title);

                                }
                            });
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
