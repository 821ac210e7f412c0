/*
 * Implements VideoItemDao by hand on Room's runtime. Three adapters built in the constructor hold
 * the INSERT OR REPLACE, DELETE and UPDATE OR ABORT statements, and each write method runs one
 * adapter call in its own transaction. findVideoListItemById runs a one-shot SELECT on the calling
 * thread. Fifteen columns are stored: chapter and publicLinkList are nested objects turned into
 * JSON text with Gson on the way in and parsed back by AppHelpers on the way out, and isDownloaded
 * is kept as 1 or 0. Bind indexes must follow the column order of each SQL string exactly.
 */
package app.storage.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fennolor.tutorials.api.model.VideoListItem;
import com.google.gson.Gson;

import g.y.AppHelpers;

import java.lang.reflect.Type;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoItemDaoImpl implements VideoItemDao {
  // Shared by the three adapters and used directly by findVideoListItemById, and by
  // VideoItemListQuery through its owner field.
  public final RoomDatabase __db;

  // A row that clashes on a key or unique column is deleted and this item written in its place, so
  // insert also serves as a full overwrite.
  public final EntityInsertionAdapter<VideoListItem> __insertionAdapterOfVideoListItem;

  // Deletes by id alone; no other field of the item is bound.
  public final EntityDeletionOrUpdateAdapter<VideoListItem> __deletionAdapterOfVideoListItem;

  // Uses OR ABORT, unlike the update in UserDaoImpl: a constraint clash throws and the transaction
  // is rolled back rather than rows being replaced.
  public final EntityDeletionOrUpdateAdapter<VideoListItem> __updateAdapterOfVideoListItem;

  public VideoItemDaoImpl(RoomDatabase appDatabase) {
    this.__db = appDatabase;
    this.__insertionAdapterOfVideoListItem = new EntityInsertionAdapter<VideoListItem>(appDatabase) {
      @Override
      public String createQuery() {
        // Fifteen placeholders in column order; bind below fills ?1 to ?15 in the same order.
        return "INSERT OR REPLACE INTO `VideoListItem` (`speakerDescription`,`speakerName`,`embededLink`,`description`,`videoPublishStatus`,`streamingFrom`,`streamingTo`,`chapter`,`title`,`duration`,`id`,`publicLinkList`,`isDownloaded`,`downloadState`,`internalVideoLink`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoListItem value) {
        if (value.speakerDescription == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.speakerDescription);
        }
        if (value.speakerName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.speakerName);
        }
        if (value.embededLink == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.embededLink);
        }
        if (value.description == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.description);
        }
        // videoPublishStatus, isDownloaded and downloadState are bound without a null check, while
        // String fields map null to SQL NULL.
        stmt.bindLong(5, value.videoPublishStatus);
        if (value.streamingFrom == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.streamingFrom);
        }
        if (value.streamingTo == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.streamingTo);
        }
        String _tmp;
        // chapter is stored as Gson JSON text; any exception while serializing stores an empty
        // string instead of failing the insert, and reads later hand that text to
        // AppHelpers.toChapter.
        try {         Type type = new ChapterTypeToken().getType();
          Gson _gson = new Gson();
          _tmp = _gson.toJson(value.chapter, type);
        }
        catch(Exception e) {         _tmp = "";
        }

        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        if (value.title == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.title);
        }
        if (value.duration == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.duration);
        }
        if (value.id == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.id);
        }
        String _tmp_1;
        // Same pattern for publicLinkList; the TypeToken subclass keeps List<PublicLink> so that
        // Gson serializes each element as a PublicLink.
        try {         Type type = new PublicLinkListTypeToken().getType();
          Gson _gson_1 = new Gson();
          _tmp_1 = _gson_1.toJson(value.publicLinkList, type);
        }
        catch(Exception e) {         _tmp_1 = "";
        }

        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_1);
        }
        final int _tmp_2;
        // Stored as an integer flag: true binds 1 and false binds 0; reads treat any nonzero value
        // as true.
        _tmp_2 = value.isDownloaded ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        stmt.bindLong(14, value.downloadState);
        if (value.internalVideoLink == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.internalVideoLink);
        }
      }
    };
    this.__deletionAdapterOfVideoListItem = new EntityDeletionOrUpdateAdapter<VideoListItem>(appDatabase) {
      @Override
      public String createQuery() {
        // An item with a null id binds NULL, and id = NULL matches no row in SQL, so nothing is
        // deleted and 0 is returned.
        return "DELETE FROM `VideoListItem` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoListItem value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
    this.__updateAdapterOfVideoListItem = new EntityDeletionOrUpdateAdapter<VideoListItem>(appDatabase) {
      @Override
      public String createQuery() {
        // Sixteen placeholders: ?1 to ?15 set every column and ?16 picks the row; both id slots
        // come from value.id, so update cannot change an item's id.
        return "UPDATE OR ABORT `VideoListItem` SET `speakerDescription` = ?,`speakerName` = ?,`embededLink` = ?,`description` = ?,`videoPublishStatus` = ?,`streamingFrom` = ?,`streamingTo` = ?,`chapter` = ?,`title` = ?,`duration` = ?,`id` = ?,`publicLinkList` = ?,`isDownloaded` = ?,`downloadState` = ?,`internalVideoLink` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoListItem value) {
        if (value.speakerDescription == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.speakerDescription);
        }
        if (value.speakerName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.speakerName);
        }
        if (value.embededLink == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.embededLink);
        }
        if (value.description == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.description);
        }
        stmt.bindLong(5, value.videoPublishStatus);
        if (value.streamingFrom == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.streamingFrom);
        }
        if (value.streamingTo == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.streamingTo);
        }
        String _tmp;
        // Same serialization as the insert adapter; the two copies must stay identical, or updated
        // rows would be stored in a different format from inserted ones.
        try {         Type type = new ChapterTypeToken().getType();
          Gson _gson = new Gson();
          _tmp = _gson.toJson(value.chapter, type);
        }
        catch(Exception e) {         _tmp = "";
        }

        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        if (value.title == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.title);
        }
        if (value.duration == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.duration);
        }
        if (value.id == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.id);
        }
        String _tmp_1;
        try {         Type type = new PublicLinkListTypeToken().getType();
          Gson _gson_1 = new Gson();
          _tmp_1 = _gson_1.toJson(value.publicLinkList, type);
        }
        catch(Exception e) {         _tmp_1 = "";
        }

        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_1);
        }
        final int _tmp_2;
        _tmp_2 = value.isDownloaded ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        stmt.bindLong(14, value.downloadState);
        if (value.internalVideoLink == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.internalVideoLink);
        }
        // With a null id, ?16 is NULL and the update changes no row, returning 0.
        if (value.id == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.id);
        }
      }
    };
  }

  public void insertVideoListItem(final VideoListItem videoListItem) {
    // Room check that rejects calling this blocking write from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
      // back.
      __insertionAdapterOfVideoListItem.insert(videoListItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public int deleteVideoListItem(final VideoListItem videoListItem) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows whose id matched, so 0 when the item was never stored.
      _total +=__deletionAdapterOfVideoListItem.handle(videoListItem);
      __db.setTransactionSuccessful();
      // Returning inside try still runs endTransaction in finally after the success mark, so the
      // delete is committed.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  public int updateVideoListItem(final VideoListItem videoListItem) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint clash from OR ABORT throws here and skips the success mark, so endTransaction
      // rolls back and the exception reaches the caller.
      _total +=__updateAdapterOfVideoListItem.handle(videoListItem);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  public VideoListItem findVideoListItemById(final String id) {
    // Synchronous, unlike observeFirstUser in UserDaoImpl: the query runs on the calling thread
    // and nothing observes later changes.
    final String _sql = "SELECT * FROM VideoListItem WHERE id =? ";
    // Pooled statement with one bind slot, returned to Room in the finally block after the cursor
    // closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which no row equals, so the lookup returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final VideoListItem _result;
      // Only the first matching row is used; no match yields null.
      if(_cursor.moveToFirst()) {
        _result = new VideoListItem();
        _result.speakerDescription = _cursor.getString(_cursorIndexOfSpeakerDescription);
        _result.speakerName = _cursor.getString(_cursorIndexOfSpeakerName);
        _result.embededLink = _cursor.getString(_cursorIndexOfEmbededLink);
        _result.description = _cursor.getString(_cursorIndexOfDescription);
        _result.videoPublishStatus = _cursor.getInt(_cursorIndexOfVideoPublishStatus);
        _result.streamingFrom = _cursor.getString(_cursorIndexOfStreamingFrom);
        _result.streamingTo = _cursor.getString(_cursorIndexOfStreamingTo);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfChapter);
        // Writes go through Gson with ChapterTypeToken while reads go through AppHelpers.toChapter,
        // so a change to the stored chapter format must keep both sides in step.
        _result.chapter = AppHelpers.toChapter(_tmp);
        _result.title = _cursor.getString(_cursorIndexOfTitle);
        _result.duration = _cursor.getString(_cursorIndexOfDuration);
        _result.id = _cursor.getString(_cursorIndexOfId);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfPublicLinkList);
        // publicLinkList pairs Gson with PublicLinkListTypeToken on write and
        // AppHelpers.toPublicLinks on read, so both sides must agree on the JSON shape.
        _result.publicLinkList = AppHelpers.toPublicLinks(_tmp_1);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDownloaded);
        // Any nonzero stored value reads as true; the adapters only write 1 or 0.
        _result.isDownloaded = _tmp_2 != 0;
        _result.downloadState = _cursor.getInt(_cursorIndexOfDownloadState);
        _result.internalVideoLink = _cursor.getString(_cursorIndexOfInternalVideoLink);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor closes before the statement is released, and both happen even if a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
