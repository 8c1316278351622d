/*
 * Stores and reads Block rows in the SQLite table `Block` through Room. Writes use two reusable
 * statements built once in the constructor. One is an insert-or-replace adapter that binds the
 * eight Block columns; the other is a shared delete-all statement. Each write runs inside its own
 * transaction on the shared database. Reads build a query, copy each cursor row field by field
 * onto a new Block through its setters, and close the cursor and release the query in a finally
 * block, so both are freed even when the copying throws.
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

import in.nic.bhopal.ttds.database.entities.Block;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BlockDAO_Impl implements BlockDAO {
  // Database shared by every operation; all transactions and queries run on it.
  private final RoomDatabase __db;

  // Reusable insert statement, built once and shared by both insert overloads.
  private final EntityInsertionAdapter<Block> __insertionAdapterOfBlock;

  // Shared compiled statement for deleting all rows; it must be acquired before use and released
  // afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public BlockDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Binding positions follow the column list in createQuery: position 1 is blockNameEn, 2 is
    // ePDistrictID, and so on up to 8 for ePBlockID, so reordering either side stores values in
    // the wrong columns.
    this.__insertionAdapterOfBlock = new EntityInsertionAdapter<Block>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement, final Block entity) {
        // Text fields may be null and are bound as SQL NULL; the int fields have no null case.
        if (entity.getBlockNameEn() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getBlockNameEn());
        }
        statement.bindLong(2, entity.getEPDistrictID());
        if (entity.getDistrictNameHindi() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDistrictNameHindi());
        }
        statement.bindLong(4, entity.getDistrictID());
        if (entity.getDistrictNameEn() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDistrictNameEn());
        }
        statement.bindLong(6, entity.getBlockID());
        if (entity.getBlockNameHindi() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getBlockNameHindi());
        }
        statement.bindLong(8, entity.getEPBlockID());
      }

      @Override
      protected String createQuery() {
        // A row whose primary or unique key already exists is replaced instead of raising a
        // constraint error, so inserting the same block again updates it.
        return "INSERT OR REPLACE INTO `Block` (`blockNameEn`,`ePDistrictID`,`districtNameHindi`,`districtID`,`districtNameEn`,`blockID`,`blockNameHindi`,`ePBlockID`) VALUES (?,?,?,?,?,?,?,?)";
      }
    };
    // Clears the whole table; the query has no WHERE clause and no arguments.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Block";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Block user) {
    // Room check that fails fast if this blocking call is made while a suspending transaction is
    // active on the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBlock.insert(user);
      // Without marking success, endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Block> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All list items share one transaction, so if any insert throws, none of the list is kept;
      // an empty list commits nothing.
      __insertionAdapterOfBlock.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement; the outer finally hands it back even when the delete or the
    // transaction fails, so it can be reused.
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
  public List<Block> getAll() {
    // Loads every row with no ordering, so the list order is whatever SQLite returns.
    final String _sql = "SELECT * FROM Block";
    // Pooled query with zero arguments; it is released in the finally block to return it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once, before the loop; a missing column throws instead of
      // reading the wrong data.
      final int _cursorIndexOfBlockNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "blockNameEn");
      final int _cursorIndexOfEPDistrictID = CursorUtil.getColumnIndexOrThrow(_cursor, "ePDistrictID");
      final int _cursorIndexOfDistrictNameHindi = CursorUtil.getColumnIndexOrThrow(_cursor, "districtNameHindi");
      final int _cursorIndexOfDistrictID = CursorUtil.getColumnIndexOrThrow(_cursor, "districtID");
      final int _cursorIndexOfDistrictNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "districtNameEn");
      final int _cursorIndexOfBlockID = CursorUtil.getColumnIndexOrThrow(_cursor, "blockID");
      final int _cursorIndexOfBlockNameHindi = CursorUtil.getColumnIndexOrThrow(_cursor, "blockNameHindi");
      final int _cursorIndexOfEPBlockID = CursorUtil.getColumnIndexOrThrow(_cursor, "ePBlockID");
      // Sized from the row count; an empty table yields an empty list, not null.
      final List<Block> _result = new ArrayList<Block>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Block _item;
        _item = new Block();
        final String _tmpBlockNameEn;
        // String columns are null-checked, so SQL NULL becomes a null field rather than being read
        // as text.
        if (_cursor.isNull(_cursorIndexOfBlockNameEn)) {
          _tmpBlockNameEn = null;
        } else {
          _tmpBlockNameEn = _cursor.getString(_cursorIndexOfBlockNameEn);
        }
        _item.setBlockNameEn(_tmpBlockNameEn);
        final int _tmpEPDistrictID;
        // Int columns are read directly with no null check.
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
        final int _tmpBlockID;
        _tmpBlockID = _cursor.getInt(_cursorIndexOfBlockID);
        _item.setBlockID(_tmpBlockID);
        final String _tmpBlockNameHindi;
        if (_cursor.isNull(_cursorIndexOfBlockNameHindi)) {
          _tmpBlockNameHindi = null;
        } else {
          _tmpBlockNameHindi = _cursor.getString(_cursorIndexOfBlockNameHindi);
        }
        _item.setBlockNameHindi(_tmpBlockNameHindi);
        final int _tmpEPBlockID;
        _tmpEPBlockID = _cursor.getInt(_cursorIndexOfEPBlockID);
        _item.setEPBlockID(_tmpEPBlockID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up a block by its ePBlockID, not by blockID. If several rows match, only the first row
  // the cursor returns is copied; if none match, the result is null. For example, get(5) binds 5
  // to the single ? and copies the first row whose ePBlockID is 5.
  @Override
  public Block get(final int id) {
    final String _sql = "SELECT * FROM Block where ePBlockID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBlockNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "blockNameEn");
      final int _cursorIndexOfEPDistrictID = CursorUtil.getColumnIndexOrThrow(_cursor, "ePDistrictID");
      final int _cursorIndexOfDistrictNameHindi = CursorUtil.getColumnIndexOrThrow(_cursor, "districtNameHindi");
      final int _cursorIndexOfDistrictID = CursorUtil.getColumnIndexOrThrow(_cursor, "districtID");
      final int _cursorIndexOfDistrictNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "districtNameEn");
      final int _cursorIndexOfBlockID = CursorUtil.getColumnIndexOrThrow(_cursor, "blockID");
      final int _cursorIndexOfBlockNameHindi = CursorUtil.getColumnIndexOrThrow(_cursor, "blockNameHindi");
      final int _cursorIndexOfEPBlockID = CursorUtil.getColumnIndexOrThrow(_cursor, "ePBlockID");
      final Block _result;
      if(_cursor.moveToFirst()) {
        _result = new Block();
        final String _tmpBlockNameEn;
        if (_cursor.isNull(_cursorIndexOfBlockNameEn)) {
          _tmpBlockNameEn = null;
        } else {
          _tmpBlockNameEn = _cursor.getString(_cursorIndexOfBlockNameEn);
        }
        _result.setBlockNameEn(_tmpBlockNameEn);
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
        final int _tmpBlockID;
        _tmpBlockID = _cursor.getInt(_cursorIndexOfBlockID);
        _result.setBlockID(_tmpBlockID);
        final String _tmpBlockNameHindi;
        if (_cursor.isNull(_cursorIndexOfBlockNameHindi)) {
          _tmpBlockNameHindi = null;
        } else {
          _tmpBlockNameHindi = _cursor.getString(_cursorIndexOfBlockNameHindi);
        }
        _result.setBlockNameHindi(_tmpBlockNameHindi);
        final int _tmpEPBlockID;
        _tmpEPBlockID = _cursor.getInt(_cursorIndexOfEPBlockID);
        _result.setEPBlockID(_tmpEPBlockID);
      } else {
        // No matching row, so callers must handle null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty list: no type converters are needed, since every Block column is a plain string or int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
