/*
 * Sets up app-wide services once per process: an HTTP API client built from stored credentials,
 * the Room database, and ExoPlayer's offline download stack. Downloaded media lives in one
 * SimpleCache under getBaseDir()/downloads and is encrypted with AES on the way in and decrypted
 * on the way out. The cache, the database provider and the notification helper are each created
 * lazily, and the synchronized getters mean each is built only once. initDownloadManager must be
 * called before downloadManager or downloadTracker is used, and userAgent must already be set by
 * onCreate, because both HTTP data source factories read it.
 */
package com.fennolor.tutorials;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.fennolor.tutorials.api.model.VideoListItem;
import com.fennolor.tutorials.db.TutorialsDatabase;

import app.tutorial.ApiClient;
import app.tutorial.AuthStore;
import com.fennolor.eclass.api.CourseApi;
import app.tutorial.main.download.DownloadTracker;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.offline.ActionFileUpgradeUtil;
import com.google.android.exoplayer2.offline.DefaultDownloadIndex;
import com.google.android.exoplayer2.offline.DefaultDownloaderFactory;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.ui.DownloadNotificationHelper;
import com.google.android.exoplayer2.upstream.DataSink;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSink;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.upstream.crypto.AesCipherDataSink;
import com.google.android.exoplayer2.upstream.crypto.AesCipherDataSource;
import com.google.android.exoplayer2.util.Util;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class BaseApp extends Application {

    /**
     * Every cipher source and sink here uses this one key, so cache files written with it can only
     * be read back with the same bytes.
     */
    public static final byte[] cipherKey = Util.getUtf8Bytes("YOUR_16_BYTE_KEY");

    public String userAgent;

    public CourseApi apiService;

    public TutorialsDatabase database;

    public List<VideoListItem> videoItems;

    public DownloadManager downloadManager;
    public DatabaseProvider databaseProvider;
    public File baseDir;
    public Cache downloadCache;

    public DownloadNotificationHelper downloadNotificationHelper;

    public DownloadTracker downloadTracker;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else because createCacheDataSourceFactory and initDownloadManager
        // read it; Application.onCreate runs before any activity or service of the app is created.
        userAgent = Util.getUserAgent(this, getPackageName());

        // Creating API Request Interface
        Context context = getApplicationContext();
        // The credentials are loaded twice, once for each half of the pair; the two calls are
        // expected to return the same pair.
        String userName = AuthStore.loadCredentials(context).first;
        String password = AuthStore.loadCredentials(context).second;
        // The client is built only here, so it keeps these credentials until the process restarts.
        apiService = ApiClient.createRetrofit(userName, password).create(CourseApi.class);

        // Creating database instance
        final Context appContext = getApplicationContext();
        // Double-checked locking on the class: the outer check skips the lock once the instance
        // exists, and the inner check stops two threads that both got past the outer one from
        // building two databases.
        if (TutorialsDatabase.instance == null) {
            synchronized (TutorialsDatabase.class) {
                if (TutorialsDatabase.instance == null) {
                    TutorialsDatabase.instance = TutorialsDatabase.buildDatabase(appContext);
                }
            }
        }
        database = TutorialsDatabase.instance;
    }

    /**
     * Only the built-in renderers are used, because extension renderers are switched off no matter
     * what the argument is.
     */
    public DefaultRenderersFactory createRenderersFactory(boolean preferOfflineExtensions) {
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this);
        renderersFactory.setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF);
        return renderersFactory;
    }

    /**
     * Data for playback is read from the download cache and decrypted with the shared key, and
     * anything not cached comes over HTTP. With a null write sink, streamed bytes are never added
     * to the cache. FLAG_IGNORE_CACHE_ON_ERROR stops reading the cache after a read error and goes
     * upstream for the rest.
     */
    public DataSource.Factory createCacheDataSourceFactory() {
        DefaultDataSourceFactory factory = new DefaultDataSourceFactory(this, new DefaultHttpDataSourceFactory(userAgent, null));
        Cache cache = getDownloadCache();
        DataSource.Factory cacheDataSourceFactory =
                new CacheDataSource.Factory()
                        .setCache(cache)
                        .setUpstreamDataSourceFactory(factory)
                        .setCacheReadDataSourceFactory(() -> new AesCipherDataSource(cipherKey, new FileDataSource()))
                        .setCacheWriteDataSinkFactory(null)
                        .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);

        return cacheDataSourceFactory;
    }

    /**
     * SimpleCache allows only one instance per folder at a time, so the null check and the
     * synchronized lock keep a single cache. NoOpCacheEvictor never removes anything, so downloads
     * stay until they are deleted on purpose. The database provider is shared with the download
     * index.
     */
    public synchronized Cache getDownloadCache() {
        if (downloadCache == null) {
            File downloadContentDirectory = new File( getBaseDir(), "downloads");

            NoOpCacheEvictor cacheEvictor = new NoOpCacheEvictor();
            if(databaseProvider == null) {
                databaseProvider = new ExoDatabaseProvider(this);
            }

            downloadCache =
                    new SimpleCache(downloadContentDirectory, cacheEvictor, databaseProvider);
        }
        return downloadCache;
    }

    /**
     * The order matters. The old action files are moved into the index before the DownloadManager
     * is built on top of it, so it loads the moved entries. A second call does nothing because
     * downloadManager is no longer null.
     */
    public final synchronized void initDownloadManager() {
        if (downloadManager == null) {
            if(databaseProvider == null) {
                databaseProvider = new ExoDatabaseProvider(this);
            }
            DefaultDownloadIndex downloadIndex = new DefaultDownloadIndex(databaseProvider);
            // Upgrade pre-existing action files into the download index.
            upgradeActionFile("actions", downloadIndex, /* addNewDownloadsAsCompleted= */ false);
            // Entries moved from "tracked_actions" are marked completed, while those from
            // "actions" keep their state.
            upgradeActionFile( "tracked_actions", downloadIndex, /* addNewDownloadsAsCompleted= */ true);

            Cache cache = getDownloadCache();
            String userAgent = this.userAgent;
            DefaultHttpDataSourceFactory httpDataSourceFactory = new DefaultHttpDataSourceFactory(userAgent, null);
            DataSource.Factory cacheReadDataSourceFactory = () -> new AesCipherDataSource(cipherKey, new FileDataSource());
            // Bytes that downloads write into the cache go through createEncryptingCacheSink, so
            // the cached copies are stored encrypted.
            DataSink.Factory cacheWriteDataSinkFactory = this::createEncryptingCacheSink;
            CacheDataSource.Factory downloadDataSourceFactory =
                    new CacheDataSource.Factory()
                        .setCache(cache)
                        .setUpstreamDataSourceFactory(httpDataSourceFactory)
                        .setCacheReadDataSourceFactory(cacheReadDataSourceFactory)
                        .setCacheWriteDataSinkFactory(cacheWriteDataSinkFactory);

            DefaultDownloaderFactory downloaderFactory = new DefaultDownloaderFactory(downloadDataSourceFactory);

            downloadManager =
                    new DownloadManager(this, downloadIndex, downloaderFactory);

            // Create custom DownloadManager
            DataSource.Factory cacheDataSource = createCacheDataSourceFactory();
            DownloadManager downloader = downloadManager;

            // The tracker is given the read-only, decrypting factory for playback and the same
            // manager the downloads run in.
            downloadTracker = new DownloadTracker(this, cacheDataSource, downloader);
        }
    }

    public DataSink createEncryptingCacheSink() {
        // In CacheDataSink, -1 means no fragment size, so each download is written as one file,
        // with a 20 × 1024 = 20480 byte write buffer. Data is encrypted into a 32 × 1024 = 32768
        // byte scratch array before it reaches that sink.
        DataSink dataSink = new AesCipherDataSink(cipherKey, new CacheDataSink(getDownloadCache(), -1L, 20 * 1024), new byte[32 * 1024]);
        return dataSink;
    }

    /**
     * The null argument means no custom id provider. The true argument deletes the action file
     * even if the upgrade fails. An IOException is only logged, so startup continues without those
     * entries.
     */
    public final void upgradeActionFile(String fileName, DefaultDownloadIndex downloadIndex, boolean addNewDownloadsAsCompleted) {
        try {
            ActionFileUpgradeUtil.upgradeAndDelete(new File(getBaseDir(), fileName), null, downloadIndex, true, addNewDownloadsAsCompleted);
        } catch (IOException e) {
            Log.e("DemoApplication", "Failed to upgrade action file: " + fileName, e);
        }
    }

    /**
     * External app storage is used when it exists; getExternalFilesDir returns null when that
     * storage is not available, and then internal storage is used. The first result is kept and
     * reused by every later call.
     */
    public final File getBaseDir() {
        if (baseDir == null) {
            baseDir = getExternalFilesDir(null);
            if (baseDir == null) {
                baseDir = getFilesDir();
            }
        }
        return baseDir;
    }

    /**
     * The helper that builds the download notifications, on the channel VideoDownloadService
     * creates; built once.
     */
    public synchronized DownloadNotificationHelper getDownloadNotificationHelper() {
        // This lazy creation is under the object's lock, so threads calling at the same time still
        // share one helper.
        if (downloadNotificationHelper == null) {
            downloadNotificationHelper = new DownloadNotificationHelper(this, "download_channel");
        }
        return downloadNotificationHelper;
    }

}
