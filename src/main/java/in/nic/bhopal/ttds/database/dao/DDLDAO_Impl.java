/*
 * Reads and writes rows of the DDL table on a Room database. Writes go through an
 * insert-or-replace adapter, and a single shared DELETE statement wipes the table. Four queries
 * read rows back, mapping each cursor row into a new DDL object field by field. The constructor
 * builds the adapter and the delete statement once over the same database handle, and the insert,
 * delete and query methods all use that handle. Writes run inside a transaction that is marked
 * successful only after the statement finishes, so a thrown error rolls it back. Reads close their
 * cursor and release their query in a finally block.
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

import in.nic.bhopal.ttds.database.entities.DDL;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Suppresses unchecked and deprecation warnings for the whole class; the class is final and keeps
 * no state beyond the three fields set in the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DDLDAO_Impl implements DDLDAO {

    // Database every statement and query runs against, and the source of the transaction calls
    // that wrap each write.
    private final RoomDatabase __db;

    // Built once and shared by both insert overloads; its SQL replaces any existing row that
    // conflicts with a unique constraint, so re-inserting a matching DDL overwrites it instead of
    // failing.
    private final EntityInsertionAdapter<DDL> __insertionAdapterOfDDL;

    // Shared statement for the table-wide delete; each acquire must be paired with a release so
    // later calls can reuse the compiled statement.
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public DDLDAO_Impl(final RoomDatabase __db) {
        this.__db = __db;
        // Bind positions follow the column order in the INSERT text: 1 displayHi, 2 masterType, 3
        // value, 4 displayEn, 5 masterID; changing that list means changing the bind indexes to
        // match.
        this.__insertionAdapterOfDDL = new EntityInsertionAdapter<DDL>(__db) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `DDL` (`displayHi`,`masterType`,`value`,`displayEn`,`masterID`) VALUES (?,?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement stmt,
                    final DDL value) {
                // String fields are bound as SQL NULL when they are null, because a null string
                // cannot be passed to bindString; the two int fields need no such check since a
                // primitive is never null.
                if (value.displayHi == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.displayHi);
                }
                if (value.masterType == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.masterType);
                }
                stmt.bindLong(3, value.value);
                if (value.displayEn == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.displayEn);
                }
                stmt.bindLong(5, value.masterID);
            }
        };
        // The DELETE has no WHERE clause, so each call empties the whole DDL table.
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM DDL";
                return _query;
            }
        };
    }

    @Override
    public void insert(final DDL user) {
        // Fails fast if called from a suspending transaction context, then wraps the single insert
        // in a transaction that commits, or is rolled back by endTransaction when an exception
        // skips setTransactionSuccessful.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfDDL.insert(user);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final List<DDL> users) {
        // The whole list goes through one transaction, so either every row is written or, if any
        // insert throws, none are; an empty list commits a transaction that changes nothing.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfDDL.insert(users);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction opens and released in the outer
        // finally, so it is returned to the pool even if the delete or the commit throws.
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
    public List<DDL> getAll() {
        final String _sql = "SELECT * FROM DDL";
        // The query has no placeholders, hence an argument count of 0; the pooled query object is
        // released in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // The cursor is used directly, without copying it and without a cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are resolved once by name before the loop; if a column is missing the
            // call throws here instead of reading wrong data for each row.
            final int _cursorIndexOfDisplayHi = CursorUtil.getColumnIndexOrThrow(_cursor, "displayHi");
            final int _cursorIndexOfMasterType = CursorUtil.getColumnIndexOrThrow(_cursor, "masterType");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int _cursorIndexOfDisplayEn = CursorUtil.getColumnIndexOrThrow(_cursor, "displayEn");
            final int _cursorIndexOfMasterID = CursorUtil.getColumnIndexOrThrow(_cursor, "masterID");
            // Presized to the row count; an empty table yields an empty list, not null.
            final List<DDL> _result = new ArrayList<DDL>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final DDL _item;
                _item = new DDL();
                // A NULL text column is kept as null on the object rather than being read as a
                // string.
                if (_cursor.isNull(_cursorIndexOfDisplayHi)) {
                    _item.displayHi = null;
                } else {
                    _item.displayHi = _cursor.getString(_cursorIndexOfDisplayHi);
                }
                if (_cursor.isNull(_cursorIndexOfMasterType)) {
                    _item.masterType = null;
                } else {
                    _item.masterType = _cursor.getString(_cursorIndexOfMasterType);
                }
                _item.value = _cursor.getInt(_cursorIndexOfValue);
                if (_cursor.isNull(_cursorIndexOfDisplayEn)) {
                    _item.displayEn = null;
                } else {
                    _item.displayEn = _cursor.getString(_cursorIndexOfDisplayEn);
                }
                _item.masterID = _cursor.getInt(_cursorIndexOfMasterID);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<DDL> getAll(final int masterID) {
        // Filters on masterID and sorts by displayEn ascending; under SQLite ordering, rows whose
        // displayEn is NULL come first.
        final String _sql = "SELECT * FROM DDL where masterID=? order by displayEn asc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The int masterID is widened to long for binding, which loses nothing.
        _statement.bindLong(_argIndex, masterID);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfDisplayHi = CursorUtil.getColumnIndexOrThrow(_cursor, "displayHi");
            final int _cursorIndexOfMasterType = CursorUtil.getColumnIndexOrThrow(_cursor, "masterType");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int _cursorIndexOfDisplayEn = CursorUtil.getColumnIndexOrThrow(_cursor, "displayEn");
            final int _cursorIndexOfMasterID = CursorUtil.getColumnIndexOrThrow(_cursor, "masterID");
            final List<DDL> _result = new ArrayList<DDL>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final DDL _item;
                _item = new DDL();
                if (_cursor.isNull(_cursorIndexOfDisplayHi)) {
                    _item.displayHi = null;
                } else {
                    _item.displayHi = _cursor.getString(_cursorIndexOfDisplayHi);
                }
                if (_cursor.isNull(_cursorIndexOfMasterType)) {
                    _item.masterType = null;
                } else {
                    _item.masterType = _cursor.getString(_cursorIndexOfMasterType);
                }
                _item.value = _cursor.getInt(_cursorIndexOfValue);
                if (_cursor.isNull(_cursorIndexOfDisplayEn)) {
                    _item.displayEn = null;
                } else {
                    _item.displayEn = _cursor.getString(_cursorIndexOfDisplayEn);
                }
                _item.masterID = _cursor.getInt(_cursorIndexOfMasterID);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<DDL> getAllClasses(final int masterID, final int minClass, final int maxClass) {
        // BETWEEN includes both ends: with minClass 1 and maxClass 5, rows whose value is 1, 2, 3,
        // 4 or 5 match; if minClass is greater than maxClass nothing matches. There is no ORDER
        // BY, so row order is whatever SQLite returns.
        final String _sql = "SELECT * FROM DDL where masterID=? and value between ? AND ? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        // Arguments bind in placeholder order: 1 masterID, 2 minClass, 3 maxClass.
        int _argIndex = 1;
        _statement.bindLong(_argIndex, masterID);
        _argIndex = 2;
        _statement.bindLong(_argIndex, minClass);
        _argIndex = 3;
        _statement.bindLong(_argIndex, maxClass);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfDisplayHi = CursorUtil.getColumnIndexOrThrow(_cursor, "displayHi");
            final int _cursorIndexOfMasterType = CursorUtil.getColumnIndexOrThrow(_cursor, "masterType");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int _cursorIndexOfDisplayEn = CursorUtil.getColumnIndexOrThrow(_cursor, "displayEn");
            final int _cursorIndexOfMasterID = CursorUtil.getColumnIndexOrThrow(_cursor, "masterID");
            final List<DDL> _result = new ArrayList<DDL>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final DDL _item;
                _item = new DDL();
                if (_cursor.isNull(_cursorIndexOfDisplayHi)) {
                    _item.displayHi = null;
                } else {
                    _item.displayHi = _cursor.getString(_cursorIndexOfDisplayHi);
                }
                if (_cursor.isNull(_cursorIndexOfMasterType)) {
                    _item.masterType = null;
                } else {
                    _item.masterType = _cursor.getString(_cursorIndexOfMasterType);
                }
                _item.value = _cursor.getInt(_cursorIndexOfValue);
                if (_cursor.isNull(_cursorIndexOfDisplayEn)) {
                    _item.displayEn = null;
                } else {
                    _item.displayEn = _cursor.getString(_cursorIndexOfDisplayEn);
                }
                _item.masterID = _cursor.getInt(_cursorIndexOfMasterID);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public DDL get(final int masterID ,final int id) {
        // The id argument is matched against the value column, within the given masterID.
        final String _sql = "SELECT * FROM DDL where masterID=? and value=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, masterID);
        _argIndex = 2;
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfDisplayHi = CursorUtil.getColumnIndexOrThrow(_cursor, "displayHi");
            final int _cursorIndexOfMasterType = CursorUtil.getColumnIndexOrThrow(_cursor, "masterType");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int _cursorIndexOfDisplayEn = CursorUtil.getColumnIndexOrThrow(_cursor, "displayEn");
            final int _cursorIndexOfMasterID = CursorUtil.getColumnIndexOrThrow(_cursor, "masterID");
            final DDL _result;
            // Only the first row is read, so extra matches are ignored; when nothing matches the
            // method returns null, which callers must check for.
            if(_cursor.moveToFirst()) {
                _result = new DDL();
                if (_cursor.isNull(_cursorIndexOfDisplayHi)) {
                    _result.displayHi = null;
                } else {
                    _result.displayHi = _cursor.getString(_cursorIndexOfDisplayHi);
                }
                if (_cursor.isNull(_cursorIndexOfMasterType)) {
                    _result.masterType = null;
                } else {
                    _result.masterType = _cursor.getString(_cursorIndexOfMasterType);
                }
                _result.value = _cursor.getInt(_cursorIndexOfValue);
                if (_cursor.isNull(_cursorIndexOfDisplayEn)) {
                    _result.displayEn = null;
                } else {
                    _result.displayEn = _cursor.getString(_cursorIndexOfDisplayEn);
                }
                _result.masterID = _cursor.getInt(_cursorIndexOfMasterID);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns an empty list because every column maps to a String or an int, so no type converters
    // are needed.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
