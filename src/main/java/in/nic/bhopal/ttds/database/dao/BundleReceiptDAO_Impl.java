/*
 * Stores and reads BundleReceipt rows in a Room-managed SQLite table, implementing
 * BundleReceiptDAO. Writes go through a prepared INSERT OR REPLACE whose 22 positional parameters
 * are filled from the entity's fields, and through a shared DELETE statement that empties the
 * whole table. Reads run a SELECT and look up each column's index by name once. They then copy
 * every row into a new BundleReceipt, turning SQL NULL into null for the String fields and stored
 * 0/1 integers into booleans. Every method is synchronous and first checks that it is not inside a
 * suspending transaction, and statements and cursors are released in finally blocks so a failing
 * call does not keep them.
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

import in.nic.bhopal.ttds.database.entities.BundleReceipt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds one database handle plus two statement helpers built once in the constructor; every method
 * shares them, so one instance serves all calls against this table.
 */
public final class BundleReceiptDAO_Impl implements BundleReceiptDAO {
    /**
     * Database that every method runs against: its transactions wrap each write and its query path
     * serves each read.
     */
    private final RoomDatabase __db;

    /**
     * Builds and binds the insert statement; both insert overloads share it, so single and batch
     * inserts write the same 22 columns.
     */
    private final EntityInsertionAdapter<BundleReceipt> __insertionAdapterOfBundleReceipt;

