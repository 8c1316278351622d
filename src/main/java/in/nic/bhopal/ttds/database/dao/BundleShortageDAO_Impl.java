/*
 * Stores and reads BundleShortage records in the `BundleShortage` table of a Room database,
 * carrying out the operations declared by BundleShortageDAO. Writes go through one shared
 * insertion adapter, which binds all 19 entity fields in a fixed column order, and through one
 * shared statement that clears the whole table; each write runs in its own transaction. Every read
 * acquires a pooled query, binds any argument, opens a cursor, looks up the 19 column positions by
 * name, copies each row into a new BundleShortage, then closes the cursor and releases the query.
 * All methods are blocking calls.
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

import in.nic.bhopal.ttds.database.entities.BundleShortage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each instance is tied to the RoomDatabase passed to the constructor, and both prepared write
 * helpers are built once, there, against that database.
 */
public final class BundleShortageDAO_Impl implements BundleShortageDAO {
  /**
   * Database that every method checks, queries and runs transactions on; it is shared with the two
   * helpers below.
   */
  private final RoomDatabase __db;

  /**
   * Reused for both insert overloads, so single and batch inserts bind columns in exactly the same
   * order.
   */
  private final EntityInsertionAdapter<BundleShortage> __insertionAdapterOfBundleShortage;

