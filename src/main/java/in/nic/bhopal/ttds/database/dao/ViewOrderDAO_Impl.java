/*
 * Implements ViewOrderDAO against Room for the ViewOrder table. Inserts bind nine fields into an
 * INSERT OR REPLACE through one adapter, and delete reuses a shared statement that clears the
 * table, each inside a transaction on the given RoomDatabase. getAll maps a fixed SELECT with
 * strict column lookups, while getAllOrders runs a caller-built query and maps each row through a
 * lenient converter that skips columns the query did not return. Cursors are always closed in
 * finally blocks; only the fixed query is handed back to Room's pool.
 */
package in.nic.bhopal.ttds.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.nic.bhopal.ttds.database.entities.ViewOrder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ViewOrderDAO_Impl implements ViewOrderDAO {
  private final RoomDatabase __db;

  // Holds the insert SQL and binding shared by both insert overloads.
  private final EntityInsertionAdapter<ViewOrder> __insertionAdapterOfViewOrder;

  // Reusable DELETE statement; it must be released after each use so later deletes can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public ViewOrderDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfViewOrder = new EntityInsertionAdapter<ViewOrder>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL, so an unset id is not written as key 0; OR
        // REPLACE removes a row that conflicts on a unique or primary key before inserting the new
        // one.
        return "INSERT OR REPLACE INTO `ViewOrder` (`id`,`ConsigneeID`,`orderDate`,`OrderNo`,`bookId`,`NoOfOrders`,`classId`,`mediumId`,`subjectId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final ViewOrder value) {
        // Bind indexes are 1-based and follow the INSERT column list, so reordering columns means
        // renumbering the calls.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getConsigneeID());
        // bindString does not accept null, so each nullable text field takes the bindNull branch
        // instead.
        if (value.getOrderDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOrderDate());
        }
        if (value.getOrderNo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOrderNo());
        }
        // The five numeric fields are bound with no null check.
        stmt.bindLong(5, value.getBookId());
        stmt.bindLong(6, value.getNoOfOrders());
        stmt.bindLong(7, value.getClassId());
        stmt.bindLong(8, value.getMediumId());
        stmt.bindLong(9, value.getSubjectId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ViewOrder";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ViewOrder datas) {
    // Fails fast if this blocking call is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Without setTransactionSuccessful before endTransaction the insert is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfViewOrder.insert(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<ViewOrder> datas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfViewOrder.insert(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Borrowed shared statement; the outer finally returns it even if the transaction throws.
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
  public List<ViewOrder> getAll() {
    final String _sql = "SELECT * FROM ViewOrder";
    // Pooled query with zero arguments, released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Strict lookup: a missing column throws here rather than leaving a field unset, unlike the
      // lenient converter used by getAllOrders.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfConsigneeID = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsigneeID");
      final int _cursorIndexOfOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDate");
      final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "OrderNo");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfNoOfOrders = CursorUtil.getColumnIndexOrThrow(_cursor, "NoOfOrders");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfMediumId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediumId");
      final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
      // Presized to the row count; an empty table yields an empty list.
      final List<ViewOrder> _result = new ArrayList<ViewOrder>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ViewOrder _item;
        _item = new ViewOrder();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpConsigneeID;
        _tmpConsigneeID = _cursor.getInt(_cursorIndexOfConsigneeID);
        _item.setConsigneeID(_tmpConsigneeID);
        final String _tmpOrderDate;
        // isNull is checked first so a SQL NULL reaches the entity as a Java null.
        if (_cursor.isNull(_cursorIndexOfOrderDate)) {
          _tmpOrderDate = null;
        } else {
          _tmpOrderDate = _cursor.getString(_cursorIndexOfOrderDate);
        }
        _item.setOrderDate(_tmpOrderDate);
        final String _tmpOrderNo;
        if (_cursor.isNull(_cursorIndexOfOrderNo)) {
          _tmpOrderNo = null;
        } else {
          _tmpOrderNo = _cursor.getString(_cursorIndexOfOrderNo);
        }
        _item.setOrderNo(_tmpOrderNo);
        final int _tmpBookId;
        _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
        _item.setBookId(_tmpBookId);
        final int _tmpNoOfOrders;
        _tmpNoOfOrders = _cursor.getInt(_cursorIndexOfNoOfOrders);
        _item.setNoOfOrders(_tmpNoOfOrders);
        final int _tmpClassId;
        _tmpClassId = _cursor.getInt(_cursorIndexOfClassId);
        _item.setClassId(_tmpClassId);
        final int _tmpMediumId;
        _tmpMediumId = _cursor.getInt(_cursorIndexOfMediumId);
        _item.setMediumId(_tmpMediumId);
        final int _tmpSubjectId;
        _tmpSubjectId = _cursor.getInt(_cursorIndexOfSubjectId);
        _item.setSubjectId(_tmpSubjectId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and pooled statement are freed even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ViewOrder> getAllOrders(final SupportSQLiteQuery query) {
    // The caller owns query, including its SQL and bound arguments, so it is not released here;
    // only the cursor is closed.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // An empty result gives an empty list, never null.
      final List<ViewOrder> _result = new ArrayList<ViewOrder>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ViewOrder _item;
        // Rows go through the lenient converter because the raw query's columns are not known
        // until it runs.
        _item = __entityCursorConverter_in_nicBhopalTtdsDatabaseEntitiesViewOrder(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Empty because every ViewOrder column is a string or a number, so no type converters are
  // needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds a ViewOrder from the cursor's current row using getColumnIndex, which yields -1 for a
  // column the query did not select; such fields are skipped and keep whatever new ViewOrder()
  // gave them, so a query selecting only id and OrderNo fills just those two. Column positions are
  // looked up again on every call, that is once per row.
  private ViewOrder __entityCursorConverter_in_nicBhopalTtdsDatabaseEntitiesViewOrder(
      @NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfConsigneeID = CursorUtil.getColumnIndex(cursor, "ConsigneeID");
    final int _cursorIndexOfOrderDate = CursorUtil.getColumnIndex(cursor, "orderDate");
    final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndex(cursor, "OrderNo");
    final int _cursorIndexOfBookId = CursorUtil.getColumnIndex(cursor, "bookId");
    final int _cursorIndexOfNoOfOrders = CursorUtil.getColumnIndex(cursor, "NoOfOrders");
    final int _cursorIndexOfClassId = CursorUtil.getColumnIndex(cursor, "classId");
    final int _cursorIndexOfMediumId = CursorUtil.getColumnIndex(cursor, "mediumId");
    final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndex(cursor, "subjectId");
    final ViewOrder _entity;
    _entity = new ViewOrder();
    if (_cursorIndexOfId != -1) {
      final int _tmpId;
      _tmpId = cursor.getInt(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfConsigneeID != -1) {
      final int _tmpConsigneeID;
      _tmpConsigneeID = cursor.getInt(_cursorIndexOfConsigneeID);
      _entity.setConsigneeID(_tmpConsigneeID);
    }
    if (_cursorIndexOfOrderDate != -1) {
      final String _tmpOrderDate;
      if (cursor.isNull(_cursorIndexOfOrderDate)) {
        _tmpOrderDate = null;
      } else {
        _tmpOrderDate = cursor.getString(_cursorIndexOfOrderDate);
      }
      _entity.setOrderDate(_tmpOrderDate);
    }
    if (_cursorIndexOfOrderNo != -1) {
      final String _tmpOrderNo;
      if (cursor.isNull(_cursorIndexOfOrderNo)) {
        _tmpOrderNo = null;
      } else {
        _tmpOrderNo = cursor.getString(_cursorIndexOfOrderNo);
      }
      _entity.setOrderNo(_tmpOrderNo);
    }
    if (_cursorIndexOfBookId != -1) {
      final int _tmpBookId;
      _tmpBookId = cursor.getInt(_cursorIndexOfBookId);
      _entity.setBookId(_tmpBookId);
    }
    if (_cursorIndexOfNoOfOrders != -1) {
      final int _tmpNoOfOrders;
      _tmpNoOfOrders = cursor.getInt(_cursorIndexOfNoOfOrders);
      _entity.setNoOfOrders(_tmpNoOfOrders);
    }
    if (_cursorIndexOfClassId != -1) {
      final int _tmpClassId;
      _tmpClassId = cursor.getInt(_cursorIndexOfClassId);
      _entity.setClassId(_tmpClassId);
    }
    if (_cursorIndexOfMediumId != -1) {
      final int _tmpMediumId;
      _tmpMediumId = cursor.getInt(_cursorIndexOfMediumId);
      _entity.setMediumId(_tmpMediumId);
    }
    if (_cursorIndexOfSubjectId != -1) {
      final int _tmpSubjectId;
      _tmpSubjectId = cursor.getInt(_cursorIndexOfSubjectId);
      _entity.setSubjectId(_tmpSubjectId);
    }
    return _entity;
  }
}
