/*
 * Implements UserDao by hand against Room's runtime classes. The constructor builds two reusable
 * statement adapters, one for INSERT OR REPLACE and one for UPDATE OR REPLACE keyed on id, and
 * each write method wraps one adapter call in its own transaction. observeFirstUser hands Room's
 * invalidation tracker a Callable that reruns a single SELECT whenever the User table changes and
 * maps the row into a User. Column order in the SQL strings and the bind indexes must match one
 * for one. The read side looks columns up by name instead, so it tolerates a different column
 * order but not a missing column.
 */
package app.storage.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fennolor.tutorials.api.model.User;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class UserDaoImpl extends UserDao {
  /**
   * Database shared by both adapters, the write transactions and the LiveData query.
   */
  public final RoomDatabase __db;

  /**
   * Prepares and binds the INSERT OR REPLACE statement; a row that clashes on a key or unique
   * column is deleted and the new row written in its place.
   */
  public final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  /**
   * Runs UPDATE OR REPLACE against the row with the object's id; handle returns the number of rows
   * changed.
   */
  public final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

  private final AtomicBoolean __preparedFlag = new AtomicBoolean(false);

  /**
   * Only stores the database and builds the adapters; no SQL runs here.
   */
  public UserDaoImpl(RoomDatabase appDatabase) {
    this.__db = appDatabase;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(appDatabase) {
      @Override
      public String createQuery() {
        // Twelve placeholders, filled by bind in this exact order; adding a column means updating
        // both the column list and every bind index after it.
        return "INSERT OR REPLACE INTO `user` (`id`,`email`,`password`,`first_name`,`last_name`,`mobile_no`,`profile_pic`,`admissionId`,`courseIds`,`studentId`,`dateOfBirth`,`student_Address`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // id and admissionId are bound with bindLong without a null check, while every String
        // column maps null to SQL NULL; for example a User with id 7 and no email binds 7 to ?1
        // and NULL to ?2.
        stmt.bindLong(1, value.id);
        if (value.email == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.email);
        }
        if (value.password == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.password);
        }
        if (value.first_name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.first_name);
        }
        if (value.last_name == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.last_name);
        }
        if (value.mobile_no == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.mobile_no);
        }
        if (value.profile_pic == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.profile_pic);
        }
        stmt.bindLong(8, value.admissionId);
        if (value.courseIds == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.courseIds);
        }
        if (value.studentId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.studentId);
        }
        if (value.dateOfBirth == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.dateOfBirth);
        }
        if (value.student_Address == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.student_Address);
        }
      }
    };
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(appDatabase) {
      @Override
      public String createQuery() {
        // id appears twice: ?1 rewrites it and ?13 selects the row, both from value.id, so the key
        // never changes, and a User whose id has no row updates nothing and inserts nothing.
        return "UPDATE OR REPLACE `user` SET `id` = ?,`email` = ?,`password` = ?,`first_name` = ?,`last_name` = ?,`mobile_no` = ?,`profile_pic` = ?,`admissionId` = ?,`courseIds` = ?,`studentId` = ?,`dateOfBirth` = ?,`student_Address` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        stmt.bindLong(1, value.id);
        if (value.email == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.email);
        }
        if (value.password == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.password);
        }
        if (value.first_name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.first_name);
        }
        if (value.last_name == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.last_name);
        }
        if (value.mobile_no == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.mobile_no);
        }
        if (value.profile_pic == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.profile_pic);
        }
        stmt.bindLong(8, value.admissionId);
        if (value.courseIds == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.courseIds);
        }
        if (value.studentId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.studentId);
        }
        if (value.dateOfBirth == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.dateOfBirth);
        }
        if (value.student_Address == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.student_Address);
        }
        // Binds the WHERE id to the thirteenth placeholder; left unbound, SQLite would treat it as
        // NULL and match no row.
        stmt.bindLong(13, value.id);
      }
    };
  }

  @Override
  public void insertUser(final User user) {
    // Room check that rejects a call made inside a suspending transaction before this blocking one
    // starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
      // block rolls the write back.
      __insertionAdapterOfUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUser(final User user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row count from handle is dropped because updateUser returns void, so a caller cannot
      // tell whether the id existed.
      __updateAdapterOfUser.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<User> observeFirstUser() {
    // No ORDER BY, so when the table holds several rows SQLite decides which one LIMIT 1 returns.
    final String _sql = "SELECT * FROM User LIMIT 1";
    // Acquired once and reused by every rerun of call() below, so it is not released after each
    // query; zero means no bind arguments.
    final RoomSQLiteQuery __statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reruns call() whenever Room reports a change to the User table; false means the query is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"User"}, false, new Callable<User>() {
      @Override
      public void finalize() {
        // Returns the pooled statement to Room when the collector finalizes this Callable, which
        // happens only after nothing references it, including the LiveData.
        __statement.release();
      }

      @Override
      public User call() throws Exception {
        // false asks DBUtil not to copy the cursor, and null passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, __statement, false, null);
        try {
          // Columns are located by name, so SELECT * may return them in any order; a missing
          // column throws IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfMobileNo = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_no");
          final int _cursorIndexOfProfilePicture = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_pic");
          final int _cursorIndexOfAdmissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "admissionId");
          final int _cursorIndexOfCourseIds = CursorUtil.getColumnIndexOrThrow(_cursor, "courseIds");
          final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentId");
          final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Address");
          final User _result;
          // An empty table moves to no row and emits null, so observers must handle a null User,
          // for example before any insertUser.
          if(_cursor.moveToFirst()) {
            _result = new User();
            _result.id = _cursor.getInt(_cursorIndexOfId);
            // getString returns null for SQL NULL columns, mirroring bindNull on the write side.
            _result.email = _cursor.getString(_cursorIndexOfEmail);
            _result.password = _cursor.getString(_cursorIndexOfPassword);
            _result.first_name = _cursor.getString(_cursorIndexOfFirstName);
            _result.last_name = _cursor.getString(_cursorIndexOfLastName);
            _result.mobile_no = _cursor.getString(_cursorIndexOfMobileNo);
            _result.profile_pic = _cursor.getString(_cursorIndexOfProfilePicture);
            _result.admissionId = _cursor.getInt(_cursorIndexOfAdmissionId);
            _result.courseIds = _cursor.getString(_cursorIndexOfCourseIds);
            _result.studentId = _cursor.getString(_cursorIndexOfStudentId);
            _result.dateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
            _result.student_Address = _cursor.getString(_cursorIndexOfAddress);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closed after every run, while __statement stays acquired for the next one.
          _cursor.close();
        }
      }
    });
  }
}
