/*
 * Keeps an in-memory map from each download's link to its latest Download record. The map is
 * filled once from the manager's index and then kept current by a listener. Starting and deleting
 * do not change the map directly: they send requests to VideoDownloadService, and the map changes
 * only when the manager reports back through the listener.
 */
package app.tutorial.main.download;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.fragment.app.FragmentManager;

import com.fennolor.tutorials.download.VideoDownloadService;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadCursor;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.offline.DownloadIndex;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;
import java.util.HashMap;

/**
 * Tracks the downloads of the app's DownloadManager by link and sends new and removed downloads to
 * VideoDownloadService.
 */
public class DownloadTracker {

    public final Context context;
    public final DataSource.Factory dataSourceFactory;
    /**
     * Keyed by request URI, so each link holds one entry and a newer state replaces the older one.
     */
    public final HashMap<Uri, Download> downloads;
    public final DownloadIndex downloadIndex;

    public DownloadTracker(Context context, DataSource.Factory dataSourceFactory, DownloadManager downloadManager) {
        // The application context is kept so the tracker never holds on to an Activity.
        this.context = context.getApplicationContext();
        this.dataSourceFactory = dataSourceFactory;
        downloads = new HashMap<>();
        downloadIndex = downloadManager.getDownloadIndex();
        // The listener is registered before the index is read, so changes reported after
        // registration still reach the map.
        downloadManager.addListener(new DownloadManagerListener());
        loadDownloads();
    }

    /**
     * The resolution was picked by the caller, so the link is one file; the title travels as the
     * request's data and names the download in the notifications.
     */
    public void startDownload(FragmentManager fragmentManager, String title, Uri uri, String extension, RenderersFactory renderersFactory) {
        DownloadHelper downloadHelper = DownloadHelper.forMediaItem(context, MediaItem.fromUri(uri), renderersFactory, dataSourceFactory);
        // The title's UTF-8 bytes become the request's data. The request id is the link's string
        // form, which is what deleteFile later removes by.
        DownloadRequest downloadRequest = downloadHelper.getDownloadRequest(Util.getUtf8Bytes(title));
        // The helper is needed only to build the request, so it is released right away.
        downloadHelper.release();
        // The final false asks for a plain service start rather than a foreground start.
        DownloadService.sendAddDownload(context, VideoDownloadService.class, downloadRequest, false);
    }

    /** Removes the download of this link, and its cached bytes. */
    public void deleteFile(Uri uri) {
        DownloadService.sendRemoveDownload(context, VideoDownloadService.class, uri.toString(), false);
    }

    private void loadDownloads() {
        // The cursor is closed by try-with-resources. If reading fails, the map keeps whatever
        // entries were loaded before the failure, and the error is only logged.
        try (DownloadCursor loadedDownloads = downloadIndex.getDownloads()) {
            while (loadedDownloads.moveToNext()) {
                Download download = loadedDownloads.getDownload();
                downloads.put(download.request.uri, download);
            }
        } catch (IOException e) {
            Log.w("DownloadTracker", "Failed to query downloads", e);
        }
    }

    private class DownloadManagerListener implements DownloadManager.Listener {

        @Override
        public void onDownloadChanged(DownloadManager downloadManager, Download download, Exception finalException) {
            // Every state change, including failures, overwrites the entry for that link.
            downloads.put(download.request.uri, download);
        }

        @Override
        public void onDownloadRemoved(DownloadManager downloadManager, Download download) {
            downloads.remove(download.request.uri);
        }
    }
}
