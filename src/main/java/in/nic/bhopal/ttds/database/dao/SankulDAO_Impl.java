/*
 * Stores and reads Sankul rows through a Room database handle that every method shares. The
 * constructor builds an INSERT OR REPLACE adapter and a reusable DELETE statement once. Insert and
 * delete each run inside a transaction that commits only when the write finishes without throwing.
 * The two queries bind one argument, blockID or sankulCode, into a pooled statement. Each result
 * is built with the no-argument constructor, and its six fields are filled through setters one
 * column at a time. Because inserts replace on conflict, saving a Sankul whose key already exists
 * overwrites the stored row.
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

import in.nic.bhopal.ttds.database.entities.Sankul;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SankulDAO_Impl implements SankulDAO {
    private final RoomDatabase __db;

    // Binds the getters of a Sankul to placeholders 1 to 6 in the column order blockID,
    // districtName, blockName, sankulName, sankulCode, OIS_Code, so adding a field means changing
    // both bind and createQuery in step.
    private final EntityInsertionAdapter<Sankul> __insertionAdapterOfSankul;

    // Compiled DELETE statement shared between calls; acquire and release must always be paired.
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public SankulDAO_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSankul = new EntityInsertionAdapter<Sankul>(__db) {
            @Override
            protected void bind(final SupportSQLiteStatement stmt, final Sankul value) {
                // blockID is read as a primitive and always bound as a number, unlike the five
                // string columns, which may be NULL.
                stmt.bindLong(1, value.getBlockID());
                // Each string getter is checked first, so a null is written as SQL NULL through
                // bindNull rather than handed to bindString.
                if (value.getDistrictName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDistrictName());
                }
                if (value.getBlockName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getBlockName());
                }
                if (value.getSankulName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getSankulName());
                }
                if (value.getSankulCode() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getSankulCode());
                }
                if (value.getOIS_Code() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getOIS_Code());
                }
            }

            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `Sankul` (`blockID`,`districtName`,`blockName`,`sankulName`,`sankulCode`,`OIS_Code`) VALUES (?,?,?,?,?,?)";
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM Sankul";
                return _query;
            }
        };
    }

    @Override
    public void insert(final Sankul user) {
        // Throws if the current thread is inside a suspending transaction, where this blocking
        // write is not allowed.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfSankul.insert(user);
            // Without this call endTransaction would roll back; it is skipped when the adapter
            // throws, so a failed insert leaves the table unchanged.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final List<Sankul> users) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Every element of the list is written inside one transaction, so an error on any of
            // them discards the whole batch.
            __insertionAdapterOfSankul.insert(users);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction begins and released in the outer
        // finally, so it goes back to the holder even when the delete throws.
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
    public List<Sankul> getAll(final int blockID) {
        // No ORDER BY is given, so rows come back in whatever order SQLite yields; a blockID with
        // no rows gives an empty list.
        final String _sql = "SELECT * FROM Sankul where blockID=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, blockID);
        __db.assertNotSuspendingTransaction();
        // The false flag and the null signal mean the cursor is used as returned and the query
        // cannot be cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Looking up all six column positions by name before the loop means a renamed or
            // missing column throws here instead of filling the wrong setter.
            final int _cursorIndexOfBlockID = CursorUtil.getColumnIndexOrThrow(_cursor, "blockID");
            final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "districtName");
            final int _cursorIndexOfBlockName = CursorUtil.getColumnIndexOrThrow(_cursor, "blockName");
            final int _cursorIndexOfSankulName = CursorUtil.getColumnIndexOrThrow(_cursor, "sankulName");
            final int _cursorIndexOfSankulCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sankulCode");
            final int _cursorIndexOfOISCode = CursorUtil.getColumnIndexOrThrow(_cursor, "OIS_Code");
            // The list is presized to the cursor's row count, so adding rows does not reallocate.
            final List<Sankul> _result = new ArrayList<Sankul>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Sankul _item;
                _item = new Sankul();
                final int _tmpBlockID;
                _tmpBlockID = _cursor.getInt(_cursorIndexOfBlockID);
                _item.setBlockID(_tmpBlockID);
                final String _tmpDistrictName;
                if (_cursor.isNull(_cursorIndexOfDistrictName)) {
                    _tmpDistrictName = null;
                } else {
                    _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
                }
                _item.setDistrictName(_tmpDistrictName);
                final String _tmpBlockName;
                if (_cursor.isNull(_cursorIndexOfBlockName)) {
                    _tmpBlockName = null;
                } else {
                    _tmpBlockName = _cursor.getString(_cursorIndexOfBlockName);
                }
                _item.setBlockName(_tmpBlockName);
                final String _tmpSankulName;
                if (_cursor.isNull(_cursorIndexOfSankulName)) {
                    _tmpSankulName = null;
                } else {
                    _tmpSankulName = _cursor.getString(_cursorIndexOfSankulName);
                }
                _item.setSankulName(_tmpSankulName);
                final String _tmpSankulCode;
                if (_cursor.isNull(_cursorIndexOfSankulCode)) {
                    _tmpSankulCode = null;
                } else {
                    _tmpSankulCode = _cursor.getString(_cursorIndexOfSankulCode);
                }
                _item.setSankulCode(_tmpSankulCode);
                final String _tmpOIS_Code;
                if (_cursor.isNull(_cursorIndexOfOISCode)) {
                    _tmpOIS_Code = null;
                } else {
                    _tmpOIS_Code = _cursor.getString(_cursorIndexOfOISCode);
                }
                _item.setOIS_Code(_tmpOIS_Code);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released in finally, so neither leaks if a
            // setter or a cursor read throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Sankul get(final String sankulCode) {
        final String _sql = "SELECT * FROM Sankul where sankulCode=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null code is bound as NULL; since NULL never equals anything in SQL, such a call finds
        // no row and returns null.
        if (sankulCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sankulCode);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfBlockID = CursorUtil.getColumnIndexOrThrow(_cursor, "blockID");
            final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "districtName");
            final int _cursorIndexOfBlockName = CursorUtil.getColumnIndexOrThrow(_cursor, "blockName");
            final int _cursorIndexOfSankulName = CursorUtil.getColumnIndexOrThrow(_cursor, "sankulName");
            final int _cursorIndexOfSankulCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sankulCode");
            final int _cursorIndexOfOISCode = CursorUtil.getColumnIndexOrThrow(_cursor, "OIS_Code");
            final Sankul _result;
            // Only the first row is read; if several rows share the code the rest are ignored, and
            // with no match the result is null.
            if (_cursor.moveToFirst()) {
                _result = new Sankul();
                final int _tmpBlockID;
                _tmpBlockID = _cursor.getInt(_cursorIndexOfBlockID);
                _result.setBlockID(_tmpBlockID);
                final String _tmpDistrictName;
                if (_cursor.isNull(_cursorIndexOfDistrictName)) {
                    _tmpDistrictName = null;
                } else {
                    _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
                }
                _result.setDistrictName(_tmpDistrictName);
                final String _tmpBlockName;
                if (_cursor.isNull(_cursorIndexOfBlockName)) {
                    _tmpBlockName = null;
                } else {
                    _tmpBlockName = _cursor.getString(_cursorIndexOfBlockName);
                }
                _result.setBlockName(_tmpBlockName);
                final String _tmpSankulName;
                if (_cursor.isNull(_cursorIndexOfSankulName)) {
                    _tmpSankulName = null;
                } else {
                    _tmpSankulName = _cursor.getString(_cursorIndexOfSankulName);
                }
                _result.setSankulName(_tmpSankulName);
                final String _tmpSankulCode;
                if (_cursor.isNull(_cursorIndexOfSankulCode)) {
                    _tmpSankulCode = null;
                } else {
                    _tmpSankulCode = _cursor.getString(_cursorIndexOfSankulCode);
                }
                _result.setSankulCode(_tmpSankulCode);
                final String _tmpOIS_Code;
                if (_cursor.isNull(_cursorIndexOfOISCode)) {
                    _tmpOIS_Code = null;
                } else {
                    _tmpOIS_Code = _cursor.getString(_cursorIndexOfOISCode);
                }
                _result.setOIS_Code(_tmpOIS_Code);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns an empty list because all six columns map directly to int or String, so no type
    // converters are required.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
