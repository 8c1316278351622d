/*
 * Stores and reads Subject rows in a Room-backed SQLite table. The constructor prepares an insert
 * adapter and a shared delete statement against one database; insert and delete run these inside a
 * transaction, and getAll and get build Subject objects from cursor rows. Inserts use INSERT OR
 * REPLACE, so a row that clashes on a key is overwritten rather than rejected. Every read and
 * write first asserts it is not inside a suspending transaction.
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

import in.nic.bhopal.ttds.database.entities.Subject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SubjectDAO_Impl implements SubjectDAO {
    private final RoomDatabase __db;

    /**
     * Binds a Subject to the three placeholders in column order subjectHi, subjectID, subjectEn; a
     * null string is bound as SQL NULL, while the int ID is bound as a long.
     */
    private final EntityInsertionAdapter<Subject> __insertionAdapterOfSubject;

    /**
     * One compiled DELETE reused across calls through acquire and release instead of being
     * prepared each time delete runs.
     */
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public SubjectDAO_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSubject = new EntityInsertionAdapter<Subject>(__db) {
            @Override
            protected void bind(SupportSQLiteStatement stmt, Subject value) {
                if (value.getSubjectHi() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getSubjectHi());
                }
                stmt.bindLong(2, value.getSubjectID());
                if (value.getSubjectEn() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getSubjectEn());
                }
            }

            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `Subject` (`subjectHi`,`subjectID`,`subjectEn`) VALUES (?,?,?)";
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM Subject";
                return _query;
            }
        };
    }

    @Override
    public void insert(final Subject users) {
        __db.assertNotSuspendingTransaction();
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // write back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfSubject.insert(users);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final List<Subject> users) {
        __db.assertNotSuspendingTransaction();
        // The whole list goes in one transaction, so it is all-or-nothing: if any row fails, every
        // row inserted before it is rolled back too.
        __db.beginTransaction();
        try {
            __insertionAdapterOfSubject.insert(users);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete() {
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in the outer finally, so the statement
        // returns to the shared pool even when the delete or the transaction fails.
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
    public List<Subject> getAll() {
        final String _sql = "SELECT * FROM Subject";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up by name once before the loop, so the column order of
            // SELECT * does not matter; a missing column throws here.
            final int _cursorIndexOfSubjectHi = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectHi");
            final int _cursorIndexOfSubjectID = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectID");
            final int _cursorIndexOfSubjectEn = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectEn");
            // Capacity comes from the row count; an empty table yields an empty list, not null.
            final List<Subject> _result = new ArrayList<Subject>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Subject _item;
                final String _tmpSubjectHi;
                if (_cursor.isNull(_cursorIndexOfSubjectHi)) {
                    _tmpSubjectHi = null;
                } else {
                    _tmpSubjectHi = _cursor.getString(_cursorIndexOfSubjectHi);
                }
                // subjectHi is passed through the constructor, while the ID and English name are
                // set afterwards with setters.
                _item = new Subject(_tmpSubjectHi);
                final int _tmpSubjectID;
                _tmpSubjectID = _cursor.getInt(_cursorIndexOfSubjectID);
                _item.setSubjectID(_tmpSubjectID);
                final String _tmpSubjectEn;
                if (_cursor.isNull(_cursorIndexOfSubjectEn)) {
                    _tmpSubjectEn = null;
                } else {
                    _tmpSubjectEn = _cursor.getString(_cursorIndexOfSubjectEn);
                }
                _item.setSubjectEn(_tmpSubjectEn);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the query object is released back to its pool, on
            // success or on an exception.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Subject get(final int subjectID) {
        final String _sql = "SELECT * FROM Subject where subjectID=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The subject ID fills the single placeholder; acquire was sized for exactly one argument.
        _statement.bindLong(_argIndex, subjectID);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfSubjectHi = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectHi");
            final int _cursorIndexOfSubjectID = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectID");
            final int _cursorIndexOfSubjectEn = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectEn");
            final Subject _result;
            // Only the first matching row is read; when no row matches, the method returns null,
            // so callers must check for it.
            if(_cursor.moveToFirst()) {
                final String _tmpSubjectHi;
                if (_cursor.isNull(_cursorIndexOfSubjectHi)) {
                    _tmpSubjectHi = null;
                } else {
                    _tmpSubjectHi = _cursor.getString(_cursorIndexOfSubjectHi);
                }
                _result = new Subject(_tmpSubjectHi);
                final int _tmpSubjectID;
                _tmpSubjectID = _cursor.getInt(_cursorIndexOfSubjectID);
                _result.setSubjectID(_tmpSubjectID);
                final String _tmpSubjectEn;
                if (_cursor.isNull(_cursorIndexOfSubjectEn)) {
                    _tmpSubjectEn = null;
                } else {
                    _tmpSubjectEn = _cursor.getString(_cursorIndexOfSubjectEn);
                }
                _result.setSubjectEn(_tmpSubjectEn);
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
     * Returns no type converters, since the columns read and written here are plain strings and an
     * int.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
