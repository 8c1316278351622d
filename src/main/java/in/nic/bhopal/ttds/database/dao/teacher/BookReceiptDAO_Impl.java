/*
 * Stores and reads BookReceipt records in a Room-managed SQLite table named BookReceipt. Writes go
 * through one insertion adapter. Its bind step maps each of the sixteen entity fields to a
 * numbered placeholder. Every read runs a SELECT * and maps the cursor back by column name, so the
 * bind order and the read-back names must stay in step with the entity. Each write is wrapped in a
 * database transaction, and each read closes its cursor and releases its query in a finally block,
 * with the database handle given to the constructor as the one shared state behind all operations.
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

import in.nic.bhopal.ttds.database.entities.BookReceipt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BookReceiptDAO_Impl implements BookReceiptDAO {
    // Database handle shared by the insertion adapter, the delete statement and every query; all
    // transactions begin and end on it.
    private final RoomDatabase __db;

    // Built once in the constructor and reused by both insert overloads. Because its SQL is INSERT
    // OR REPLACE, a row that clashes with an existing key or unique constraint replaces the old
    // row instead of failing.
    private final EntityInsertionAdapter<BookReceipt> __insertionAdapterOfBookReceipt;

    // Reusable DELETE statement; each acquire must be paired with a release so the compiled
    // statement can be handed out again.
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    // Only prepares the adapter and the delete statement; no SQL runs until one of the methods
    // below is called.
    public BookReceiptDAO_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfBookReceipt = new EntityInsertionAdapter<BookReceipt>(__db) {
            @Override
            protected String createQuery() {
                // The column list and the sixteen placeholders are positional: bind writes field N
                // into placeholder N. Adding, removing or reordering a column here means changing
                // the matching bind index too.
                return "INSERT OR REPLACE INTO `BookReceipt` (`bookReceiptID`,`sessionID`,`receiptDate`,`bookCount`,`remark`,`photo`,`IP_Address`,`Time`,`Crud_By`,`blockId`,`Latitude`,`Longitude`,`IMEI`,`locationAccuracy`,`isUploaded`,`appVersion`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, BookReceipt value) {
                if (value.bookReceiptID == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.bookReceiptID);
                }
                statement.bindLong(2, value.sessionID);
                if (value.receiptDate == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.receiptDate);
                }
                statement.bindLong(4, value.bookCount);
                if (value.remark == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.remark);
                }
                if (value.photo == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.photo);
                }
                if (value.IP_Address == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.IP_Address);
                }
                statement.bindLong(8, value.Time);
                if (value.Crud_By == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.Crud_By);
                }
                statement.bindLong(10, value.blockId);
                statement.bindDouble(11, value.Latitude);
                statement.bindDouble(12, value.Longitude);
                if (value.IMEI == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.IMEI);
                }
                statement.bindDouble(14, value.locationAccuracy);
                final int _tmp;
                // SQLite has no boolean type, so the flag is stored as an integer: true becomes 1
                // and false becomes 0. The readers below turn it back by testing for non-zero.
                _tmp = value.isUploaded ? 1 : 0;
                statement.bindLong(15, _tmp);
                statement.bindLong(16, value.appVersion);
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every row in the table is removed.
                final String _query = "DELETE FROM BookReceipt";
                return _query;
            }
        };
    }

    @Override
    public void insert(final BookReceipt user) {
        // Throws if the current thread is inside a suspending transaction, since this method opens
        // a blocking one.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
            // finally rolls the change back.
            __insertionAdapterOfBookReceipt.insert(user);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final List<BookReceipt> users) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list is written in one transaction, so either every element is stored or,
            // on any failure, none are; an empty list commits without changes.
            __insertionAdapterOfBookReceipt.insert(users);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete() {
        __db.assertNotSuspendingTransaction();
        // The statement is released in the outer finally, so it goes back for reuse even when the
        // delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        try {
            __db.beginTransaction();
            try {
                // The returned count of removed rows is not used; deleting from an empty table
                // simply removes zero rows and still commits.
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
    public List<BookReceipt> getAll() {
        final String _sql = "SELECT * FROM BookReceipt";
        // The second argument is the number of bind placeholders; this query has none.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indexes are looked up by name once, before the loop, so the column order of SELECT *
            // does not matter. A missing column throws here rather than producing a half-filled
            // object.
            final int _cursorIndexOfBookReceiptID = CursorUtil.getColumnIndexOrThrow(_cursor, "bookReceiptID");
            final int _cursorIndexOfSessionID = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionID");
            final int _cursorIndexOfReceiptDate = CursorUtil.getColumnIndexOrThrow(_cursor, "receiptDate");
            final int _cursorIndexOfBookCount = CursorUtil.getColumnIndexOrThrow(_cursor, "bookCount");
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
            // Pre-sized to the row count; an empty table yields an empty list, never null.
            final List<BookReceipt> _result = new ArrayList<BookReceipt>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BookReceipt _item;
                _item = new BookReceipt();
                // Text columns are read through an isNull check so SQL NULL becomes a Java null.
                // Numeric columns are read straight into primitives without such a check.
                if (_cursor.isNull(_cursorIndexOfBookReceiptID)) {
                    _item.bookReceiptID = null;
                } else {
                    _item.bookReceiptID = _cursor.getString(_cursorIndexOfBookReceiptID);
                }
                _item.sessionID = _cursor.getInt(_cursorIndexOfSessionID);
                if (_cursor.isNull(_cursorIndexOfReceiptDate)) {
                    _item.receiptDate = null;
                } else {
                    _item.receiptDate = _cursor.getString(_cursorIndexOfReceiptDate);
                }
                _item.bookCount = _cursor.getInt(_cursorIndexOfBookCount);
                if (_cursor.isNull(_cursorIndexOfRemark)) {
                    _item.remark = null;
                } else {
                    _item.remark = _cursor.getString(_cursorIndexOfRemark);
                }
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
                // Time is read with getLong to match the bindLong used on insert, so values beyond
                // the int range survive the round trip.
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
                // Any non-zero stored value counts as uploaded: 1 gives true, 0 gives false, and a
                // stray 2 would also give true.
                _tmp = _cursor.getInt(_cursorIndexOfIsUploaded);
                _item.isUploaded = _tmp != 0;
                _item.appVersion = _cursor.getInt(_cursorIndexOfAppVersion);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs on both the return and the exception path, closing the cursor and returning the
            // query object for reuse.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<BookReceipt> getAll(final String Crud_By) {
        // Matches only rows whose Crud_By equals the argument exactly.
        final String _sql = "SELECT * FROM BookReceipt where Crud_By=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null argument binds SQL NULL. Because Crud_By = NULL is never true in SQL, the result
        // is then an empty list rather than the rows with a null Crud_By.
        if (Crud_By == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, Crud_By);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfBookReceiptID = CursorUtil.getColumnIndexOrThrow(_cursor, "bookReceiptID");
            final int _cursorIndexOfSessionID = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionID");
            final int _cursorIndexOfReceiptDate = CursorUtil.getColumnIndexOrThrow(_cursor, "receiptDate");
            final int _cursorIndexOfBookCount = CursorUtil.getColumnIndexOrThrow(_cursor, "bookCount");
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
            // Each matching row becomes one BookReceipt in cursor order. No ORDER BY is given, so
            // callers should not rely on a particular order.
            final List<BookReceipt> _result = new ArrayList<BookReceipt>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BookReceipt _item;
                _item = new BookReceipt();
                if (_cursor.isNull(_cursorIndexOfBookReceiptID)) {
                    _item.bookReceiptID = null;
                } else {
                    _item.bookReceiptID = _cursor.getString(_cursorIndexOfBookReceiptID);
                }
                _item.sessionID = _cursor.getInt(_cursorIndexOfSessionID);
                if (_cursor.isNull(_cursorIndexOfReceiptDate)) {
                    _item.receiptDate = null;
                } else {
                    _item.receiptDate = _cursor.getString(_cursorIndexOfReceiptDate);
                }
                _item.bookCount = _cursor.getInt(_cursorIndexOfBookCount);
                if (_cursor.isNull(_cursorIndexOfRemark)) {
                    _item.remark = null;
                } else {
                    _item.remark = _cursor.getString(_cursorIndexOfRemark);
                }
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

    @Override
    public BookReceipt get(final String BookReceiptID) {
        // SQLite compares column names without regard to case, so BookReceiptID here refers to the
        // bookReceiptID column that the mapping below reads.
        final String _sql = "SELECT * FROM BookReceipt where BookReceiptID=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // As in the Crud_By query, a null id binds NULL and matches nothing, so the method returns
        // null.
        if (BookReceiptID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, BookReceiptID);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfBookReceiptID = CursorUtil.getColumnIndexOrThrow(_cursor, "bookReceiptID");
            final int _cursorIndexOfSessionID = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionID");
            final int _cursorIndexOfReceiptDate = CursorUtil.getColumnIndexOrThrow(_cursor, "receiptDate");
            final int _cursorIndexOfBookCount = CursorUtil.getColumnIndexOrThrow(_cursor, "bookCount");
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
            final BookReceipt _result;
            // Only the first row is mapped and any further matches are ignored. If no row matches,
            // the result is null, so callers must check for null.
            if (_cursor.moveToFirst()) {
                _result = new BookReceipt();
                if (_cursor.isNull(_cursorIndexOfBookReceiptID)) {
                    _result.bookReceiptID = null;
                } else {
                    _result.bookReceiptID = _cursor.getString(_cursorIndexOfBookReceiptID);
                }
                _result.sessionID = _cursor.getInt(_cursorIndexOfSessionID);
                if (_cursor.isNull(_cursorIndexOfReceiptDate)) {
                    _result.receiptDate = null;
                } else {
                    _result.receiptDate = _cursor.getString(_cursorIndexOfReceiptDate);
                }
                _result.bookCount = _cursor.getInt(_cursorIndexOfBookCount);
                if (_cursor.isNull(_cursorIndexOfRemark)) {
                    _result.remark = null;
                } else {
                    _result.remark = _cursor.getString(_cursorIndexOfRemark);
                }
                if (_cursor.isNull(_cursorIndexOfPhoto)) {
                    _result.photo = null;
                } else {
                    _result.photo = _cursor.getString(_cursorIndexOfPhoto);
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
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Empty because every field maps to a column through the plain string, integer, real or 0/1
    // conversions written above, so no type converters are needed.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