    /**
     * Wraps one compiled DELETE that delete() acquires and releases on each call, so repeated
     * deletes reuse it instead of compiling it again.
     */
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public BundleReceiptDAO_Impl(final RoomDatabase __db) {
        this.__db = __db;
        // bind fills placeholders by position, so the order of the bind calls below must match the
        // column list in createQuery: index 1 is bundleReceiptID, 8 is isHavingLooseBundle and 22
        // is appVersion.
        this.__insertionAdapterOfBundleReceipt = new EntityInsertionAdapter<BundleReceipt>(__db) {
            @Override
            protected void bind(final SupportSQLiteStatement stmt, final BundleReceipt value) {
                // Each nullable String field is bound as SQL NULL when it is null, so a null field
                // is stored as NULL rather than as text; the primitive fields below need no such
                // check.
                if (value.bundleReceiptID == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.bundleReceiptID);
                }
                if (value.challanNo == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.challanNo);
                }
                if (value.Builty_No == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.Builty_No);
                }
                // sessionID, the counts and blockId are primitives and are always bound as
                // integers, so this adapter never stores NULL in those columns.
                stmt.bindLong(4, value.sessionID);
                if (value.receiptDate == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.receiptDate);
                }
                stmt.bindLong(6, value.bundleCount);
                stmt.bindLong(7, value.bookCount);
                final int _tmp;
                // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false;
                // the readers turn any nonzero value back into true.
                _tmp = value.isHavingLooseBundle ? 1 : 0;
                stmt.bindLong(8, _tmp);
                stmt.bindLong(9, value.looseBundleCount);
                stmt.bindLong(10, value.looseBundleBookCount);
                if (value.remark == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.remark);
                }
                if (value.photo == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.photo);
                }
                if (value.IP_Address == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.IP_Address);
                }
                // Time is bound as a 64-bit integer and the readers take it back with getLong, so
                // values beyond the int range survive the round trip.
                stmt.bindLong(14, value.Time);
                if (value.Crud_By == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.Crud_By);
                }
                stmt.bindLong(16, value.blockId);
                // The coordinates and locationAccuracy are bound as REAL values and read back with
                // getDouble.
                stmt.bindDouble(17, value.Latitude);
                stmt.bindDouble(18, value.Longitude);
                if (value.IMEI == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.IMEI);
                }
                stmt.bindDouble(20, value.locationAccuracy);
                final int _tmp_1;
                // isUploaded uses the same 1/0 encoding as isHavingLooseBundle.
                _tmp_1 = value.isUploaded ? 1 : 0;
                stmt.bindLong(21, _tmp_1);
                stmt.bindLong(22, value.appVersion);
            }

            @Override
            protected String createQuery() {
                // OR REPLACE means that a new row colliding with an existing one on a primary or
                // unique key deletes the old row first, so re-inserting a receipt overwrites it
                // instead of failing. The 22 columns here line up with bind indexes 1 to 22.
                return "INSERT OR REPLACE INTO `BundleReceipt` (`bundleReceiptID`,`challanNo`,`Builty_No`,`sessionID`,`receiptDate`,`bundleCount`,`bookCount`,`isHavingLooseBundle`,`looseBundleCount`,`looseBundleBookCount`,`remark`,`photo`,`IP_Address`,`Time`,`Crud_By`,`blockId`,`Latitude`,`Longitude`,`IMEI`,`locationAccuracy`,`isUploaded`,`appVersion`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There is no WHERE clause: every BundleReceipt row is removed, whatever its user,
                // block or upload state.
                final String _query = "DELETE FROM BundleReceipt";
                return _query;
            }
        };
    }

    /**
     * Writes one receipt inside its own transaction; if the insert throws,
     * setTransactionSuccessful is skipped and endTransaction rolls the work back, leaving the
     * table unchanged.
     */
    @Override
    public void insert(final BundleReceipt user) {
        // Room check that fails fast when this blocking method is called inside a suspending
        // transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfBundleReceipt.insert(user);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Writes the whole list in one transaction, so either every row lands or, if any insert
     * throws, none do. An empty list commits without writing anything.
     */
    @Override
    public void insert(final List<BundleReceipt> users) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Each element is bound and executed in turn; if two elements collide on a key, OR
            // REPLACE keeps the later one.
            __insertionAdapterOfBundleReceipt.insert(users);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete() {
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released in the outer
        // finally, so it is returned even when the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        try {
            __db.beginTransaction();
            try {
                // The count of removed rows returned here is not used; delete() returns nothing.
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
     * Loads every receipt in the table, regardless of user; an empty table gives an empty list,
     * not null.
     */
    @Override
    public List<BundleReceipt> getAll() {
        final String _sql = "SELECT * FROM BundleReceipt";
        // Pooled query object sized for zero bind arguments; it must be released after use, which
        // the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Runs the query on the calling thread with no cancellation signal, so the caller blocks
        // until the cursor is returned.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are resolved by name once, before the loop, so the code does not
            // depend on the column order that SELECT * returns; a missing column throws at once
            // instead of filling the wrong field.
            final int _cursorIndexOfBundleReceiptID = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleReceiptID");
            final int _cursorIndexOfChallanNo = CursorUtil.getColumnIndexOrThrow(_cursor, "challanNo");
            final int _cursorIndexOfBuiltyNo = CursorUtil.getColumnIndexOrThrow(_cursor, "Builty_No");
            final int _cursorIndexOfSessionID = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionID");
            final int _cursorIndexOfReceiptDate = CursorUtil.getColumnIndexOrThrow(_cursor, "receiptDate");
            final int _cursorIndexOfBundleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleCount");
            final int _cursorIndexOfBookCount = CursorUtil.getColumnIndexOrThrow(_cursor, "bookCount");
            final int _cursorIndexOfIsHavingLooseBundle = CursorUtil.getColumnIndexOrThrow(_cursor, "isHavingLooseBundle");
            final int _cursorIndexOfLooseBundleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "looseBundleCount");
            final int _cursorIndexOfLooseBundleBookCount = CursorUtil.getColumnIndexOrThrow(_cursor, "looseBundleBookCount");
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
            // The list is presized to the row count so it does not have to grow while it is being
            // filled.
            final List<BundleReceipt> _result = new ArrayList<BundleReceipt>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits row one first and
            // returns false after the last row; each row becomes a fresh BundleReceipt.
            while (_cursor.moveToNext()) {
                final BundleReceipt _item;
                _item = new BundleReceipt();
                // String columns are checked for NULL and copied as null, mirroring how the
                // adapter binds null fields.
                if (_cursor.isNull(_cursorIndexOfBundleReceiptID)) {
                    _item.bundleReceiptID = null;
                } else {
                    _item.bundleReceiptID = _cursor.getString(_cursorIndexOfBundleReceiptID);
                }
                if (_cursor.isNull(_cursorIndexOfChallanNo)) {
                    _item.challanNo = null;
                } else {
                    _item.challanNo = _cursor.getString(_cursorIndexOfChallanNo);
                }
                if (_cursor.isNull(_cursorIndexOfBuiltyNo)) {
                    _item.Builty_No = null;
                } else {
                    _item.Builty_No = _cursor.getString(_cursorIndexOfBuiltyNo);
                }
                // Integer and real columns are read without a NULL check, matching the primitive
                // fields they fill.
                _item.sessionID = _cursor.getInt(_cursorIndexOfSessionID);
                if (_cursor.isNull(_cursorIndexOfReceiptDate)) {
                    _item.receiptDate = null;
                } else {
                    _item.receiptDate = _cursor.getString(_cursorIndexOfReceiptDate);
                }
                _item.bundleCount = _cursor.getInt(_cursorIndexOfBundleCount);
                _item.bookCount = _cursor.getInt(_cursorIndexOfBookCount);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsHavingLooseBundle);
                // Any nonzero stored value reads as true: 1 gives true and 0 gives false.
                _item.isHavingLooseBundle = _tmp != 0;
                _item.looseBundleCount = _cursor.getInt(_cursorIndexOfLooseBundleCount);
                _item.looseBundleBookCount = _cursor.getInt(_cursorIndexOfLooseBundleBookCount);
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
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsUploaded);
                _item.isUploaded = _tmp_1 != 0;
                // appVersion is the last of the 22 columns, so every field the adapter writes is
                // restored by the time the item is added.
                _item.appVersion = _cursor.getInt(_cursorIndexOfAppVersion);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the pooled query happen even when a column lookup
            // or a read throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Uses the same mapping as getAll(), but only for rows whose Crud_By equals the argument.
     * Passing null binds SQL NULL, and Crud_By=NULL is never true in SQL, so a null argument
     * returns an empty list even when rows have a null Crud_By.
     */
    @Override
    public List<BundleReceipt> getAll(final String Crud_By) {
        final String _sql = "SELECT * FROM BundleReceipt where Crud_By=?";
        // The SQL has one placeholder, so the pooled query is acquired with one argument slot,
        // which is filled at index 1 below.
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
            final int _cursorIndexOfBundleReceiptID = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleReceiptID");
            final int _cursorIndexOfChallanNo = CursorUtil.getColumnIndexOrThrow(_cursor, "challanNo");
            final int _cursorIndexOfBuiltyNo = CursorUtil.getColumnIndexOrThrow(_cursor, "Builty_No");
            final int _cursorIndexOfSessionID = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionID");
            final int _cursorIndexOfReceiptDate = CursorUtil.getColumnIndexOrThrow(_cursor, "receiptDate");
            final int _cursorIndexOfBundleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleCount");
            final int _cursorIndexOfBookCount = CursorUtil.getColumnIndexOrThrow(_cursor, "bookCount");
            final int _cursorIndexOfIsHavingLooseBundle = CursorUtil.getColumnIndexOrThrow(_cursor, "isHavingLooseBundle");
            final int _cursorIndexOfLooseBundleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "looseBundleCount");
            final int _cursorIndexOfLooseBundleBookCount = CursorUtil.getColumnIndexOrThrow(_cursor, "looseBundleBookCount");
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
            // The mapping below repeats getAll() field for field, so the three readers stay in
            // step only if they are edited together.
            final List<BundleReceipt> _result = new ArrayList<BundleReceipt>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BundleReceipt _item;
                _item = new BundleReceipt();
                if (_cursor.isNull(_cursorIndexOfBundleReceiptID)) {
                    _item.bundleReceiptID = null;
                } else {
                    _item.bundleReceiptID = _cursor.getString(_cursorIndexOfBundleReceiptID);
                }
                if (_cursor.isNull(_cursorIndexOfChallanNo)) {
                    _item.challanNo = null;
                } else {
                    _item.challanNo = _cursor.getString(_cursorIndexOfChallanNo);
                }
                if (_cursor.isNull(_cursorIndexOfBuiltyNo)) {
                    _item.Builty_No = null;
                } else {
                    _item.Builty_No = _cursor.getString(_cursorIndexOfBuiltyNo);
                }
                _item.sessionID = _cursor.getInt(_cursorIndexOfSessionID);
                if (_cursor.isNull(_cursorIndexOfReceiptDate)) {
                    _item.receiptDate = null;
                } else {
                    _item.receiptDate = _cursor.getString(_cursorIndexOfReceiptDate);
                }
                _item.bundleCount = _cursor.getInt(_cursorIndexOfBundleCount);
                _item.bookCount = _cursor.getInt(_cursorIndexOfBookCount);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsHavingLooseBundle);
                _item.isHavingLooseBundle = _tmp != 0;
                _item.looseBundleCount = _cursor.getInt(_cursorIndexOfLooseBundleCount);
                _item.looseBundleBookCount = _cursor.getInt(_cursorIndexOfLooseBundleBookCount);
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
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsUploaded);
                _item.isUploaded = _tmp_1 != 0;
                _item.appVersion = _cursor.getInt(_cursorIndexOfAppVersion);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Looks up one receipt by bundleReceiptID and returns null when no row matches; a null id also
     * gives null, because bundleReceiptID=NULL matches nothing.
     */
    @Override
    public BundleReceipt get(final String bundleReceiptID) {
        final String _sql = "SELECT * FROM BundleReceipt where bundleReceiptID=?";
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
            final int _cursorIndexOfBundleReceiptID = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleReceiptID");
            final int _cursorIndexOfChallanNo = CursorUtil.getColumnIndexOrThrow(_cursor, "challanNo");
            final int _cursorIndexOfBuiltyNo = CursorUtil.getColumnIndexOrThrow(_cursor, "Builty_No");
            final int _cursorIndexOfSessionID = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionID");
            final int _cursorIndexOfReceiptDate = CursorUtil.getColumnIndexOrThrow(_cursor, "receiptDate");
            final int _cursorIndexOfBundleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleCount");
            final int _cursorIndexOfBookCount = CursorUtil.getColumnIndexOrThrow(_cursor, "bookCount");
            final int _cursorIndexOfIsHavingLooseBundle = CursorUtil.getColumnIndexOrThrow(_cursor, "isHavingLooseBundle");
            final int _cursorIndexOfLooseBundleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "looseBundleCount");
            final int _cursorIndexOfLooseBundleBookCount = CursorUtil.getColumnIndexOrThrow(_cursor, "looseBundleBookCount");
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
            final BundleReceipt _result;
            // Only the first row is mapped; if several rows shared the id, the rest would be
            // ignored.
            if (_cursor.moveToFirst()) {
                _result = new BundleReceipt();
                if (_cursor.isNull(_cursorIndexOfBundleReceiptID)) {
                    _result.bundleReceiptID = null;
                } else {
                    _result.bundleReceiptID = _cursor.getString(_cursorIndexOfBundleReceiptID);
                }
                if (_cursor.isNull(_cursorIndexOfChallanNo)) {
                    _result.challanNo = null;
                } else {
                    _result.challanNo = _cursor.getString(_cursorIndexOfChallanNo);
                }
                if (_cursor.isNull(_cursorIndexOfBuiltyNo)) {
                    _result.Builty_No = null;
                } else {
                    _result.Builty_No = _cursor.getString(_cursorIndexOfBuiltyNo);
                }
                _result.sessionID = _cursor.getInt(_cursorIndexOfSessionID);
                if (_cursor.isNull(_cursorIndexOfReceiptDate)) {
                    _result.receiptDate = null;
                } else {
                    _result.receiptDate = _cursor.getString(_cursorIndexOfReceiptDate);
                }
                _result.bundleCount = _cursor.getInt(_cursorIndexOfBundleCount);
                _result.bookCount = _cursor.getInt(_cursorIndexOfBookCount);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsHavingLooseBundle);
                _result.isHavingLooseBundle = _tmp != 0;
                _result.looseBundleCount = _cursor.getInt(_cursorIndexOfLooseBundleCount);
                _result.looseBundleBookCount = _cursor.getInt(_cursorIndexOfLooseBundleBookCount);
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
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsUploaded);
                _result.isUploaded = _tmp_1 != 0;
                _result.appVersion = _cursor.getInt(_cursorIndexOfAppVersion);
            } else {
                // When no row matches, the caller gets null rather than an empty object.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Empty because every field maps directly to an integer, real or text column, so this DAO
     * needs no type converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
