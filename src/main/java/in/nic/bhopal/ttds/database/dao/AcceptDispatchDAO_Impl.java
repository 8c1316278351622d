/*
 * Stores and reads AcceptDispatch rows in the AcceptDispatch table through SQLite statements. The
 * constructor prepares two reusable pieces on the shared database: an insert-or-replace adapter
 * that binds each entity field to a numbered placeholder, and a delete-all statement. Writes run
 * inside a transaction that commits only when the statement finishes without throwing. Both getAll
 * variants run a query, map each cursor row back onto a new AcceptDispatch using column positions
 * looked up by name, and release the cursor and query object in finally blocks.
 */
package in.nic.bhopal.ttds.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.nic.bhopal.ttds.database.entities.AcceptDispatch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AcceptDispatchDAO_Impl implements AcceptDispatchDAO {
  // Shared database supplied by the caller; every statement and transaction in this class runs
  // against it.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insert call.
  private final EntityInsertionAdapter<AcceptDispatch> __insertionAdapterOfAcceptDispatch;

  // Delete-all statement, borrowed with acquire and handed back with release around each use.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public AcceptDispatchDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAcceptDispatch = new EntityInsertionAdapter<AcceptDispatch>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, AcceptDispatch value) {
        stmt.bindLong(1, value.getId());
        if (value.getRemark() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRemark());
        }
        if (value.photo == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.photo);
        }
        if (value.IP_Address == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.IP_Address);
        }
        stmt.bindLong(5, value.Time);
        if (value.Crud_By == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.Crud_By);
        }
        stmt.bindLong(7, value.blockId);
        stmt.bindDouble(8, value.Latitude);
        stmt.bindDouble(9, value.Longitude);
        if (value.IMEI == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.IMEI);
        }
        stmt.bindDouble(11, value.locationAccuracy);
        final int _tmp;
        _tmp = value.isUploaded ? 1 : 0;
        stmt.bindLong(12, _tmp);
        stmt.bindLong(13, value.appVersion);
      }

      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so the database picks the key for a new row,
        // while any other id overwrites the row holding that key because of OR REPLACE; for
        // example, inserting id 5 twice leaves one row with the second object's values.
        return "INSERT OR REPLACE INTO `AcceptDispatch` (`id`,`remark`,`photo`,`IP_Address`,`Time`,`Crud_By`,`blockId`,`Latitude`,`Longitude`,`IMEI`,`locationAccuracy`,`isUploaded`,`appVersion`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AcceptDispatch";
        return _query;
      }
    };
  }

  // Inserts or replaces one row in its own transaction; if the adapter throws,
  // setTransactionSuccessful is skipped and endTransaction rolls the write back.
  @Override
  public void insert(final AcceptDispatch user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAcceptDispatch.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All rows go in under one transaction, so a failure on any row rolls back the whole list; an
  // empty list writes no rows.
  @Override
  public void insert(final List<AcceptDispatch> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAcceptDispatch.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every row in the table, whatever its Crud_By value. The statement is released in the
  // outer finally so it goes back for reuse even if the delete throws.
  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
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

  // Returns every row; an empty table gives an empty list, not null. Column positions are resolved
  // once by name before the loop, and getColumnIndexOrThrow throws if the table lacks one of the
  // expected columns.
  @Override
  public List<AcceptDispatch> getAll() {
    final String _sql = "SELECT * FROM AcceptDispatch";
    // The second argument is the number of bind parameters, zero here; the query object is pooled
    // and goes back through release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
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
      // Sized from the row count so the list does not need to grow while rows are added.
      final List<AcceptDispatch> _result = new ArrayList<AcceptDispatch>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AcceptDispatch _item;
        _item = new AcceptDispatch();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        _item.setRemark(_tmpRemark);
        if (_cursor.isNull(_cursorIndexOfPhoto)) {
          _item.photo = null;
        } else {
          _item.photo = _cursor.getString(_cursorIndexOfPhoto);
        }
        if (_cursor.isNull(_cursorIndexOfIPAddress)) {
          _item.IP_Address = null;
        } else {
          _item.IP_Address = _cursor.getString(_cursorIndexOfIPAddress);
        }
        // Read as a long to match the bindLong at position 5, so large time values survive the
        // round trip.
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
        // Any nonzero stored value reads as true: 1 gives true, 0 gives false.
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

  // Returns only rows whose Crud_By equals the argument. A null argument binds NULL, and
  // Crud_By=NULL is never true in SQL, so the result is an empty list.
  @Override
  public List<AcceptDispatch> getAll(final String Crud_By) {
    final String _sql = "SELECT * FROM AcceptDispatch where Crud_By=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (Crud_By == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, Crud_By);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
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
      final List<AcceptDispatch> _result = new ArrayList<AcceptDispatch>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AcceptDispatch _item;
        _item = new AcceptDispatch();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        _item.setRemark(_tmpRemark);
        if (_cursor.isNull(_cursorIndexOfPhoto)) {
          _item.photo = null;
        } else {
          _item.photo = _cursor.getString(_cursorIndexOfPhoto);
        }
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

  // No type converters are needed because every column maps to a primitive, boolean or String
  // field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
