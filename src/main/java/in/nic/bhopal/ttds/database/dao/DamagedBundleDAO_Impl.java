/*
 * Implements DamagedBundleDAO on a RoomDatabase. Writes go through an insert-or-replace adapter
 * and a shared DELETE statement, and each runs inside a database transaction. Reads run SELECT
 * queries and copy every column of each cursor row into a new DamagedBundle. The three read
 * methods use the same mapping: column indices are found once by name, text columns are
 * null-checked, and numeric columns are read directly. The isUploaded integer becomes a boolean.
 * Query statements and cursors acquired here are released or closed in finally blocks, and the
 * database passed to the constructor is the only state every method shares.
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

import in.nic.bhopal.ttds.database.entities.DamagedBundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DamagedBundleDAO_Impl implements DamagedBundleDAO {
  // Database that all statements and queries run against; each transaction begins and ends on it.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE SQL and the binding of a DamagedBundle's 23 values; both insert
  // overloads reuse it.
  private final EntityInsertionAdapter<DamagedBundle> __insertionAdapterOfDamagedBundle;

  // Reusable DELETE statement: delete() acquires it and must release it after every use, or the
  // shared statement is not handed back.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Builds the insertion adapter and the delete statement against the given database; no SQL runs
  // until a DAO method is called.
  public DamagedBundleDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDamagedBundle = new EntityInsertionAdapter<DamagedBundle>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so an entity whose id is still 0 reaches
        // the table with NULL instead of a literal 0 key, while a nonzero id such as 7 is kept as
        // 7. OR REPLACE makes a row that conflicts on a primary-key or unique constraint replace
        // the old row instead of failing the insert.
        return "INSERT OR REPLACE INTO `DamagedBundle` (`id`,`DeliveryChallanDetailsId`,`DeliveryChallanId`,`classId`,`mediumId`,`subjectId`,`challan_no`,`truck_number`,`dateOfReceipt`,`bundles`,`books`,`remark`,`photo`,`IP_Address`,`Time`,`Crud_By`,`blockId`,`Latitude`,`Longitude`,`IMEI`,`locationAccuracy`,`isUploaded`,`appVersion`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final DamagedBundle value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDeliveryChallanDetailsId());
        stmt.bindLong(3, value.getDeliveryChallanId());
        stmt.bindLong(4, value.getClassId());
        stmt.bindLong(5, value.getMediumId());
        stmt.bindLong(6, value.getSubjectId());
        // Each String value is checked first because bindString does not accept null; a null field
        // is written as SQL NULL instead.
        if (value.getChallan_no() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getChallan_no());
        }
        if (value.getTruck_number() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTruck_number());
        }
        if (value.getDateOfReceipt() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDateOfReceipt());
        }
        stmt.bindLong(10, value.getBundles());
        stmt.bindLong(11, value.getBooks());
        if (value.getRemark() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRemark());
        }
        // From here on the values come from public fields of DamagedBundle rather than getters,
        // and the read methods below assign the same fields directly.
        if (value.photo == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.photo);
        }
        if (value.IP_Address == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.IP_Address);
        }
        // Time is bound as a long, so its full 64-bit value is stored; the read side uses getLong
        // to match.
        stmt.bindLong(15, value.Time);
        if (value.Crud_By == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.Crud_By);
        }
        stmt.bindLong(17, value.blockId);
        // Latitude, Longitude and later locationAccuracy are stored as doubles, and the read
        // methods use getDouble so no precision is lost on the round trip.
        stmt.bindDouble(18, value.Latitude);
        stmt.bindDouble(19, value.Longitude);
        if (value.IMEI == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.IMEI);
        }
        stmt.bindDouble(21, value.locationAccuracy);
        final int _tmp;
        // SQLite has no boolean type, so isUploaded is stored as 1 for true and 0 for false; the
        // read methods treat any nonzero value as true.
        _tmp = value.isUploaded ? 1 : 0;
        stmt.bindLong(22, _tmp);
        stmt.bindLong(23, value.appVersion);
      }
    };
    // Deletes every row of DamagedBundle with no WHERE clause.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DamagedBundle";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DamagedBundle user) {
    // Room check that this blocking call is not being made while a suspending transaction is in
    // progress.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDamagedBundle.insert(user);
      // Must come before endTransaction in the finally block; without it the transaction would be
      // rolled back even on success.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<DamagedBundle> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDamagedBundle.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    try {
      __db.beginTransaction();
      try {
        // The returned count of deleted rows is ignored, so the caller cannot tell how many rows
        // were removed; an empty table is not an error.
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
  public List<DamagedBundle> getAll() {
    final String _sql = "SELECT * FROM DamagedBundle";
    // The query takes 0 arguments. It is acquired here and must be released in the finally block
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument asks DBUtil not to copy the cursor, and null means no cancellation
    // signal, so the query runs to completion on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so each row reuses them.
      // getColumnIndexOrThrow fails immediately if the table lacks any of the 23 columns, rather
      // than returning wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeliveryChallanDetailsId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeliveryChallanDetailsId");
      final int _cursorIndexOfDeliveryChallanId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeliveryChallanId");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfMediumId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediumId");
      final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
      final int _cursorIndexOfChallanNo = CursorUtil.getColumnIndexOrThrow(_cursor, "challan_no");
      final int _cursorIndexOfTruckNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "truck_number");
      final int _cursorIndexOfDateOfReceipt = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfReceipt");
      final int _cursorIndexOfBundles = CursorUtil.getColumnIndexOrThrow(_cursor, "bundles");
      final int _cursorIndexOfBooks = CursorUtil.getColumnIndexOrThrow(_cursor, "books");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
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
      // The list is sized from the cursor's row count; an empty table gives an empty list, never
      // null.
      final List<DamagedBundle> _result = new ArrayList<DamagedBundle>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DamagedBundle _item;
        _item = new DamagedBundle();
        final int _tmpId;
        // Integer columns are read with getInt and no null check, because the entity fields are
        // primitives that cannot hold null.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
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
        // Text columns are checked with isNull first, so SQL NULL becomes a Java null rather than
        // whatever getString would give for it.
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
        final int _tmpBundles;
        _tmpBundles = _cursor.getInt(_cursorIndexOfBundles);
        _item.setBundles(_tmpBundles);
        final int _tmpBooks;
        _tmpBooks = _cursor.getInt(_cursorIndexOfBooks);
        _item.setBooks(_tmpBooks);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        _item.setRemark(_tmpRemark);
        final String _tmpPhoto;
        if (_cursor.isNull(_cursorIndexOfPhoto)) {
          _tmpPhoto = null;
        } else {
          _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
        }
        _item.photo = _tmpPhoto;
        final String _tmpIP_Address;
        if (_cursor.isNull(_cursorIndexOfIPAddress)) {
          _tmpIP_Address = null;
        } else {
          _tmpIP_Address = _cursor.getString(_cursorIndexOfIPAddress);
        }
        _item.IP_Address = _tmpIP_Address;
        final long _tmpTime;
        // Time is the only column read as a long; getInt here would drop the upper 32 bits of
        // larger values.
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.Time = _tmpTime;
        final String _tmpCrud_By;
        if (_cursor.isNull(_cursorIndexOfCrudBy)) {
          _tmpCrud_By = null;
        } else {
          _tmpCrud_By = _cursor.getString(_cursorIndexOfCrudBy);
        }
        _item.Crud_By = _tmpCrud_By;
        final int _tmpBlockId;
        _tmpBlockId = _cursor.getInt(_cursorIndexOfBlockId);
        _item.blockId = _tmpBlockId;
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.Latitude = _tmpLatitude;
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.Longitude = _tmpLongitude;
        final String _tmpIMEI;
        if (_cursor.isNull(_cursorIndexOfIMEI)) {
          _tmpIMEI = null;
        } else {
          _tmpIMEI = _cursor.getString(_cursorIndexOfIMEI);
        }
        _item.IMEI = _tmpIMEI;
        final double _tmpLocationAccuracy;
        _tmpLocationAccuracy = _cursor.getDouble(_cursorIndexOfLocationAccuracy);
        _item.locationAccuracy = _tmpLocationAccuracy;
        final boolean _tmpIsUploaded;
        final int _tmp;
        // The stored integer becomes a boolean by comparing with 0: for example 1 gives true, 0
        // gives false, and an unexpected 2 also gives true.
        _tmp = _cursor.getInt(_cursorIndexOfIsUploaded);
        _tmpIsUploaded = _tmp != 0;
        _item.isUploaded = _tmpIsUploaded;
        final int _tmpAppVersion;
        _tmpAppVersion = _cursor.getInt(_cursorIndexOfAppVersion);
        _item.appVersion = _tmpAppVersion;
        _result.add(_item);
      }
      // Returned only after every row is copied; the finally block still closes the cursor.
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both run even when mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DamagedBundle> getAll(final String Crud_By) {
    final String _sql = "SELECT * FROM DamagedBundle where Crud_By=?";
    // One argument slot, filled at index 1; SQLite parameter indices start at 1, not 0.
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
      // Same column lookup and row mapping as the unfiltered getAll; a change to either must be
      // made in all three read methods.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeliveryChallanDetailsId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeliveryChallanDetailsId");
      final int _cursorIndexOfDeliveryChallanId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeliveryChallanId");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfMediumId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediumId");
      final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
      final int _cursorIndexOfChallanNo = CursorUtil.getColumnIndexOrThrow(_cursor, "challan_no");
      final int _cursorIndexOfTruckNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "truck_number");
      final int _cursorIndexOfDateOfReceipt = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfReceipt");
      final int _cursorIndexOfBundles = CursorUtil.getColumnIndexOrThrow(_cursor, "bundles");
      final int _cursorIndexOfBooks = CursorUtil.getColumnIndexOrThrow(_cursor, "books");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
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
      // No matching rows gives an empty list rather than null.
      final List<DamagedBundle> _result = new ArrayList<DamagedBundle>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DamagedBundle _item;
        _item = new DamagedBundle();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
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
        final int _tmpBundles;
        _tmpBundles = _cursor.getInt(_cursorIndexOfBundles);
        _item.setBundles(_tmpBundles);
        final int _tmpBooks;
        _tmpBooks = _cursor.getInt(_cursorIndexOfBooks);
        _item.setBooks(_tmpBooks);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        _item.setRemark(_tmpRemark);
        final String _tmpPhoto;
        if (_cursor.isNull(_cursorIndexOfPhoto)) {
          _tmpPhoto = null;
        } else {
          _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
        }
        _item.photo = _tmpPhoto;
        final String _tmpIP_Address;
        if (_cursor.isNull(_cursorIndexOfIPAddress)) {
          _tmpIP_Address = null;
        } else {
          _tmpIP_Address = _cursor.getString(_cursorIndexOfIPAddress);
        }
        _item.IP_Address = _tmpIP_Address;
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.Time = _tmpTime;
        final String _tmpCrud_By;
        if (_cursor.isNull(_cursorIndexOfCrudBy)) {
          _tmpCrud_By = null;
        } else {
          _tmpCrud_By = _cursor.getString(_cursorIndexOfCrudBy);
        }
        _item.Crud_By = _tmpCrud_By;
        final int _tmpBlockId;
        _tmpBlockId = _cursor.getInt(_cursorIndexOfBlockId);
        _item.blockId = _tmpBlockId;
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.Latitude = _tmpLatitude;
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.Longitude = _tmpLongitude;
        final String _tmpIMEI;
        if (_cursor.isNull(_cursorIndexOfIMEI)) {
          _tmpIMEI = null;
        } else {
          _tmpIMEI = _cursor.getString(_cursorIndexOfIMEI);
        }
        _item.IMEI = _tmpIMEI;
        final double _tmpLocationAccuracy;
        _tmpLocationAccuracy = _cursor.getDouble(_cursorIndexOfLocationAccuracy);
        _item.locationAccuracy = _tmpLocationAccuracy;
        final boolean _tmpIsUploaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUploaded);
        _tmpIsUploaded = _tmp != 0;
        _item.isUploaded = _tmpIsUploaded;
        final int _tmpAppVersion;
        _tmpAppVersion = _cursor.getInt(_cursorIndexOfAppVersion);
        _item.appVersion = _tmpAppVersion;
        _result.add(_item);
      }
      // Every matching row is returned, in the order SQLite produces them.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DamagedBundle get(final int deliveryChallanDetailsId, final int deliveryChallanId) {
    final String _sql = "SELECT * FROM DamagedBundle where DeliveryChallanDetailsId=? and DeliveryChallanId=?";
    // Two argument slots: index 1 takes deliveryChallanDetailsId and index 2 takes
    // deliveryChallanId, in the order of the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, deliveryChallanDetailsId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, deliveryChallanId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeliveryChallanDetailsId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeliveryChallanDetailsId");
      final int _cursorIndexOfDeliveryChallanId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeliveryChallanId");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfMediumId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediumId");
      final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
      final int _cursorIndexOfChallanNo = CursorUtil.getColumnIndexOrThrow(_cursor, "challan_no");
      final int _cursorIndexOfTruckNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "truck_number");
      final int _cursorIndexOfDateOfReceipt = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfReceipt");
      final int _cursorIndexOfBundles = CursorUtil.getColumnIndexOrThrow(_cursor, "bundles");
      final int _cursorIndexOfBooks = CursorUtil.getColumnIndexOrThrow(_cursor, "books");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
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
      final DamagedBundle _result;
      // moveToFirst is false when the query matched no rows; that case falls to the else branch.
      if(_cursor.moveToFirst()) {
        _result = new DamagedBundle();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpDeliveryChallanDetailsId;
        _tmpDeliveryChallanDetailsId = _cursor.getInt(_cursorIndexOfDeliveryChallanDetailsId);
        _result.setDeliveryChallanDetailsId(_tmpDeliveryChallanDetailsId);
        final int _tmpDeliveryChallanId;
        _tmpDeliveryChallanId = _cursor.getInt(_cursorIndexOfDeliveryChallanId);
        _result.setDeliveryChallanId(_tmpDeliveryChallanId);
        final int _tmpClassId;
        _tmpClassId = _cursor.getInt(_cursorIndexOfClassId);
        _result.setClassId(_tmpClassId);
        final int _tmpMediumId;
        _tmpMediumId = _cursor.getInt(_cursorIndexOfMediumId);
        _result.setMediumId(_tmpMediumId);
        final int _tmpSubjectId;
        _tmpSubjectId = _cursor.getInt(_cursorIndexOfSubjectId);
        _result.setSubjectId(_tmpSubjectId);
        final String _tmpChallan_no;
        if (_cursor.isNull(_cursorIndexOfChallanNo)) {
          _tmpChallan_no = null;
        } else {
          _tmpChallan_no = _cursor.getString(_cursorIndexOfChallanNo);
        }
        _result.setChallan_no(_tmpChallan_no);
        final String _tmpTruck_number;
        if (_cursor.isNull(_cursorIndexOfTruckNumber)) {
          _tmpTruck_number = null;
        } else {
          _tmpTruck_number = _cursor.getString(_cursorIndexOfTruckNumber);
        }
        _result.setTruck_number(_tmpTruck_number);
        final String _tmpDateOfReceipt;
        if (_cursor.isNull(_cursorIndexOfDateOfReceipt)) {
          _tmpDateOfReceipt = null;
        } else {
          _tmpDateOfReceipt = _cursor.getString(_cursorIndexOfDateOfReceipt);
        }
        _result.setDateOfReceipt(_tmpDateOfReceipt);
        final int _tmpBundles;
        _tmpBundles = _cursor.getInt(_cursorIndexOfBundles);
        _result.setBundles(_tmpBundles);
        final int _tmpBooks;
        _tmpBooks = _cursor.getInt(_cursorIndexOfBooks);
        _result.setBooks(_tmpBooks);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        _result.setRemark(_tmpRemark);
        final String _tmpPhoto;
        if (_cursor.isNull(_cursorIndexOfPhoto)) {
          _tmpPhoto = null;
        } else {
          _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
        }
        _result.photo = _tmpPhoto;
        final String _tmpIP_Address;
        if (_cursor.isNull(_cursorIndexOfIPAddress)) {
          _tmpIP_Address = null;
        } else {
          _tmpIP_Address = _cursor.getString(_cursorIndexOfIPAddress);
        }
        _result.IP_Address = _tmpIP_Address;
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _result.Time = _tmpTime;
        final String _tmpCrud_By;
        if (_cursor.isNull(_cursorIndexOfCrudBy)) {
          _tmpCrud_By = null;
        } else {
          _tmpCrud_By = _cursor.getString(_cursorIndexOfCrudBy);
        }
        _result.Crud_By = _tmpCrud_By;
        final int _tmpBlockId;
        _tmpBlockId = _cursor.getInt(_cursorIndexOfBlockId);
        _result.blockId = _tmpBlockId;
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _result.Latitude = _tmpLatitude;
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _result.Longitude = _tmpLongitude;
        final String _tmpIMEI;
        if (_cursor.isNull(_cursorIndexOfIMEI)) {
          _tmpIMEI = null;
        } else {
          _tmpIMEI = _cursor.getString(_cursorIndexOfIMEI);
        }
        _result.IMEI = _tmpIMEI;
        final double _tmpLocationAccuracy;
        _tmpLocationAccuracy = _cursor.getDouble(_cursorIndexOfLocationAccuracy);
        _result.locationAccuracy = _tmpLocationAccuracy;
        final boolean _tmpIsUploaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUploaded);
        _tmpIsUploaded = _tmp != 0;
        _result.isUploaded = _tmpIsUploaded;
        final int _tmpAppVersion;
        _tmpAppVersion = _cursor.getInt(_cursorIndexOfAppVersion);
        _result.appVersion = _tmpAppVersion;
      } else {
        // No matching row: null is returned instead of an empty entity.
        _result = null;
      }
      return _result;
    } finally {
      // Runs for both the found and the not-found case, so neither path leaks the cursor or the
      // pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps to a primitive, boolean or String, so no type
  // converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
