/*
 * Implements ViewDeliveriesDAO on Room for the ViewDeliveriesDetail table. On the way in it turns
 * entity objects into SQL parameter bindings, and on the way out it turns cursor rows back into
 * entities. The constructor builds one insertion adapter and one shared delete statement from the
 * given database, and every later write call reuses them. Each write runs in its own transaction,
 * which commits only if the statement finishes without an exception. There are two reads: getAll
 * runs a fixed SELECT * and requires every column, while getAllDeliveries runs a caller's query
 * and fills only the columns that query returns.
 */
package in.nic.bhopal.ttds.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.nic.bhopal.ttds.database.entities.ViewDeliveriesDetail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The instance keeps no state besides the database handle and the two reusable statements, so one
 * object can serve every call.
 */
@SuppressWarnings("unchecked")
public final class ViewDeliveriesDAO_Impl implements ViewDeliveriesDAO {
  /**
   * All queries and transactions go through this database, and it is also handed to the insertion
   * adapter and delete statement built in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Writes one or many rows using the INSERT OR REPLACE text from createQuery, with values filled
   * by the bind method below.
   */
  private final EntityInsertionAdapter<ViewDeliveriesDetail> __insertionAdapterOfViewDeliveriesDetail;

  /**
   * The compiled DELETE is lent out by acquire and returned by release, so repeated delete calls
   * reuse it instead of compiling it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public ViewDeliveriesDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfViewDeliveriesDetail = new EntityInsertionAdapter<ViewDeliveriesDetail>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement, final ViewDeliveriesDetail value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getConsigneeId());
        statement.bindLong(3, value.getDeliveryChallanDetailsId());
        statement.bindLong(4, value.getDeliveryChallanId());
        statement.bindLong(5, value.getClassId());
        statement.bindLong(6, value.getMediumId());
        statement.bindLong(7, value.getSubjectId());
        // bindString does not take null, so a missing string is bound as SQL NULL instead; the
        // same check repeats for each String field.
        if (value.getChallan_no() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getChallan_no());
        }
        if (value.getTruck_number() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getTruck_number());
        }
        if (value.getDateOfReceipt() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getDateOfReceipt());
        }
        if (value.getDateOfDispatch() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getDateOfDispatch());
        }
        // The numeric fields after the four strings continue at position 12 to match bookId's
        // place in the column list.
        statement.bindLong(12, value.getBookId());
        statement.bindLong(13, value.getBundles());
        statement.bindLong(14, value.getBooks());
        statement.bindLong(15, value.getDamagedBundles());
        statement.bindLong(16, value.getShortSupply());
      }

      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity whose id was never set does not
        // store 0 as its key: id 0 is sent as NULL while id 7 is sent as 7. OR REPLACE makes a row
        // that clashes with an existing key overwrite it instead of failing.
        return "INSERT OR REPLACE INTO `ViewDeliveriesDetail` (`id`,`ConsigneeId`,`DeliveryChallanDetailsId`,`DeliveryChallanId`,`classId`,`mediumId`,`subjectId`,`challan_no`,`truck_number`,`dateOfReceipt`,`dateOfDispatch`,`bookId`,`bundles`,`books`,`damagedBundles`,`shortSupply`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Clears the whole table; the statement takes no parameters, so one compiled copy can be
    // shared across calls.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ViewDeliveriesDetail";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ViewDeliveriesDetail user) {
    // Room check that refuses this blocking call when it is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The transaction commits only if setTransactionSuccessful is reached; if the insert throws,
    // that step is skipped and endTransaction in finally rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfViewDeliveriesDetail.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<ViewDeliveriesDetail> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure on any element leaves none of
      // the list stored; an empty list commits with no change.
      __insertionAdapterOfViewDeliveriesDetail.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared statement; the outer finally hands it back even when the delete throws,
    // so later calls can still reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every row; the deleted-row count this returns is not used.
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
  public List<ViewDeliveriesDetail> getAll() {
    // SELECT * takes no arguments, so the query holder is acquired with zero bind slots and
    // released in the finally block.
    final String _sql = "SELECT * FROM ViewDeliveriesDetail";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is looked up once before the loop. getColumnIndexOrThrow throws if the result
      // lacks one of these columns, so a missing field fails here instead of yielding half-filled
      // entities.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfConsigneeId = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsigneeId");
      final int _cursorIndexOfDeliveryChallanDetailsId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeliveryChallanDetailsId");
      final int _cursorIndexOfDeliveryChallanId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeliveryChallanId");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfMediumId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediumId");
      final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
      final int _cursorIndexOfChallanNo = CursorUtil.getColumnIndexOrThrow(_cursor, "challan_no");
      final int _cursorIndexOfTruckNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "truck_number");
      final int _cursorIndexOfDateOfReceipt = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfReceipt");
      final int _cursorIndexOfDateOfDispatch = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfDispatch");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfBundles = CursorUtil.getColumnIndexOrThrow(_cursor, "bundles");
      final int _cursorIndexOfBooks = CursorUtil.getColumnIndexOrThrow(_cursor, "books");
      final int _cursorIndexOfDamagedBundles = CursorUtil.getColumnIndexOrThrow(_cursor, "damagedBundles");
      final int _cursorIndexOfShortSupply = CursorUtil.getColumnIndexOrThrow(_cursor, "shortSupply");
      // The list is pre-sized to the row count; an empty table gives an empty list, never null.
      final List<ViewDeliveriesDetail> _result = new ArrayList<ViewDeliveriesDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ViewDeliveriesDetail _item;
        _item = new ViewDeliveriesDetail();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpConsigneeId;
        _tmpConsigneeId = _cursor.getInt(_cursorIndexOfConsigneeId);
        _item.setConsigneeId(_tmpConsigneeId);
        final int _tmpDeliveryChallanDetailsId;
        _tmpDeliveryChallanDetailsId = _cursor.getInt(_cursorIndexOfDeliveryChallanDetailsId);
        _item.setDeliveryChallanDetailsId(_tmpDeliveryChallanDetailsId);
        final int _tmpDeliveryChallanId;
        _tmpDeliveryChallanId = _cursor.getInt(_cursorIndexOfDeliveryChallanId);
        _item.setDeliveryChallanId(_tmpDeliveryChallanId);
        final int _tmpClassId;
        _tmpClassId = _cursor.getInt(_cursorIndexOfClassId);
        _item.setClassId(_tmpClassId);
        final int _tmpMediumId;
        _tmpMediumId = _cursor.getInt(_cursorIndexOfMediumId);
        _item.setMediumId(_tmpMediumId);
        final int _tmpSubjectId;
        _tmpSubjectId = _cursor.getInt(_cursorIndexOfSubjectId);
        _item.setSubjectId(_tmpSubjectId);
        final String _tmpChallan_no;
        // String columns are checked with isNull first so that SQL NULL reaches the entity as a
        // Java null.
        if (_cursor.isNull(_cursorIndexOfChallanNo)) {
          _tmpChallan_no = null;
        } else {
          _tmpChallan_no = _cursor.getString(_cursorIndexOfChallanNo);
        }
        _item.setChallan_no(_tmpChallan_no);
        final String _tmpTruck_number;
        if (_cursor.isNull(_cursorIndexOfTruckNumber)) {
          _tmpTruck_number = null;
        } else {
          _tmpTruck_number = _cursor.getString(_cursorIndexOfTruckNumber);
        }
        _item.setTruck_number(_tmpTruck_number);
        final String _tmpDateOfReceipt;
        if (_cursor.isNull(_cursorIndexOfDateOfReceipt)) {
          _tmpDateOfReceipt = null;
        } else {
          _tmpDateOfReceipt = _cursor.getString(_cursorIndexOfDateOfReceipt);
        }
        _item.setDateOfReceipt(_tmpDateOfReceipt);
        final String _tmpDateOfDispatch;
        if (_cursor.isNull(_cursorIndexOfDateOfDispatch)) {
          _tmpDateOfDispatch = null;
        } else {
          _tmpDateOfDispatch = _cursor.getString(_cursorIndexOfDateOfDispatch);
        }
        _item.setDateOfDispatch(_tmpDateOfDispatch);
        final int _tmpBookId;
        _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
        _item.setBookId(_tmpBookId);
        final int _tmpBundles;
        _tmpBundles = _cursor.getInt(_cursorIndexOfBundles);
        _item.setBundles(_tmpBundles);
        final int _tmpBooks;
        _tmpBooks = _cursor.getInt(_cursorIndexOfBooks);
        _item.setBooks(_tmpBooks);
        final int _tmpDamagedBundles;
        _tmpDamagedBundles = _cursor.getInt(_cursorIndexOfDamagedBundles);
        _item.setDamagedBundles(_tmpDamagedBundles);
        final int _tmpShortSupply;
        _tmpShortSupply = _cursor.getInt(_cursorIndexOfShortSupply);
        _item.setShortSupply(_tmpShortSupply);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released on both success and failure, so a mapping
      // error leaks neither.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs a query built by the caller, so the column list, WHERE and ORDER BY can differ per call.
   * Each row goes through the tolerant converter below. The query object stays with the caller and
   * is not released here; only the cursor is closed.
   */
  @Override
  public List<ViewDeliveriesDetail> getAllDeliveries(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<ViewDeliveriesDetail> _result = new ArrayList<ViewDeliveriesDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ViewDeliveriesDetail _item;
        _item = __entityCursorConverter_inNicBhopalTtdsDatabaseEntitiesViewDeliveriesDetail(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns an empty list because every field mapped here is an int or a String, so no type
   * converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Maps the current cursor row to a new entity and is called once per row. getColumnIndex returns
   * -1 for a column the query did not select, and that field keeps whatever a fresh
   * ViewDeliveriesDetail holds. For example, a query selecting only id and challan_no sets those
   * two fields and leaves the other fourteen untouched.
   */
  private ViewDeliveriesDetail __entityCursorConverter_inNicBhopalTtdsDatabaseEntitiesViewDeliveriesDetail(
      final Cursor cursor) {
    final int _columnIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _columnIndexOfConsigneeId = CursorUtil.getColumnIndex(cursor, "ConsigneeId");
    final int _columnIndexOfDeliveryChallanDetailsId = CursorUtil.getColumnIndex(cursor, "DeliveryChallanDetailsId");
    final int _columnIndexOfDeliveryChallanId = CursorUtil.getColumnIndex(cursor, "DeliveryChallanId");
    final int _columnIndexOfClassId = CursorUtil.getColumnIndex(cursor, "classId");
    final int _columnIndexOfMediumId = CursorUtil.getColumnIndex(cursor, "mediumId");
    final int _columnIndexOfSubjectId = CursorUtil.getColumnIndex(cursor, "subjectId");
    final int _columnIndexOfChallanNo = CursorUtil.getColumnIndex(cursor, "challan_no");
    final int _columnIndexOfTruckNumber = CursorUtil.getColumnIndex(cursor, "truck_number");
    final int _columnIndexOfDateOfReceipt = CursorUtil.getColumnIndex(cursor, "dateOfReceipt");
    final int _columnIndexOfDateOfDispatch = CursorUtil.getColumnIndex(cursor, "dateOfDispatch");
    final int _columnIndexOfBookId = CursorUtil.getColumnIndex(cursor, "bookId");
    final int _columnIndexOfBundles = CursorUtil.getColumnIndex(cursor, "bundles");
    final int _columnIndexOfBooks = CursorUtil.getColumnIndex(cursor, "books");
    final int _columnIndexOfDamagedBundles = CursorUtil.getColumnIndex(cursor, "damagedBundles");
    final int _columnIndexOfShortSupply = CursorUtil.getColumnIndex(cursor, "shortSupply");
    final ViewDeliveriesDetail entity;
    entity = new ViewDeliveriesDetail();
    // This guard repeats for every column, so a value is read only when the cursor has that
    // column.
    if (_columnIndexOfId != -1) {
      final int _tmpId;
      _tmpId = cursor.getInt(_columnIndexOfId);
      entity.setId(_tmpId);
    }
    if (_columnIndexOfConsigneeId != -1) {
      final int _tmpConsigneeId;
      _tmpConsigneeId = cursor.getInt(_columnIndexOfConsigneeId);
      entity.setConsigneeId(_tmpConsigneeId);
    }
    if (_columnIndexOfDeliveryChallanDetailsId != -1) {
      final int _tmpDeliveryChallanDetailsId;
      _tmpDeliveryChallanDetailsId = cursor.getInt(_columnIndexOfDeliveryChallanDetailsId);
      entity.setDeliveryChallanDetailsId(_tmpDeliveryChallanDetailsId);
    }
    if (_columnIndexOfDeliveryChallanId != -1) {
      final int _tmpDeliveryChallanId;
      _tmpDeliveryChallanId = cursor.getInt(_columnIndexOfDeliveryChallanId);
      entity.setDeliveryChallanId(_tmpDeliveryChallanId);
    }
    if (_columnIndexOfClassId != -1) {
      final int _tmpClassId;
      _tmpClassId = cursor.getInt(_columnIndexOfClassId);
      entity.setClassId(_tmpClassId);
    }
    if (_columnIndexOfMediumId != -1) {
      final int _tmpMediumId;
      _tmpMediumId = cursor.getInt(_columnIndexOfMediumId);
      entity.setMediumId(_tmpMediumId);
    }
    if (_columnIndexOfSubjectId != -1) {
      final int _tmpSubjectId;
      _tmpSubjectId = cursor.getInt(_columnIndexOfSubjectId);
      entity.setSubjectId(_tmpSubjectId);
    }
    if (_columnIndexOfChallanNo != -1) {
      final String _tmpChallan_no;
      // When the column is present, SQL NULL still becomes a Java null, as in getAll.
      if (cursor.isNull(_columnIndexOfChallanNo)) {
        _tmpChallan_no = null;
      } else {
        _tmpChallan_no = cursor.getString(_columnIndexOfChallanNo);
      }
      entity.setChallan_no(_tmpChallan_no);
    }
    if (_columnIndexOfTruckNumber != -1) {
      final String _tmpTruck_number;
      if (cursor.isNull(_columnIndexOfTruckNumber)) {
        _tmpTruck_number = null;
      } else {
        _tmpTruck_number = cursor.getString(_columnIndexOfTruckNumber);
      }
      entity.setTruck_number(_tmpTruck_number);
    }
    if (_columnIndexOfDateOfReceipt != -1) {
      final String _tmpDateOfReceipt;
      if (cursor.isNull(_columnIndexOfDateOfReceipt)) {
        _tmpDateOfReceipt = null;
      } else {
        _tmpDateOfReceipt = cursor.getString(_columnIndexOfDateOfReceipt);
      }
      entity.setDateOfReceipt(_tmpDateOfReceipt);
    }
    if (_columnIndexOfDateOfDispatch != -1) {
      final String _tmpDateOfDispatch;
      if (cursor.isNull(_columnIndexOfDateOfDispatch)) {
        _tmpDateOfDispatch = null;
      } else {
        _tmpDateOfDispatch = cursor.getString(_columnIndexOfDateOfDispatch);
      }
      entity.setDateOfDispatch(_tmpDateOfDispatch);
    }
    if (_columnIndexOfBookId != -1) {
      final int _tmpBookId;
      _tmpBookId = cursor.getInt(_columnIndexOfBookId);
      entity.setBookId(_tmpBookId);
    }
    if (_columnIndexOfBundles != -1) {
      final int _tmpBundles;
      _tmpBundles = cursor.getInt(_columnIndexOfBundles);
      entity.setBundles(_tmpBundles);
    }
    if (_columnIndexOfBooks != -1) {
      final int _tmpBooks;
      _tmpBooks = cursor.getInt(_columnIndexOfBooks);
      entity.setBooks(_tmpBooks);
    }
    if (_columnIndexOfDamagedBundles != -1) {
      final int _tmpDamagedBundles;
      _tmpDamagedBundles = cursor.getInt(_columnIndexOfDamagedBundles);
      entity.setDamagedBundles(_tmpDamagedBundles);
    }
    if (_columnIndexOfShortSupply != -1) {
      final int _tmpShortSupply;
      _tmpShortSupply = cursor.getInt(_columnIndexOfShortSupply);
      entity.setShortSupply(_tmpShortSupply);
    }
    return entity;
  }
}
