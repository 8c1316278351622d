/*
 * Stores and reads District rows, each with two integer ids and a Hindi and an English name, in a
 * Room database. The constructor prepares an INSERT OR REPLACE adapter and a shared DELETE
 * statement over one database. Both insert methods and delete() run inside a transaction on that
 * database, while getAll and get run a pooled query and build District objects through their
 * setters.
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

import in.nic.bhopal.ttds.database.entities.District;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DistrictDAO_Impl implements DistrictDAO {
  private final RoomDatabase __db;

  // Reads the entity through its getters, and both insert overloads use it, so its bind order must
  // match the column list in createQuery.
  private final EntityInsertionAdapter<District> __insertionAdapterOfDistrict;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public DistrictDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDistrict = new EntityInsertionAdapter<District>(__db) {
      @Override
      protected String createQuery() {
        // ePDistrictID is bound as given with no nullif, so a District whose ePDistrictID is 0 is
        // stored under 0; OR REPLACE lets a row that clashes on a unique key be replaced, so the
        // same list can be inserted again without deleting first.
        return "INSERT OR REPLACE INTO `District` (`ePDistrictID`,`districtNameHindi`,`districtID`,`districtNameEn`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, District value) {
        // The names are nullable and bound as NULL when missing; the two int ids are bound as
        // longs.
        stmt.bindLong(1, value.getEPDistrictID());
        if (value.getDistrictNameHindi() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDistrictNameHindi());
        }
        stmt.bindLong(3, value.getDistrictID());
        if (value.getDistrictNameEn() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDistrictNameEn());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every District row is removed.
        final String _query = "DELETE FROM District";
        return _query;
      }
    };
  }

  @Override
  public void insert(final District user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDistrict.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // One transaction covers the whole list, so either every District is stored or, if one insert
  // throws, none are.
  @Override
  public void insert(final List<District> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDistrict.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Acquire comes before the transaction and release sits in the outer finally, so the shared
    // statement is handed back whether the delete commits or throws.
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

  @Override
  public List<District> getAll() {
    final String _sql = "SELECT * FROM District";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEPDistrictID = CursorUtil.getColumnIndexOrThrow(_cursor, "ePDistrictID");
      final int _cursorIndexOfDistrictNameHindi = CursorUtil.getColumnIndexOrThrow(_cursor, "districtNameHindi");
      final int _cursorIndexOfDistrictID = CursorUtil.getColumnIndexOrThrow(_cursor, "districtID");
      final int _cursorIndexOfDistrictNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "districtNameEn");
      final List<District> _result = new ArrayList<District>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final District _item;
        _item = new District();
        final int _tmpEPDistrictID;
        _tmpEPDistrictID = _cursor.getInt(_cursorIndexOfEPDistrictID);
        _item.setEPDistrictID(_tmpEPDistrictID);
        final String _tmpDistrictNameHindi;
        if (_cursor.isNull(_cursorIndexOfDistrictNameHindi)) {
          _tmpDistrictNameHindi = null;
        } else {
          _tmpDistrictNameHindi = _cursor.getString(_cursorIndexOfDistrictNameHindi);
        }
        _item.setDistrictNameHindi(_tmpDistrictNameHindi);
        final int _tmpDistrictID;
        _tmpDistrictID = _cursor.getInt(_cursorIndexOfDistrictID);
        _item.setDistrictID(_tmpDistrictID);
        final String _tmpDistrictNameEn;
        if (_cursor.isNull(_cursorIndexOfDistrictNameEn)) {
          _tmpDistrictNameEn = null;
        } else {
          _tmpDistrictNameEn = _cursor.getString(_cursorIndexOfDistrictNameEn);
        }
        _item.setDistrictNameEn(_tmpDistrictNameEn);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public District get(final int id) {
    final String _sql = "SELECT * FROM District where ePDistrictID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to long for binding; for id 5 the query becomes ePDistrictID=5.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEPDistrictID = CursorUtil.getColumnIndexOrThrow(_cursor, "ePDistrictID");
      final int _cursorIndexOfDistrictNameHindi = CursorUtil.getColumnIndexOrThrow(_cursor, "districtNameHindi");
      final int _cursorIndexOfDistrictID = CursorUtil.getColumnIndexOrThrow(_cursor, "districtID");
      final int _cursorIndexOfDistrictNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "districtNameEn");
      final District _result;
      // moveToFirst is false on an empty cursor, which is how the not-found case reaches the null
      // branch below.
      if(_cursor.moveToFirst()) {
        _result = new District();
        final int _tmpEPDistrictID;
        _tmpEPDistrictID = _cursor.getInt(_cursorIndexOfEPDistrictID);
        _result.setEPDistrictID(_tmpEPDistrictID);
        final String _tmpDistrictNameHindi;
        if (_cursor.isNull(_cursorIndexOfDistrictNameHindi)) {
          _tmpDistrictNameHindi = null;
        } else {
          _tmpDistrictNameHindi = _cursor.getString(_cursorIndexOfDistrictNameHindi);
        }
        _result.setDistrictNameHindi(_tmpDistrictNameHindi);
        final int _tmpDistrictID;
        _tmpDistrictID = _cursor.getInt(_cursorIndexOfDistrictID);
        _result.setDistrictID(_tmpDistrictID);
        final String _tmpDistrictNameEn;
        if (_cursor.isNull(_cursorIndexOfDistrictNameEn)) {
          _tmpDistrictNameEn = null;
        } else {
          _tmpDistrictNameEn = _cursor.getString(_cursorIndexOfDistrictNameEn);
        }
        _result.setDistrictNameEn(_tmpDistrictNameEn);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closed and released in the finally block so a failing setter or column lookup does not
      // leave the cursor open or the pooled query held.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because District's fields bind directly as longs and strings without a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
