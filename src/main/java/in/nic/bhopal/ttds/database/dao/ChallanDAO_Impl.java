/*
 * Stores and reads Challan rows in the Room database. The constructor builds an insert adapter and
 * a reusable delete statement once. The insert and delete methods each run inside their own
 * transaction, and the two queries map cursor rows column by column back into Challan objects. All
 * methods share the one database handle and run synchronously on the calling thread.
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

import in.nic.bhopal.ttds.database.entities.Challan;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ChallanDAO_Impl implements ChallanDAO {
  /**
   * Database that every statement and transaction in this class runs against; it is set once in
   * the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Turns one Challan into one INSERT OR REPLACE, so writing a record that conflicts with an
   * existing key overwrites that row instead of failing.
   */
  private final EntityInsertionAdapter<Challan> __insertionAdapterOfChallan;

  /**
   * Holds the DELETE statement so that repeated delete calls can reuse one prepared statement
   * instead of compiling a new one each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public ChallanDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChallan = new EntityInsertionAdapter<Challan>(__db) {
      @Override
      protected String createQuery() {
        // The fourteen columns are listed in the same order as the placeholders bound in bind.
        // Adding a field to Challan means adding it here and shifting the indexes there to match.
        return "INSERT OR REPLACE INTO `Challan` (`districtId`,`blockId`,`Order_ID`,`OrderDetails`,`Status`,`Chalan_No`,`Chalan_Date`,`Truck_Number`,`DispatchTime`,`Driver_Name`,`Mobile`,`Transport_Date`,`No_of_Bundles`,`No_of_Books`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Challan value) {
        // Indexes are 1-based and follow the column list above. The int fields go through
        // bindLong, so districtId 5, for example, is stored as the integer 5.
        stmt.bindLong(1, value.districtId);
        stmt.bindLong(2, value.blockId);
        // Each nullable String is checked first and bound as SQL NULL when it is null, rather than
        // being passed to bindString. The same pattern repeats for every text column up to index
        // 12.
        if (value.Order_ID == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.Order_ID);
        }
        if (value.OrderDetails == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.OrderDetails);
        }
        if (value.Status == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.Status);
        }
        if (value.Chalan_No == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.Chalan_No);
        }
        if (value.Chalan_Date == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.Chalan_Date);
        }
        if (value.Truck_Number == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.Truck_Number);
        }
        if (value.DispatchTime == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.DispatchTime);
        }
        if (value.Driver_Name == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.Driver_Name);
        }
        if (value.Mobile == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.Mobile);
        }
        if (value.Transport_Date == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.Transport_Date);
        }
        // The two counts are bound with bindLong without a null check, so these columns always
        // receive a number.
        stmt.bindLong(13, value.No_of_Bundles);
        stmt.bindLong(14, value.No_of_Books);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this clears every Challan row, whatever its district or
        // block.
        final String _query = "DELETE FROM Challan";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Challan user) {
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction. If the insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfChallan.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Challan> users) {
    __db.assertNotSuspendingTransaction();
    // One transaction around the whole list makes the write all-or-nothing. If the third of five
    // records fails, the first two are rolled back as well.
    __db.beginTransaction();
    try {
      __insertionAdapterOfChallan.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The acquired statement is released in the outer finally so a later delete can use it again,
    // even when this delete throws.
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
  public List<Challan> getAll(final int blockId) {
    // Returns every Challan of one block across all districts. There is no ORDER BY, so the order
    // is not fixed. A blockId with no rows gives an empty list, not null.
    final String _sql = "SELECT * FROM Challan where blockId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, blockId);
    __db.assertNotSuspendingTransaction();
    // Runs the query without a cancellation signal. The cursor and the pooled query object are
    // both freed in the finally block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // instead of silently reading the wrong field.
      final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "districtId");
      final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "blockId");
      final int _cursorIndexOfOrderID = CursorUtil.getColumnIndexOrThrow(_cursor, "Order_ID");
      final int _cursorIndexOfOrderDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "OrderDetails");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfChalanNo = CursorUtil.getColumnIndexOrThrow(_cursor, "Chalan_No");
      final int _cursorIndexOfChalanDate = CursorUtil.getColumnIndexOrThrow(_cursor, "Chalan_Date");
      final int _cursorIndexOfTruckNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "Truck_Number");
      final int _cursorIndexOfDispatchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "DispatchTime");
      final int _cursorIndexOfDriverName = CursorUtil.getColumnIndexOrThrow(_cursor, "Driver_Name");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "Mobile");
      final int _cursorIndexOfTransportDate = CursorUtil.getColumnIndexOrThrow(_cursor, "Transport_Date");
      final int _cursorIndexOfNoOfBundles = CursorUtil.getColumnIndexOrThrow(_cursor, "No_of_Bundles");
      final int _cursorIndexOfNoOfBooks = CursorUtil.getColumnIndexOrThrow(_cursor, "No_of_Books");
      // getCount sizes the list up front, so, for example, 12 matching rows fill a list of
      // capacity 12 without it having to grow.
      final List<Challan> _result = new ArrayList<Challan>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Challan _item;
        _item = new Challan();
        _item.districtId = _cursor.getInt(_cursorIndexOfDistrictId);
        _item.blockId = _cursor.getInt(_cursorIndexOfBlockId);
        // Checking isNull first keeps a NULL column as a null field in the object. Each text
        // column repeats this check.
        if (_cursor.isNull(_cursorIndexOfOrderID)) {
          _item.Order_ID = null;
        } else {
          _item.Order_ID = _cursor.getString(_cursorIndexOfOrderID);
        }
        if (_cursor.isNull(_cursorIndexOfOrderDetails)) {
          _item.OrderDetails = null;
        } else {
          _item.OrderDetails = _cursor.getString(_cursorIndexOfOrderDetails);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.Status = null;
        } else {
          _item.Status = _cursor.getString(_cursorIndexOfStatus);
        }
        if (_cursor.isNull(_cursorIndexOfChalanNo)) {
          _item.Chalan_No = null;
        } else {
          _item.Chalan_No = _cursor.getString(_cursorIndexOfChalanNo);
        }
        if (_cursor.isNull(_cursorIndexOfChalanDate)) {
          _item.Chalan_Date = null;
        } else {
          _item.Chalan_Date = _cursor.getString(_cursorIndexOfChalanDate);
        }
        if (_cursor.isNull(_cursorIndexOfTruckNumber)) {
          _item.Truck_Number = null;
        } else {
          _item.Truck_Number = _cursor.getString(_cursorIndexOfTruckNumber);
        }
        if (_cursor.isNull(_cursorIndexOfDispatchTime)) {
          _item.DispatchTime = null;
        } else {
          _item.DispatchTime = _cursor.getString(_cursorIndexOfDispatchTime);
        }
        if (_cursor.isNull(_cursorIndexOfDriverName)) {
          _item.Driver_Name = null;
        } else {
          _item.Driver_Name = _cursor.getString(_cursorIndexOfDriverName);
        }
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _item.Mobile = null;
        } else {
          _item.Mobile = _cursor.getString(_cursorIndexOfMobile);
        }
        if (_cursor.isNull(_cursorIndexOfTransportDate)) {
          _item.Transport_Date = null;
        } else {
          _item.Transport_Date = _cursor.getString(_cursorIndexOfTransportDate);
        }
        // The counts are read with getInt and no null check.
        _item.No_of_Bundles = _cursor.getInt(_cursorIndexOfNoOfBundles);
        _item.No_of_Books = _cursor.getInt(_cursorIndexOfNoOfBooks);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the query object to Room's shared pool, so it must not be touched after this
      // point.
      _statement.release();
    }
  }

  @Override
  public Challan get(final String Chalan_No) {
    // Looks up one Challan by its number. A null argument binds SQL NULL, and because NULL never
    // equals anything in SQL, the method then returns null.
    final String _sql = "SELECT * FROM Challan where Chalan_No=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (Chalan_No == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, Chalan_No);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "districtId");
      final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "blockId");
      final int _cursorIndexOfOrderID = CursorUtil.getColumnIndexOrThrow(_cursor, "Order_ID");
      final int _cursorIndexOfOrderDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "OrderDetails");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfChalanNo = CursorUtil.getColumnIndexOrThrow(_cursor, "Chalan_No");
      final int _cursorIndexOfChalanDate = CursorUtil.getColumnIndexOrThrow(_cursor, "Chalan_Date");
      final int _cursorIndexOfTruckNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "Truck_Number");
      final int _cursorIndexOfDispatchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "DispatchTime");
      final int _cursorIndexOfDriverName = CursorUtil.getColumnIndexOrThrow(_cursor, "Driver_Name");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "Mobile");
      final int _cursorIndexOfTransportDate = CursorUtil.getColumnIndexOrThrow(_cursor, "Transport_Date");
      final int _cursorIndexOfNoOfBundles = CursorUtil.getColumnIndexOrThrow(_cursor, "No_of_Bundles");
      final int _cursorIndexOfNoOfBooks = CursorUtil.getColumnIndexOrThrow(_cursor, "No_of_Books");
      final Challan _result;
      // Only the first row is read. If several rows share the number, which one comes back is not
      // fixed, because the query has no ORDER BY. When there are no rows, the result is null.
      if(_cursor.moveToFirst()) {
        _result = new Challan();
        _result.districtId = _cursor.getInt(_cursorIndexOfDistrictId);
        _result.blockId = _cursor.getInt(_cursorIndexOfBlockId);
        if (_cursor.isNull(_cursorIndexOfOrderID)) {
          _result.Order_ID = null;
        } else {
          _result.Order_ID = _cursor.getString(_cursorIndexOfOrderID);
        }
        if (_cursor.isNull(_cursorIndexOfOrderDetails)) {
          _result.OrderDetails = null;
        } else {
          _result.OrderDetails = _cursor.getString(_cursorIndexOfOrderDetails);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _result.Status = null;
        } else {
          _result.Status = _cursor.getString(_cursorIndexOfStatus);
        }
        if (_cursor.isNull(_cursorIndexOfChalanNo)) {
          _result.Chalan_No = null;
        } else {
          _result.Chalan_No = _cursor.getString(_cursorIndexOfChalanNo);
        }
        if (_cursor.isNull(_cursorIndexOfChalanDate)) {
          _result.Chalan_Date = null;
        } else {
          _result.Chalan_Date = _cursor.getString(_cursorIndexOfChalanDate);
        }
        if (_cursor.isNull(_cursorIndexOfTruckNumber)) {
          _result.Truck_Number = null;
        } else {
          _result.Truck_Number = _cursor.getString(_cursorIndexOfTruckNumber);
        }
        if (_cursor.isNull(_cursorIndexOfDispatchTime)) {
          _result.DispatchTime = null;
        } else {
          _result.DispatchTime = _cursor.getString(_cursorIndexOfDispatchTime);
        }
        if (_cursor.isNull(_cursorIndexOfDriverName)) {
          _result.Driver_Name = null;
        } else {
          _result.Driver_Name = _cursor.getString(_cursorIndexOfDriverName);
        }
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _result.Mobile = null;
        } else {
          _result.Mobile = _cursor.getString(_cursorIndexOfMobile);
        }
        if (_cursor.isNull(_cursorIndexOfTransportDate)) {
          _result.Transport_Date = null;
        } else {
          _result.Transport_Date = _cursor.getString(_cursorIndexOfTransportDate);
        }
        _result.No_of_Bundles = _cursor.getInt(_cursorIndexOfNoOfBundles);
        _result.No_of_Books = _cursor.getInt(_cursorIndexOfNoOfBooks);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports that this class needs no type converters, since every column maps directly to an int
   * or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
