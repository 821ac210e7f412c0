package com.fennolor.tutorials.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fennolor.tutorials.BaseApp;
import com.fennolor.tutorials.api.model.Chapter;
import com.fennolor.tutorials.api.model.PublicLink;
import com.fennolor.tutorials.api.model.User;
import com.fennolor.tutorials.api.model.VideoListItem;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.storage.dao.VideoItemDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class TutorialsDatabaseTest {

    @Test
    public void baseAppOpensTutorialsDbAndTheStoredUserIsObserved() throws Exception {
        BaseApp app = (BaseApp) RuntimeEnvironment.getApplication();
        assertEquals("tutorials.db", app.database.getOpenHelper().getDatabaseName());
        // The database is static across tests: start from empty tables.
        app.database.queryExecutor.submit(app.database::clearAllTables).get();
        User user = new User();
        user.id = 5;
        user.email = "student@example.com";
        user.admissionId = 42;
        user.message = "not a column";
        app.database.queryExecutor.submit(() -> app.database.userDao().insertUser(user)).get();

        AtomicReference<User> seen = new AtomicReference<>();
        app.database.userDao().observeFirstUser().observeForever(seen::set);
        for (int i = 0; i < 500 && seen.get() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertEquals("student@example.com", seen.get().email);
        assertEquals(42, seen.get().admissionId);
        assertNull(seen.get().message);
    }

    @Test
    public void videoRowKeepsItsJsonColumnsAndMovesToDownloaded() throws Exception {
        BaseApp app = (BaseApp) RuntimeEnvironment.getApplication();
        VideoItemDao dao = app.database.videoDao();
        VideoListItem video = new VideoListItem();
        video.id = "v1";
        video.chapter = new Chapter();
        video.chapter.name = "Optics";
        video.publicLinkList = new Gson().fromJson("[{\"resolution\":\"720p\",\"link\":\"https://videos.example/v1.mp4\"}]",
                new TypeToken<List<PublicLink>>() { }.getType());
        video.downloadState = 2;
        app.database.queryExecutor.submit(() -> dao.insertVideoListItem(video)).get();

        video.downloadState = 3;
        video.isDownloaded = true;
        assertEquals(1, (int) app.database.queryExecutor.submit(() -> dao.updateVideoListItem(video)).get());
        VideoListItem stored = app.database.queryExecutor.submit(() -> dao.findVideoListItemById("v1")).get();
        assertEquals("Optics", stored.chapter.name);
        assertEquals("https://videos.example/v1.mp4", stored.publicLinkList.get(0).link);
        assertEquals(3, stored.downloadState);
        assertTrue(stored.isDownloaded);

        assertEquals(1, (int) app.database.queryExecutor.submit(() -> dao.deleteVideoListItem(video)).get());
        assertNull(app.database.queryExecutor.submit(() -> dao.findVideoListItemById("v1")).get());
    }
}
