/*
 * Stores, clears and reads BookDetail rows in a SQLite table managed by Room, implementing
 * BookDetailDAO. The constructor prepares two reusable helpers. One is an insertion adapter that
 * maps each BookDetail field onto a 21-slot INSERT OR REPLACE. The other is a shared DELETE
 * statement, and the write methods wrap both in a transaction. The four read methods each run a
 * SELECT, look up column positions by name once, and copy each row field by field into a new
 * BookDetail; NULL text stays null and the integer isUploaded becomes a boolean. Each method
 * releases its cursor, pooled query or shared statement in a finally block, so a failure midway
 * still gives those resources back.
 */
package in.nic.bhopal.ttds.database.dao.teacher;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.nic.bhopal.ttds.database.entities.BookDetail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BookDetailDAO_Impl implements BookDetailDAO {
  // Database that every query and transaction goes through; the adapter and the delete statement
  // created in the constructor are bound to this same instance.
  private final RoomDatabase __db;

  // Built once in the constructor and used by both insert overloads; it owns the INSERT text and
  // the mapping from fields to bind slots.
  private final EntityInsertionAdapter<BookDetail> __insertionAdapterOfBookDetail;

  // Wraps the parameterless DELETE; the acquire and release pair in delete() lets one compiled
  // statement be reused across calls instead of being rebuilt each time.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Only stores the database and creates the two helpers; no SQL executes here.
  public BookDetailDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter tied to the same database; its insert calls compile the statement from
    // createQuery and call bind once for each entity.
    this.__insertionAdapterOfBookDetail = new EntityInsertionAdapter<BookDetail>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means a new row that collides with an existing row on a unique or primary key
        // deletes the old row and takes its place instead of failing. The second placeholder is
        // wrapped in nullif(?, 0), so a bookID of 0 is written as NULL while any other value, for
        // example 12, is written as is. The column order here must match the bind slots 1 to 21
        // used below.
        return "INSERT OR REPLACE INTO `BookDetail` (`bookReceiptID`,`bookID`,`bookConditionID`,`classID`,`mediumID`,`titleID`,`bookPhoto`,`bookCount`,`remark`,`schoolId`,`diseCode`,`IP_Address`,`Time`,`Crud_By`,`blockId`,`Latitude`,`Longitude`,`IMEI`,`locationAccuracy`,`isUploaded`,`appVersion`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, BookDetail value) {
        if (value.bookReceiptID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.bookReceiptID);
        }
        // Bound as the raw int; the nullif in the SQL turns a 0 here into NULL, so 0 is never
        // stored literally in bookID.
        stmt.bindLong(2, value.bookID);
        stmt.bindLong(3, value.bookConditionID);
        stmt.bindLong(4, value.classID);
        stmt.bindLong(5, value.mediumID);
        stmt.bindLong(6, value.titleID);
        if (value.bookPhoto == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.bookPhoto);
        }
        stmt.bindLong(8, value.bookCount);
        if (value.remark == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.remark);
        }
        if (value.schoolId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.schoolId);
        }
        if (value.diseCode == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.diseCode);
        }
        if (value.IP_Address == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.IP_Address);
        }
        // Time is a long and is bound whole with bindLong, so no digits are lost by narrowing.
        stmt.bindLong(13, value.Time);
        if (value.Crud_By == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.Crud_By);
        }
        stmt.bindLong(15, value.blockId);
        // Latitude, Longitude and locationAccuracy are bound as REAL values with bindDouble.
        stmt.bindDouble(16, value.Latitude);
        stmt.bindDouble(17, value.Longitude);
        if (value.IMEI == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.IMEI);
        }
        stmt.bindDouble(19, value.locationAccuracy);
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the readers below
        // treat any nonzero value as true.
        _tmp = value.isUploaded ? 1 : 0;
        stmt.bindLong(20, _tmp);
        stmt.bindLong(21, value.appVersion);
      }
    };
    // Single reusable DELETE with no WHERE clause, so each run empties the whole table.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BookDetail";
        return _query;
      }
    };
  }

  // Runs the write in its own transaction. The row commits only if the adapter returns normally.
  // If the adapter throws, setTransactionSuccessful is skipped, and endTransaction rolls the
  // insert back before the exception propagates to the caller.
  @Override
  public void insert(final BookDetail bookDetail) {
    // Room guard that fails fast when this blocking call is made from within a suspending
    // transaction; it runs before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookDetail.insert(bookDetail);
      // Must come after the insert and before endTransaction; placed before the insert, a throwing
      // insert would still end in a commit.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts each element in one transaction, so the batch is all or nothing: if the third of five
  // rows fails, the first two are rolled back too. Each element still uses INSERT OR REPLACE, so
  // two elements that clash on a key leave only the later one. An empty list commits an empty
  // transaction and changes nothing.
  @Override
  public void insert(final List<BookDetail> BookDetailList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookDetail.insert(BookDetailList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every row, whatever its owner or upload state. The shared statement is acquired before
  // the transaction and released in the outer finally, so it returns for reuse whether the delete
  // commits or throws.
  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    try {
      __db.beginTransaction();
      try {
        // The count of affected rows is discarded; running on an empty table is not an error and
        // simply deletes nothing.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Reads the whole table into a list, in whatever order SQLite returns the rows since the query
  // has no ORDER BY; an empty table yields an empty list, never null.
  @Override
  public List<BookDetail> getAll() {
    final String _sql = "SELECT * FROM BookDetail";
    // Pooled query object sized for zero bind arguments; it is released only after the cursor is
    // closed, which the finally block does in that order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument asks Room not to copy the cursor up front, and null passes no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws here
      // instead of misreading every row. Because the query is SELECT *, reordering table columns
      // does not break these lookups.
      final int _cursorIndexOfBookReceiptID = CursorUtil.getColumnIndexOrThrow(_cursor, "bookReceiptID");
      final int _cursorIndexOfBookID = CursorUtil.getColumnIndexOrThrow(_cursor, "bookID");
      final int _cursorIndexOfBookConditionID = CursorUtil.getColumnIndexOrThrow(_cursor, "bookConditionID");
      final int _cursorIndexOfClassID = CursorUtil.getColumnIndexOrThrow(_cursor, "classID");
      final int _cursorIndexOfMediumID = CursorUtil.getColumnIndexOrThrow(_cursor, "mediumID");
      final int _cursorIndexOfTitleID = CursorUtil.getColumnIndexOrThrow(_cursor, "titleID");
      final int _cursorIndexOfBookPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "bookPhoto");
      final int _cursorIndexOfBookCount = CursorUtil.getColumnIndexOrThrow(_cursor, "bookCount");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolId");
      final int _cursorIndexOfDiseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "diseCode");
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
      // Capacity is preset to the row count so the list does not grow as rows are added.
      final List<BookDetail> _result = new ArrayList<BookDetail>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext runs the body once per row and not
      // at all for an empty result.
      while (_cursor.moveToNext()) {
        final BookDetail _item;
        _item = new BookDetail();
        // Text columns are checked with isNull first so that a stored NULL stays a Java null in
        // the entity.
        if (_cursor.isNull(_cursorIndexOfBookReceiptID)) {
          _item.bookReceiptID = null;
        } else {
          _item.bookReceiptID = _cursor.getString(_cursorIndexOfBookReceiptID);
        }
        // Numeric columns are read directly with no NULL check.
        _item.bookID = _cursor.getInt(_cursorIndexOfBookID);
        _item.bookConditionID = _cursor.getInt(_cursorIndexOfBookConditionID);
        _item.classID = _cursor.getInt(_cursorIndexOfClassID);
        _item.mediumID = _cursor.getInt(_cursorIndexOfMediumID);
        _item.titleID = _cursor.getInt(_cursorIndexOfTitleID);
        if (_cursor.isNull(_cursorIndexOfBookPhoto)) {
          _item.bookPhoto = null;
        } else {
          _item.bookPhoto = _cursor.getString(_cursorIndexOfBookPhoto);
        }
        _item.bookCount = _cursor.getInt(_cursorIndexOfBookCount);
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _item.remark = null;
        } else {
          _item.remark = _cursor.getString(_cursorIndexOfRemark);
        }
        if (_cursor.isNull(_cursorIndexOfSchoolId)) {
          _item.schoolId = null;
        } else {
          _item.schoolId = _cursor.getString(_cursorIndexOfSchoolId);
        }
        if (_cursor.isNull(_cursorIndexOfDiseCode)) {
          _item.diseCode = null;
        } else {
          _item.diseCode = _cursor.getString(_cursorIndexOfDiseCode);
        }
        if (_cursor.isNull(_cursorIndexOfIPAddress)) {
          _item.IP_Address = null;
        } else {
          _item.IP_Address = _cursor.getString(_cursorIndexOfIPAddress);
        }
        // Read with getLong to match the bindLong used on insert, so values beyond int range come
        // back intact.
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
        // Any nonzero stored value maps to true, so 1 and, for example, 2 both read back as true;
        // only 0 gives false.
        _tmp = _cursor.getInt(_cursorIndexOfIsUploaded);
        _item.isUploaded = _tmp != 0;
        _item.appVersion = _cursor.getInt(_cursorIndexOfAppVersion);
        _result.add(_item);
      }
      // Returned only after every row is mapped; an exception partway through discards the partial
      // list.
      return _result;
    } finally {
      // Closing the cursor before releasing the pooled statement frees both even when mapping a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Same row mapping as getAll, limited to rows whose Crud_By equals the argument. A null argument
  // is bound as NULL, and because Crud_By=NULL is never true in SQL, that call returns an empty
  // list rather than the rows whose Crud_By is null.
  @Override
  public List<BookDetail> getAll(final String crudBy) {
    final String _sql = "SELECT * FROM BookDetail where Crud_By=?";
    // One bind slot; the argument index starts at 1, as SQLite parameter positions do.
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
      // Same lookup-once pattern as in getAll; the WHERE clause filters rows but does not change
      // the columns returned.
      final int _cursorIndexOfBookReceiptID = CursorUtil.getColumnIndexOrThrow(_cursor, "bookReceiptID");
      final int _cursorIndexOfBookID = CursorUtil.getColumnIndexOrThrow(_cursor, "bookID");
      final int _cursorIndexOfBookConditionID = CursorUtil.getColumnIndexOrThrow(_cursor, "bookConditionID");
      final int _cursorIndexOfClassID = CursorUtil.getColumnIndexOrThrow(_cursor, "classID");
      final int _cursorIndexOfMediumID = CursorUtil.getColumnIndexOrThrow(_cursor, "mediumID");
      final int _cursorIndexOfTitleID = CursorUtil.getColumnIndexOrThrow(_cursor, "titleID");
      final int _cursorIndexOfBookPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "bookPhoto");
      final int _cursorIndexOfBookCount = CursorUtil.getColumnIndexOrThrow(_cursor, "bookCount");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolId");
      final int _cursorIndexOfDiseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "diseCode");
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
      final List<BookDetail> _result = new ArrayList<BookDetail>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BookDetail _item;
        _item = new BookDetail();
        if (_cursor.isNull(_cursorIndexOfBookReceiptID)) {
          _item.bookReceiptID = null;
        } else {
          _item.bookReceiptID = _cursor.getString(_cursorIndexOfBookReceiptID);
        }
        _item.bookID = _cursor.getInt(_cursorIndexOfBookID);
        _item.bookConditionID = _cursor.getInt(_cursorIndexOfBookConditionID);
        _item.classID = _cursor.getInt(_cursorIndexOfClassID);
        _item.mediumID = _cursor.getInt(_cursorIndexOfMediumID);
        _item.titleID = _cursor.getInt(_cursorIndexOfTitleID);
        if (_cursor.isNull(_cursorIndexOfBookPhoto)) {
          _item.bookPhoto = null;
        } else {
          _item.bookPhoto = _cursor.getString(_cursorIndexOfBookPhoto);
        }
        _item.bookCount = _cursor.getInt(_cursorIndexOfBookCount);
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _item.remark = null;
        } else {
          _item.remark = _cursor.getString(_cursorIndexOfRemark);
        }
        if (_cursor.isNull(_cursorIndexOfSchoolId)) {
          _item.schoolId = null;
        } else {
          _item.schoolId = _cursor.getString(_cursorIndexOfSchoolId);
        }
        if (_cursor.isNull(_cursorIndexOfDiseCode)) {
          _item.diseCode = null;
        } else {
          _item.diseCode = _cursor.getString(_cursorIndexOfDiseCode);
        }
        if (_cursor.isNull(_cursorIndexOfIPAddress)) {
          _item.IP_Address = null;
        } else {
          _item.IP_Address = _cursor.getString(_cursorIndexOfIPAddress);
        }
        // getLong keeps the full 64-bit Time, as in the other readers.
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
        // Nonzero means true, as in getAll.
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

  // Returns one BookDetail for the given bookID, or null when no row matches. If several rows
  // share the id, only the first row the cursor returns is mapped and the rest are ignored. A null
  // argument binds NULL, and bookID=NULL matches nothing, so the result is null. Rows whose bookID
  // was stored as NULL through the insert's nullif cannot be found here.
  @Override
  public BookDetail getByBookId(final String bookId) {
    final String _sql = "SELECT * FROM BookDetail where bookID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The id is bound as text, so an id such as 7 arrives as "7"; the comparison with bookID
      // then follows SQLite's type affinity rules for that column.
      _statement.bindString(_argIndex, bookId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBookReceiptID = CursorUtil.getColumnIndexOrThrow(_cursor, "bookReceiptID");
      final int _cursorIndexOfBookID = CursorUtil.getColumnIndexOrThrow(_cursor, "bookID");
      final int _cursorIndexOfBookConditionID = CursorUtil.getColumnIndexOrThrow(_cursor, "bookConditionID");
      final int _cursorIndexOfClassID = CursorUtil.getColumnIndexOrThrow(_cursor, "classID");
      final int _cursorIndexOfMediumID = CursorUtil.getColumnIndexOrThrow(_cursor, "mediumID");
      final int _cursorIndexOfTitleID = CursorUtil.getColumnIndexOrThrow(_cursor, "titleID");
      final int _cursorIndexOfBookPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "bookPhoto");
      final int _cursorIndexOfBookCount = CursorUtil.getColumnIndexOrThrow(_cursor, "bookCount");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolId");
      final int _cursorIndexOfDiseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "diseCode");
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
      final BookDetail _result;
      // moveToFirst is false for an empty result, which sends control to the null branch instead
      // of building an object.
      if (_cursor.moveToFirst()) {
        _result = new BookDetail();
        if (_cursor.isNull(_cursorIndexOfBookReceiptID)) {
          _result.bookReceiptID = null;
        } else {
          _result.bookReceiptID = _cursor.getString(_cursorIndexOfBookReceiptID);
        }
        _result.bookID = _cursor.getInt(_cursorIndexOfBookID);
        _result.bookConditionID = _cursor.getInt(_cursorIndexOfBookConditionID);
        _result.classID = _cursor.getInt(_cursorIndexOfClassID);
        _result.mediumID = _cursor.getInt(_cursorIndexOfMediumID);
        _result.titleID = _cursor.getInt(_cursorIndexOfTitleID);
        if (_cursor.isNull(_cursorIndexOfBookPhoto)) {
          _result.bookPhoto = null;
        } else {
          _result.bookPhoto = _cursor.getString(_cursorIndexOfBookPhoto);
        }
        _result.bookCount = _cursor.getInt(_cursorIndexOfBookCount);
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _result.remark = null;
        } else {
          _result.remark = _cursor.getString(_cursorIndexOfRemark);
        }
        if (_cursor.isNull(_cursorIndexOfSchoolId)) {
          _result.schoolId = null;
        } else {
          _result.schoolId = _cursor.getString(_cursorIndexOfSchoolId);
        }
        if (_cursor.isNull(_cursorIndexOfDiseCode)) {
          _result.diseCode = null;
        } else {
          _result.diseCode = _cursor.getString(_cursorIndexOfDiseCode);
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
        // Nonzero means true, as in the list readers.
        _result.isUploaded = _tmp != 0;
        _result.appVersion = _cursor.getInt(_cursorIndexOfAppVersion);
      } else {
        // Callers must check for null, since no empty placeholder object is returned when nothing
        // matches.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row carrying the given receipt id as a list, so more than one matching row is
  // kept. No match gives an empty list. A null argument, bound as NULL, also gives an empty list,
  // because equality with NULL never holds.
  @Override
  public List<BookDetail> getByReceiptId(final String bookReceiptID) {
    final String _sql = "SELECT * FROM BookDetail where bookReceiptID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookReceiptID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookReceiptID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Positions are resolved once before the loop, as in the other readers.
      final int _cursorIndexOfBookReceiptID = CursorUtil.getColumnIndexOrThrow(_cursor, "bookReceiptID");
      final int _cursorIndexOfBookID = CursorUtil.getColumnIndexOrThrow(_cursor, "bookID");
      final int _cursorIndexOfBookConditionID = CursorUtil.getColumnIndexOrThrow(_cursor, "bookConditionID");
      final int _cursorIndexOfClassID = CursorUtil.getColumnIndexOrThrow(_cursor, "classID");
      final int _cursorIndexOfMediumID = CursorUtil.getColumnIndexOrThrow(_cursor, "mediumID");
      final int _cursorIndexOfTitleID = CursorUtil.getColumnIndexOrThrow(_cursor, "titleID");
      final int _cursorIndexOfBookPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "bookPhoto");
      final int _cursorIndexOfBookCount = CursorUtil.getColumnIndexOrThrow(_cursor, "bookCount");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolId");
      final int _cursorIndexOfDiseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "diseCode");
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
      // Capacity is preset to the matched row count.
      final List<BookDetail> _result = new ArrayList<BookDetail>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BookDetail _item;
        _item = new BookDetail();
        if (_cursor.isNull(_cursorIndexOfBookReceiptID)) {
          _item.bookReceiptID = null;
        } else {
          _item.bookReceiptID = _cursor.getString(_cursorIndexOfBookReceiptID);
        }
        _item.bookID = _cursor.getInt(_cursorIndexOfBookID);
        _item.bookConditionID = _cursor.getInt(_cursorIndexOfBookConditionID);
        _item.classID = _cursor.getInt(_cursorIndexOfClassID);
        _item.mediumID = _cursor.getInt(_cursorIndexOfMediumID);
        _item.titleID = _cursor.getInt(_cursorIndexOfTitleID);
        if (_cursor.isNull(_cursorIndexOfBookPhoto)) {
          _item.bookPhoto = null;
        } else {
          _item.bookPhoto = _cursor.getString(_cursorIndexOfBookPhoto);
        }
        _item.bookCount = _cursor.getInt(_cursorIndexOfBookCount);
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _item.remark = null;
        } else {
          _item.remark = _cursor.getString(_cursorIndexOfRemark);
        }
        if (_cursor.isNull(_cursorIndexOfSchoolId)) {
          _item.schoolId = null;
        } else {
          _item.schoolId = _cursor.getString(_cursorIndexOfSchoolId);
        }
        if (_cursor.isNull(_cursorIndexOfDiseCode)) {
          _item.diseCode = null;
        } else {
          _item.diseCode = _cursor.getString(_cursorIndexOfDiseCode);
        }
        if (_cursor.isNull(_cursorIndexOfIPAddress)) {
          _item.IP_Address = null;
        } else {
          _item.IP_Address = _cursor.getString(_cursorIndexOfIPAddress);
        }
        // getLong keeps the full Time value.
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
        // Any nonzero value reads as true.
        _item.isUploaded = _tmp != 0;
        _item.appVersion = _cursor.getInt(_cursorIndexOfAppVersion);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and pooled query are released on both the normal and the exception path.
      _cursor.close();
      _statement.release();
    }
  }

  // Reports the type converters this DAO depends on; the list is empty because each column maps
  // onto a type that SQLite binds directly: text, integer and real, with the boolean handled by
  // hand as 0 or 1.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
