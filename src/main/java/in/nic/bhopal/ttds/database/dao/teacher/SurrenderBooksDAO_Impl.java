/*
 * Stores and loads SurrenderBooks rows through Room. Inserts bind fourteen values, including
 * coordinates, device and upload-state fields, onto one insert-or-replace statement inside a
 * transaction. Delete wipes the table through a shared statement. Both getAll methods run the same
 * row-to-object mapping, one over every row and one over rows whose Crud_By equals the argument.
 * The first four fields go through getters and setters, while the rest are read and assigned
 * directly on the object.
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

import in.nic.bhopal.ttds.database.entities.SurrenderBooks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SurrenderBooksDAO_Impl implements SurrenderBooksDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SurrenderBooks> __insertionAdapterOfSurrenderBooks;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public SurrenderBooksDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSurrenderBooks = new EntityInsertionAdapter<SurrenderBooks>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, SurrenderBooks value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getNoOfExtraBooks());
        statement.bindLong(3, value.getSchoolID());
        statement.bindLong(4, value.getBookId());
        if (value.IP_Address == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.IP_Address);
        }
        statement.bindLong(6, value.Time);
        if (value.Crud_By == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.Crud_By);
        }
        statement.bindLong(8, value.blockId);
        statement.bindDouble(9, value.Latitude);
        statement.bindDouble(10, value.Longitude);
        if (value.IMEI == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.IMEI);
        }
        statement.bindDouble(12, value.locationAccuracy);
        final int _tmp;
        // SQLite has no boolean column, so isUploaded is stored as 1 for true and 0 for false, and
        // the readers below turn it back into a boolean.
        _tmp = value.isUploaded ? 1 : 0;
        statement.bindLong(13, _tmp);
        statement.bindLong(14, value.appVersion);
      }

      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an object whose id was never set does not
        // store 0 as its id; the stored id then follows the table's own rules for that column. Any
        // other id, say 7, is bound as is, and through OR REPLACE a clash on a unique key replaces
        // the old row.
        return "INSERT OR REPLACE INTO `SurrenderBooks` (`id`,`noOfExtraBooks`,`schoolID`,`bookId`,`IP_Address`,`Time`,`Crud_By`,`blockId`,`Latitude`,`Longitude`,`IMEI`,`locationAccuracy`,`isUploaded`,`appVersion`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SurrenderBooks";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SurrenderBooks user) {
    // A failure skips setTransactionSuccessful, so endTransaction rolls the insert back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSurrenderBooks.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<SurrenderBooks> users) {
    // All rows of the list are written in one transaction, so one failing row undoes the whole
    // call.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSurrenderBooks.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The borrowed statement is released in the outer finally, after the transaction ends, so it
    // returns to the pool even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    try {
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

  // Loads every row in whatever order SQLite returns them, with no filter or ORDER BY. An empty
  // table gives an empty list, never null.
  @Override
  public List<SurrenderBooks> getAll() {
    final String _sql = "SELECT * FROM SurrenderBooks";
    // Takes zero argument slots because the query has no placeholders; the pooled query is
    // released in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by name once, so the mapping stays correct whatever order SELECT *
      // returns the columns in.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNoOfExtraBooks = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfExtraBooks");
      final int _cursorIndexOfSchoolID = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolID");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfIPAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "IP_Address");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "Time");
      final int _cursorIndexOfCrudBy = CursorUtil.getColumnIndexOrThrow(_cursor, "Crud_By");
      final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "blockId");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "Latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "Longitude");
      final int _cursorIndexOfIMEI = CursorUtil.getColumnIndexOrThrow(_cursor, "IMEI");
      final int _cursorIndexOfLocationAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "locationAccuracy");
      final int _cursorIndexOfIsUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploaded");
      final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
      // Pre-sizes the list to the number of rows, so adding them never grows it.
      final List<SurrenderBooks> _result = new ArrayList<SurrenderBooks>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SurrenderBooks _item;
        _item = new SurrenderBooks();
        final int _tmpId;
        // Only id, noOfExtraBooks, schoolID and bookId go through setters; the remaining fields
        // are assigned straight on the object.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpNoOfExtraBooks;
        _tmpNoOfExtraBooks = _cursor.getInt(_cursorIndexOfNoOfExtraBooks);
        _item.setNoOfExtraBooks(_tmpNoOfExtraBooks);
        final int _tmpSchoolID;
        _tmpSchoolID = _cursor.getInt(_cursorIndexOfSchoolID);
        _item.setSchoolID(_tmpSchoolID);
        final int _tmpBookId;
        _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
        _item.setBookId(_tmpBookId);
        // Each text column is checked for NULL so absent values stay null. Numeric columns are
        // read directly and give 0 for a stored NULL.
        if (_cursor.isNull(_cursorIndexOfIPAddress)) {
          _item.IP_Address = null;
        } else {
          _item.IP_Address = _cursor.getString(_cursorIndexOfIPAddress);
        }
        _item.Time = _cursor.getLong(_cursorIndexOfTime);
        if (_cursor.isNull(_cursorIndexOfCrudBy)) {
          _item.Crud_By = null;
        } else {
          _item.Crud_By = _cursor.getString(_cursorIndexOfCrudBy);
        }
        _item.blockId = _cursor.getInt(_cursorIndexOfBlockId);
        _item.Latitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.Longitude = _cursor.getDouble(_cursorIndexOfLongitude);
        if (_cursor.isNull(_cursorIndexOfIMEI)) {
          _item.IMEI = null;
        } else {
          _item.IMEI = _cursor.getString(_cursorIndexOfIMEI);
        }
        _item.locationAccuracy = _cursor.getDouble(_cursorIndexOfLocationAccuracy);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUploaded);
        // Any non-zero stored value counts as uploaded: 1 gives true and 0 gives false.
        _item.isUploaded = _tmp != 0;
        _item.appVersion = _cursor.getInt(_cursorIndexOfAppVersion);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if a column lookup or read throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SurrenderBooks> getAll(String Crud_By) {
    final String _sql = "SELECT * FROM SurrenderBooks where Crud_By=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as NULL, and Crud_By = NULL is never true in SQL, so null returns
    // an empty list even when rows have a NULL Crud_By.
    if (Crud_By == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, Crud_By);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNoOfExtraBooks = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfExtraBooks");
      final int _cursorIndexOfSchoolID = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolID");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfIPAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "IP_Address");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "Time");
      final int _cursorIndexOfCrudBy = CursorUtil.getColumnIndexOrThrow(_cursor, "Crud_By");
      final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "blockId");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "Latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "Longitude");
      final int _cursorIndexOfIMEI = CursorUtil.getColumnIndexOrThrow(_cursor, "IMEI");
      final int _cursorIndexOfLocationAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "locationAccuracy");
      final int _cursorIndexOfIsUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploaded");
      final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
      final List<SurrenderBooks> _result = new ArrayList<SurrenderBooks>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SurrenderBooks _item;
        _item = new SurrenderBooks();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpNoOfExtraBooks;
        _tmpNoOfExtraBooks = _cursor.getInt(_cursorIndexOfNoOfExtraBooks);
        _item.setNoOfExtraBooks(_tmpNoOfExtraBooks);
        final int _tmpSchoolID;
        _tmpSchoolID = _cursor.getInt(_cursorIndexOfSchoolID);
        _item.setSchoolID(_tmpSchoolID);
        final int _tmpBookId;
        _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
        _item.setBookId(_tmpBookId);
        if (_cursor.isNull(_cursorIndexOfIPAddress)) {
          _item.IP_Address = null;
        } else {
          _item.IP_Address = _cursor.getString(_cursorIndexOfIPAddress);
        }
        _item.Time = _cursor.getLong(_cursorIndexOfTime);
        if (_cursor.isNull(_cursorIndexOfCrudBy)) {
          _item.Crud_By = null;
        } else {
          _item.Crud_By = _cursor.getString(_cursorIndexOfCrudBy);
        }
        _item.blockId = _cursor.getInt(_cursorIndexOfBlockId);
        _item.Latitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.Longitude = _cursor.getDouble(_cursorIndexOfLongitude);
        if (_cursor.isNull(_cursorIndexOfIMEI)) {
          _item.IMEI = null;
        } else {
          _item.IMEI = _cursor.getString(_cursorIndexOfIMEI);
        }
        _item.locationAccuracy = _cursor.getDouble(_cursorIndexOfLocationAccuracy);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUploaded);
        _item.isUploaded = _tmp != 0;
        _item.appVersion = _cursor.getInt(_cursorIndexOfAppVersion);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are listed; the boolean flag is converted inline in bind and in the
  // readers.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
