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
import h.e.a.b.d1.n_2;
import h.e.a.b.d1.r;
import h.e.a.b.d1.v;
import h.e.a.b.i1.e_2;
import h.e.a.b.i1.l_2;
import h.e.a.b.k1.i0;

/**
 * Only the completion and failure states reach the notification code in DownloadStateListener.b;
 * every other state returns before any notification or database work.
 */
public class VideoDownloadService extends v {

    public VideoDownloadService() {
        super(
                1,
                1000L,
                "download_channel",
                R.string.exo_download_notification_channel_name,
                0);
    }

    public static final class DownloadStateListener implements r.d {
        public final Context context;
        public final e_2 notificationHelper;
        public int notificationId;
        public BaseApp app;
        public final TutorialsDatabase database;
        public final VideoItemDao dataSourceFactory;

        public DownloadStateListener(Context context, BaseApp app, TutorialsDatabase database,
                                     VideoItemDao dataSourceFactory, e_2 notificationHelper, int notificationId) {
            // The application context is kept so this listener holds no reference to a
            // shorter-lived component.
            this.context = context.getApplicationContext();
            this.notificationHelper = notificationHelper;
            this.notificationId = notificationId;
            this.app = app;
            this.database = database;
            this.dataSourceFactory = dataSourceFactory;
        }

        @Override
        public void b(r downloadManager, n_2 download) {
            Notification notification;
            // Only finished (3) and failed (4) downloads are reported
            if (download.b == 3) {
                notification = notificationHelper.a(
                        android.R.drawable.stat_sys_download_done,
                        null,
                        i0.s(download.a.j),
                        l_2.exo_download_completed);
                updateItemState(3, download);
            } else if (download.b == 4) {
                notification = notificationHelper.a(
                        android.R.drawable.stat_sys_download_done,
                        null,
                        i0.s(download.a.j),
                        l_2.exo_download_failed);

                updateItemState(4, download);
            } else {
                return;
            }

            // The post-increment gives each reported download its own id, counting up from the
            // constructor value, so a new notification never replaces an earlier one.
            int notificationId = this.notificationId++;
            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // A null notification cancels the id just taken instead of posting it.
            if (notification != null) {
                notificationManager.notify(notificationId, notification);
            } else {
                notificationManager.cancel(notificationId);
            }
        }

        /**
         * Every item whose internalVideoLink matches the download key, ignoring case, is updated,
         * not just the first. isDownloaded becomes true only for state 3. An empty or null list,
         * or a null app, leaves everything untouched.
         */
        public final void updateItemState(int state, n_2 download1) {
            try {
                if (app != null && app.videoItems != null && !app.videoItems.isEmpty()) {
                    for (VideoListItem videoListItem : app.videoItems) {
                        String videoKey = download1.a.g_3.toString();
                        if (videoListItem.internalVideoLink.equalsIgnoreCase(videoKey)) {
                            videoListItem.isDownloaded = state == 3 ? true : false;
                            videoListItem.downloadState = state;

                            // The Runnable captures the same videoListItem object, so it writes
                            // whatever state that object holds when it runs.
                            database.k.execute(new Runnable() {
                                @Override
                                public void run() {
                                    int res = dataSourceFactory.updateVideoListItem(videoListItem);
                                    Log.e("UpdateDB", res + "\t" + videoListItem.title);

                                }
                            });
                        }
                    }
                }
            } catch (Exception e) {
                // Failures are only printed; the caller never sees them.
                e.printStackTrace();
            }
        }

    }
}
