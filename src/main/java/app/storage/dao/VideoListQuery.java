package app.storage.dao;

import android.database.Cursor;

import com.fennolor.tutorials.api.model.VideoListItem;

import g.v.k_2;
import g.y.t;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Reads every row of the query into a VideoListItem, in cursor order; a query matching no rows
 * returns an empty list.
 */
public class VideoListQuery implements Callable {
    public final VideoItemDaoImpl database;
    public final k_2 query;

    @Override
    public Object call() {
        Cursor cursor = g.v.q.b.b(VideoListQuery.this.database.database, VideoListQuery.this.query, false, null);
        try {
            // Column indices are resolved by name once, before the loop, so the column order in
            // the query does not matter.
            int columnIndexOrThrow = f.a.a.a.a.C(cursor, "speakerDescription");
            int columnIndexOrThrow2 = f.a.a.a.a.C(cursor, "speakerName");
            int columnIndexOrThrow3 = f.a.a.a.a.C(cursor, "embededLink");
            int columnIndexOrThrow4 = f.a.a.a.a.C(cursor, "description");
            int columnIndexOrThrow5 = f.a.a.a.a.C(cursor, "videoPublishStatus");
            int columnIndexOrThrow6 = f.a.a.a.a.C(cursor, "streamingFrom");
            int columnIndexOrThrow7 = f.a.a.a.a.C(cursor, "streamingTo");
            int columnIndexOrThrow8 = f.a.a.a.a.C(cursor, "chapter");
            int columnIndexOrThrow9 = f.a.a.a.a.C(cursor, "title");
            int columnIndexOrThrow10 = f.a.a.a.a.C(cursor, "duration");
            int columnIndexOrThrow11 = f.a.a.a.a.C(cursor, "id");
            int columnIndexOrThrow12 = f.a.a.a.a.C(cursor, "publicLinkList");
            int columnIndexOrThrow13 = f.a.a.a.a.C(cursor, "isDownloaded");
            int columnIndexOrThrow14 = f.a.a.a.a.C(cursor, "downloadState");
            int columnIndexOrThrow15 = f.a.a.a.a.C(cursor, "internalVideoLink");
            // Sized to the row count so the list does not regrow while rows are added.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                VideoListItem videoListItem = new VideoListItem();
                videoListItem.speakerDescription = cursor.getString(columnIndexOrThrow);
                videoListItem.speakerName = cursor.getString(columnIndexOrThrow2);
                videoListItem.embededLink = cursor.getString(columnIndexOrThrow3);
                videoListItem.description = cursor.getString(columnIndexOrThrow4);
                videoListItem.videoPublishStatus = cursor.getInt(columnIndexOrThrow5);
                videoListItem.streamingFrom = cursor.getString(columnIndexOrThrow6);
                videoListItem.streamingTo = cursor.getString(columnIndexOrThrow7);
                // chapter and publicLinkList are stored as text and are the only columns converted
                // before assignment.
                videoListItem.chapter = t.W(cursor.getString(columnIndexOrThrow8));
                videoListItem.title = cursor.getString(columnIndexOrThrow9);
                videoListItem.duration = cursor.getString(columnIndexOrThrow10);
                videoListItem.id = cursor.getString(columnIndexOrThrow11);
                videoListItem.publicLinkList = t.X(cursor.getString(columnIndexOrThrow12));
                // Stored as an integer; any non-zero value reads as true.
                videoListItem.isDownloaded = cursor.getInt(columnIndexOrThrow13) != 0;
                videoListItem.downloadState = cursor.getInt(columnIndexOrThrow14);
                videoListItem.internalVideoLink = cursor.getString(columnIndexOrThrow15);
                arrayList.add(videoListItem);
            }
            return arrayList;
        } finally {
            // Runs on every path, including when a lookup or read throws; the returned list holds
            // copied values and does not depend on the open cursor.
            cursor.close();
        }
    }

    public VideoListQuery(VideoItemDaoImpl videoItemDaoImpl, k_2 query) {
        this.database = videoItemDaoImpl;
        this.query = query;
    }

    // Releases the query once this callable is collected
    @Override
    public void finalize() {
        this.query.q();
    }
}
