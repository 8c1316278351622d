/*
 * Implements DynamicActionDAO on a RoomDatabase. The constructor builds one insert adapter and one
 * shared DELETE statement, and every public method runs its SQL inside its own transaction or
 * through a pooled query. Inserts use INSERT OR REPLACE with five values bound in column order.
 * Both reads map each row back to a DynamicAction: title and url go through the constructor, and
 * id, moduleId and action are set afterwards. The bind order and the column names read back must
 * stay in step with the DynamicAction table.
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

import in.nic.bhopal.ttds.database.entities.DynamicAction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DynamicActionDAO_Impl implements DynamicActionDAO {
  private final RoomDatabase __db;

  /**
   * Built once and reused by both insert methods; it maps one DynamicAction onto the five
   * placeholders of the INSERT statement.
   */
  private final EntityInsertionAdapter<DynamicAction> __insertionAdapterOfDynamicAction;

  /**
   * Compiled DELETE statement that delete() acquires and releases on each call instead of
   * compiling it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public DynamicActionDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDynamicAction = new EntityInsertionAdapter<DynamicAction>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement, final DynamicAction value) {
        // Indices follow the column list in createQuery: 1 Id, 2 moduleId, 3 title, 4 action, 5
        // url. Reordering either side shifts values into the wrong columns.
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getModuleId());
        // String fields can be null, so a null is bound as SQL NULL and never passed to
        // bindString.
        if (value.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getTitle());
        }
        if (value.getAction() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getAction());
        }
        if (value.getUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getUrl());
        }
      }

      @Override
      protected String createQuery() {
        // With OR REPLACE, a row that clashes on a key overwrites the stored row instead of making
        // the insert fail.
        return "INSERT OR REPLACE INTO `DynamicAction` (`Id`,`moduleId`,`title`,`action`,`url`) VALUES (?,?,?,?,?)";
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DynamicAction";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DynamicAction user) {
    __db.assertNotSuspendingTransaction();
    // The transaction commits only if setTransactionSuccessful runs. An exception from the insert
    // skips that call, so endTransaction rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDynamicAction.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<DynamicAction> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items share one transaction, so an exception partway through leaves none of the list
      // stored. An empty list commits with nothing written.
      __insertionAdapterOfDynamicAction.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // goes back to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    try {
      __db.beginTransaction();
      try {
        // There is no WHERE clause, so this removes every row in the table.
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
  public List<DynamicAction> getAllByModuleId(final int id) {
    final String _sql = "SELECT * FROM DynamicAction where moduleId=?";
    // Pooled query sized for one bind argument. The finally block below returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Placeholder 1 takes the module id. For example, getAllByModuleId(7) returns only rows whose
    // moduleId is 7, and an empty list when there are none.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used as is, not copied first; null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so a renamed or missing column throws here rather than filling
      // the wrong fields.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final List<DynamicAction> _result = new ArrayList<DynamicAction>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        // Only title and url go through the constructor; Id, moduleId and action are applied with
        // setters below.
        final DynamicAction _item = new DynamicAction(_tmpTitle,_tmpUrl);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpModuleId;
        _tmpModuleId = _cursor.getInt(_cursorIndexOfModuleId);
        _item.setModuleId(_tmpModuleId);
        final String _tmpAction;
        if (_cursor.isNull(_cursorIndexOfAction)) {
          _tmpAction = null;
        } else {
          _tmpAction = _cursor.getString(_cursorIndexOfAction);
        }
        _item.setAction(_tmpAction);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DynamicAction> getAll() {
    final String _sql = "SELECT * FROM DynamicAction";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final List<DynamicAction> _result = new ArrayList<DynamicAction>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final DynamicAction _item = new DynamicAction(_tmpTitle,_tmpUrl);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpModuleId;
        _tmpModuleId = _cursor.getInt(_cursorIndexOfModuleId);
        _item.setModuleId(_tmpModuleId);
        final String _tmpAction;
        if (_cursor.isNull(_cursorIndexOfAction)) {
          _tmpAction = null;
        } else {
          _tmpAction = _cursor.getString(_cursorIndexOfAction);
        }
        _item.setAction(_tmpAction);
        _result.add(_item);
      }
      // Rows come back in whatever order SQLite yields, because the query has no ORDER BY.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column maps directly to an int or a String, so no type
   * converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
