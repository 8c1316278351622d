/*
 * Stores and reads Title rows in a local SQLite table through the Room library, turning each row
 * into a Title object and back. Writes go through a reusable insert adapter and a shared delete
 * statement, and each write runs in its own transaction. The fixed-SQL reads bind their arguments
 * into a pooled query, read every column by name, and require all thirteen columns to exist. The
 * raw-query read instead uses a lenient converter that skips any column the caller's SQL did not
 * return. Every method refuses to run inside a suspending transaction and closes its cursor before
 * returning.
 */
package in.nic.bhopal.ttds.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.nic.bhopal.ttds.database.entities.Title;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class TitleDAO_Impl implements TitleDAO {
  /**
   * Database handle shared by every method here; it supplies transactions and runs all queries.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by both insert overloads, so the INSERT statement's
   * SQL and column binding are defined in one place.
   */
  private final EntityInsertionAdapter<Title> __insertionAdapterOfTitle;

  /**
   * Reusable compiled statement for clearing the table; delete() must acquire and release it
   * around each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Builds the insert adapter and the delete statement up front; neither opens a transaction until
   * a DAO method uses it.
   */
  public TitleDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTitle = new EntityInsertionAdapter<Title>(__db) {
      @Override
      protected String createQuery() {
        // With OR REPLACE, a row that clashes with an existing key or unique constraint overwrites
        // that row instead of aborting the insert, so re-inserting the same Title updates it.
        return "INSERT OR REPLACE INTO `Title` (`schemeID`,`classID`,`paperID`,`titleEn`,`inActiveSessionId`,`iD`,`titleHi`,`yearID`,`edition`,`mediumID`,`bookCode`,`subjectId`,`recipientType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Title value) {
        stmt.bindLong(1, value.getSchemeID());
        stmt.bindLong(2, value.getClassID());
        stmt.bindLong(3, value.getPaperID());
        // The four String fields may be null and are bound with bindNull, because bindString
        // cannot take null; the int fields are always bound as longs.
        if (value.getTitleEn() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitleEn());
        }
        stmt.bindLong(5, value.getInActiveSessionId());
        stmt.bindLong(6, value.getID());
        if (value.getTitleHi() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTitleHi());
        }
        stmt.bindLong(8, value.getYearID());
        if (value.getEdition() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEdition());
        }
        stmt.bindLong(10, value.getMediumID());
        if (value.getBookCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBookCode());
        }
        stmt.bindLong(12, value.getSubjectId());
        stmt.bindLong(13, value.getRecipientType());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every Title row is removed.
        final String _query = "DELETE FROM Title";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Title user) {
    // Fails fast if the caller is inside a suspending transaction, where this blocking call must
    // not run.
    __db.assertNotSuspendingTransaction();
    // Wrapping the insert in a transaction makes it all-or-nothing; for the list overload, one
    // failing row rolls back every row before it.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTitle.insert(user);
      // Marking success must be the last step in the try block; if the insert throws, this is
      // skipped and endTransaction rolls the work back.
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, committing only when it was marked successful, so a failed
      // insert leaves no open transaction.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Title> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the same INSERT OR REPLACE once per list element inside this single transaction; an
      // empty list commits with no change.
      __insertionAdapterOfTitle.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement; it must be handed back with release even when the
    // delete fails, which the outer finally ensures.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    try {
      __db.beginTransaction();
      try {
        // Returns the number of rows removed, but the count is not used.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releasing after endTransaction lets the next delete() call reuse the compiled statement
      // instead of compiling it again.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<Title> getAll(final int classId, final int mediumId) {
    final String _sql = "SELECT * FROM Title where classID=? and mediumID=?";
    // Borrows a pooled query object with two argument slots; it must be released after the cursor
    // is closed, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Argument indices start at 1 and follow the order of the ? marks: classId fills the first and
    // mediumId the second.
    _statement.bindLong(_argIndex, classId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, mediumId);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and with no cancellation signal, so rows are read
    // straight from the live cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop; getColumnIndexOrThrow throws
      // if SELECT * no longer returns a column, such as after a schema change.
      final int _cursorIndexOfSchemeID = CursorUtil.getColumnIndexOrThrow(_cursor, "schemeID");
      final int _cursorIndexOfClassID = CursorUtil.getColumnIndexOrThrow(_cursor, "classID");
      final int _cursorIndexOfPaperID = CursorUtil.getColumnIndexOrThrow(_cursor, "paperID");
      final int _cursorIndexOfTitleEn = CursorUtil.getColumnIndexOrThrow(_cursor, "titleEn");
      final int _cursorIndexOfInActiveSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inActiveSessionId");
      final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "iD");
      final int _cursorIndexOfTitleHi = CursorUtil.getColumnIndexOrThrow(_cursor, "titleHi");
      final int _cursorIndexOfYearID = CursorUtil.getColumnIndexOrThrow(_cursor, "yearID");
      final int _cursorIndexOfEdition = CursorUtil.getColumnIndexOrThrow(_cursor, "edition");
      final int _cursorIndexOfMediumID = CursorUtil.getColumnIndexOrThrow(_cursor, "mediumID");
      final int _cursorIndexOfBookCode = CursorUtil.getColumnIndexOrThrow(_cursor, "bookCode");
      final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
      final int _cursorIndexOfRecipientType = CursorUtil.getColumnIndexOrThrow(_cursor, "recipientType");
      // Sized from the row count so the list does not grow while filling; zero matching rows
      // yields an empty list, never null.
      final List<Title> _result = new ArrayList<Title>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Title _item;
        final String _tmpTitleHi;
        // titleHi is read first because Title takes it as a constructor argument; a SQL NULL
        // becomes a Java null instead of a string.
        if (_cursor.isNull(_cursorIndexOfTitleHi)) {
          _tmpTitleHi = null;
        } else {
          _tmpTitleHi = _cursor.getString(_cursorIndexOfTitleHi);
        }
        // Every other column is applied through setters after construction; ints are read with
        // getInt, so a NULL int column comes back as 0.
        _item = new Title(_tmpTitleHi);
        _item.setSchemeID(_cursor.getInt(_cursorIndexOfSchemeID));
        _item.setClassID(_cursor.getInt(_cursorIndexOfClassID));
        _item.setPaperID(_cursor.getInt(_cursorIndexOfPaperID));
        final String _tmpTitleEn;
        if (_cursor.isNull(_cursorIndexOfTitleEn)) {
          _tmpTitleEn = null;
        } else {
          _tmpTitleEn = _cursor.getString(_cursorIndexOfTitleEn);
        }
        _item.setTitleEn(_tmpTitleEn);
        _item.setInActiveSessionId(_cursor.getInt(_cursorIndexOfInActiveSessionId));
        _item.setID(_cursor.getInt(_cursorIndexOfID));
        _item.setYearID(_cursor.getInt(_cursorIndexOfYearID));
        final String _tmpEdition;
        if (_cursor.isNull(_cursorIndexOfEdition)) {
          _tmpEdition = null;
        } else {
          _tmpEdition = _cursor.getString(_cursorIndexOfEdition);
        }
        _item.setEdition(_tmpEdition);
        _item.setMediumID(_cursor.getInt(_cursorIndexOfMediumID));
        final String _tmpBookCode;
        if (_cursor.isNull(_cursorIndexOfBookCode)) {
          _tmpBookCode = null;
        } else {
          _tmpBookCode = _cursor.getString(_cursorIndexOfBookCode);
        }
        _item.setBookCode(_tmpBookCode);
        _item.setSubjectId(_cursor.getInt(_cursorIndexOfSubjectId));
        _item.setRecipientType(_cursor.getInt(_cursorIndexOfRecipientType));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both happen even if mapping a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Title> getAll() {
    // Returns every row with no filter, mapped the same way as the filtered reads; an empty table
    // gives an empty list.
    final String _sql = "SELECT * FROM Title";
    // Zero argument slots because this SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSchemeID = CursorUtil.getColumnIndexOrThrow(_cursor, "schemeID");
      final int _cursorIndexOfClassID = CursorUtil.getColumnIndexOrThrow(_cursor, "classID");
      final int _cursorIndexOfPaperID = CursorUtil.getColumnIndexOrThrow(_cursor, "paperID");
      final int _cursorIndexOfTitleEn = CursorUtil.getColumnIndexOrThrow(_cursor, "titleEn");
      final int _cursorIndexOfInActiveSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inActiveSessionId");
      final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "iD");
      final int _cursorIndexOfTitleHi = CursorUtil.getColumnIndexOrThrow(_cursor, "titleHi");
      final int _cursorIndexOfYearID = CursorUtil.getColumnIndexOrThrow(_cursor, "yearID");
      final int _cursorIndexOfEdition = CursorUtil.getColumnIndexOrThrow(_cursor, "edition");
      final int _cursorIndexOfMediumID = CursorUtil.getColumnIndexOrThrow(_cursor, "mediumID");
      final int _cursorIndexOfBookCode = CursorUtil.getColumnIndexOrThrow(_cursor, "bookCode");
      final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
      final int _cursorIndexOfRecipientType = CursorUtil.getColumnIndexOrThrow(_cursor, "recipientType");
      final List<Title> _result = new ArrayList<Title>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Title _item;
        final String _tmpTitleHi;
        if (_cursor.isNull(_cursorIndexOfTitleHi)) {
          _tmpTitleHi = null;
        } else {
          _tmpTitleHi = _cursor.getString(_cursorIndexOfTitleHi);
        }
        _item = new Title(_tmpTitleHi);
        _item.setSchemeID(_cursor.getInt(_cursorIndexOfSchemeID));
        _item.setClassID(_cursor.getInt(_cursorIndexOfClassID));
        _item.setPaperID(_cursor.getInt(_cursorIndexOfPaperID));
        final String _tmpTitleEn;
        if (_cursor.isNull(_cursorIndexOfTitleEn)) {
          _tmpTitleEn = null;
        } else {
          _tmpTitleEn = _cursor.getString(_cursorIndexOfTitleEn);
        }
        _item.setTitleEn(_tmpTitleEn);
        _item.setInActiveSessionId(_cursor.getInt(_cursorIndexOfInActiveSessionId));
        _item.setID(_cursor.getInt(_cursorIndexOfID));
        _item.setYearID(_cursor.getInt(_cursorIndexOfYearID));
        final String _tmpEdition;
        if (_cursor.isNull(_cursorIndexOfEdition)) {
          _tmpEdition = null;
        } else {
          _tmpEdition = _cursor.getString(_cursorIndexOfEdition);
        }
        _item.setEdition(_tmpEdition);
        _item.setMediumID(_cursor.getInt(_cursorIndexOfMediumID));
        final String _tmpBookCode;
        if (_cursor.isNull(_cursorIndexOfBookCode)) {
          _tmpBookCode = null;
        } else {
          _tmpBookCode = _cursor.getString(_cursorIndexOfBookCode);
        }
        _item.setBookCode(_tmpBookCode);
        _item.setSubjectId(_cursor.getInt(_cursorIndexOfSubjectId));
        _item.setRecipientType(_cursor.getInt(_cursorIndexOfRecipientType));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Title> getAll(final int year) {
    // Keeps rows whose yearID equals year and whose classID is not 9, 10, 11 or 12; for year 3, a
    // row with classID 8 and yearID 3 is kept, while one with classID 10 and yearID 3 is dropped.
    final String _sql = "SELECT * FROM Title where classID NOT IN (9, 10, 11, 12) and yearID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single placeholder is yearID, bound at index 1.
    _statement.bindLong(_argIndex, year);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSchemeID = CursorUtil.getColumnIndexOrThrow(_cursor, "schemeID");
      final int _cursorIndexOfClassID = CursorUtil.getColumnIndexOrThrow(_cursor, "classID");
      final int _cursorIndexOfPaperID = CursorUtil.getColumnIndexOrThrow(_cursor, "paperID");
      final int _cursorIndexOfTitleEn = CursorUtil.getColumnIndexOrThrow(_cursor, "titleEn");
      final int _cursorIndexOfInActiveSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inActiveSessionId");
      final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "iD");
      final int _cursorIndexOfTitleHi = CursorUtil.getColumnIndexOrThrow(_cursor, "titleHi");
      final int _cursorIndexOfYearID = CursorUtil.getColumnIndexOrThrow(_cursor, "yearID");
      final int _cursorIndexOfEdition = CursorUtil.getColumnIndexOrThrow(_cursor, "edition");
      final int _cursorIndexOfMediumID = CursorUtil.getColumnIndexOrThrow(_cursor, "mediumID");
      final int _cursorIndexOfBookCode = CursorUtil.getColumnIndexOrThrow(_cursor, "bookCode");
      final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
      final int _cursorIndexOfRecipientType = CursorUtil.getColumnIndexOrThrow(_cursor, "recipientType");
      final List<Title> _result = new ArrayList<Title>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Title _item;
        final String _tmpTitleHi;
        if (_cursor.isNull(_cursorIndexOfTitleHi)) {
          _tmpTitleHi = null;
        } else {
          _tmpTitleHi = _cursor.getString(_cursorIndexOfTitleHi);
        }
        _item = new Title(_tmpTitleHi);
        _item.setSchemeID(_cursor.getInt(_cursorIndexOfSchemeID));
        _item.setClassID(_cursor.getInt(_cursorIndexOfClassID));
        _item.setPaperID(_cursor.getInt(_cursorIndexOfPaperID));
        final String _tmpTitleEn;
        if (_cursor.isNull(_cursorIndexOfTitleEn)) {
          _tmpTitleEn = null;
        } else {
          _tmpTitleEn = _cursor.getString(_cursorIndexOfTitleEn);
        }
        _item.setTitleEn(_tmpTitleEn);
        _item.setInActiveSessionId(_cursor.getInt(_cursorIndexOfInActiveSessionId));
        _item.setID(_cursor.getInt(_cursorIndexOfID));
        _item.setYearID(_cursor.getInt(_cursorIndexOfYearID));
        final String _tmpEdition;
        if (_cursor.isNull(_cursorIndexOfEdition)) {
          _tmpEdition = null;
        } else {
          _tmpEdition = _cursor.getString(_cursorIndexOfEdition);
        }
        _item.setEdition(_tmpEdition);
        _item.setMediumID(_cursor.getInt(_cursorIndexOfMediumID));
        final String _tmpBookCode;
        if (_cursor.isNull(_cursorIndexOfBookCode)) {
          _tmpBookCode = null;
        } else {
          _tmpBookCode = _cursor.getString(_cursorIndexOfBookCode);
        }
        _item.setBookCode(_tmpBookCode);
        _item.setSubjectId(_cursor.getInt(_cursorIndexOfSubjectId));
        _item.setRecipientType(_cursor.getInt(_cursorIndexOfRecipientType));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Title get(final int id) {
    // Looks up rows by iD; no LIMIT is applied, so if several rows share the id only the first one
    // the cursor returns is used.
    final String _sql = "SELECT * FROM Title where iD=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSchemeID = CursorUtil.getColumnIndexOrThrow(_cursor, "schemeID");
      final int _cursorIndexOfClassID = CursorUtil.getColumnIndexOrThrow(_cursor, "classID");
      final int _cursorIndexOfPaperID = CursorUtil.getColumnIndexOrThrow(_cursor, "paperID");
      final int _cursorIndexOfTitleEn = CursorUtil.getColumnIndexOrThrow(_cursor, "titleEn");
      final int _cursorIndexOfInActiveSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inActiveSessionId");
      final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "iD");
      final int _cursorIndexOfTitleHi = CursorUtil.getColumnIndexOrThrow(_cursor, "titleHi");
      final int _cursorIndexOfYearID = CursorUtil.getColumnIndexOrThrow(_cursor, "yearID");
      final int _cursorIndexOfEdition = CursorUtil.getColumnIndexOrThrow(_cursor, "edition");
      final int _cursorIndexOfMediumID = CursorUtil.getColumnIndexOrThrow(_cursor, "mediumID");
      final int _cursorIndexOfBookCode = CursorUtil.getColumnIndexOrThrow(_cursor, "bookCode");
      final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
      final int _cursorIndexOfRecipientType = CursorUtil.getColumnIndexOrThrow(_cursor, "recipientType");
      final Title _result;
      // moveToFirst returns false when no row matches, which leads to the null branch below.
      if(_cursor.moveToFirst()) {
        final String _tmpTitleHi;
        if (_cursor.isNull(_cursorIndexOfTitleHi)) {
          _tmpTitleHi = null;
        } else {
          _tmpTitleHi = _cursor.getString(_cursorIndexOfTitleHi);
        }
        _result = new Title(_tmpTitleHi);
        _result.setSchemeID(_cursor.getInt(_cursorIndexOfSchemeID));
        _result.setClassID(_cursor.getInt(_cursorIndexOfClassID));
        _result.setPaperID(_cursor.getInt(_cursorIndexOfPaperID));
        final String _tmpTitleEn;
        if (_cursor.isNull(_cursorIndexOfTitleEn)) {
          _tmpTitleEn = null;
        } else {
          _tmpTitleEn = _cursor.getString(_cursorIndexOfTitleEn);
        }
        _result.setTitleEn(_tmpTitleEn);
        _result.setInActiveSessionId(_cursor.getInt(_cursorIndexOfInActiveSessionId));
        _result.setID(_cursor.getInt(_cursorIndexOfID));
        _result.setYearID(_cursor.getInt(_cursorIndexOfYearID));
        final String _tmpEdition;
        if (_cursor.isNull(_cursorIndexOfEdition)) {
          _tmpEdition = null;
        } else {
          _tmpEdition = _cursor.getString(_cursorIndexOfEdition);
        }
        _result.setEdition(_tmpEdition);
        _result.setMediumID(_cursor.getInt(_cursorIndexOfMediumID));
        final String _tmpBookCode;
        if (_cursor.isNull(_cursorIndexOfBookCode)) {
          _tmpBookCode = null;
        } else {
          _tmpBookCode = _cursor.getString(_cursorIndexOfBookCode);
        }
        _result.setBookCode(_tmpBookCode);
        _result.setSubjectId(_cursor.getInt(_cursorIndexOfSubjectId));
        _result.setRecipientType(_cursor.getInt(_cursorIndexOfRecipientType));
      } else {
        // Callers must handle null: a missing id gives null rather than an exception or an empty
        // Title.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Title> getAllBooks(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The query object belongs to the caller, so only the cursor is closed here and nothing is
    // released back to a pool.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<Title> _result = new ArrayList<Title>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Title _item;
        // Column indices are looked up again for every row inside the converter, unlike the
        // fixed-SQL reads, which look them up once before the loop.
        _item = __entityCursorConverter_inNicBhopalTtdsDatabaseEntitiesTitle(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns an empty list: none of these queries needs a type converter, since every field is an
   * int or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Builds one Title from the current cursor row, tolerating missing columns: getColumnIndex
   * returns -1 for a column the query did not select, and that field is then skipped.
   */
  private Title __entityCursorConverter_inNicBhopalTtdsDatabaseEntitiesTitle(
      Cursor cursor) {
    final int _cursorIndexOfSchemeID = CursorUtil.getColumnIndex(cursor, "schemeID");
    final int _cursorIndexOfClassID = CursorUtil.getColumnIndex(cursor, "classID");
    final int _cursorIndexOfPaperID = CursorUtil.getColumnIndex(cursor, "paperID");
    final int _cursorIndexOfTitleEn = CursorUtil.getColumnIndex(cursor, "titleEn");
    final int _cursorIndexOfInActiveSessionId = CursorUtil.getColumnIndex(cursor, "inActiveSessionId");
    final int _cursorIndexOfID = CursorUtil.getColumnIndex(cursor, "iD");
    final int _cursorIndexOfTitleHi = CursorUtil.getColumnIndex(cursor, "titleHi");
    final int _cursorIndexOfYearID = CursorUtil.getColumnIndex(cursor, "yearID");
    final int _cursorIndexOfEdition = CursorUtil.getColumnIndex(cursor, "edition");
    final int _cursorIndexOfMediumID = CursorUtil.getColumnIndex(cursor, "mediumID");
    final int _cursorIndexOfBookCode = CursorUtil.getColumnIndex(cursor, "bookCode");
    final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndex(cursor, "subjectId");
    final int _cursorIndexOfRecipientType = CursorUtil.getColumnIndex(cursor, "recipientType");
    final Title _entity;
    final String _tmpTitleHi;
    // A query without titleHi still constructs the Title, passing null as its constructor
    // argument.
    if (_cursorIndexOfTitleHi != -1) {
      if (cursor.isNull(_cursorIndexOfTitleHi)) {
        _tmpTitleHi = null;
      } else {
        _tmpTitleHi = cursor.getString(_cursorIndexOfTitleHi);
      }
    } else {
      _tmpTitleHi = null;
    }
    _entity = new Title(_tmpTitleHi);
    // Each setter runs only when its column exists; a skipped field keeps whatever value the Title
    // constructor left, so SELECT iD, titleEn yields a Title with only those two fields and
    // titleHi set from the row.
    if (_cursorIndexOfSchemeID != -1) {
      _entity.setSchemeID(cursor.getInt(_cursorIndexOfSchemeID));
    }
    if (_cursorIndexOfClassID != -1) {
      _entity.setClassID(cursor.getInt(_cursorIndexOfClassID));
    }
    if (_cursorIndexOfPaperID != -1) {
      _entity.setPaperID(cursor.getInt(_cursorIndexOfPaperID));
    }
    final String _tmpTitleEn;
    if (_cursorIndexOfTitleEn != -1) {
      if (cursor.isNull(_cursorIndexOfTitleEn)) {
        _tmpTitleEn = null;
      } else {
        _tmpTitleEn = cursor.getString(_cursorIndexOfTitleEn);
      }
      // When the column exists but holds NULL, the setter still runs with null; a missing column
      // skips the setter entirely.
      _entity.setTitleEn(_tmpTitleEn);
    }
    if (_cursorIndexOfInActiveSessionId != -1) {
      _entity.setInActiveSessionId(cursor.getInt(_cursorIndexOfInActiveSessionId));
    }
    if (_cursorIndexOfID != -1) {
      _entity.setID(cursor.getInt(_cursorIndexOfID));
    }
    if (_cursorIndexOfYearID != -1) {
      _entity.setYearID(cursor.getInt(_cursorIndexOfYearID));
    }
    final String _tmpEdition;
    if (_cursorIndexOfEdition != -1) {
      if (cursor.isNull(_cursorIndexOfEdition)) {
        _tmpEdition = null;
      } else {
        _tmpEdition = cursor.getString(_cursorIndexOfEdition);
      }
      _entity.setEdition(_tmpEdition);
    }
    if (_cursorIndexOfMediumID != -1) {
      _entity.setMediumID(cursor.getInt(_cursorIndexOfMediumID));
    }
    final String _tmpBookCode;
    if (_cursorIndexOfBookCode != -1) {
      if (cursor.isNull(_cursorIndexOfBookCode)) {
        _tmpBookCode = null;
      } else {
        _tmpBookCode = cursor.getString(_cursorIndexOfBookCode);
      }
      _entity.setBookCode(_tmpBookCode);
    }
    if (_cursorIndexOfSubjectId != -1) {
      _entity.setSubjectId(cursor.getInt(_cursorIndexOfSubjectId));
    }
    if (_cursorIndexOfRecipientType != -1) {
      _entity.setRecipientType(cursor.getInt(_cursorIndexOfRecipientType));
    }
    // Returned even when no Title column matched, in which case it holds only the constructor's
    // null titleHi and default field values.
    return _entity;
  }
}
