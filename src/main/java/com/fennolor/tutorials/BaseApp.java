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
     * Every data source built in this class receives this same array.
     */
    public static final byte[] cipherKey = Util.getUtf8Bytes("YOUR_16_BYTE_KEY");

    /**
     * Set in onCreate and read by the cache and download factories below, so those must run after
     * onCreate.
     */
    public String userAgent;

    public CourseApi apiService;

    public TutorialsDatabase database;

    public List<VideoListItem> videoItems;

    public DownloadManager downloadManager;
    public DatabaseProvider cache;
    public File baseDir;
    public Cache downloadCache;

    public DownloadNotificationHelper renderersFactory;

    public DownloadTracker manager;

    @Override
    public void onCreate() {
        super.onCreate();
        userAgent = Util.getUserAgent(this, getPackageName());

        // Creating API Request Interface
        Context context = getApplicationContext();
        // Credentials are loaded twice, once for each field, and both reads go to the same store.
        String userName = (String) AuthStore.loadCredentials(context).first;
        String password = (String) AuthStore.loadCredentials(context).second;
        apiService = ApiClient.createRetrofit(userName, password).create(CourseApi.class);

        // Creating database instance
        final Context context1 = getApplicationContext();
        // Checked twice so only one database is built; the inner test is repeated because the
        // outer one runs without the lock.
        if (TutorialsDatabase.instance == null) {
            synchronized (TutorialsDatabase.class) {
                if (TutorialsDatabase.instance == null) {
                    TutorialsDatabase.instance = TutorialsDatabase.buildDatabase(context1);
                }
            }
        }
        database = TutorialsDatabase.instance;
    }

    public DefaultRenderersFactory createRenderersFactory(boolean preferOfflineExtensions) {
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this);
        renderersFactory.setExtensionRendererMode(0);
        return renderersFactory;
    }

    public DataSource.Factory createCacheDataSourceFactory() {
        DefaultDataSourceFactory factory = new DefaultDataSourceFactory(this, new DefaultHttpDataSourceFactory(userAgent, null));
        Cache cache = getDownloadCache();
        DataSource.Factory cacheDataSourceFactory =
                new CacheDataSource.Factory()
                        .setCache(cache)
                        .setUpstreamDataSourceFactory(factory)
                        .setCacheReadDataSourceFactory(() -> new AesCipherDataSource(cipherKey, new FileDataSource()))
                        .setCacheWriteDataSinkFactory(null)
                        .setFlags(2);

        return cacheDataSourceFactory;
    }

    /**
     * Built lazily once and shared with initDownloadManager. It is synchronized so two callers
     * cannot create two caches over the same directory.
     */
    public synchronized Cache getDownloadCache() {
        if (downloadCache == null) {
            File downloadContentDirectory = new File( getBaseDir(), "downloads");

            NoOpCacheEvictor downloadContentIndex = new NoOpCacheEvictor();
            // This method and initDownloadManager both create this shared object only while it is
            // still null.
            if(cache == null) {
                cache = new ExoDatabaseProvider(this);
            }

            downloadCache =
                    new SimpleCache(downloadContentDirectory, downloadContentIndex, cache);
        }
        return downloadCache;
    }

    /**
     * The body runs only once; later calls find downloadManager already set and return.
     */
    public final synchronized void initDownloadManager() {
        if (downloadManager == null) {
            if(cache == null) {
                cache = new ExoDatabaseProvider(this);
            }
            DefaultDownloadIndex downloadIndex = new DefaultDownloadIndex(cache);
            // Upgrade pre-existing action files into the download index.
            upgradeActionFile("actions", downloadIndex, /* addNewDownloadsAsCompleted= */ false);
            upgradeActionFile( "tracked_actions", downloadIndex, /* addNewDownloadsAsCompleted= */ true);

            // This local shadows the field; from here on, cache means the download cache.
            Cache cache = getDownloadCache();
            String userAgent = this.userAgent;
            DefaultHttpDataSourceFactory httpDataSourceFactory = new DefaultHttpDataSourceFactory(userAgent, null);
            DataSource.Factory createDataSource = () -> new AesCipherDataSource(cipherKey, new FileDataSource());
            DataSink.Factory createHttpSource = this::createHttpDataSource;
            CacheDataSource.Factory defaultDownloaderFactory =
                    new CacheDataSource.Factory()
                        .setCache(cache)
                        .setUpstreamDataSourceFactory(httpDataSourceFactory)
                        .setCacheReadDataSourceFactory(createDataSource)
                        .setCacheWriteDataSinkFactory(createHttpSource);

            DefaultDownloaderFactory downloaderFactory = new DefaultDownloaderFactory(defaultDownloaderFactory);

            downloadManager =
                    new DownloadManager(this, downloadIndex, downloaderFactory);

            // Create custom DownloadManager
            DataSource.Factory cacheDataSource = createCacheDataSourceFactory();
            DownloadManager downloader = downloadManager;

            manager = new DownloadTracker(this, cacheDataSource, downloader);
        }
    }

    public DataSink createHttpDataSource() {
        // The second number is 20 * 1024 = 20480, and the buffer holds 32 * 1024 = 32768 bytes.
        DataSink dataSource = new AesCipherDataSink(cipherKey, new CacheDataSink(getDownloadCache(), -1L, 20 * 1024), new byte[32 * 1024]);
        return dataSource;
    }

    public final void upgradeActionFile(String fileName, DefaultDownloadIndex downloadIndex, boolean addNewDownloadsAsCompleted) {
        try {
            ActionFileUpgradeUtil.upgradeAndDelete(new File(getBaseDir(), fileName), null, downloadIndex, true, addNewDownloadsAsCompleted);
        } catch (IOException e) {
            Log.e("DemoApplication", "Failed to upgrade action file: " + fileName, e);
        }
    }

    public final File getBaseDir() {
        if (baseDir == null) {
            // Null when external storage is unavailable, in which case internal storage is used.
            // The result is kept after the first call.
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
        if (renderersFactory == null) {
            renderersFactory = new DownloadNotificationHelper(this, "download_channel");
        }
        return renderersFactory;
    }

}
