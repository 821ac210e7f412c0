/*
 * Runs a Room query on the video DAO's database and maps every result row into a VideoListItem,
 * returning them as a list. call resolves all fifteen column indexes once, then walks the cursor,
 * copying plain strings and ints and passing the chapter and public-link columns through
 * AppHelpers converters. The cursor is closed whether mapping finishes or throws, and the query
 * object is released only when this callable is finalized.
 */
package app.storage.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fennolor.tutorials.api.model.VideoListItem;

import g.y.AppHelpers;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class VideoListQuery implements Callable {
    public final VideoItemDaoImpl dao;
    /**
     * Compiled query with its bound arguments, held until finalize releases it, so every call runs
     * this same query.
     */
    public final RoomSQLiteQuery query;

    @Override
    public Object call() {
        // The false flag asks DBUtil not to copy the cursor and null passes no cancellation
        // signal, so rows are read straight from the returned cursor.
        Cursor cursor = DBUtil.query(VideoListQuery.this.dao.__db, VideoListQuery.this.query, false, null);
        try {
            // All indexes are looked up before the loop; getColumnIndexOrThrow throws
            // IllegalArgumentException when a column is absent, so a schema mismatch fails before
            // any row is mapped.
            int speakerDescriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "speakerDescription");
            int speakerNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "speakerName");
            int embededLinkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "embededLink");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int videoPublishStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "videoPublishStatus");
            int streamingFromIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamingFrom");
            int streamingToIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamingTo");
            int chapterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chapter");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int publicLinkListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "publicLinkList");
            int isDownloadedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDownloaded");
            int downloadStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "downloadState");
            int internalVideoLinkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "internalVideoLink");
            // Presized to the row count; an empty result yields an empty list, never null.
            ArrayList videos = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                VideoListItem videoListItem = new VideoListItem();
                videoListItem.speakerDescription = cursor.getString(speakerDescriptionIndex);
                videoListItem.speakerName = cursor.getString(speakerNameIndex);
                videoListItem.embededLink = cursor.getString(embededLinkIndex);
                videoListItem.description = cursor.getString(descriptionIndex);
                videoListItem.videoPublishStatus = cursor.getInt(videoPublishStatusIndex);
                videoListItem.streamingFrom = cursor.getString(streamingFromIndex);
                videoListItem.streamingTo = cursor.getString(streamingToIndex);
                // chapter and publicLinkList are stored as text and rebuilt through AppHelpers
                // converters.
                videoListItem.chapter = AppHelpers.toChapter(cursor.getString(chapterIndex));
                videoListItem.title = cursor.getString(titleIndex);
                videoListItem.duration = cursor.getString(durationIndex);
                videoListItem.id = cursor.getString(idIndex);
                videoListItem.publicLinkList = AppHelpers.toPublicLinks(cursor.getString(publicLinkListIndex));
                // Stored as an integer: 0 becomes false and any other value, such as 1, becomes
                // true.
                videoListItem.isDownloaded = cursor.getInt(isDownloadedIndex) != 0;
                videoListItem.downloadState = cursor.getInt(downloadStateIndex);
                videoListItem.internalVideoLink = cursor.getString(internalVideoLinkIndex);
                videos.add(videoListItem);
            }
            return videos;
        } finally {
            // Runs on return and on any exception from the mapping, so the cursor never outlives
            // call.
            cursor.close();
        }
    }

    public VideoListQuery(VideoItemDaoImpl videoItemDaoImpl, RoomSQLiteQuery query) {
        this.dao = videoItemDaoImpl;
        this.query = query;
    }

    // Releases the query once this callable is collected
    @Override
    public void finalize() {
        this.query.release();
    }
}
