/*
 * Implements BookOrderDetailDAO on a RoomDatabase with SQL for the BooksOrderDetail table. Inserts
 * bind each entity's fifteen fields to an INSERT OR REPLACE statement that is built once in the
 * constructor. delete reuses one shared DELETE statement, and both writes run inside a transaction
 * that commits only when no exception escapes. The two reads run a SELECT, look up each column
 * index by name, then copy every cursor row into a new BooksOrderDetail. Every method calls
 * assertNotSuspendingTransaction first, so none of them may run inside a suspending transaction.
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

import in.nic.bhopal.ttds.database.entities.BooksOrderDetail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BookOrderDetailDAO_Impl implements BookOrderDetailDAO {
    // Database that supplies transactions and cursors to every method; it is set once by the
    // constructor.
    private final RoomDatabase __db;

    // Binds a BooksOrderDetail to the INSERT OR REPLACE statement; both insert methods share it.
    private final EntityInsertionAdapter<BooksOrderDetail> __insertionAdapterOfBooksOrderDetail;

    // DELETE statement that delete() acquires and releases, so one compiled statement is reused
    // across calls.
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    // Builds the insert adapter and the shared delete statement up front; no SQL runs here.
    public BookOrderDetailDAO_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfBooksOrderDetail = new EntityInsertionAdapter<BooksOrderDetail>(__db) {
            // Fills placeholders 1 to 15 in the same order as the column list in createQuery. A
            // change to either must be matched in the other and in the cursor reads of both getAll
            // methods.
            @Override
            protected void bind(final SupportSQLiteStatement stmt, final BooksOrderDetail value) {
                // id fills the placeholder wrapped in nullif(?, 0), which turns an id of 0 into
                // NULL so the database chooses the key. A nonzero id that already exists has its
                // row replaced.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getReceivedBooks());
                stmt.bindLong(3, value.getBookId());
                stmt.bindLong(4, value.getDispatchId());
                // bindString does not take null, so each nullable String binds SQL NULL instead;
                // IP_Address, Crud_By and IMEI follow the same pattern.
                if (value.photo == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.photo);
                }
                if (value.IP_Address == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.IP_Address);
                }
                stmt.bindLong(7, value.Time);
                if (value.Crud_By == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.Crud_By);
                }
                stmt.bindLong(9, value.blockId);
                // Latitude, Longitude and locationAccuracy are stored as REAL values through
                // bindDouble.
                stmt.bindDouble(10, value.Latitude);
                stmt.bindDouble(11, value.Longitude);
                if (value.IMEI == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.IMEI);
                }
                stmt.bindDouble(13, value.locationAccuracy);
                // SQLite has no boolean type, so isUploaded is written as 1 or 0; the reads turn
                // any nonzero value back into true.
                final int _tmp;
                _tmp = value.isUploaded ? 1 : 0;
                stmt.bindLong(14, _tmp);
                stmt.bindLong(15, value.appVersion);
            }

            @Override
            protected String createQuery() {
                // Under OR REPLACE, a row whose key conflicts with an existing one overwrites that
                // row instead of failing the insert.
                return "INSERT OR REPLACE INTO `BooksOrderDetail` (`id`,`receivedBooks`,`bookId`,`dispatchId`,`photo`,`IP_Address`,`Time`,`Crud_By`,`blockId`,`Latitude`,`Longitude`,`IMEI`,`locationAccuracy`,`isUploaded`,`appVersion`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Holds the table-wide DELETE; it has no placeholders, so it is reused without rebinding.
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM BooksOrderDetail";
                return _query;
            }
        };
    }

    // Inserts one entity in its own transaction. If insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the write back.
    @Override
    public void insert(final BooksOrderDetail user) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfBooksOrderDetail.insert(user);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Inserts the whole list in one transaction, so a failure on any element also rolls back the
    // elements already written; an empty list commits with no change.
    @Override
    public void insert(final List<BooksOrderDetail> users) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfBooksOrderDetail.insert(users);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Empties the table whatever the Crud_By. The statement is acquired before the transaction and
    // released in the outer finally, so it goes back to the shared holder even when the delete or
    // the commit throws.
    @Override
    public void delete() {
        __db.assertNotSuspendingTransaction();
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

    // Reads every row of the table into a list in cursor order; an empty table gives an empty
    // list, never null.
    @Override
    public List<BooksOrderDetail> getAll() {
        final String _sql = "SELECT * FROM BooksOrderDetail";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up by name once, before the loop, and
            // getColumnIndexOrThrow throws if the result lacks any of the fifteen columns.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfReceivedBooks = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedBooks");
            final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
            final int _cursorIndexOfDispatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "dispatchId");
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
            // The cursor's row count sizes the list up front.
            final List<BooksOrderDetail> _result = new ArrayList<BooksOrderDetail>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BooksOrderDetail _item;
                _item = new BooksOrderDetail();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpReceivedBooks;
                _tmpReceivedBooks = _cursor.getInt(_cursorIndexOfReceivedBooks);
                _item.setReceivedBooks(_tmpReceivedBooks);
                final int _tmpBookId;
                _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
                _item.setBookId(_tmpBookId);
                final int _tmpDispatchId;
                _tmpDispatchId = _cursor.getInt(_cursorIndexOfDispatchId);
                _item.setDispatchId(_tmpDispatchId);
                // String columns are checked with isNull first, so SQL NULL becomes a Java null
                // instead of passing through getString.
                if (_cursor.isNull(_cursorIndexOfPhoto)) {
                    _item.photo = null;
                } else {
                    _item.photo = _cursor.getString(_cursorIndexOfPhoto);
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
                // Any nonzero stored value reads as true, so 1 gives true and 0 gives false.
                _tmp = _cursor.getInt(_cursorIndexOfIsUploaded);
                _item.isUploaded = _tmp != 0;
                _item.appVersion = _cursor.getInt(_cursorIndexOfAppVersion);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs on success and on failure alike: it closes the cursor and returns the query
            // object to RoomSQLiteQuery's pool, so the statement must not be used after release.
            _cursor.close();
            _statement.release();
        }
    }

    // Reads the rows whose Crud_By equals the argument, with the same row mapping as getAll(). A
    // null argument binds SQL NULL, and Crud_By = NULL is never true in SQL, so it returns an
    // empty list even when rows have a null Crud_By.
    @Override
    public List<BooksOrderDetail> getAll(final String Crud_By) {
        final String _sql = "SELECT * FROM BooksOrderDetail where Crud_By=?";
        // Acquires a query with one bind slot, matching the single ? in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (Crud_By == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, Crud_By);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfReceivedBooks = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedBooks");
            final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
            final int _cursorIndexOfDispatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "dispatchId");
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
            final List<BooksOrderDetail> _result = new ArrayList<BooksOrderDetail>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BooksOrderDetail _item;
                _item = new BooksOrderDetail();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpReceivedBooks;
                _tmpReceivedBooks = _cursor.getInt(_cursorIndexOfReceivedBooks);
                _item.setReceivedBooks(_tmpReceivedBooks);
                final int _tmpBookId;
                _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
                _item.setBookId(_tmpBookId);
                final int _tmpDispatchId;
                _tmpDispatchId = _cursor.getInt(_cursorIndexOfDispatchId);
                _item.setDispatchId(_tmpDispatchId);
                if (_cursor.isNull(_cursorIndexOfPhoto)) {
                    _item.photo = null;
                } else {
                    _item.photo = _cursor.getString(_cursorIndexOfPhoto);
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

    // Reports no type converters, because every field maps directly to an SQLite integer, real or
    // text column.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