  /**
   * Holds one compiled DELETE statement that delete() borrows and must hand back after each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public BundleShortageDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // bind() fills the 19 placeholders of createQuery() by position, so the order of the bind
    // calls must match the column list in the INSERT text exactly; adding a column means changing
    // both.
    this.__insertionAdapterOfBundleShortage = new EntityInsertionAdapter<BundleShortage>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement, final BundleShortage entity) {
        // Reference fields are bound as SQL NULL when they are null, because bindString cannot
        // take a null value.
        if (entity.bundleReceiptID == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.bundleReceiptID);
        }
        if (entity.bundleID == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.bundleID);
        }
        // Primitive fields cannot be null, so they are bound directly without a null check.
        statement.bindLong(3, entity.classID);
        statement.bindLong(4, entity.mediumID);
        statement.bindLong(5, entity.titleID);
        statement.bindLong(6, entity.totalBookCount);
        if (entity.bundlePhoto == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.bundlePhoto);
        }
        statement.bindLong(8, entity.bookCount);
        if (entity.remark == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.remark);
        }
        if (entity.IP_Address == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.IP_Address);
        }
        // Time is a long and is bound whole, so its full 64-bit range is kept.
        statement.bindLong(11, entity.Time);
        if (entity.Crud_By == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.Crud_By);
        }
        statement.bindLong(13, entity.blockId);
        // Latitude, Longitude and locationAccuracy are stored as SQLite REAL values through
        // bindDouble.
        statement.bindDouble(14, entity.Latitude);
        statement.bindDouble(15, entity.Longitude);
        if (entity.IMEI == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.IMEI);
        }
        statement.bindDouble(17, entity.locationAccuracy);
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as an integer: true becomes 1 and
        // false becomes 0; the readers below turn it back.
        _tmp = entity.isUploaded ? 1 : 0;
        statement.bindLong(18, _tmp);
        statement.bindLong(19, entity.appVersion);
      }

      @Override
      protected String createQuery() {
        // With OR REPLACE, a new row that clashes with an existing row on the primary key or a
        // unique constraint replaces it instead of causing an error, so inserting the same record
        // twice leaves one row holding the latest values.
        return "INSERT OR REPLACE INTO `BundleShortage` (`bundleReceiptID`,`bundleID`,`classID`,`mediumID`,`titleID`,`totalBookCount`,`bundlePhoto`,`bookCount`,`remark`,`IP_Address`,`Time`,`Crud_By`,`blockId`,`Latitude`,`Longitude`,`IMEI`,`locationAccuracy`,`isUploaded`,`appVersion`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // The statement takes no arguments, so one compiled copy can be shared by every delete() call.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed, whatever its upload state or
        // Crud_By value.
        final String _query = "DELETE FROM BundleShortage";
        return _query;
      }
    };
  }

  @Override
  public void insert(final BundleShortage user) {
    // Room throws here if the call is made inside a coroutine-based transaction, where a blocking
    // call like this one is not allowed.
    __db.assertNotSuspendingTransaction();
    // The transaction wraps the insert so it either commits whole or is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBundleShortage.insert(user);
      // Marking success only after the insert returns means that if the insert throws,
      // endTransaction rolls the write back instead of committing it.
      __db.setTransactionSuccessful();
    } finally {
      // Always runs, so the transaction is closed on both the success path and the failure path.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<BundleShortage> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element goes through the same bind() and INSERT OR REPLACE, so duplicates within the
      // list leave only the last one's values.
      __insertionAdapterOfBundleShortage.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement; the outer finally below must give it back even when
    // the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    try {
      // The transaction is nested inside the acquire/release pair, so it is ended before the
      // statement is returned.
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releasing the statement lets the next delete() call reuse it rather than compiling it
      // again.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<BundleShortage> getAll() {
    final String _sql = "SELECT * FROM BundleShortage";
    // Takes a query object from Room's pool with zero argument slots; it is handed back in the
    // finally block after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread, with no cancellation signal, and returns a cursor
    // positioned before the first row.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, and not on every row; a
      // missing column makes this throw instead of reading the wrong data.
      final int _cursorIndexOfBundleReceiptID = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleReceiptID");
      final int _cursorIndexOfBundleID = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleID");
      final int _cursorIndexOfClassID = CursorUtil.getColumnIndexOrThrow(_cursor, "classID");
      final int _cursorIndexOfMediumID = CursorUtil.getColumnIndexOrThrow(_cursor, "mediumID");
      final int _cursorIndexOfTitleID = CursorUtil.getColumnIndexOrThrow(_cursor, "titleID");
      final int _cursorIndexOfTotalBookCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalBookCount");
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
      // The list is sized to the row count up front, so filling it never needs to grow it.
      final List<BundleShortage> _result = new ArrayList<BundleShortage>(_cursor.getCount());
      // moveToNext starts from the position before the first row, so the loop visits each row once
      // and stops at the end.
      while (_cursor.moveToNext()) {
        final BundleShortage _item;
        _item = new BundleShortage();
        // Strings are read only when the column is not NULL, so a stored NULL comes back as a null
        // field and not as some other value.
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
        _item.classID = _cursor.getInt(_cursorIndexOfClassID);
        _item.mediumID = _cursor.getInt(_cursorIndexOfMediumID);
        _item.titleID = _cursor.getInt(_cursorIndexOfTitleID);
        _item.totalBookCount = _cursor.getInt(_cursorIndexOfTotalBookCount);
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
        // Read with getLong to match bindLong, so large Time values round-trip without truncation.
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
        // Any non-zero stored value counts as true: 1 reads as true, 0 as false, and a stray 2
        // would also read as true.
        _item.isUploaded = _tmp != 0;
        _item.appVersion = _cursor.getInt(_cursorIndexOfAppVersion);
        _result.add(_item);
      }
      // Each row becomes its own new BundleShortage, so changing a returned object has no effect
      // on the table until it is inserted again.
      return _result;
    } finally {
      // Closing the cursor before releasing the query matters, since release returns the query
      // object to the pool for other calls to reuse.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BundleShortage> getAll(final String Crud_By) {
    final String _sql = "SELECT * FROM BundleShortage where Crud_By=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;

    // A null argument is bound as SQL NULL, and in SQL `Crud_By = NULL` is never true, so passing
    // null returns an empty list even when rows have a NULL Crud_By.
    if (Crud_By == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, Crud_By);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBundleReceiptID = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleReceiptID");
      final int _cursorIndexOfBundleID = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleID");
      final int _cursorIndexOfClassID = CursorUtil.getColumnIndexOrThrow(_cursor, "classID");
      final int _cursorIndexOfMediumID = CursorUtil.getColumnIndexOrThrow(_cursor, "mediumID");
      final int _cursorIndexOfTitleID = CursorUtil.getColumnIndexOrThrow(_cursor, "titleID");
      final int _cursorIndexOfTotalBookCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalBookCount");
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
      // The rest of this method maps rows exactly as getAll() does, so any change to the column
      // mapping must be made in every reader.
      final List<BundleShortage> _result = new ArrayList<BundleShortage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BundleShortage _item;
        _item = new BundleShortage();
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
        _item.classID = _cursor.getInt(_cursorIndexOfClassID);
        _item.mediumID = _cursor.getInt(_cursorIndexOfMediumID);
        _item.titleID = _cursor.getInt(_cursorIndexOfTitleID);
        _item.totalBookCount = _cursor.getInt(_cursorIndexOfTotalBookCount);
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
  public BundleShortage getByBundleId(final String bundleID) {
    final String _sql = "SELECT * FROM BundleShortage where bundleID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As with Crud_By, a null bundleID can never satisfy `bundleID = ?`, so null always leads to a
    // null result.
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
      final int _cursorIndexOfClassID = CursorUtil.getColumnIndexOrThrow(_cursor, "classID");
      final int _cursorIndexOfMediumID = CursorUtil.getColumnIndexOrThrow(_cursor, "mediumID");
      final int _cursorIndexOfTitleID = CursorUtil.getColumnIndexOrThrow(_cursor, "titleID");
      final int _cursorIndexOfTotalBookCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalBookCount");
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
      // Only one object is built, so if several rows share the bundleID, the rest are ignored;
      // which row comes first is up to SQLite, because there is no ORDER BY.
      final BundleShortage _result;
      // moveToFirst is false for an empty result, which is the case that leads to the null return
      // below.
      if (_cursor.moveToFirst()) {
        _result = new BundleShortage();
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
        _result.classID = _cursor.getInt(_cursorIndexOfClassID);
        _result.mediumID = _cursor.getInt(_cursorIndexOfMediumID);
        _result.titleID = _cursor.getInt(_cursorIndexOfTitleID);
        _result.totalBookCount = _cursor.getInt(_cursorIndexOfTotalBookCount);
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
        // Callers must check for null before using the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public BundleShortage getByReceiptId(final String bundleReceiptID) {
    final String _sql = "SELECT * FROM BundleShortage where bundleReceiptID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null bundleReceiptID is bound as SQL NULL and can match no row, so the method then returns
    // null.
    if (bundleReceiptID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bundleReceiptID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBundleReceiptID = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleReceiptID");
      final int _cursorIndexOfBundleID = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleID");
      final int _cursorIndexOfClassID = CursorUtil.getColumnIndexOrThrow(_cursor, "classID");
      final int _cursorIndexOfMediumID = CursorUtil.getColumnIndexOrThrow(_cursor, "mediumID");
      final int _cursorIndexOfTitleID = CursorUtil.getColumnIndexOrThrow(_cursor, "titleID");
      final int _cursorIndexOfTotalBookCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalBookCount");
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
      final BundleShortage _result;
      // If more than one row has this receipt ID, only the one SQLite returns first is read; the
      // others are skipped without error.
      if (_cursor.moveToFirst()) {
        _result = new BundleShortage();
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
        _result.classID = _cursor.getInt(_cursorIndexOfClassID);
        _result.mediumID = _cursor.getInt(_cursorIndexOfMediumID);
        _result.titleID = _cursor.getInt(_cursorIndexOfTitleID);
        _result.totalBookCount = _cursor.getInt(_cursorIndexOfTotalBookCount);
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
        // No matching row gives null rather than an exception, so a missing receipt has to be
        // handled by the caller.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every field is mapped through plain bind and get calls for
   * strings, integers, longs and doubles, plus the inline 0/1 conversion for isUploaded, so no
   * type converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
