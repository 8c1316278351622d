/*
 * Reads and writes ReceivedBook rows through Room on the database passed to the constructor.
 * Inserts bind nine fields onto one insert-or-replace statement inside a transaction. Delete
 * clears the table through a shared statement, and getAll rebuilds at most one ReceivedBook from
 * the row matching three ids. Each method first checks that no suspending transaction is active.
 */
package in.nic.bhopal.ttds.database.dao.teacher;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.nic.bhopal.ttds.database.entities.ReceivedBook;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReceivedBookDetailDAO_Impl implements ReceivedBookDetailDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ReceivedBook> __insertionAdapterOfReceivedBook;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public ReceivedBookDetailDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReceivedBook = new EntityInsertionAdapter<ReceivedBook>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, ReceivedBook value) {
        statement.bindLong(1, value.getMediumID());
        statement.bindLong(2, value.getRecieved());
        if (value.getMedium() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getMedium());
        }
        statement.bindLong(4, value.getTitleID());
        if (value.getTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getTitle());
        }
        statement.bindLong(6, value.getDistrubuted());
        if (value.getClassName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getClassName());
        }
        statement.bindLong(8, value.getClassID());
        statement.bindLong(9, value.getAvailable());
      }

      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ReceivedBook` (`mediumID`,`recieved`,`medium`,`titleID`,`title`,`distrubuted`,`className`,`classID`,`available`) VALUES (?,?,?,?,?,?,?,?,?)";
      }
    };
    // Holds one compiled DELETE with no filter. Callers borrow it with acquire and must hand it
    // back with release.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ReceivedBook";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ReceivedBook user) {
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped, so endTransaction rolls the write
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfReceivedBook.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<ReceivedBook> users) {
    __db.assertNotSuspendingTransaction();
    // The whole list shares one transaction, so one failing row undoes every row of the call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfReceivedBook.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    try {
      // The transaction opens after the statement is acquired and ends before it is released, so
      // the statement goes back to its pool even if the delete or commit throws.
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Despite its name, this returns at most one ReceivedBook: the first row matching all three ids,
  // or null when none does. With several matches, which row comes first is left to SQLite, since
  // the query has no ORDER BY.
  @Override
  public ReceivedBook getAll(int classID, int mediumID,int titleID) {
    final String _sql = "SELECT * FROM ReceivedBook where classID=? and mediumID=? and titleID=?";
    // Acquires a pooled query with 3 argument slots, bound at 1-based positions in placeholder
    // order: classID, mediumID, titleID.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, classID);
    _argIndex = 2;
    _statement.bindLong(_argIndex, mediumID);
    _argIndex = 3;
    _statement.bindLong(_argIndex, titleID);

    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, and a missing column throws instead of
      // reading the wrong field.
      final int _cursorIndexOfMediumID = CursorUtil.getColumnIndexOrThrow(_cursor, "mediumID");
      final int _cursorIndexOfRecieved = CursorUtil.getColumnIndexOrThrow(_cursor, "recieved");
      final int _cursorIndexOfMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "medium");
      final int _cursorIndexOfTitleID = CursorUtil.getColumnIndexOrThrow(_cursor, "titleID");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDistrubuted = CursorUtil.getColumnIndexOrThrow(_cursor, "distrubuted");
      final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
      final int _cursorIndexOfClassID = CursorUtil.getColumnIndexOrThrow(_cursor, "classID");
      final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available");
      final ReceivedBook _result;
      if (_cursor.moveToFirst()) {
        _result = new ReceivedBook();
        _result.setMediumID(_cursor.getInt(_cursorIndexOfMediumID));
        _result.setRecieved(_cursor.getInt(_cursorIndexOfRecieved));
        final String _tmpMedium;
        // Text columns are checked with isNull so a stored NULL stays null on the object; int
        // columns read through getInt give 0 for NULL.
        if (_cursor.isNull(_cursorIndexOfMedium)) {
          _tmpMedium = null;
        } else {
          _tmpMedium = _cursor.getString(_cursorIndexOfMedium);
        }
        _result.setMedium(_tmpMedium);
        _result.setTitleID(_cursor.getInt(_cursorIndexOfTitleID));
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        _result.setDistrubuted(_cursor.getInt(_cursorIndexOfDistrubuted));
        final String _tmpClassName;
        if (_cursor.isNull(_cursorIndexOfClassName)) {
          _tmpClassName = null;
        } else {
          _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
        }
        _result.setClassName(_tmpClassName);
        _result.setClassID(_cursor.getInt(_cursorIndexOfClassID));
        _result.setAvailable(_cursor.getInt(_cursorIndexOfAvailable));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs whether the read succeeds or throws, and after release the query must not be touched
      // again.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
