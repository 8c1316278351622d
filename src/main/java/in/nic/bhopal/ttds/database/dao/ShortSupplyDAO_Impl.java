/*
 * Stores, clears and reads ShortSupply rows in a Room SQLite database, implementing the
 * ShortSupplyDAO interface. The constructor prepares one insertion adapter and one shared delete
 * statement against the database passed in, and every method goes through that same RoomDatabase.
 * Both insert overloads and delete run inside a transaction that commits only if the statement
 * finishes without throwing. The three reads bind their arguments into a pooled query and map each
 * cursor row, column by column, into a new ShortSupply. They always close the cursor and release
 * the query afterwards.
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

import in.nic.bhopal.ttds.database.entities.ShortSupply;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ShortSupplyDAO_Impl implements ShortSupplyDAO {
  /**
   * Database that every read and write goes through; it owns the transactions and the statement
   * pools the other two fields draw from.
   */
  private final RoomDatabase __db;

  /**
   * Turns one ShortSupply, or each element of a list, into one execution of the INSERT built
   * below, binding its twenty fields in column order.
   */
  private final EntityInsertionAdapter<ShortSupply> __insertionAdapterOfShortSupply;

  /**
   * Reusable statement for the unconditional delete; a caller must acquire it and hand it back
   * with release, as delete does.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Only builds the adapter and statement objects; no SQL runs until one of the methods is called.
   */
  public ShortSupplyDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The anonymous subclass supplies the SQL through createQuery and the values for each entity
    // through bind.
    this.__insertionAdapterOfShortSupply = new EntityInsertionAdapter<ShortSupply>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final ShortSupply value) {
        // Parameter indexes 1 to 20 follow the column list in createQuery, so adding or reordering
        // a column means changing both places; the id at index 1 is the value wrapped in nullif.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDeliveryChallanDetailsId());
        stmt.bindLong(3, value.getDeliveryChallanId());
        stmt.bindLong(4, value.getClassId());
        stmt.bindLong(5, value.getMediumId());
        stmt.bindLong(6, value.getSubjectId());
        stmt.bindLong(7, value.getBooks());
        // Android's bindString does not accept null, so each nullable text field is tested and
        // bound as SQL NULL instead.
        if (value.getRemark() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRemark());
        }
        // photo, IP_Address, Crud_By and IMEI are read as public fields rather than through
        // getters, with the same null test.
        if (value.photo == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.photo);
        }
        if (value.getDateOfReceipt() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDateOfReceipt());
        }
        if (value.IP_Address == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.IP_Address);
        }
        // Primitive fields cannot be null, so Time, blockId, the coordinates, locationAccuracy and
        // appVersion are bound without a check.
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
        // The boolean is stored as the integer 1 or 0; the readers below turn any nonzero value
        // back into true.
        _tmp = value.isUploaded ? 1 : 0;
        stmt.bindLong(19, _tmp);
        stmt.bindLong(20, value.appVersion);
      }

      @Override
      protected String createQuery() {
        // nullif(?, 0) makes an id of 0 bind as NULL, so an entity whose id was never set does not
        // target a row with key 0. OR REPLACE means a row that clashes on a unique key is deleted
        // and the new one written in its place, instead of the insert failing.
        return "INSERT OR REPLACE INTO `ShortSupply` (`id`,`DeliveryChallanDetailsId`,`DeliveryChallanId`,`classId`,`mediumId`,`subjectId`,`books`,`remark`,`photo`,`dateOfReceipt`,`IP_Address`,`Time`,`Crud_By`,`blockId`,`Latitude`,`Longitude`,`IMEI`,`locationAccuracy`,`isUploaded`,`appVersion`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Holds a DELETE with no WHERE clause, so running it empties the whole ShortSupply table.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ShortSupply";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ShortSupply user) {
    // Room's guard that throws if this blocking call is made while a suspending transaction is
    // active on the calling thread.
    __db.assertNotSuspendingTransaction();
    // endTransaction in the finally commits only when setTransactionSuccessful was reached; if the
    // insert throws, the transaction is rolled back and the exception propagates to the caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfShortSupply.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole list is written in one transaction, so either every element is stored or, after a
   * failure part way through, none are; an empty list commits without writing anything.
   */
  @Override
  public void insert(final List<ShortSupply> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfShortSupply.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // goes back to the shared pool even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    try {
      __db.beginTransaction();
      try {
        // The number of rows removed is returned here but discarded; delete reports nothing to its
        // caller.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Reads every row with no WHERE or ORDER BY, so the order of the list is whatever order SQLite
   * returns.
   */
  @Override
  public List<ShortSupply> getAll() {
    final String _sql = "SELECT * FROM ShortSupply";
    // The 0 is the number of bind arguments; the pooled query must be released, which the finally
    // below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as is rather than a copy, and null means no cancellation signal;
    // the read runs outside any transaction.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the loop, and a missing column throws
      // IllegalArgumentException rather than reading the wrong column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeliveryChallanDetailsId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeliveryChallanDetailsId");
      final int _cursorIndexOfDeliveryChallanId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeliveryChallanId");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfMediumId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediumId");
      final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
      final int _cursorIndexOfBooks = CursorUtil.getColumnIndexOrThrow(_cursor, "books");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfDateOfReceipt = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfReceipt");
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
      // Sized from the row count; an empty table yields an empty list, never null.
      final List<ShortSupply> _result = new ArrayList<ShortSupply>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // A fresh ShortSupply per row; fields are filled through setters where the entity uses
        // them and directly on its public fields otherwise.
        final ShortSupply _item;
        _item = new ShortSupply();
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
        final int _tmpBooks;
        _tmpBooks = _cursor.getInt(_cursorIndexOfBooks);
        _item.setBooks(_tmpBooks);
        final String _tmpRemark;
        // Text columns are tested with isNull first so that a stored NULL comes back as a Java
        // null.
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        _item.setRemark(_tmpRemark);
        if (_cursor.isNull(_cursorIndexOfPhoto)) {
          _item.photo = null;
        } else {
          _item.photo = _cursor.getString(_cursorIndexOfPhoto);
        }
        final String _tmpDateOfReceipt;
        if (_cursor.isNull(_cursorIndexOfDateOfReceipt)) {
          _tmpDateOfReceipt = null;
        } else {
          _tmpDateOfReceipt = _cursor.getString(_cursorIndexOfDateOfReceipt);
        }
        _item.setDateOfReceipt(_tmpDateOfReceipt);
        if (_cursor.isNull(_cursorIndexOfIPAddress)) {
          _item.IP_Address = null;
        } else {
          _item.IP_Address = _cursor.getString(_cursorIndexOfIPAddress);
        }
        final long _tmpTime;
        // Time is read with getLong to match the long it was bound as; getInt would cut off values
        // above Integer.MAX_VALUE.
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
        // Any nonzero integer, not only 1, reads back as true.
        _tmpIsUploaded = _tmp != 0;
        _item.isUploaded = _tmpIsUploaded;
        final int _tmpAppVersion;
        _tmpAppVersion = _cursor.getInt(_cursorIndexOfAppVersion);
        _item.appVersion = _tmpAppVersion;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on every exit, including an exception while mapping, so the cursor is closed and the
      // query returned to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Filters on Crud_By with =. Passing null binds NULL, and since Crud_By = NULL is never true in
   * SQL, the result is then an empty list, not the rows whose Crud_By is NULL.
   */
  @Override
  public List<ShortSupply> getAll(final String Crud_By) {
    final String _sql = "SELECT * FROM ShortSupply where Crud_By=?";
    // One bind slot, filled below with the Crud_By argument.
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
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeliveryChallanDetailsId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeliveryChallanDetailsId");
      final int _cursorIndexOfDeliveryChallanId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeliveryChallanId");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfMediumId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediumId");
      final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
      final int _cursorIndexOfBooks = CursorUtil.getColumnIndexOrThrow(_cursor, "books");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfDateOfReceipt = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfReceipt");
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
      final List<ShortSupply> _result = new ArrayList<ShortSupply>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ShortSupply _item;
        _item = new ShortSupply();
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
        if (_cursor.isNull(_cursorIndexOfPhoto)) {
          _item.photo = null;
        } else {
          _item.photo = _cursor.getString(_cursorIndexOfPhoto);
        }
        final String _tmpDateOfReceipt;
        if (_cursor.isNull(_cursorIndexOfDateOfReceipt)) {
          _tmpDateOfReceipt = null;
        } else {
          _tmpDateOfReceipt = _cursor.getString(_cursorIndexOfDateOfReceipt);
        }
        _item.setDateOfReceipt(_tmpDateOfReceipt);
        if (_cursor.isNull(_cursorIndexOfIPAddress)) {
          _item.IP_Address = null;
        } else {
          _item.IP_Address = _cursor.getString(_cursorIndexOfIPAddress);
        }
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.Time = _tmpTime;
        // Crud_By is still mapped from the row even though every returned row equals the argument.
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

  /**
   * Looks up the row for one pair of ids; for example get(12, 5) binds 12 to the
   * DeliveryChallanDetailsId placeholder and 5 to the DeliveryChallanId placeholder.
   */
  @Override
  public ShortSupply get(final int deliveryChallanDetailsId, final int deliveryChallanId) {
    final String _sql = "SELECT * FROM ShortSupply where DeliveryChallanDetailsId=? and DeliveryChallanId=?";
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
      final int _cursorIndexOfBooks = CursorUtil.getColumnIndexOrThrow(_cursor, "books");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfDateOfReceipt = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfReceipt");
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
      final ShortSupply _result;
      // Only the first matching row is mapped; if several rows share the pair, the others are
      // ignored, and without ORDER BY SQLite does not promise which one comes first.
      if (_cursor.moveToFirst()) {
        _result = new ShortSupply();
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
        if (_cursor.isNull(_cursorIndexOfPhoto)) {
          _result.photo = null;
        } else {
          _result.photo = _cursor.getString(_cursorIndexOfPhoto);
        }
        final String _tmpDateOfReceipt;
        if (_cursor.isNull(_cursorIndexOfDateOfReceipt)) {
          _tmpDateOfReceipt = null;
        } else {
          _tmpDateOfReceipt = _cursor.getString(_cursorIndexOfDateOfReceipt);
        }
        _result.setDateOfReceipt(_tmpDateOfReceipt);
        if (_cursor.isNull(_cursorIndexOfIPAddress)) {
          _result.IP_Address = null;
        } else {
          _result.IP_Address = _cursor.getString(_cursorIndexOfIPAddress);
        }
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _result.Time = _tmpTime;
        if (_cursor.isNull(_cursorIndexOfCrudBy)) {
          _result.Crud_By = null;
        } else {
          _result.Crud_By = _cursor.getString(_cursorIndexOfCrudBy);
        }
        final int _tmpBlockId;
        _tmpBlockId = _cursor.getInt(_cursorIndexOfBlockId);
        _result.blockId = _tmpBlockId;
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _result.Latitude = _tmpLatitude;
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _result.Longitude = _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfIMEI)) {
          _result.IMEI = null;
        } else {
          _result.IMEI = _cursor.getString(_cursorIndexOfIMEI);
        }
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
        // No matching row gives null rather than an exception, so callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list: every column maps to a primitive or a String, so no type converter is
   * needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
