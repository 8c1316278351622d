/*
 * Stores and reads BundleDetail rows for a Room database: an insertion adapter and a shared DELETE
 * statement are built once in the constructor and reused by every write, while each read method
 * builds its own query. Writes run inside a transaction that commits only if the statement
 * finishes without throwing. Reads look up column positions by name, walk the cursor and copy each
 * column into a new BundleDetail. They release the cursor and the pooled statement in a finally
 * block. Text columns keep SQL NULL as Java null, and isUploaded is stored as an integer 1 or 0.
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

import in.nic.bhopal.ttds.database.entities.BundleDetail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BundleDetailDAO_Impl implements BundleDetailDAO {
  // Every transaction, query and statement in this class goes through this database, so all of
  // them share its connection and transaction state.
  private final RoomDatabase __db;

  // Writes each entity with INSERT OR REPLACE. In SQLite that means a row which clashes with an
  // existing row on a unique constraint of the table deletes the old row before the new one is
  // stored, rather than failing.
  private final EntityInsertionAdapter<BundleDetail> __insertionAdapterOfBundleDetail;

  // Holds the table-wide DELETE. A SharedSQLiteStatement hands out one reusable compiled
  // statement, so each use must acquire it and later release it, as delete() does.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public BundleDetailDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Binds one entity to the 19 placeholders of createQuery. Positions 1 to 19 must follow the
    // column list in that INSERT exactly. If two same-typed bindings were swapped, the values
    // would land in each other's columns with no error.
    this.__insertionAdapterOfBundleDetail = new EntityInsertionAdapter<BundleDetail>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final BundleDetail value) {
        // bindString is not given a null here. Each nullable text field is checked and bound as
        // SQL NULL instead, so a null in Java reads back as null in the query methods below.
        if (value.bundleReceiptID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.bundleReceiptID);
        }
        if (value.bundleID == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.bundleID);
        }
        // Integer fields are bound as longs with no null branch. The query methods read them back
        // with getInt.
        stmt.bindLong(3, value.bundleConditionID);
        stmt.bindLong(4, value.classID);
        stmt.bindLong(5, value.mediumID);
        stmt.bindLong(6, value.titleID);
        if (value.bundlePhoto == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.bundlePhoto);
        }
        stmt.bindLong(8, value.bookCount);
        if (value.remark == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.remark);
        }
        if (value.IP_Address == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.IP_Address);
        }
        // Time is bound and later read as a long, so the full 64-bit value survives the round
        // trip, unlike the fields read with getInt.
        stmt.bindLong(11, value.Time);
        if (value.Crud_By == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.Crud_By);
        }
        stmt.bindLong(13, value.blockId);
        // Latitude, Longitude and locationAccuracy are stored as SQLite REAL values and read back
        // with getDouble.
        stmt.bindDouble(14, value.Latitude);
        stmt.bindDouble(15, value.Longitude);
        if (value.IMEI == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.IMEI);
        }
        stmt.bindDouble(17, value.locationAccuracy);
        // SQLite has no boolean type, so the flag is written as an integer: true becomes 1 and
        // false becomes 0. The query methods turn any nonzero value back into true.
        final int _tmp;
        _tmp = value.isUploaded ? 1 : 0;
        stmt.bindLong(18, _tmp);
        stmt.bindLong(19, value.appVersion);
      }

      // Lists 19 columns and 19 placeholders. Any column added or removed must change this string,
      // bind and every read loop together.
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `BundleDetail` (`bundleReceiptID`,`bundleID`,`bundleConditionID`,`classID`,`mediumID`,`titleID`,`bundlePhoto`,`bookCount`,`remark`,`IP_Address`,`Time`,`Crud_By`,`blockId`,`Latitude`,`Longitude`,`IMEI`,`locationAccuracy`,`isUploaded`,`appVersion`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Has no WHERE clause, so running it removes every row in the BundleDetail table.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BundleDetail";
        return _query;
      }
    };
  }

  // Stores one entity in its own transaction. If the adapter throws, setTransactionSuccessful is
  // skipped and endTransaction in the finally block rolls the write back. The first call is Room's
  // check that this blocking call is not being made from inside a suspending transaction.
  @Override
  public void insert(final BundleDetail bundleDetail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBundleDetail.insert(bundleDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Stores the whole list in one transaction, so if any row fails, none of the list is kept. An
  // empty list commits without writing anything. If two items in the list share a unique key, the
  // later one replaces the earlier because of OR REPLACE. For example, [A with key k, B with key
  // k] leaves only B.
  @Override
  public void insert(final List<BundleDetail> bundleDetailList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBundleDetail.insert(bundleDetailList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Clears the table. The shared statement is acquired before the transaction opens and released
  // in the outer finally, so it goes back to the pool even when the delete or the commit throws.
  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    try {
      __db.beginTransaction();
      try {
        // The number of rows removed is returned by executeUpdateDelete but not used. On an
        // already empty table, the call removes nothing and still commits.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Returns every row of the table as a new list. An empty table gives an empty list, never null.
  @Override
  public List<BundleDetail> getAll() {
    final String _sql = "SELECT * FROM BundleDetail";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument asks for the cursor as-is rather than a copied one, and null means the
    // query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the column order in the
      // table does not matter. If any of the 19 columns is missing from the result,
      // getColumnIndexOrThrow throws instead of reading the wrong column.
      final int _cursorIndexOfBundleReceiptID = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleReceiptID");
      final int _cursorIndexOfBundleID = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleID");
      final int _cursorIndexOfBundleConditionID = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleConditionID");
      final int _cursorIndexOfClassID = CursorUtil.getColumnIndexOrThrow(_cursor, "classID");
      final int _cursorIndexOfMediumID = CursorUtil.getColumnIndexOrThrow(_cursor, "mediumID");
      final int _cursorIndexOfTitleID = CursorUtil.getColumnIndexOrThrow(_cursor, "titleID");
      final int _cursorIndexOfBundlePhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "bundlePhoto");
      final int _cursorIndexOfBookCount = CursorUtil.getColumnIndexOrThrow(_cursor, "bookCount");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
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
      // The list is sized from the cursor's row count, so adding rows does not make it grow
      // repeatedly.
      final List<BundleDetail> _result = new ArrayList<BundleDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BundleDetail _item;
        _item = new BundleDetail();
        // Each nullable text column is tested with isNull first, so a SQL NULL becomes a Java null
        // and not some default string.
        if (_cursor.isNull(_cursorIndexOfBundleReceiptID)) {
          _item.bundleReceiptID = null;
        } else {
          _item.bundleReceiptID = _cursor.getString(_cursorIndexOfBundleReceiptID);
        }
        if (_cursor.isNull(_cursorIndexOfBundleID)) {
          _item.bundleID = null;
        } else {
          _item.bundleID = _cursor.getString(_cursorIndexOfBundleID);
        }
        _item.bundleConditionID = _cursor.getInt(_cursorIndexOfBundleConditionID);
        _item.classID = _cursor.getInt(_cursorIndexOfClassID);
        _item.mediumID = _cursor.getInt(_cursorIndexOfMediumID);
        _item.titleID = _cursor.getInt(_cursorIndexOfTitleID);
        if (_cursor.isNull(_cursorIndexOfBundlePhoto)) {
          _item.bundlePhoto = null;
        } else {
          _item.bundlePhoto = _cursor.getString(_cursorIndexOfBundlePhoto);
        }
        _item.bookCount = _cursor.getInt(_cursorIndexOfBookCount);
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _item.remark = null;
        } else {
          _item.remark = _cursor.getString(_cursorIndexOfRemark);
        }
        if (_cursor.isNull(_cursorIndexOfIPAddress)) {
          _item.IP_Address = null;
        } else {
          _item.IP_Address = _cursor.getString(_cursorIndexOfIPAddress);
        }
        // Time is read with getLong to match how bind wrote it as a 64-bit value.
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
        // The integer read back is turned into the flag: stored 1 gives true and stored 0 gives
        // false.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUploaded);
        _item.isUploaded = _tmp != 0;
        _item.appVersion = _cursor.getInt(_cursorIndexOfAppVersion);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query is released on every path, including when a
      // missing column throws above.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BundleDetail> getAll(final String Crud_By) {
    final String _sql = "SELECT * FROM BundleDetail where Crud_By=?";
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
      // Column lookup and row mapping are the same as in getAll(), so any change to the columns
      // must be made in this copy as well.
      final int _cursorIndexOfBundleReceiptID = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleReceiptID");
      final int _cursorIndexOfBundleID = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleID");
      final int _cursorIndexOfBundleConditionID = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleConditionID");
      final int _cursorIndexOfClassID = CursorUtil.getColumnIndexOrThrow(_cursor, "classID");
      final int _cursorIndexOfMediumID = CursorUtil.getColumnIndexOrThrow(_cursor, "mediumID");
      final int _cursorIndexOfTitleID = CursorUtil.getColumnIndexOrThrow(_cursor, "titleID");
      final int _cursorIndexOfBundlePhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "bundlePhoto");
      final int _cursorIndexOfBookCount = CursorUtil.getColumnIndexOrThrow(_cursor, "bookCount");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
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
      final List<BundleDetail> _result = new ArrayList<BundleDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BundleDetail _item;
        _item = new BundleDetail();
        if (_cursor.isNull(_cursorIndexOfBundleReceiptID)) {
          _item.bundleReceiptID = null;
        } else {
          _item.bundleReceiptID = _cursor.getString(_cursorIndexOfBundleReceiptID);
        }
        if (_cursor.isNull(_cursorIndexOfBundleID)) {
          _item.bundleID = null;
        } else {
          _item.bundleID = _cursor.getString(_cursorIndexOfBundleID);
        }
        _item.bundleConditionID = _cursor.getInt(_cursorIndexOfBundleConditionID);
        _item.classID = _cursor.getInt(_cursorIndexOfClassID);
        _item.mediumID = _cursor.getInt(_cursorIndexOfMediumID);
        _item.titleID = _cursor.getInt(_cursorIndexOfTitleID);
        if (_cursor.isNull(_cursorIndexOfBundlePhoto)) {
          _item.bundlePhoto = null;
        } else {
          _item.bundlePhoto = _cursor.getString(_cursorIndexOfBundlePhoto);
        }
        _item.bookCount = _cursor.getInt(_cursorIndexOfBookCount);
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _item.remark = null;
        } else {
          _item.remark = _cursor.getString(_cursorIndexOfRemark);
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

  @Override
  public BundleDetail getByBundleId(final String bundleID) {
    final String _sql = "SELECT * FROM BundleDetail where bundleID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bundleID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bundleID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBundleReceiptID = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleReceiptID");
      final int _cursorIndexOfBundleID = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleID");
      final int _cursorIndexOfBundleConditionID = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleConditionID");
      final int _cursorIndexOfClassID = CursorUtil.getColumnIndexOrThrow(_cursor, "classID");
      final int _cursorIndexOfMediumID = CursorUtil.getColumnIndexOrThrow(_cursor, "mediumID");
      final int _cursorIndexOfTitleID = CursorUtil.getColumnIndexOrThrow(_cursor, "titleID");
      final int _cursorIndexOfBundlePhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "bundlePhoto");
      final int _cursorIndexOfBookCount = CursorUtil.getColumnIndexOrThrow(_cursor, "bookCount");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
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
      final BundleDetail _result;
      // Only the first row is read with moveToFirst. Any further matching rows are ignored without
      // an error.
      if(_cursor.moveToFirst()) {
        _result = new BundleDetail();
        if (_cursor.isNull(_cursorIndexOfBundleReceiptID)) {
          _result.bundleReceiptID = null;
        } else {
          _result.bundleReceiptID = _cursor.getString(_cursorIndexOfBundleReceiptID);
        }
        if (_cursor.isNull(_cursorIndexOfBundleID)) {
          _result.bundleID = null;
        } else {
          _result.bundleID = _cursor.getString(_cursorIndexOfBundleID);
        }
        _result.bundleConditionID = _cursor.getInt(_cursorIndexOfBundleConditionID);
        _result.classID = _cursor.getInt(_cursorIndexOfClassID);
        _result.mediumID = _cursor.getInt(_cursorIndexOfMediumID);
        _result.titleID = _cursor.getInt(_cursorIndexOfTitleID);
        if (_cursor.isNull(_cursorIndexOfBundlePhoto)) {
          _result.bundlePhoto = null;
        } else {
          _result.bundlePhoto = _cursor.getString(_cursorIndexOfBundlePhoto);
        }
        _result.bookCount = _cursor.getInt(_cursorIndexOfBookCount);
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _result.remark = null;
        } else {
          _result.remark = _cursor.getString(_cursorIndexOfRemark);
        }
        if (_cursor.isNull(_cursorIndexOfIPAddress)) {
          _result.IP_Address = null;
        } else {
          _result.IP_Address = _cursor.getString(_cursorIndexOfIPAddress);
        }
        _result.Time = _cursor.getLong(_cursorIndexOfTime);
        if (_cursor.isNull(_cursorIndexOfCrudBy)) {
          _result.Crud_By = null;
        } else {
          _result.Crud_By = _cursor.getString(_cursorIndexOfCrudBy);
        }
        _result.blockId = _cursor.getInt(_cursorIndexOfBlockId);
        _result.Latitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _result.Longitude = _cursor.getDouble(_cursorIndexOfLongitude);
        if (_cursor.isNull(_cursorIndexOfIMEI)) {
          _result.IMEI = null;
        } else {
          _result.IMEI = _cursor.getString(_cursorIndexOfIMEI);
        }
        _result.locationAccuracy = _cursor.getDouble(_cursorIndexOfLocationAccuracy);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUploaded);
        _result.isUploaded = _tmp != 0;
        _result.appVersion = _cursor.getInt(_cursorIndexOfAppVersion);
      } else {
        // No match is not an error here; callers get null and must check for it before using any
        // field.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BundleDetail> getByReceiptId(final String bundleReceiptID) {
    final String _sql = "SELECT * FROM BundleDetail where bundleReceiptID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bundleReceiptID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bundleReceiptID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same mapping as the other query methods. The column names here must stay in step with the
      // INSERT in createQuery.
      final int _cursorIndexOfBundleReceiptID = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleReceiptID");
      final int _cursorIndexOfBundleID = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleID");
      final int _cursorIndexOfBundleConditionID = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleConditionID");
      final int _cursorIndexOfClassID = CursorUtil.getColumnIndexOrThrow(_cursor, "classID");
      final int _cursorIndexOfMediumID = CursorUtil.getColumnIndexOrThrow(_cursor, "mediumID");
      final int _cursorIndexOfTitleID = CursorUtil.getColumnIndexOrThrow(_cursor, "titleID");
      final int _cursorIndexOfBundlePhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "bundlePhoto");
      final int _cursorIndexOfBookCount = CursorUtil.getColumnIndexOrThrow(_cursor, "bookCount");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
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
      final List<BundleDetail> _result = new ArrayList<BundleDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BundleDetail _item;
        _item = new BundleDetail();
        if (_cursor.isNull(_cursorIndexOfBundleReceiptID)) {
          _item.bundleReceiptID = null;
        } else {
          _item.bundleReceiptID = _cursor.getString(_cursorIndexOfBundleReceiptID);
        }
        if (_cursor.isNull(_cursorIndexOfBundleID)) {
          _item.bundleID = null;
        } else {
          _item.bundleID = _cursor.getString(_cursorIndexOfBundleID);
        }
        _item.bundleConditionID = _cursor.getInt(_cursorIndexOfBundleConditionID);
        _item.classID = _cursor.getInt(_cursorIndexOfClassID);
        _item.mediumID = _cursor.getInt(_cursorIndexOfMediumID);
        _item.titleID = _cursor.getInt(_cursorIndexOfTitleID);
        if (_cursor.isNull(_cursorIndexOfBundlePhoto)) {
          _item.bundlePhoto = null;
        } else {
          _item.bundlePhoto = _cursor.getString(_cursorIndexOfBundlePhoto);
        }
        _item.bookCount = _cursor.getInt(_cursorIndexOfBookCount);
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _item.remark = null;
        } else {
          _item.remark = _cursor.getString(_cursorIndexOfRemark);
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
        // Nonzero is treated as uploaded. For example, a row written with isUploaded true stores 1
        // and reads back as true.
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

  // Returns an empty list, because every column maps directly to a primitive, a String, or a
  // boolean stored as an integer, so no type converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
