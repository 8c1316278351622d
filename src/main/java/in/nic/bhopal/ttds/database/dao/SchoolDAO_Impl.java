/*
 * Stores and reads School rows in the School table through Room. Inserts bind four fields into an
 * INSERT OR REPLACE statement inside a transaction, and delete empties the table through a shared
 * prepared statement. getAll and getCount filter on both employeeId and yearId: the first copies
 * every matching row onto new School objects, the second returns only the number of matches. All
 * methods work on the database given to the constructor, and the adapter and delete statement are
 * built once and reused.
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

import in.nic.bhopal.ttds.database.entities.School;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SchoolDAO_Impl implements SchoolDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<School> __insertionAdapterOfSchool;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public SchoolDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Bind positions 1 to 4 must stay in step with the column list in createQuery.
    this.__insertionAdapterOfSchool = new EntityInsertionAdapter<School>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement, final School entity) {
        statement.bindLong(1, entity.getSchoolId());
        if (entity.getSchoolName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSchoolName());
        }
        statement.bindLong(3, entity.getEmployeeId());
        statement.bindLong(4, entity.getYearId());
      }

      @Override
      protected String createQuery() {
        // A row that clashes with an existing key replaces it, so saving the same school again
        // overwrites it rather than failing.
        return "INSERT OR REPLACE INTO `School` (`SchoolId`,`SchoolName`,`employeeId`,`yearId`) VALUES (?,?,?,?)";
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so schools for all employees and years are removed.
        final String _query = "DELETE FROM School";
        return _query;
      }
    };
  }

  @Override
  public void insert(final School user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSchool.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<School> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction and rolls back together if any row fails.
      __insertionAdapterOfSchool.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the transaction and released in the outer finally, so the shared statement
    // is always handed back.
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
  public List<School> getAll(final int id, final int yearId) {
    // A row is returned only if both employeeId and yearId match.
    final String _sql = "SELECT * FROM School where employeeId=? and yearId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The id parameter fills the employeeId placeholder and yearId the second one; swapping them
    // would match the wrong rows.
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, yearId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "SchoolId");
      final int _cursorIndexOfSchoolName = CursorUtil.getColumnIndexOrThrow(_cursor, "SchoolName");
      final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeId");
      final int _cursorIndexOfYearId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearId");
      // With no matching rows the result is an empty list, not null.
      final List<School> _result = new ArrayList<School>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final School _item;
        _item = new School();
        final int _tmpSchoolId;
        _tmpSchoolId = _cursor.getInt(_cursorIndexOfSchoolId);
        _item.setSchoolId(_tmpSchoolId);
        final String _tmpSchoolName;
        // SchoolName may be NULL in the table and is kept as null on the entity.
        if (_cursor.isNull(_cursorIndexOfSchoolName)) {
          _tmpSchoolName = null;
        } else {
          _tmpSchoolName = _cursor.getString(_cursorIndexOfSchoolName);
        }
        _item.setSchoolName(_tmpSchoolName);
        final int _tmpEmployeeId;
        _tmpEmployeeId = _cursor.getInt(_cursorIndexOfEmployeeId);
        _item.setEmployeeId(_tmpEmployeeId);
        final int _tmpYearId;
        _tmpYearId = _cursor.getInt(_cursorIndexOfYearId);
        _item.setYearId(_tmpYearId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor closed and pooled query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCount(final int id, final int yearId) {
    // COUNT(SchoolId) counts matching rows whose SchoolId is not NULL; for example, three schools
    // for employee 5 in year 2 give 3.
    final String _sql = "SELECT COUNT(SchoolId) FROM School where employeeId=? and yearId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, yearId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // The count is the only column of the single aggregate row, so it is read at index 0.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list since the School columns are plain integers and text.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
