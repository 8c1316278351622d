/*
 * Persists DispatchedBundle records in a Room database table of the same name and reads them back,
 * either all rows for one Crud_By value or every row whose isUploaded column is 0. The constructor
 * builds one insertion adapter and one shared DELETE statement over the given RoomDatabase, and
 * every write method runs its work in a transaction on that same database. Inserts go through the
 * adapter's bind step, which maps each of the twenty entity fields to a positional parameter. Both
 * queries rebuild entities by looking up each column by name and copying its value back field by
 * field.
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

import in.nic.bhopal.ttds.database.entities.DispatchedBundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DispatchedBundleDAO_Impl implements DispatchedBundleDAO {
  // Database handle used by the adapter, the delete statement and every query; all transactions
  // here are begun and ended on it.
  private final RoomDatabase __db;

  // Builds and binds the INSERT OR REPLACE statement, and both insert overloads delegate to it, so
  // its column list and its bind order must stay in step.
  private final EntityInsertionAdapter<DispatchedBundle> __insertionAdapterOfDispatchedBundle;

  // Reused DELETE statement that has to be acquired before each use and released afterwards, as
  // delete() does.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Wires both helpers to the given database; no SQL is run here, only the objects that will later
  // supply and bind the statements.
  public DispatchedBundleDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDispatchedBundle = new EntityInsertionAdapter<DispatchedBundle>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity whose id is still 0 is written
        // with a NULL id while any other id is written as given; OR REPLACE means a row that
        // clashes on a unique key is removed and replaced instead of the insert failing. The
        // twenty column names here fix the parameter order that bind must follow.
        return "INSERT OR REPLACE INTO `DispatchedBundle` (`id`,`challanNo`,`sessionID`,`dispatchDate`,`bundleCount`,`bookCount`,`looseBookCount`,`sankulCode`,`OIS_Code`,`remark`,`IP_Address`,`Time`,`Crud_By`,`blockId`,`Latitude`,`Longitude`,`IMEI`,`locationAccuracy`,`isUploaded`,`appVersion`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DispatchedBundle value) {
        stmt.bindLong(1, value.id);
        if (value.challanNo == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.challanNo);
        }
        stmt.bindLong(3, value.sessionID);
        if (value.dispatchDate == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.dispatchDate);
        }
        stmt.bindLong(5, value.bundleCount);
        stmt.bindLong(6, value.bookCount);
        stmt.bindLong(7, value.looseBookCount);
        if (value.sankulCode == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.sankulCode);
        }
        if (value.OIS_Code == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.OIS_Code);
        }
        if (value.remark == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.remark);
        }
        if (value.IP_Address == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.IP_Address);
        }
        stmt.bindLong(12, value.Time);
        if (value.Crud_By == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.Crud_By);
        }
        stmt.bindLong(14, value.blockId);
        stmt.bindDouble(15, value.Latitude);
        stmt.bindDouble(16, value.Longitude);
        if (value.IMEI == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.IMEI);
        }
        stmt.bindDouble(18, value.locationAccuracy);
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false;
        // getPendingToUpload selects rows by that 0.
        _tmp = value.isUploaded ? 1 : 0;
        stmt.bindLong(19, _tmp);
        stmt.bindLong(20, value.appVersion);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so running it empties the whole table.
        final String _query = "DELETE FROM DispatchedBundle";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DispatchedBundle user) {
    // Guards against being called from inside a suspending transaction before a blocking one is
    // opened below.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDispatchedBundle.insert(user);
      // Reached only if the insert did not throw; endTransaction in the finally block commits when
      // this flag is set and rolls back otherwise.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<DispatchedBundle> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDispatchedBundle.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the outer finally so the shared statement is
    // handed back even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    try {
      __db.beginTransaction();
      try {
        // The count of deleted rows returned here is not passed on to the caller.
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
  public List<DispatchedBundle> getAll(final String crudBy) {
    final String _sql = "SELECT * FROM DispatchedBundle where Crud_By=?";
    // Takes a pooled query object sized for one argument; it is given back through release in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (crudBy == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, crudBy);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once by name before the loop, so the mapping does not
      // depend on the column order SELECT * returns, and a missing column throws here rather than
      // partway through the rows.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChallanNo = CursorUtil.getColumnIndexOrThrow(_cursor, "challanNo");
      final int _cursorIndexOfSessionID = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionID");
      final int _cursorIndexOfDispatchDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dispatchDate");
      final int _cursorIndexOfBundleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleCount");
      final int _cursorIndexOfBookCount = CursorUtil.getColumnIndexOrThrow(_cursor, "bookCount");
      final int _cursorIndexOfLooseBookCount = CursorUtil.getColumnIndexOrThrow(_cursor, "looseBookCount");
      final int _cursorIndexOfSankulCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sankulCode");
      final int _cursorIndexOfOISCode = CursorUtil.getColumnIndexOrThrow(_cursor, "OIS_Code");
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
      // The list is presized to the cursor's row count, so for 3 matching rows the loop adds
      // exactly 3 entities.
      final List<DispatchedBundle> _result = new ArrayList<DispatchedBundle>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DispatchedBundle _item;
        _item = new DispatchedBundle();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        // Text columns are checked with isNull first so a NULL cell becomes a null field; the
        // numeric columns below are read without that check.
        if (_cursor.isNull(_cursorIndexOfChallanNo)) {
          _item.challanNo = null;
        } else {
          _item.challanNo = _cursor.getString(_cursorIndexOfChallanNo);
        }
        final int _tmpSessionID;
        _tmpSessionID = _cursor.getInt(_cursorIndexOfSessionID);
        _item.sessionID = _tmpSessionID;
        if (_cursor.isNull(_cursorIndexOfDispatchDate)) {
          _item.dispatchDate = null;
        } else {
          _item.dispatchDate = _cursor.getString(_cursorIndexOfDispatchDate);
        }
        final int _tmpBundleCount;
        _tmpBundleCount = _cursor.getInt(_cursorIndexOfBundleCount);
        _item.bundleCount = _tmpBundleCount;
        final int _tmpBookCount;
        _tmpBookCount = _cursor.getInt(_cursorIndexOfBookCount);
        _item.bookCount = _tmpBookCount;
        final int _tmpLooseBookCount;
        _tmpLooseBookCount = _cursor.getInt(_cursorIndexOfLooseBookCount);
        _item.looseBookCount = _tmpLooseBookCount;
        if (_cursor.isNull(_cursorIndexOfSankulCode)) {
          _item.sankulCode = null;
        } else {
          _item.sankulCode = _cursor.getString(_cursorIndexOfSankulCode);
        }
        if (_cursor.isNull(_cursorIndexOfOISCode)) {
          _item.OIS_Code = null;
        } else {
          _item.OIS_Code = _cursor.getString(_cursorIndexOfOISCode);
        }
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
        // Time is read with getLong, unlike the int columns, matching the bindLong used on insert
        // so values beyond the int range survive the round trip.
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.Time = _tmpTime;
        if (_cursor.isNull(_cursorIndexOfCrudBy)) {
          _item.Crud_By = null;
        } else {
          _item.Crud_By = _cursor.getString(_cursorIndexOfCrudBy);
        }
        final int _tmpBlockId;
        _tmpBlockId = _cursor.getInt(_cursorIndexOfBlockId);
        _item.blockId = _tmpBlockId;
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.Latitude = _tmpLatitude;
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.Longitude = _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfIMEI)) {
          _item.IMEI = null;
        } else {
          _item.IMEI = _cursor.getString(_cursorIndexOfIMEI);
        }
        final double _tmpLocationAccuracy;
        _tmpLocationAccuracy = _cursor.getDouble(_cursorIndexOfLocationAccuracy);
        _item.locationAccuracy = _tmpLocationAccuracy;
        final boolean _tmpIsUploaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUploaded);
        // Any nonzero value reads as true, so a stored 1 gives true and 0 gives false, mirroring
        // the 1/0 written by bind.
        _tmpIsUploaded = _tmp != 0;
        _item.isUploaded = _tmpIsUploaded;
        final int _tmpAppVersion;
        _tmpAppVersion = _cursor.getInt(_cursorIndexOfAppVersion);
        _item.appVersion = _tmpAppVersion;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DispatchedBundle> getPendingToUpload() {
    final String _sql = "SELECT * FROM DispatchedBundle where isUploaded=0";
    // Zero arguments because the filter value is written into the SQL text itself.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChallanNo = CursorUtil.getColumnIndexOrThrow(_cursor, "challanNo");
      final int _cursorIndexOfSessionID = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionID");
      final int _cursorIndexOfDispatchDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dispatchDate");
      final int _cursorIndexOfBundleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleCount");
      final int _cursorIndexOfBookCount = CursorUtil.getColumnIndexOrThrow(_cursor, "bookCount");
      final int _cursorIndexOfLooseBookCount = CursorUtil.getColumnIndexOrThrow(_cursor, "looseBookCount");
      final int _cursorIndexOfSankulCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sankulCode");
      final int _cursorIndexOfOISCode = CursorUtil.getColumnIndexOrThrow(_cursor, "OIS_Code");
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
      final List<DispatchedBundle> _result = new ArrayList<DispatchedBundle>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DispatchedBundle _item;
        _item = new DispatchedBundle();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        if (_cursor.isNull(_cursorIndexOfChallanNo)) {
          _item.challanNo = null;
        } else {
          _item.challanNo = _cursor.getString(_cursorIndexOfChallanNo);
        }
        final int _tmpSessionID;
        _tmpSessionID = _cursor.getInt(_cursorIndexOfSessionID);
        _item.sessionID = _tmpSessionID;
        if (_cursor.isNull(_cursorIndexOfDispatchDate)) {
          _item.dispatchDate = null;
        } else {
          _item.dispatchDate = _cursor.getString(_cursorIndexOfDispatchDate);
        }
        final int _tmpBundleCount;
        _tmpBundleCount = _cursor.getInt(_cursorIndexOfBundleCount);
        _item.bundleCount = _tmpBundleCount;
        final int _tmpBookCount;
        _tmpBookCount = _cursor.getInt(_cursorIndexOfBookCount);
        _item.bookCount = _tmpBookCount;
        final int _tmpLooseBookCount;
        _tmpLooseBookCount = _cursor.getInt(_cursorIndexOfLooseBookCount);
        _item.looseBookCount = _tmpLooseBookCount;
        if (_cursor.isNull(_cursorIndexOfSankulCode)) {
          _item.sankulCode = null;
        } else {
          _item.sankulCode = _cursor.getString(_cursorIndexOfSankulCode);
        }
        if (_cursor.isNull(_cursorIndexOfOISCode)) {
          _item.OIS_Code = null;
        } else {
          _item.OIS_Code = _cursor.getString(_cursorIndexOfOISCode);
        }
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
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.Time = _tmpTime;
        if (_cursor.isNull(_cursorIndexOfCrudBy)) {
          _item.Crud_By = null;
        } else {
          _item.Crud_By = _cursor.getString(_cursorIndexOfCrudBy);
        }
        final int _tmpBlockId;
        _tmpBlockId = _cursor.getInt(_cursorIndexOfBlockId);
        _item.blockId = _tmpBlockId;
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.Latitude = _tmpLatitude;
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.Longitude = _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfIMEI)) {
          _item.IMEI = null;
        } else {
          _item.IMEI = _cursor.getString(_cursorIndexOfIMEI);
        }
        final double _tmpLocationAccuracy;
        _tmpLocationAccuracy = _cursor.getDouble(_cursorIndexOfLocationAccuracy);
        _item.locationAccuracy = _tmpLocationAccuracy;
        final boolean _tmpIsUploaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUploaded);
        // Same 1/0 decoding as in getAll; with the isUploaded=0 filter the rows reaching here
        // decode to false.
        _tmpIsUploaded = _tmp != 0;
        _item.isUploaded = _tmpIsUploaded;
        final int _tmpAppVersion;
        _tmpAppVersion = _cursor.getInt(_cursorIndexOfAppVersion);
        _item.appVersion = _tmpAppVersion;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no type converters, since every field is bound as a plain long, double or string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
