/*
 * Implements ViewDispatchItemDAO on Room for the ViewDispatchItem table, binding entity fields as
 * SQL parameters on insert and rebuilding entities from cursor rows on read. The constructor
 * prepares an insertion adapter and a shared delete statement once, and every write call reuses
 * them. Both inserts and the delete run in their own transaction, which rolls back if the
 * statement throws. getAll reads every column of every row and fails if any expected column is
 * absent.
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

import in.nic.bhopal.ttds.database.entities.ViewDispatchItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Besides the database handle, the only state is the two reusable statements built in the
 * constructor.
 */
@SuppressWarnings("unchecked")
public final class ViewDispatchItemDAO_Impl implements ViewDispatchItemDAO {
  /**
   * All reads, writes and transactions go through this database.
   */
  private final RoomDatabase __db;

  /**
   * Writes one or many rows with the INSERT OR REPLACE text from createQuery and the values filled
   * in by bind.
   */
  private final EntityInsertionAdapter<ViewDispatchItem> __insertionAdapterOfViewDispatchItem;

  /**
   * The compiled DELETE is lent by acquire and returned by release, so it is compiled once and
   * reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public ViewDispatchItemDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfViewDispatchItem = new EntityInsertionAdapter<ViewDispatchItem>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement, final ViewDispatchItem value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getConsigneeId());
        statement.bindLong(3, value.getDispatchDetailId());
        statement.bindLong(4, value.getDispatchId());
        // bindString does not take null, so each nullable string is bound as SQL NULL when it is
        // missing.
        if (value.getChllanNum() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getChllanNum());
        }
        if (value.getTruckNum() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getTruckNum());
        }
        if (value.getDateOFReceipt() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getDateOFReceipt());
        }
        statement.bindLong(8, value.getBookid());
        if (value.getBookName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getBookName());
        }
        statement.bindLong(10, value.getNoOfBundles());
        statement.bindLong(11, value.getNoOfBooks());
        statement.bindLong(12, value.getClassId());
        statement.bindLong(13, value.getMediumId());
        statement.bindLong(14, value.getSubjectId());
        statement.bindLong(15, value.getDamagedBundles());
        statement.bindLong(16, value.getShortSupply());
      }

      @Override
      protected String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, so an unset id is not stored as 0, while a
        // nonzero id is kept. OR REPLACE overwrites a row that clashes on a key instead of
        // failing.
        return "INSERT OR REPLACE INTO `ViewDispatchItem` (`id`,`ConsigneeId`,`DispatchDetailId`,`DispatchId`,`chllanNum`,`TruckNum`,`dateOFReceipt`,`bookid`,`bookName`,`noOfBundles`,`noOfBooks`,`classId`,`mediumId`,`subjectId`,`damagedBundles`,`ShortSupply`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // A parameterless statement that empties the table, which is why one copy can be shared.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ViewDispatchItem";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ViewDispatchItem user) {
    // Room rejects this blocking call when it is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Without setTransactionSuccessful, endTransaction rolls back, so an insert that throws leaves
    // the table unchanged.
    __db.beginTransaction();
    try {
      __insertionAdapterOfViewDispatchItem.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<ViewDispatchItem> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list: either every element is stored or, on a failure,
      // none is.
      __insertionAdapterOfViewDispatchItem.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The statement is returned in the outer finally even if the delete throws, so the next call
    // can acquire it again.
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
  public List<ViewDispatchItem> getAll() {
    // The query has zero bind arguments; the holder is released in finally together with closing
    // the cursor.
    final String _sql = "SELECT * FROM ViewDispatchItem";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved once before the loop, and getColumnIndexOrThrow throws if any named
      // column is missing from the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfConsigneeId = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsigneeId");
      final int _cursorIndexOfDispatchDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "DispatchDetailId");
      final int _cursorIndexOfDispatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "DispatchId");
      final int _cursorIndexOfChllanNum = CursorUtil.getColumnIndexOrThrow(_cursor, "chllanNum");
      final int _cursorIndexOfTruckNum = CursorUtil.getColumnIndexOrThrow(_cursor, "TruckNum");
      final int _cursorIndexOfDateOFReceipt = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOFReceipt");
      final int _cursorIndexOfBookid = CursorUtil.getColumnIndexOrThrow(_cursor, "bookid");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
      final int _cursorIndexOfNoOfBundles = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfBundles");
      final int _cursorIndexOfNoOfBooks = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfBooks");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfMediumId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediumId");
      final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
      final int _cursorIndexOfDamagedBundles = CursorUtil.getColumnIndexOrThrow(_cursor, "damagedBundles");
      // The name must match the stored column "ShortSupply", whose capitalisation differs from
      // damagedBundles just above.
      final int _cursorIndexOfShortSupply = CursorUtil.getColumnIndexOrThrow(_cursor, "ShortSupply");
      // The list is pre-sized to the row count, and an empty table returns an empty list.
      final List<ViewDispatchItem> _result = new ArrayList<ViewDispatchItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ViewDispatchItem _item;
        _item = new ViewDispatchItem();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpConsigneeId;
        _tmpConsigneeId = _cursor.getInt(_cursorIndexOfConsigneeId);
        _item.setConsigneeId(_tmpConsigneeId);
        final int _tmpDispatchDetailId;
        _tmpDispatchDetailId = _cursor.getInt(_cursorIndexOfDispatchDetailId);
        _item.setDispatchDetailId(_tmpDispatchDetailId);
        final int _tmpDispatchId;
        _tmpDispatchId = _cursor.getInt(_cursorIndexOfDispatchId);
        _item.setDispatchId(_tmpDispatchId);
        final String _tmpChllanNum;
        // Each string column is checked with isNull so that SQL NULL maps to a Java null.
        if (_cursor.isNull(_cursorIndexOfChllanNum)) {
          _tmpChllanNum = null;
        } else {
          _tmpChllanNum = _cursor.getString(_cursorIndexOfChllanNum);
        }
        _item.setChllanNum(_tmpChllanNum);
        final String _tmpTruckNum;
        if (_cursor.isNull(_cursorIndexOfTruckNum)) {
          _tmpTruckNum = null;
        } else {
          _tmpTruckNum = _cursor.getString(_cursorIndexOfTruckNum);
        }
        _item.setTruckNum(_tmpTruckNum);
        final String _tmpDateOFReceipt;
        if (_cursor.isNull(_cursorIndexOfDateOFReceipt)) {
          _tmpDateOFReceipt = null;
        } else {
          _tmpDateOFReceipt = _cursor.getString(_cursorIndexOfDateOFReceipt);
        }
        _item.setDateOFReceipt(_tmpDateOFReceipt);
        final int _tmpBookid;
        _tmpBookid = _cursor.getInt(_cursorIndexOfBookid);
        _item.setBookid(_tmpBookid);
        final String _tmpBookName;
        if (_cursor.isNull(_cursorIndexOfBookName)) {
          _tmpBookName = null;
        } else {
          _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
        }
        _item.setBookName(_tmpBookName);
        final int _tmpNoOfBundles;
        _tmpNoOfBundles = _cursor.getInt(_cursorIndexOfNoOfBundles);
        _item.setNoOfBundles(_tmpNoOfBundles);
        final int _tmpNoOfBooks;
        _tmpNoOfBooks = _cursor.getInt(_cursorIndexOfNoOfBooks);
        _item.setNoOfBooks(_tmpNoOfBooks);
        final int _tmpClassId;
        _tmpClassId = _cursor.getInt(_cursorIndexOfClassId);
        _item.setClassId(_tmpClassId);
        final int _tmpMediumId;
        _tmpMediumId = _cursor.getInt(_cursorIndexOfMediumId);
        _item.setMediumId(_tmpMediumId);
        final int _tmpSubjectId;
        _tmpSubjectId = _cursor.getInt(_cursorIndexOfSubjectId);
        _item.setSubjectId(_tmpSubjectId);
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
      // Both resources are freed whether mapping succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because every mapped field is an int or a String, which needs no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
