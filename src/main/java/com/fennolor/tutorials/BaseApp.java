package com.fennolor.tutorials;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.fennolor.tutorials.api.model.VideoListItem;
import com.fennolor.tutorials.db.TutorialsDatabase;

import app.tutorial.ApiClient;
import app.tutorial.AuthStore;
import com.fennolor.eclass.api.CourseApi;
import app.tutorial.main.download.DownloadManager2;

import h.e.a.b.d1.m_2;
import h.e.a.b.d1.r;
import h.e.a.b.i1.e_2;
import h.e.a.b.j1.j_2;
import h.e.a.b.j1.l0.t;
import h.e.a.b.j1.l_2;
import h.e.a.b.j1.s;
import h.e.a.b.j1.u;
import h.e.a.b.j1.x;
import h.e.a.b.k1.i0;
import h.e.a.b.w;
import h.e.a.b.x0.b;
import h.e.a.b.x0.c;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class BaseApp extends Application {

    /**
     * Every data source built in this class receives this same array.
     */
    public static final byte[] cipherKey = i0.K("YOUR_16_BYTE_KEY");

    /**
     * Set in onCreate and read by the cache and download factories below, so those must run after
     * onCreate.
     */
    public String userAgent;

    public CourseApi apiService;

    public TutorialsDatabase database;

    public List<VideoListItem> videoItems;

    public r downloadManager;
    public b cache;
    public File baseDir;
    public h.e.a.b.j1.l0.b downloadCache;

    public e_2 renderersFactory;

    public DownloadManager2 manager;

    @Override
    public void onCreate() {
        super.onCreate();
        userAgent = i0.J(this, getPackageName());

        // Creating API Request Interface
        Context context = getApplicationContext();
        // Credentials are loaded twice, once for each field, and both reads go to the same store.
        String userName = (String) AuthStore.loadCredentials(context).username;
        String password = (String) AuthStore.loadCredentials(context).password;
        apiService = ApiClient.createRetrofit(userName, password).b(CourseApi.class);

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

    public w createRenderersFactory(boolean preferOfflineExtensions) {
        w renderersFactory = new w(this);
        renderersFactory.b = 0;
        return renderersFactory;
    }

    public l_2.a createCacheDataSourceFactory() {
        s factory = new s(this, new u(userAgent, null));
        h.e.a.b.j1.l0.b cache = getDownloadCache();
        l_2.a cacheDataSourceFactory =
                new h.e.a.b.j1.l0.e_2(
                        cache,
                        factory,
                        () -> new h.e.a.b.j1.m0.b(cipherKey, new x()),
                        null,
                        2,
                        null,
                        null);

        return cacheDataSourceFactory;
    }

    /**
     * Built lazily once and shared with initDownloadManager. It is synchronized so two callers
     * cannot create two caches over the same directory.
     */
    public synchronized h.e.a.b.j1.l0.b getDownloadCache() {
        if (downloadCache == null) {
            File downloadContentDirectory = new File( getBaseDir(), "downloads");

            Object destFile = t.k;
            h.e.a.b.j1.l0.r downloadContentIndex = new h.e.a.b.j1.l0.r();
            // This method and initDownloadManager both create this shared object only while it is
            // still null.
            if(cache == null) {
                cache = new c(this);
            }

            downloadCache =
                    new t(downloadContentDirectory, downloadContentIndex, cache);
        }
        return downloadCache;
    }

    /**
     * The body runs only once; later calls find downloadManager already set and return.
     */
    public final synchronized void initDownloadManager() {
        if (downloadManager == null) {
            Object destFile = h.e.a.b.d1.l_2.e;
            if(cache == null) {
                cache = new c(this);
            }
            h.e.a.b.d1.l_2 downloadIndex = new h.e.a.b.d1.l_2(cache);
            // Upgrade pre-existing action files into the download index.
            upgradeActionFile("actions", downloadIndex, /* addNewDownloadsAsCompleted= */ false);
            upgradeActionFile( "tracked_actions", downloadIndex, /* addNewDownloadsAsCompleted= */ true);

            // This local shadows the field; from here on, cache means the download cache.
            h.e.a.b.j1.l0.b cache = getDownloadCache();
            String userAgent = this.userAgent;
            u httpDataSourceFactory = new u(userAgent, null);
            l_2.a createDataSource = () -> new h.e.a.b.j1.m0.b(cipherKey, new x());
            j_2.a createHttpSource = this::createHttpDataSource;
            h.e.a.b.d1.x defaultDownloaderFactory =
                    new h.e.a.b.d1.x(
                        cache,
                        httpDataSourceFactory,
                        createDataSource,
                        createHttpSource,
                        null);

            Object def = r.n;
            m_2 downloaderFactory = new m_2(defaultDownloaderFactory);

            downloadManager =
                    new r(this, downloadIndex, downloaderFactory);

            // Create custom DownloadManager
            l_2.a cacheDataSource = createCacheDataSourceFactory();
            r downloader = downloadManager;

            manager = new DownloadManager2(this, cacheDataSource, downloader);
        }
    }

    public j_2 createHttpDataSource() {
        // The second number is 20 * 1024 = 20480, and the buffer holds 32 * 1024 = 32768 bytes.
        j_2 dataSource = new h.e.a.b.j1.m0.a(cipherKey, new h.e.a.b.j1.l0.c(getDownloadCache(), -1L, 20 * 1024), new byte[32 * 1024]);
        return dataSource;
    }

    public final void upgradeActionFile(String fileName, h.e.a.b.d1.l_2 downloadIndex, boolean addNewDownloadsAsCompleted) {
        try {
            g.y.t.q1(new File(getBaseDir(), fileName), null, downloadIndex, true, addNewDownloadsAsCompleted);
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

}
