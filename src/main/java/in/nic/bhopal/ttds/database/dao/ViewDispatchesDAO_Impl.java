/*
 * Stores and reads ViewConsignmentDispatches rows in a local SQLite table through Room. Writes go
 * through one insertion adapter that binds an entity's twelve fields into an INSERT OR REPLACE,
 * and through a shared DELETE statement that empties the table. Both run inside a transaction on
 * the RoomDatabase passed to the constructor. Reads run a query, walk the cursor and copy each
 * column into a new entity, returning an ArrayList that is empty, not null, when nothing matches.
 * Every cursor and pooled query is released in a finally block, so an exception while mapping
 * still frees them.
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

import in.nic.bhopal.ttds.database.entities.ViewConsignmentDispatches;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ViewDispatchesDAO_Impl implements ViewDispatchesDAO {
  // Database that every method runs against; it owns the transactions and the connection the
  // statements compile on.
  private final RoomDatabase __db;

  // Holds the insert SQL and the field-to-parameter binding; both insert overloads go through it,
  // so a column change needs editing only here.
  private final EntityInsertionAdapter<ViewConsignmentDispatches> __insertionAdapterOfViewConsignmentDispatches;

  // Reusable DELETE statement; each use must acquire it and then release it so the next caller can
  // reuse the compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Only builds the statement holders; no SQL runs until a DAO method is called.
  public ViewDispatchesDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfViewConsignmentDispatches = new EntityInsertionAdapter<ViewConsignmentDispatches>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity whose id was never set is not
        // written with key 0, while any other id is written as given. OR REPLACE deletes a row
        // that conflicts on a unique or primary key before inserting; if id is the primary key,
        // inserting id 7 twice leaves one row holding the second values.
        return "INSERT OR REPLACE INTO `ViewConsignmentDispatches` (`id`,`ConsigneeId`,`dispatchId`,`challanNo`,`truckNumber`,`dateOfReceipt`,`dateofDispatch`,`depotName`,`NoOfBooks`,`NoOfBundles`,`statusId`,`statusMsg`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt,
          final ViewConsignmentDispatches value) {
        // Parameter indexes are 1-based and follow the column list in the INSERT, so adding or
        // reordering a column means renumbering every bind call after it.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getConsigneeId());
        stmt.bindLong(3, value.getDispatchId());
        // Text fields need an explicit bindNull because bindString does not accept null; the same
        // check repeats for each nullable text column below.
        if (value.getChallanNo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getChallanNo());
        }
        if (value.getTruckNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTruckNumber());
        }
        if (value.getDateOfReceipt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDateOfReceipt());
        }
        if (value.getDateofDispatch() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDateofDispatch());
        }
        if (value.getDepotName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDepotName());
        }
        // The count and status fields are bound with no null branch, so they are always stored as
        // numbers.
        stmt.bindLong(9, value.getNoOfBooks());
        stmt.bindLong(10, value.getNoOfBundles());
        stmt.bindLong(11, value.getStatusId());
        if (value.getStatusMsg() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStatusMsg());
        }
      }
    };
    // No WHERE clause, so every row in the table is removed.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ViewConsignmentDispatches";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ViewConsignmentDispatches datas) {
    // Fails fast if this blocking call is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The transaction makes the write atomic; if an exception skips setTransactionSuccessful,
    // endTransaction rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfViewConsignmentDispatches.insert(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<ViewConsignmentDispatches> datas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfViewConsignmentDispatches.insert(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Borrow the shared compiled statement; the outer finally hands it back even when the delete
    // or the transaction fails, so the next delete can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    try {
      __db.beginTransaction();
      try {
        // Returns the number of rows removed, which is discarded here.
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
  public List<ViewConsignmentDispatches> getAll() {
    final String _sql = "SELECT * FROM ViewConsignmentDispatches";
    // Takes a pooled query object sized for zero arguments; it goes back to the pool through
    // release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false leaves the cursor as returned rather than copying it, and null passes no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once before the loop; getColumnIndexOrThrow raises an
      // exception if the result lacks a column, such as after a schema rename, instead of reading
      // the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfConsigneeId = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsigneeId");
      final int _cursorIndexOfDispatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "dispatchId");
      final int _cursorIndexOfChallanNo = CursorUtil.getColumnIndexOrThrow(_cursor, "challanNo");
      final int _cursorIndexOfTruckNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "truckNumber");
      final int _cursorIndexOfDateOfReceipt = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfReceipt");
      final int _cursorIndexOfDateofDispatch = CursorUtil.getColumnIndexOrThrow(_cursor, "dateofDispatch");
      final int _cursorIndexOfDepotName = CursorUtil.getColumnIndexOrThrow(_cursor, "depotName");
      final int _cursorIndexOfNoOfBooks = CursorUtil.getColumnIndexOrThrow(_cursor, "NoOfBooks");
      final int _cursorIndexOfNoOfBundles = CursorUtil.getColumnIndexOrThrow(_cursor, "NoOfBundles");
      final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "statusId");
      final int _cursorIndexOfStatusMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "statusMsg");
      // Presized to the row count; with no rows the loop never runs and an empty list is returned.
      final List<ViewConsignmentDispatches> _result = new ArrayList<ViewConsignmentDispatches>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ViewConsignmentDispatches _item;
        _item = new ViewConsignmentDispatches();
        final int _tmpId;
        // Integer columns are read directly with getInt, with no isNull check.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpConsigneeId;
        _tmpConsigneeId = _cursor.getInt(_cursorIndexOfConsigneeId);
        _item.setConsigneeId(_tmpConsigneeId);
        final int _tmpDispatchId;
        _tmpDispatchId = _cursor.getInt(_cursorIndexOfDispatchId);
        _item.setDispatchId(_tmpDispatchId);
        final String _tmpChallanNo;
        // Text columns check isNull first so that a SQL NULL reaches the entity as a Java null.
        if (_cursor.isNull(_cursorIndexOfChallanNo)) {
          _tmpChallanNo = null;
        } else {
          _tmpChallanNo = _cursor.getString(_cursorIndexOfChallanNo);
        }
        _item.setChallanNo(_tmpChallanNo);
        final String _tmpTruckNumber;
        if (_cursor.isNull(_cursorIndexOfTruckNumber)) {
          _tmpTruckNumber = null;
        } else {
          _tmpTruckNumber = _cursor.getString(_cursorIndexOfTruckNumber);
        }
        _item.setTruckNumber(_tmpTruckNumber);
        final String _tmpDateOfReceipt;
        if (_cursor.isNull(_cursorIndexOfDateOfReceipt)) {
          _tmpDateOfReceipt = null;
        } else {
          _tmpDateOfReceipt = _cursor.getString(_cursorIndexOfDateOfReceipt);
        }
        _item.setDateOfReceipt(_tmpDateOfReceipt);
        final String _tmpDateofDispatch;
        if (_cursor.isNull(_cursorIndexOfDateofDispatch)) {
          _tmpDateofDispatch = null;
        } else {
          _tmpDateofDispatch = _cursor.getString(_cursorIndexOfDateofDispatch);
        }
        _item.setDateofDispatch(_tmpDateofDispatch);
        final String _tmpDepotName;
        if (_cursor.isNull(_cursorIndexOfDepotName)) {
          _tmpDepotName = null;
        } else {
          _tmpDepotName = _cursor.getString(_cursorIndexOfDepotName);
        }
        _item.setDepotName(_tmpDepotName);
        final int _tmpNoOfBooks;
        _tmpNoOfBooks = _cursor.getInt(_cursorIndexOfNoOfBooks);
        _item.setNoOfBooks(_tmpNoOfBooks);
        final int _tmpNoOfBundles;
        _tmpNoOfBundles = _cursor.getInt(_cursorIndexOfNoOfBundles);
        _item.setNoOfBundles(_tmpNoOfBundles);
        final int _tmpStatusId;
        _tmpStatusId = _cursor.getInt(_cursorIndexOfStatusId);
        _item.setStatusId(_tmpStatusId);
        final String _tmpStatusMsg;
        if (_cursor.isNull(_cursorIndexOfStatusMsg)) {
          _tmpStatusMsg = null;
        } else {
          _tmpStatusMsg = _cursor.getString(_cursorIndexOfStatusMsg);
        }
        _item.setStatusMsg(_tmpStatusMsg);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement here keeps both from leaking when a read or
      // a setter throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ViewConsignmentDispatches> getAllDispatches(final int DispatchId) {
    // Same column mapping as getAll, restricted to rows whose dispatchId equals the argument;
    // returns every matching row, or an empty list when none match.
    final String _sql = "SELECT * FROM ViewConsignmentDispatches where dispatchId=?";
    // Pooled query sized for exactly one argument, matching the single ? in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the argument to the ? at index 1 as a long, so getAllDispatches(15) runs the query
    // with dispatchId=15.
    _statement.bindLong(_argIndex, DispatchId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfConsigneeId = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsigneeId");
      final int _cursorIndexOfDispatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "dispatchId");
      final int _cursorIndexOfChallanNo = CursorUtil.getColumnIndexOrThrow(_cursor, "challanNo");
      final int _cursorIndexOfTruckNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "truckNumber");
      final int _cursorIndexOfDateOfReceipt = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfReceipt");
      final int _cursorIndexOfDateofDispatch = CursorUtil.getColumnIndexOrThrow(_cursor, "dateofDispatch");
      final int _cursorIndexOfDepotName = CursorUtil.getColumnIndexOrThrow(_cursor, "depotName");
      final int _cursorIndexOfNoOfBooks = CursorUtil.getColumnIndexOrThrow(_cursor, "NoOfBooks");
      final int _cursorIndexOfNoOfBundles = CursorUtil.getColumnIndexOrThrow(_cursor, "NoOfBundles");
      final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "statusId");
      final int _cursorIndexOfStatusMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "statusMsg");
      final List<ViewConsignmentDispatches> _result = new ArrayList<ViewConsignmentDispatches>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ViewConsignmentDispatches _item;
        _item = new ViewConsignmentDispatches();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpConsigneeId;
        _tmpConsigneeId = _cursor.getInt(_cursorIndexOfConsigneeId);
        _item.setConsigneeId(_tmpConsigneeId);
        final int _tmpDispatchId;
        _tmpDispatchId = _cursor.getInt(_cursorIndexOfDispatchId);
        _item.setDispatchId(_tmpDispatchId);
        final String _tmpChallanNo;
        if (_cursor.isNull(_cursorIndexOfChallanNo)) {
          _tmpChallanNo = null;
        } else {
          _tmpChallanNo = _cursor.getString(_cursorIndexOfChallanNo);
        }
        _item.setChallanNo(_tmpChallanNo);
        final String _tmpTruckNumber;
        if (_cursor.isNull(_cursorIndexOfTruckNumber)) {
          _tmpTruckNumber = null;
        } else {
          _tmpTruckNumber = _cursor.getString(_cursorIndexOfTruckNumber);
        }
        _item.setTruckNumber(_tmpTruckNumber);
        final String _tmpDateOfReceipt;
        if (_cursor.isNull(_cursorIndexOfDateOfReceipt)) {
          _tmpDateOfReceipt = null;
        } else {
          _tmpDateOfReceipt = _cursor.getString(_cursorIndexOfDateOfReceipt);
        }
        _item.setDateOfReceipt(_tmpDateOfReceipt);
        final String _tmpDateofDispatch;
        if (_cursor.isNull(_cursorIndexOfDateofDispatch)) {
          _tmpDateofDispatch = null;
        } else {
          _tmpDateofDispatch = _cursor.getString(_cursorIndexOfDateofDispatch);
        }
        _item.setDateofDispatch(_tmpDateofDispatch);
        final String _tmpDepotName;
        if (_cursor.isNull(_cursorIndexOfDepotName)) {
          _tmpDepotName = null;
        } else {
          _tmpDepotName = _cursor.getString(_cursorIndexOfDepotName);
        }
        _item.setDepotName(_tmpDepotName);
        final int _tmpNoOfBooks;
        _tmpNoOfBooks = _cursor.getInt(_cursorIndexOfNoOfBooks);
        _item.setNoOfBooks(_tmpNoOfBooks);
        final int _tmpNoOfBundles;
        _tmpNoOfBundles = _cursor.getInt(_cursorIndexOfNoOfBundles);
        _item.setNoOfBundles(_tmpNoOfBundles);
        final int _tmpStatusId;
        _tmpStatusId = _cursor.getInt(_cursorIndexOfStatusId);
        _item.setStatusId(_tmpStatusId);
        final String _tmpStatusMsg;
        if (_cursor.isNull(_cursorIndexOfStatusMsg)) {
          _tmpStatusMsg = null;
        } else {
          _tmpStatusMsg = _cursor.getString(_cursorIndexOfStatusMsg);
        }
        _item.setStatusMsg(_tmpStatusMsg);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both resources are freed even if mapping throws partway through the rows.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column maps to a string or a number SQLite stores directly, so this DAO
  // needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
