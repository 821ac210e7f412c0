/*
 * Implements the abstract database with its concrete schema. createOpenHelper wires a
 * RoomOpenHelper whose delegate creates, drops, opens and validates the user and VideoListItem
 * tables, then hands it to the configured SQLite helper factory. Callbacks registered on the
 * database are told of create, open and destructive migration. clearAllTables empties both tables
 * in one transaction. Each DAO getter creates its implementation on first use and shares it with
 * every later caller.
 */
package com.fennolor.tutorials.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.storage.dao.UserDao;
import app.storage.dao.UserDaoImpl;
import app.storage.dao.VideoItemDao;
import app.storage.dao.VideoItemDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class TutorialsDatabase_Impl extends TutorialsDatabase {

    /**
     * Volatile so that a DAO set under the lock by one thread is seen fully built by threads that
     * read it without the lock.
     */
    public volatile UserDao _userDao;

    public volatile VideoItemDao _videoDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper _openHelper =
            new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
                @Override
                public void createAllTables(SupportSQLiteDatabase _db) {
                    _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER NOT NULL, `email` TEXT, `password` TEXT, `first_name` TEXT, `last_name` TEXT, `mobile_no` TEXT, `profile_pic` TEXT, `admissionId` INTEGER NOT NULL, `courseIds` TEXT, `studentId` TEXT, `dateOfBirth` TEXT, `student_Address` TEXT, PRIMARY KEY(`id`))");
                    _db.execSQL("CREATE TABLE IF NOT EXISTS `VideoListItem` (`speakerDescription` TEXT, `speakerName` TEXT, `embededLink` TEXT, `description` TEXT, `videoPublishStatus` INTEGER NOT NULL, `streamingFrom` TEXT, `streamingTo` TEXT, `chapter` TEXT, `title` TEXT, `duration` TEXT, `id` TEXT NOT NULL, `publicLinkList` TEXT, `isDownloaded` INTEGER NOT NULL, `downloadState` INTEGER NOT NULL, `internalVideoLink` TEXT, PRIMARY KEY(`id`))");
                    // room_master_table keeps a single row, keyed 42, holding the schema identity
                    // hash; INSERT OR REPLACE keeps it at one row if this runs again.
                    _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                    _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8f9936b29f468a93626e018a30bc7ab3')");
                }

                @Override
                public void dropAllTables(SupportSQLiteDatabase _db) {
                    _db.execSQL("DROP TABLE IF EXISTS `user`");
                    _db.execSQL("DROP TABLE IF EXISTS `VideoListItem`");
                    if (TutorialsDatabase_Impl.this.mCallbacks != null) {
                        for (int _i = 0, _size = TutorialsDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                            // fails on a null callback entry
                            TutorialsDatabase_Impl.this.mCallbacks.get(_i)
                                .onDestructiveMigration(_db);
                        }
                    }
                }

                @Override
                public void onCreate(SupportSQLiteDatabase _db) {
                    if (TutorialsDatabase_Impl.this.mCallbacks != null) {
                        for (int _i = 0, _size = TutorialsDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                            TutorialsDatabase_Impl.this.mCallbacks.get(_i)
                                .onCreate(_db);
                        }
                    }
                }

                @Override
                public void onOpen(SupportSQLiteDatabase _db) {
                    // The handle is stored and the invalidation tracker set up before any callback
                    // runs, so callbacks already see a usable database.
                    TutorialsDatabase_Impl.this.mDatabase = _db;
                    TutorialsDatabase_Impl.this.internalInitInvalidationTracker(_db);
                    if (TutorialsDatabase_Impl.this.mCallbacks != null) {
                        for (int _i = 0, _size = TutorialsDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                            TutorialsDatabase_Impl.this.mCallbacks.get(_i)
                                .onOpen(_db);
                        }
                    }
                }

                @Override
                public void onPostMigrate(SupportSQLiteDatabase _db) {
                }

                @Override
                public void onPreMigrate(SupportSQLiteDatabase _db) {
                    // Removes full-text-search sync triggers before the migration steps change any
                    // tables.
                    DBUtil.dropFtsSyncTriggers(_db);
                }

                @Override
                public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                    final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(12);
                    // The arguments are name, type, NOT NULL flag and primary-key position; id is
                    // the only key column, at position 1, and 0 marks a column that is not part of
                    // the key.
                    _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                    _columnsUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
                    _columnsUser.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, 1));
                    _columnsUser.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, 1));
                    _columnsUser.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, 1));
                    _columnsUser.put("mobile_no", new TableInfo.Column("mobile_no", "TEXT", false, 0, null, 1));
                    _columnsUser.put("profile_pic", new TableInfo.Column("profile_pic", "TEXT", false, 0, null, 1));
                    _columnsUser.put("admissionId", new TableInfo.Column("admissionId", "INTEGER", true, 0, null, 1));
                    _columnsUser.put("courseIds", new TableInfo.Column("courseIds", "TEXT", false, 0, null, 1));
                    _columnsUser.put("studentId", new TableInfo.Column("studentId", "TEXT", false, 0, null, 1));
                    _columnsUser.put("dateOfBirth", new TableInfo.Column("dateOfBirth", "TEXT", false, 0, null, 1));
                    _columnsUser.put("student_Address", new TableInfo.Column("student_Address", "TEXT", false, 0, null, 1));
                    final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
                    final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
                    final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
                    final TableInfo _existingUser = TableInfo.read(_db, "user");
                    // TableInfo equality compares columns, foreign keys and indices, so an extra
                    // or retyped column on disk fails here.
                    if (!_infoUser.equals(_existingUser)) {
                        return new RoomOpenHelper.ValidationResult(false, "user(com.fennolor.tutorials.api.model.User).\n"
                            + " Expected:\n" + _infoUser + "\n"
                            + " Found:\n" + _existingUser);
                    }
                    final HashMap<String, TableInfo.Column> _columnsVideoListItem = new HashMap<String, TableInfo.Column>(15);
                    _columnsVideoListItem.put("speakerDescription", new TableInfo.Column("speakerDescription", "TEXT", false, 0, null, 1));
                    _columnsVideoListItem.put("speakerName", new TableInfo.Column("speakerName", "TEXT", false, 0, null, 1));
                    _columnsVideoListItem.put("embededLink", new TableInfo.Column("embededLink", "TEXT", false, 0, null, 1));
                    _columnsVideoListItem.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                    _columnsVideoListItem.put("videoPublishStatus", new TableInfo.Column("videoPublishStatus", "INTEGER", true, 0, null, 1));
                    _columnsVideoListItem.put("streamingFrom", new TableInfo.Column("streamingFrom", "TEXT", false, 0, null, 1));
                    _columnsVideoListItem.put("streamingTo", new TableInfo.Column("streamingTo", "TEXT", false, 0, null, 1));
                    _columnsVideoListItem.put("chapter", new TableInfo.Column("chapter", "TEXT", false, 0, null, 1));
                    _columnsVideoListItem.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                    _columnsVideoListItem.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, 1));
                    // Here id is TEXT, unlike the INTEGER id of user, matching the String id field
                    // of VideoListItem.
                    _columnsVideoListItem.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                    _columnsVideoListItem.put("publicLinkList", new TableInfo.Column("publicLinkList", "TEXT", false, 0, null, 1));
                    _columnsVideoListItem.put("isDownloaded", new TableInfo.Column("isDownloaded", "INTEGER", true, 0, null, 1));
                    _columnsVideoListItem.put("downloadState", new TableInfo.Column("downloadState", "INTEGER", true, 0, null, 1));
                    _columnsVideoListItem.put("internalVideoLink", new TableInfo.Column("internalVideoLink", "TEXT", false, 0, null, 1));
                    final HashSet<TableInfo.ForeignKey> _foreignKeysVideoListItem = new HashSet<TableInfo.ForeignKey>(0);
                    final HashSet<TableInfo.Index> _indicesVideoListItem = new HashSet<TableInfo.Index>(0);
                    final TableInfo _infoVideoListItem = new TableInfo("VideoListItem", _columnsVideoListItem, _foreignKeysVideoListItem, _indicesVideoListItem);
                    final TableInfo _existingVideoListItem = TableInfo.read(_db, "VideoListItem");
                    if (!_infoVideoListItem.equals(_existingVideoListItem)) {
                        return new RoomOpenHelper.ValidationResult(false, "VideoListItem(com.fennolor.tutorials.api.model.VideoListItem).\n"
                            + " Expected:\n" + _infoVideoListItem + "\n"
                            + " Found:\n" + _existingVideoListItem);
                    }
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
            }, "8f9936b29f468a93626e018a30bc7ab3", "bef44409ed0c824d98e08159ba9dc8ce");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .callback(_openHelper)
            .build();
        // The helper comes from the factory in the DatabaseConfiguration, so the SQLite
        // implementation is chosen there, not here.
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread, since the deletes and VACUUM block on disk work.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction: if either fails, setTransactionSuccessful is
            // skipped and endTransaction rolls both back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `user`");
            _db.execSQL("DELETE FROM `VideoListItem`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // This runs even after a failure. The checkpoint moves the write-ahead log into the
            // main file, and VACUUM is skipped inside an enclosing transaction because SQLite
            // refuses to vacuum there.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, so only the two named tables are watched for
        // changes.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user","VideoListItem");
    }

    @Override
    public UserDao userDao() {
        if (_userDao != null) {
            return _userDao;
        } else {
            synchronized(this) {
                if(_userDao == null) {
                    _userDao = new UserDaoImpl(this);
                }
                return _userDao;
            }
        }
    }

    @Override
    public VideoItemDao videoDao() {
        if (_videoDao != null) {
            return _videoDao;
        } else {
            synchronized(this) {
                if(_videoDao == null) {
                    _videoDao = new VideoItemDaoImpl(this);
                }
                return _videoDao;
            }
        }
    }
}
