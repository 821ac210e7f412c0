/*
 * Round-trips one VideoListItem through the Room video DAO: insert, read, update to a downloaded
 * state, read again, then delete. It checks that the chapter and the public link list survive
 * storage. It also checks that update and delete each affect exactly one row, and that one item in
 * two download states counts as equal.
 */
package com.fennolor.tutorials.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fennolor.tutorials.BaseApp;
import com.fennolor.tutorials.api.model.Chapter;
import com.fennolor.tutorials.api.model.PublicLink;
import com.fennolor.tutorials.api.model.VideoListItem;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.storage.dao.VideoItemDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TutorialsDatabaseTest {

    @Test
    public void videoRowKeepsItsJsonColumnsAndMovesToDownloaded() throws Exception {
        BaseApp app = (BaseApp) RuntimeEnvironment.getApplication();
        VideoItemDao dao = app.database.videoDao();
        VideoListItem video = new VideoListItem();
        video.id = "v1";
        video.chapter = new Chapter();
        video.chapter.name = "Optics";
        // The link list is parsed with the same List<PublicLink> type the toPublicLinks converter
        // uses, so the stored column has that shape.
        video.publicLinkList = new Gson().fromJson("[{\"resolution\":\"720p\",\"link\":\"https://videos.example/v1.mp4\"}]",
                new TypeToken<List<PublicLink>>() { }.getType());
        video.downloadState = 2;
        // Room by default refuses database work on the main thread, where the test runs, so each
        // DAO call is submitted to the query executor and awaited with get().
        app.database.queryExecutor.submit(() -> dao.insertVideoListItem(video)).get();
        // queued is the copy read while downloadState is 2, kept for the equality check after the
        // update.
        VideoListItem queued = app.database.queryExecutor.submit(() -> dao.findVideoListItemById("v1")).get();

        video.downloadState = 3;
        video.isDownloaded = true;
        // The update returns the count of rows it changed, so 1 means the row with id v1 was found
        // and rewritten.
        assertEquals(1, (int) app.database.queryExecutor.submit(() -> dao.updateVideoListItem(video)).get());
        VideoListItem stored = app.database.queryExecutor.submit(() -> dao.findVideoListItemById("v1")).get();
        assertEquals("Optics", stored.chapter.name);
        assertEquals("https://videos.example/v1.mp4", stored.publicLinkList.get(0).link);
        assertEquals(3, stored.downloadState);
        assertTrue(stored.isDownloaded);
        // The same lecture in another download state is the same item, in a hash set too.
        assertTrue(new HashSet<>(Collections.singletonList(queued)).contains(stored));

        // Delete also reports one row, and a second lookup by id then finds nothing.
        assertEquals(1, (int) app.database.queryExecutor.submit(() -> dao.deleteVideoListItem(video)).get());
        assertNull(app.database.queryExecutor.submit(() -> dao.findVideoListItemById("v1")).get());
    }
}
