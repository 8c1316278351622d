/*
 * Stores and reads SavedBundleReceipt rows in the SavedBundleReceipt table through Room. Both
 * insert overloads bind 18 entity fields, in a fixed order, into one INSERT OR REPLACE statement
 * inside a transaction. delete empties the whole table through a shared prepared statement. getAll
 * and get run parameterised SELECTs and copy each column, located by name, onto fresh entities.
 * Every method works on the one database handed to the constructor. The insertion adapter and the
 * delete statement are built once there and reused on each call.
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

import in.nic.bhopal.ttds.database.entities.SavedBundleReceipt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SavedBundleReceiptDAO_Impl implements SavedBundleReceiptDAO {
  /**
   * Database used by every method for transactions and queries; each method first asserts it is
   * not running inside a suspending transaction.
   */
  private final RoomDatabase __db;

  /**
   * Holds the insert SQL and its binding order; both insert overloads share this one adapter.
   */
  private final EntityInsertionAdapter<SavedBundleReceipt> __insertionAdapterOfSavedBundleReceipt;

  /**
   * One compiled DELETE statement lent out by acquire and handed back by release on each delete
   * call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

 public SavedBundleReceiptDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Placeholder numbers 1 to 18 in bind must follow the column order listed in createQuery;
    // reordering one without the other writes values into the wrong columns.
    this.__insertionAdapterOfSavedBundleReceipt = new EntityInsertionAdapter<SavedBundleReceipt>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement,final SavedBundleReceipt entity) {
        // String fields are tested for null and bound as SQL NULL, while numeric getters are bound
        // with bindLong without any null check.
        if (entity.getBundleReceiptID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getBundleReceiptID());
        }
        if (entity.getChallanNo() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getChallanNo());
        }
        statement.bindLong(3, entity.getID());
        statement.bindLong(4, entity.getReceiptId());
        statement.bindLong(5, entity.getTotalDispatchedBookCount());
        statement.bindLong(6, entity.getAvailableBookCount());
        statement.bindLong(7, entity.getAvailableLooseBookCount());
        if (entity.getReceiptDate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getReceiptDate());
        }
        statement.bindLong(9, entity.getDispatchedLooseBooks());
        statement.bindLong(10, entity.getTotalBookCount());
        statement.bindLong(11, entity.getAvailablebundleCount());
        statement.bindLong(12, entity.getTotalBundle());
        statement.bindLong(13, entity.getLooseBooksCount());
        statement.bindLong(14, entity.getTotalDispatchedBundle());
        statement.bindLong(15, entity.getBlockId());
        statement.bindLong(16, entity.getTotalBundles_Updated());
        statement.bindLong(17, entity.getTotalBooks_Updated());
        // Builty_No is read as a public field rather than through a getter, and getAll and get
        // write it back the same way.
        if (entity.Builty_No == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.Builty_No);
        }
      }

      @Override
      protected String createQuery() {
        // On a clash with an existing row over a primary or unique key, SQLite deletes the old row
        // and inserts this one, so saving a receipt again overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `SavedBundleReceipt` (`bundleReceiptID`,`challanNo`,`iD`,`receiptId`,`totalDispatchedBookCount`,`availableBookCount`,`availableLooseBookCount`,`receiptDate`,`dispatchedLooseBooks`,`totalBookCount`,`availablebundleCount`,`totalBundle`,`looseBooksCount`,`totalDispatchedBundle`,`blockId`,`TotalBundles_Updated`,`TotalBooks_Updated`,`Builty_No`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every receipt for every block is removed.
        final String _query = "DELETE FROM SavedBundleReceipt";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SavedBundleReceipt user) {
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction: setTransactionSuccessful must come before
    // endTransaction to commit, and if the insert throws, endTransaction in the finally block
    // rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSavedBundleReceipt.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<SavedBundleReceipt> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure on any element rolls back the
      // rows already written for the batch; an empty list commits nothing.
      __insertionAdapterOfSavedBundleReceipt.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // goes back to the shared holder even if beginning or running the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    try {
      __db.beginTransaction();
      try {
        // The number of deleted rows is returned by executeUpdateDelete but not used.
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
  public List<SavedBundleReceipt> getAll(final int blkId) {
    final String _sql = "SELECT * FROM SavedBundleReceipt where blockId=?";
    // Takes a pooled query object with one argument slot; it must be released after the cursor is
    // closed, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // blkId fills the single placeholder and is compared with the blockId column.
    _statement.bindLong(_argIndex, blkId);
    __db.assertNotSuspendingTransaction();
    // The false argument asks for the cursor as returned rather than a copy, and null means no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; getColumnIndexOrThrow throws
      // if the table lacks any of the 18 columns, so a renamed column fails here rather than
      // giving wrong data.
      final int _cursorIndexOfBundleReceiptID = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleReceiptID");
      final int _cursorIndexOfChallanNo = CursorUtil.getColumnIndexOrThrow(_cursor, "challanNo");
      final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "iD");
      final int _cursorIndexOfReceiptId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiptId");
      final int _cursorIndexOfTotalDispatchedBookCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDispatchedBookCount");
      final int _cursorIndexOfAvailableBookCount = CursorUtil.getColumnIndexOrThrow(_cursor, "availableBookCount");
      final int _cursorIndexOfAvailableLooseBookCount = CursorUtil.getColumnIndexOrThrow(_cursor, "availableLooseBookCount");
      final int _cursorIndexOfReceiptDate = CursorUtil.getColumnIndexOrThrow(_cursor, "receiptDate");
      final int _cursorIndexOfDispatchedLooseBooks = CursorUtil.getColumnIndexOrThrow(_cursor, "dispatchedLooseBooks");
      final int _cursorIndexOfTotalBookCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalBookCount");
      final int _cursorIndexOfAvailablebundleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "availablebundleCount");
      final int _cursorIndexOfTotalBundle = CursorUtil.getColumnIndexOrThrow(_cursor, "totalBundle");
      final int _cursorIndexOfLooseBooksCount = CursorUtil.getColumnIndexOrThrow(_cursor, "looseBooksCount");
      final int _cursorIndexOfTotalDispatchedBundle = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDispatchedBundle");
      final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "blockId");
      final int _cursorIndexOfTotalBundlesUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "TotalBundles_Updated");
      final int _cursorIndexOfTotalBooksUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "TotalBooks_Updated");
      final int _cursorIndexOfBuiltyNo = CursorUtil.getColumnIndexOrThrow(_cursor, "Builty_No");
      // The list is sized to the row count; when no row has the given blockId the method returns
      // an empty list, never null.
      final List<SavedBundleReceipt> _result = new ArrayList<SavedBundleReceipt>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SavedBundleReceipt _item;
        _item = new SavedBundleReceipt();
        final String _tmpBundleReceiptID;
        // Text columns are checked with isNull so a NULL stays null on the entity; integer columns
        // are read with getInt without that check.
        if (_cursor.isNull(_cursorIndexOfBundleReceiptID)) {
          _tmpBundleReceiptID = null;
        } else {
          _tmpBundleReceiptID = _cursor.getString(_cursorIndexOfBundleReceiptID);
        }
        _item.setBundleReceiptID(_tmpBundleReceiptID);
        final String _tmpChallanNo;
        if (_cursor.isNull(_cursorIndexOfChallanNo)) {
          _tmpChallanNo = null;
        } else {
          _tmpChallanNo = _cursor.getString(_cursorIndexOfChallanNo);
        }
        _item.setChallanNo(_tmpChallanNo);
        final int _tmpID;
        _tmpID = _cursor.getInt(_cursorIndexOfID);
        _item.setID(_tmpID);
        final int _tmpReceiptId;
        _tmpReceiptId = _cursor.getInt(_cursorIndexOfReceiptId);
        _item.setReceiptId(_tmpReceiptId);
        final int _tmpTotalDispatchedBookCount;
        _tmpTotalDispatchedBookCount = _cursor.getInt(_cursorIndexOfTotalDispatchedBookCount);
        _item.setTotalDispatchedBookCount(_tmpTotalDispatchedBookCount);
        final int _tmpAvailableBookCount;
        _tmpAvailableBookCount = _cursor.getInt(_cursorIndexOfAvailableBookCount);
        _item.setAvailableBookCount(_tmpAvailableBookCount);
        final int _tmpAvailableLooseBookCount;
        _tmpAvailableLooseBookCount = _cursor.getInt(_cursorIndexOfAvailableLooseBookCount);
        _item.setAvailableLooseBookCount(_tmpAvailableLooseBookCount);
        final String _tmpReceiptDate;
        if (_cursor.isNull(_cursorIndexOfReceiptDate)) {
          _tmpReceiptDate = null;
        } else {
          _tmpReceiptDate = _cursor.getString(_cursorIndexOfReceiptDate);
        }
        _item.setReceiptDate(_tmpReceiptDate);
        final int _tmpDispatchedLooseBooks;
        _tmpDispatchedLooseBooks = _cursor.getInt(_cursorIndexOfDispatchedLooseBooks);
        _item.setDispatchedLooseBooks(_tmpDispatchedLooseBooks);
        final int _tmpTotalBookCount;
        _tmpTotalBookCount = _cursor.getInt(_cursorIndexOfTotalBookCount);
        _item.setTotalBookCount(_tmpTotalBookCount);
        final int _tmpAvailablebundleCount;
        _tmpAvailablebundleCount = _cursor.getInt(_cursorIndexOfAvailablebundleCount);
        _item.setAvailablebundleCount(_tmpAvailablebundleCount);
        final int _tmpTotalBundle;
        _tmpTotalBundle = _cursor.getInt(_cursorIndexOfTotalBundle);
        _item.setTotalBundle(_tmpTotalBundle);
        final int _tmpLooseBooksCount;
        _tmpLooseBooksCount = _cursor.getInt(_cursorIndexOfLooseBooksCount);
        _item.setLooseBooksCount(_tmpLooseBooksCount);
        final int _tmpTotalDispatchedBundle;
        _tmpTotalDispatchedBundle = _cursor.getInt(_cursorIndexOfTotalDispatchedBundle);
        _item.setTotalDispatchedBundle(_tmpTotalDispatchedBundle);
        final int _tmpBlockId;
        _tmpBlockId = _cursor.getInt(_cursorIndexOfBlockId);
        _item.setBlockId(_tmpBlockId);
        final int _tmpTotalBundles_Updated;
        _tmpTotalBundles_Updated = _cursor.getInt(_cursorIndexOfTotalBundlesUpdated);
        _item.setTotalBundles_Updated(_tmpTotalBundles_Updated);
        final int _tmpTotalBooks_Updated;
        _tmpTotalBooks_Updated = _cursor.getInt(_cursorIndexOfTotalBooksUpdated);
        _item.setTotalBooks_Updated(_tmpTotalBooks_Updated);
        // Like the insert side, Builty_No is set directly on the public field.
        if (_cursor.isNull(_cursorIndexOfBuiltyNo)) {
          _item.Builty_No = null;
        } else {
          _item.Builty_No = _cursor.getString(_cursorIndexOfBuiltyNo);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object returned to the pool even when reading a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SavedBundleReceipt get(final String _bundleReceiptID) {
    // Looks up one receipt by its bundleReceiptID text.
    final String _sql = "SELECT * FROM SavedBundleReceipt where bundleReceiptID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL; since NULL = NULL is never true in SQL, no row matches and
    // the method returns null.
    if (_bundleReceiptID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _bundleReceiptID);
    }
    __db.assertNotSuspendingTransaction();
    // Same cursor handling as getAll: no copy and no cancellation.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBundleReceiptID = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleReceiptID");
      final int _cursorIndexOfChallanNo = CursorUtil.getColumnIndexOrThrow(_cursor, "challanNo");
      final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "iD");
      final int _cursorIndexOfReceiptId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiptId");
      final int _cursorIndexOfTotalDispatchedBookCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDispatchedBookCount");
      final int _cursorIndexOfAvailableBookCount = CursorUtil.getColumnIndexOrThrow(_cursor, "availableBookCount");
      final int _cursorIndexOfAvailableLooseBookCount = CursorUtil.getColumnIndexOrThrow(_cursor, "availableLooseBookCount");
      final int _cursorIndexOfReceiptDate = CursorUtil.getColumnIndexOrThrow(_cursor, "receiptDate");
      final int _cursorIndexOfDispatchedLooseBooks = CursorUtil.getColumnIndexOrThrow(_cursor, "dispatchedLooseBooks");
      final int _cursorIndexOfTotalBookCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalBookCount");
      final int _cursorIndexOfAvailablebundleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "availablebundleCount");
      final int _cursorIndexOfTotalBundle = CursorUtil.getColumnIndexOrThrow(_cursor, "totalBundle");
      final int _cursorIndexOfLooseBooksCount = CursorUtil.getColumnIndexOrThrow(_cursor, "looseBooksCount");
      final int _cursorIndexOfTotalDispatchedBundle = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDispatchedBundle");
      final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "blockId");
      final int _cursorIndexOfTotalBundlesUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "TotalBundles_Updated");
      final int _cursorIndexOfTotalBooksUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "TotalBooks_Updated");
      final int _cursorIndexOfBuiltyNo = CursorUtil.getColumnIndexOrThrow(_cursor, "Builty_No");
      final SavedBundleReceipt _result;
      // Only the first matching row is read; further matches are ignored, and with no match the
      // result is null.
      if (_cursor.moveToFirst()) {
        _result = new SavedBundleReceipt();
        final String _tmpBundleReceiptID;
        if (_cursor.isNull(_cursorIndexOfBundleReceiptID)) {
          _tmpBundleReceiptID = null;
        } else {
          _tmpBundleReceiptID = _cursor.getString(_cursorIndexOfBundleReceiptID);
        }
        _result.setBundleReceiptID(_tmpBundleReceiptID);
        final String _tmpChallanNo;
        if (_cursor.isNull(_cursorIndexOfChallanNo)) {
          _tmpChallanNo = null;
        } else {
          _tmpChallanNo = _cursor.getString(_cursorIndexOfChallanNo);
        }
        _result.setChallanNo(_tmpChallanNo);
        final int _tmpID;
        _tmpID = _cursor.getInt(_cursorIndexOfID);
        _result.setID(_tmpID);
        final int _tmpReceiptId;
        _tmpReceiptId = _cursor.getInt(_cursorIndexOfReceiptId);
        _result.setReceiptId(_tmpReceiptId);
        final int _tmpTotalDispatchedBookCount;
        _tmpTotalDispatchedBookCount = _cursor.getInt(_cursorIndexOfTotalDispatchedBookCount);
        _result.setTotalDispatchedBookCount(_tmpTotalDispatchedBookCount);
        final int _tmpAvailableBookCount;
        _tmpAvailableBookCount = _cursor.getInt(_cursorIndexOfAvailableBookCount);
        _result.setAvailableBookCount(_tmpAvailableBookCount);
        final int _tmpAvailableLooseBookCount;
        _tmpAvailableLooseBookCount = _cursor.getInt(_cursorIndexOfAvailableLooseBookCount);
        _result.setAvailableLooseBookCount(_tmpAvailableLooseBookCount);
        final String _tmpReceiptDate;
        if (_cursor.isNull(_cursorIndexOfReceiptDate)) {
          _tmpReceiptDate = null;
        } else {
          _tmpReceiptDate = _cursor.getString(_cursorIndexOfReceiptDate);
        }
        _result.setReceiptDate(_tmpReceiptDate);
        final int _tmpDispatchedLooseBooks;
        _tmpDispatchedLooseBooks = _cursor.getInt(_cursorIndexOfDispatchedLooseBooks);
        _result.setDispatchedLooseBooks(_tmpDispatchedLooseBooks);
        final int _tmpTotalBookCount;
        _tmpTotalBookCount = _cursor.getInt(_cursorIndexOfTotalBookCount);
        _result.setTotalBookCount(_tmpTotalBookCount);
        final int _tmpAvailablebundleCount;
        _tmpAvailablebundleCount = _cursor.getInt(_cursorIndexOfAvailablebundleCount);
        _result.setAvailablebundleCount(_tmpAvailablebundleCount);
        final int _tmpTotalBundle;
        _tmpTotalBundle = _cursor.getInt(_cursorIndexOfTotalBundle);
        _result.setTotalBundle(_tmpTotalBundle);
        final int _tmpLooseBooksCount;
        _tmpLooseBooksCount = _cursor.getInt(_cursorIndexOfLooseBooksCount);
        _result.setLooseBooksCount(_tmpLooseBooksCount);
        final int _tmpTotalDispatchedBundle;
        _tmpTotalDispatchedBundle = _cursor.getInt(_cursorIndexOfTotalDispatchedBundle);
        _result.setTotalDispatchedBundle(_tmpTotalDispatchedBundle);
        final int _tmpBlockId;
        _tmpBlockId = _cursor.getInt(_cursorIndexOfBlockId);
        _result.setBlockId(_tmpBlockId);
        final int _tmpTotalBundles_Updated;
        _tmpTotalBundles_Updated = _cursor.getInt(_cursorIndexOfTotalBundlesUpdated);
        _result.setTotalBundles_Updated(_tmpTotalBundles_Updated);
        final int _tmpTotalBooks_Updated;
        _tmpTotalBooks_Updated = _cursor.getInt(_cursorIndexOfTotalBooksUpdated);
        _result.setTotalBooks_Updated(_tmpTotalBooks_Updated);
        if (_cursor.isNull(_cursorIndexOfBuiltyNo)) {
          _result.Builty_No = null;
        } else {
          _result.Builty_No = _cursor.getString(_cursorIndexOfBuiltyNo);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and pooled query are freed whether a row was found, missing, or an exception was
      // thrown.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column maps straight to a string or an integer, so no type
   * converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
