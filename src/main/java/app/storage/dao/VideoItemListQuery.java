/*
 * Maps every row of a prepared RoomSQLiteQuery into VideoListItem objects, reading through the
 * database of the VideoItemDaoImpl passed as owner. It uses the same column-name lookups and
 * conversions as VideoItemDaoImpl.findVideoListItemById, including AppHelpers for the two JSON
 * columns, so the two read paths must change together. As a Callable it can be handed to code that
 * runs or reruns the query, because call() leaves the query acquired.
 */
package app.storage.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fennolor.tutorials.api.model.VideoListItem;

import g.y.AppHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads every VideoListItem row of the given query; the query is released
 * when this object is finalized.
 */
public class VideoItemListQuery implements Callable<List<VideoListItem>> {
    /**
     * call() reuses this query on every run, and only finalize releases it.
     */
    public final RoomSQLiteQuery query;
    /**
     * Only its __db field is read, to run the query.
     */
    public final VideoItemDaoImpl owner;

    /**
     * Stores both arguments; no query runs until call().
     */
    public VideoItemListQuery(VideoItemDaoImpl owner, RoomSQLiteQuery query) {
        this.owner = owner;
        this.query = query;
    }

    public void finalize() {
        query.release();
    }

    /**
     * Returns an empty list, never null, when no row matches; for example, three rows give a list
     * of three items in cursor order.
     */
    public List<VideoListItem> call() throws Exception {
        // false asks DBUtil not to copy the cursor, and null passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(owner.__db, query, false, null);
        try {
            // The query must return all fifteen columns under these names; any missing one throws
            // IllegalArgumentException before a row is read.
            final int _cursorIndexOfSpeakerDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "speakerDescription");
            final int _cursorIndexOfSpeakerName = CursorUtil.getColumnIndexOrThrow(_cursor, "speakerName");
            final int _cursorIndexOfEmbededLink = CursorUtil.getColumnIndexOrThrow(_cursor, "embededLink");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfVideoPublishStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "videoPublishStatus");
            final int _cursorIndexOfStreamingFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "streamingFrom");
            final int _cursorIndexOfStreamingTo = CursorUtil.getColumnIndexOrThrow(_cursor, "streamingTo");
            final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPublicLinkList = CursorUtil.getColumnIndexOrThrow(_cursor, "publicLinkList");
            final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
            final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
            final int _cursorIndexOfInternalVideoLink = CursorUtil.getColumnIndexOrThrow(_cursor, "internalVideoLink");

            // Sized to the row count up front; moveToNext starts before the first row, so the loop
            // visits each row once.
            final List<VideoListItem> _result = new ArrayList<VideoListItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final VideoListItem _item_1;
                _item_1 = new VideoListItem();
                _item_1.speakerDescription = _cursor.getString(_cursorIndexOfSpeakerDescription);
                _item_1.speakerName = _cursor.getString(_cursorIndexOfSpeakerName);
                _item_1.embededLink = _cursor.getString(_cursorIndexOfEmbededLink);
                _item_1.description = _cursor.getString(_cursorIndexOfDescription);
                // Numeric columns go through getInt, while String columns keep SQL NULL as null.
                _item_1.videoPublishStatus = _cursor.getInt(_cursorIndexOfVideoPublishStatus);
                _item_1.streamingFrom = _cursor.getString(_cursorIndexOfStreamingFrom);
                _item_1.streamingTo = _cursor.getString(_cursorIndexOfStreamingTo);
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfChapter);
                // Read side of the JSON columns: chapter goes through AppHelpers.toChapter and
                // publicLinkList through toPublicLinks, while writes use Gson with the matching type
                // tokens.
                _item_1.chapter = AppHelpers.toChapter(_tmp);
                _item_1.title = _cursor.getString(_cursorIndexOfTitle);
                _item_1.duration = _cursor.getString(_cursorIndexOfDuration);
                _item_1.id = _cursor.getString(_cursorIndexOfId);
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfPublicLinkList);
                _item_1.publicLinkList = AppHelpers.toPublicLinks(_tmp_1);
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsDownloaded);
                // Nonzero reads as true, matching the 1 or 0 written by the adapters.
                _item_1.isDownloaded = _tmp_2 != 0;
                _item_1.downloadState = _cursor.getInt(_cursorIndexOfDownloadState);
                _item_1.internalVideoLink = _cursor.getString(_cursorIndexOfInternalVideoLink);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            // Only the cursor is closed; the query stays acquired so that a later call() can run
            // it again.
            _cursor.close();
        }
    }
}
