/*
 * Implements SessionDAO on a RoomDatabase. Writes go through a cached INSERT OR REPLACE adapter
 * and a shared DELETE statement, each in its own transaction. The three reads acquire a pooled
 * query and hand it to the private query helper, which maps rows to Session objects. Every public
 * method asserts it is not inside a suspending transaction, and all run synchronously on the
 * calling thread.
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

import in.nic.bhopal.ttds.database.entities.Session;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * DAO for the Session table (academic years). Writes replace on conflict with sessionID, and
 * reads build each Session through its (sessionID, sessions) constructor.
 */
@SuppressWarnings("unchecked")
public final class SessionDAO_Impl implements SessionDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Session> __insertionAdapterOfSession;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public SessionDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSession = new EntityInsertionAdapter<Session>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Session value) {
        // Bind positions follow the column list in createQuery: sessions=1, sessionID=2,
        // isActive=3.
        if (value.getSessions() == null) {
          // A null sessions name is stored as SQL NULL, because bindString does not accept null.
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSessions());
        }
        stmt.bindLong(2, value.getSessionID());
        final int _tmp;
        // true is stored as 1 and false as 0, which is what the isActive=1 filter in
        // getActiveSession matches.
        _tmp = value.isIsActive() ? 1 : 0;
        stmt.bindLong(3, _tmp);
      }

      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Session` (`sessions`,`sessionID`,`isActive`) VALUES (?,?,?)";
      }
    };
    // One compiled DELETE is handed out and reused, so every acquire must be paired with a
    // release.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Session";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Session session) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSession.insert(session);
      // If insert throws, this line is skipped and endTransaction rolls the row back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Session> sessions) {
    // The whole list goes in one transaction, so a failure on any row leaves none of it stored.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSession.insert(sessions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every Session row, the active one included, so getActiveSession returns null
        // until sessions are inserted again.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Sits in the outer finally, so the statement goes back for reuse even if the delete or the
      // transaction throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<Session> getAll() {
    final String _sql = "SELECT * FROM Session";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return query(_statement);
  }

  /**
   * Returns null when no session is marked active.
   */
  @Override
  public Session getActiveSession() {
    final String _sql = "SELECT * FROM Session where isActive=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final List<Session> _result = query(_statement);
    // If several rows have isActive=1, the first the cursor yields is returned; without ORDER BY,
    // SQLite fixes no order.
    return _result.isEmpty() ? null : _result.get(0);
  }

  /**
   * Returns null when no row has this sessionID.
   */
  @Override
  public Session getSession(final int sessionId) {
    final String _sql = "SELECT * FROM Session where sessionID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, sessionId);
    final List<Session> _result = query(_statement);
    return _result.isEmpty() ? null : _result.get(0);
  }

  /**
   * Runs a prepared SELECT on Session and maps every row; the cursor and the pooled query are
   * released in finally.
   */
  private List<Session> query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved once by name, so SELECT * works whatever the column order; a missing
      // column throws IllegalArgumentException.
      final int _cursorIndexOfSessions = CursorUtil.getColumnIndexOrThrow(_cursor, "sessions");
      final int _cursorIndexOfSessionID = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionID");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      // An empty result gives an empty list, never null, which the callers' isEmpty checks rely
      // on.
      final List<Session> _result = new ArrayList<Session>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpSessions;
        if (_cursor.isNull(_cursorIndexOfSessions)) {
          _tmpSessions = null;
        } else {
          _tmpSessions = _cursor.getString(_cursorIndexOfSessions);
        }
        final int _tmpSessionID;
        _tmpSessionID = _cursor.getInt(_cursorIndexOfSessionID);
        final Session _item = new Session(_tmpSessionID, _tmpSessions);
        // isActive is not a constructor argument, so it is set afterwards; any non-zero stored
        // value reads as true.
        _item.setIsActive(_cursor.getInt(_cursorIndexOfIsActive) != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed, since each column maps directly to a String, int or boolean.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
