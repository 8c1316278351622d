/*
 * Stores and reads Medium rows through a Room database handle shared by all methods. Writes use
 * two objects built once in the constructor: an INSERT OR REPLACE adapter and a reusable DELETE
 * statement. Each write runs in its own transaction, which commits only if the statement does not
 * throw. Reads bind their arguments into a pooled query and copy the medium, iD and code columns
 * of each cursor row onto a Medium.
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

import in.nic.bhopal.ttds.database.entities.Medium;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MediumDAO_Impl implements MediumDAO {
    private final RoomDatabase __db;

    // Maps one Medium onto the three placeholders of the insert statement by position, so the
    // order in bind must stay in step with the column list in createQuery.
    private final EntityInsertionAdapter<Medium> __insertionAdapterOfMedium;

    // Holds the compiled DELETE statement for reuse; every acquire must be matched by a release so
    // the next caller can take it.
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public MediumDAO_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMedium = new EntityInsertionAdapter<Medium>(__db) {
            @Override
            protected void bind(final SupportSQLiteStatement stmt, final Medium value) {
                // A null string is bound with bindNull, so the column is stored as SQL NULL
                // instead of being passed to bindString.
                if (value.medium == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.medium);
                }
                // iD is a primitive int, so it is always bound as a number and never as NULL.
                stmt.bindLong(2, value.iD);
                if (value.code == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.code);
                }
            }

            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `Medium` (`medium`,`iD`,`code`) VALUES (?,?,?)";
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM Medium";
                return _query;
            }
        };
    }

    @Override
    public void insert(final Medium user) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfMedium.insert(user);
            // Marks the transaction for commit only after the insert has returned; if insert
            // throws, endTransaction in finally rolls it back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final List<Medium> users) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list is written in one transaction, so a failure on any element rolls back
            // every earlier row of the batch.
            __insertionAdapterOfMedium.insert(users);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete() {
        __db.assertNotSuspendingTransaction();
        // The shared statement is taken before the transaction and released in the outer finally,
        // so it is returned even when the delete throws.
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
    public List<Medium> getAll() {
        // Rows come back sorted by the medium text; an empty table yields an empty list rather
        // than null.
        final String _sql = "SELECT * FROM Medium ORDER BY medium";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are resolved by name once before the loop, and a missing column
            // throws instead of reading the wrong field.
            final int _cursorIndexOfMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "medium");
            final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "iD");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final List<Medium> _result = new ArrayList<Medium>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Medium _item;
                final String _tmpMedium;
                if (_cursor.isNull(_cursorIndexOfMedium)) {
                    _tmpMedium = null;
                } else {
                    _tmpMedium = _cursor.getString(_cursorIndexOfMedium);
                }
                // The medium text is passed to the constructor, while iD and code are assigned to
                // fields afterwards.
                _item = new Medium(_tmpMedium);
                final int _tmpID;
                _tmpID = _cursor.getInt(_cursorIndexOfID);
                _item.iD = _tmpID;
                final String _tmpCode;
                if (_cursor.isNull(_cursorIndexOfCode)) {
                    _tmpCode = null;
                } else {
                    _tmpCode = _cursor.getString(_cursorIndexOfCode);
                }
                _item.code = _tmpCode;
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the pooled query in finally keeps both from leaking
            // when mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Medium get(final int id) {
        final String _sql = "SELECT * FROM Medium where iD=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "medium");
            final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "iD");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final Medium _result;
            // Only the first matching row is mapped; when no row has this iD the method returns
            // null.
            if (_cursor.moveToFirst()) {
                final String _tmpMedium;
                if (_cursor.isNull(_cursorIndexOfMedium)) {
                    _tmpMedium = null;
                } else {
                    _tmpMedium = _cursor.getString(_cursorIndexOfMedium);
                }
                _result = new Medium(_tmpMedium);
                final int _tmpID;
                _tmpID = _cursor.getInt(_cursorIndexOfID);
                _result.iD = _tmpID;
                final String _tmpCode;
                if (_cursor.isNull(_cursorIndexOfCode)) {
                    _tmpCode = null;
                } else {
                    _tmpCode = _cursor.getString(_cursorIndexOfCode);
                }
                _result.code = _tmpCode;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
