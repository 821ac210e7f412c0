package app.storage.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fennolor.tutorials.api.model.VideoListItem;

import g.y.AppHelpers;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Reads every row of the query into a VideoListItem, in cursor order; a query matching no rows
 * returns an empty list.
 */
public class VideoListQuery implements Callable {
    public final VideoItemDaoImpl database;
    public final RoomSQLiteQuery query;

    @Override
    public Object call() {
        Cursor cursor = DBUtil.query(VideoListQuery.this.database.__db, VideoListQuery.this.query, false, null);
        try {
            // Column indices are resolved by name once, before the loop, so the column order in
            // the query does not matter.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "speakerDescription");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "speakerName");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "embededLink");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "videoPublishStatus");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "streamingFrom");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "streamingTo");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "chapter");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "publicLinkList");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, "isDownloaded");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, "downloadState");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, "internalVideoLink");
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
                videoListItem.chapter = AppHelpers.toChapter(cursor.getString(columnIndexOrThrow8));
                videoListItem.title = cursor.getString(columnIndexOrThrow9);
                videoListItem.duration = cursor.getString(columnIndexOrThrow10);
                videoListItem.id = cursor.getString(columnIndexOrThrow11);
                videoListItem.publicLinkList = AppHelpers.toPublicLinks(cursor.getString(columnIndexOrThrow12));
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

    public VideoListQuery(VideoItemDaoImpl videoItemDaoImpl, RoomSQLiteQuery query) {
        this.database = videoItemDaoImpl;
        this.query = query;
    }

    // Releases the query once this callable is collected
    @Override
    public void finalize() {
        this.query.release();
    }
}
