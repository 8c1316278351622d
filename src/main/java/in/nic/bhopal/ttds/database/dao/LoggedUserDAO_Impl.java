/*
 * Implements LoggedUserDAO on a RoomDatabase by pairing a 35-column INSERT OR REPLACE adapter with
 * a shared DELETE statement and a SELECT that returns at most one row. Inserting binds each
 * LoggedUser getter to a numbered placeholder in a fixed order. get() looks up the same 35 columns
 * by name and copies them through setters into a new LoggedUser. Each write runs in its own
 * transaction, and the read uses a pooled query that its finally block releases. Adding, renaming
 * or reordering a column means changing the column list, the bind indices and the cursor lookups
 * together.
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

import in.nic.bhopal.ttds.database.entities.LoggedUser;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LoggedUserDAO_Impl implements LoggedUserDAO {
    // Database that owns every statement and transaction in this class.
    private final RoomDatabase __db;

    // Created once in the constructor. It holds the 35-placeholder INSERT and copies a LoggedUser
    // into it for both insert overloads.
    private final EntityInsertionAdapter<LoggedUser> __insertionAdapterOfLoggedUser;

    // Shared compiled DELETE, acquired and released around each delete() call so it is not
    // compiled again every time.
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public LoggedUserDAO_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLoggedUser = new EntityInsertionAdapter<LoggedUser>(__db) {
            @Override
            protected void bind(final SupportSQLiteStatement statement, final LoggedUser entity) {
                // Each nullable String getter is checked first: null becomes SQL NULL through
                // bindNull, and anything else is bound as text.
                if (entity.getUserName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getUserName());
                }
                if (entity.getDistrictName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getDistrictName());
                }
                if (entity.getLoginUserID() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getLoginUserID());
                }
                if (entity.getPAName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getPAName());
                }
                // latitude is a primitive double, so no null check is possible. It is the fifth
                // name in createQuery's column list and therefore index 5.
                statement.bindDouble(5, entity.getLatitude());
                if (entity.getDesignationID() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getDesignationID());
                }
                // int fields such as employeeID go through bindLong with no null branch, so the
                // stored value is whatever the getter returns and never NULL.
                statement.bindLong(7, entity.getEmployeeID());
                if (entity.getGender() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getGender());
                }
                statement.bindLong(9, entity.getDistrictID());
                // districtID and blockID sit at 9 and 10, with gender at 8 between employeeID and
                // them, exactly as in the column list.
                statement.bindLong(10, entity.getBlockID());
                if (entity.getBlockName() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getBlockName());
                }
                if (entity.getDISECode() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getDISECode());
                }
                if (entity.getOISName() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getOISName());
                }
                if (entity.getPAContactNo() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getPAContactNo());
                }
                if (entity.getEmployeeName() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getEmployeeName());
                }
                // Index 16 matches userID, the 16th name in the column list; every index here has
                // to keep pace with that list.
                statement.bindLong(16, entity.getUserID());
                statement.bindLong(17, entity.getSamagraSchoolId());
                statement.bindDouble(18, entity.getLongitude());
                if (entity.getDesignation() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, entity.getDesignation());
                }
                // schoolID and schoolTypeId take indices 20 and 21, matching their positions after
                // designation in the column list.
                statement.bindLong(20, entity.getSchoolID());
                statement.bindLong(21, entity.getSchoolTypeId());
                if (entity.getRoles() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, entity.getRoles());
                }
                statement.bindLong(23, entity.getIsHM());
                if (entity.getPADDOCode() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, entity.getPADDOCode());
                }
                if (entity.getPAID() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, entity.getPAID());
                }
                if (entity.getMobileNumber() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, entity.getMobileNumber());
                }
                if (entity.getEmployeeCode() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, entity.getEmployeeCode());
                }
                if (entity.getSankulCode() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, entity.getSankulCode());
                }
                if (entity.getSankulName() == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindString(29, entity.getSankulName());
                }
                // Begin_Class and Last_Class keep the mixed-case column names used both in
                // createQuery and in the lookups in get().
                statement.bindLong(30, entity.getBegin_Class());
                statement.bindLong(31, entity.getLast_Class());
                statement.bindLong(32, entity.getConsigneeId());
                // allowedDistance is a double and bound with bindDouble. The two reporting-day
                // counts after it are bound with bindLong and read back with getLong.
                statement.bindDouble(33, entity.getAllowedDistance());
                statement.bindLong(34, entity.getDamageReportingDays());
                // Index 35 is the last of the 35 placeholders. A new field needs a new column
                // name, a new question mark and a new bind call at matching positions.
                statement.bindLong(35, entity.getShortSupplyReportingDays());
            }

            @Override
            protected String createQuery() {
                // With OR REPLACE, inserting a LoggedUser that clashes on a key overwrites the
                // stored row instead of failing.
                return "INSERT OR REPLACE INTO `LoggedUser` (`userName`,`districtName`,`loginUserID`,`pAName`,`latitude`,`designationID`,`employeeID`,`gender`,`districtID`,`blockID`,`blockName`,`dISECode`,`oISName`,`pAContactNo`,`employeeName`,`userID`,`samagraSchoolId`,`longitude`,`designation`,`schoolID`,`schoolTypeId`,`roles`,`isHM`,`pADDOCode`,`pAID`,`mobileNumber`,`employeeCode`,`SankulCode`,`SankulName`,`Begin_Class`,`Last_Class`,`ConsigneeId`,`allowedDistance`,`damageReportingDays`,`shortSupplyReportingDays`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM LoggedUser";
                return _query;
            }
        };
    }

    @Override
    public void insert(final LoggedUser user) {
        // Room's check that this blocking call is not made from within a suspending transaction.
        __db.assertNotSuspendingTransaction();
        // Even a single insert gets its own transaction. If the insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls it back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfLoggedUser.insert(user);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final List<LoggedUser> users) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The list is written in one transaction, so an exception on any element rolls back
            // the rows already inserted by this call. An empty list commits with no change.
            __insertionAdapterOfLoggedUser.insert(users);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete() {
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in the outer finally, so the shared
        // statement is returned even if the transaction fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        try {
            __db.beginTransaction();
            try {
                // No WHERE clause: this empties the LoggedUser table.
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
    public LoggedUser get() {
        final String _sql = "SELECT * FROM LoggedUser";
        // The query has no bind arguments, hence zero slots. The finally block releases it back to
        // the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // false uses the cursor directly without copying it; null passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each lookup throws if its column is absent, so a schema change shows up here rather
            // than as fields left unset.
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
            final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "districtName");
            final int _cursorIndexOfLoginUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "loginUserID");
            final int _cursorIndexOfPAName = CursorUtil.getColumnIndexOrThrow(_cursor, "pAName");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfDesignationID = CursorUtil.getColumnIndexOrThrow(_cursor, "designationID");
            final int _cursorIndexOfEmployeeID = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeID");
            final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
            final int _cursorIndexOfDistrictID = CursorUtil.getColumnIndexOrThrow(_cursor, "districtID");
            final int _cursorIndexOfBlockID = CursorUtil.getColumnIndexOrThrow(_cursor, "blockID");
            final int _cursorIndexOfBlockName = CursorUtil.getColumnIndexOrThrow(_cursor, "blockName");
            final int _cursorIndexOfDISECode = CursorUtil.getColumnIndexOrThrow(_cursor, "dISECode");
            final int _cursorIndexOfOISName = CursorUtil.getColumnIndexOrThrow(_cursor, "oISName");
            final int _cursorIndexOfPAContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "pAContactNo");
            final int _cursorIndexOfEmployeeName = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeName");
            final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
            final int _cursorIndexOfSamagraSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "samagraSchoolId");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfDesignation = CursorUtil.getColumnIndexOrThrow(_cursor, "designation");
            final int _cursorIndexOfSchoolID = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolID");
            final int _cursorIndexOfSchoolTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolTypeId");
            final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
            final int _cursorIndexOfIsHM = CursorUtil.getColumnIndexOrThrow(_cursor, "isHM");
            final int _cursorIndexOfPADDOCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pADDOCode");
            final int _cursorIndexOfPAID = CursorUtil.getColumnIndexOrThrow(_cursor, "pAID");
            final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNumber");
            final int _cursorIndexOfEmployeeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeCode");
            final int _cursorIndexOfSankulCode = CursorUtil.getColumnIndexOrThrow(_cursor, "SankulCode");
            final int _cursorIndexOfSankulName = CursorUtil.getColumnIndexOrThrow(_cursor, "SankulName");
            final int _cursorIndexOfBeginClass = CursorUtil.getColumnIndexOrThrow(_cursor, "Begin_Class");
            final int _cursorIndexOfLastClass = CursorUtil.getColumnIndexOrThrow(_cursor, "Last_Class");
            final int _cursorIndexOfConsigneeId = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsigneeId");
            final int _cursorIndexOfAllowedDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "allowedDistance");
            final int _cursorIndexOfDamageReportingDays = CursorUtil.getColumnIndexOrThrow(_cursor, "damageReportingDays");
            final int _cursorIndexOfShortSupplyReportingDays = CursorUtil.getColumnIndexOrThrow(_cursor, "shortSupplyReportingDays");
            final LoggedUser _result;
            // Only the first row is read. If the table has several rows, which one comes first is
            // up to SQLite, because there is no ORDER BY. An empty table goes to the null branch.
            if(_cursor.moveToFirst()) {
                // Unlike DynamicAction, LoggedUser is built with its no-argument constructor and
                // filled entirely through setters.
                _result = new LoggedUser();
                final String _tmpUserName;
                // String columns are checked with isNull first, so a stored NULL reaches the
                // setter as null instead of going through getString.
                if (_cursor.isNull(_cursorIndexOfUserName)) {
                    _tmpUserName = null;
                } else {
                    _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                }
                _result.setUserName(_tmpUserName);
                final String _tmpDistrictName;
                if (_cursor.isNull(_cursorIndexOfDistrictName)) {
                    _tmpDistrictName = null;
                } else {
                    _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
                }
                _result.setDistrictName(_tmpDistrictName);
                final String _tmpLoginUserID;
                if (_cursor.isNull(_cursorIndexOfLoginUserID)) {
                    _tmpLoginUserID = null;
                } else {
                    _tmpLoginUserID = _cursor.getString(_cursorIndexOfLoginUserID);
                }
                _result.setLoginUserID(_tmpLoginUserID);
                final String _tmpPAName;
                if (_cursor.isNull(_cursorIndexOfPAName)) {
                    _tmpPAName = null;
                } else {
                    _tmpPAName = _cursor.getString(_cursorIndexOfPAName);
                }
                _result.setPAName(_tmpPAName);
                final double _tmpLatitude;
                // Double and int columns are read directly without an isNull check, unlike the
                // String columns around them.
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                _result.setLatitude(_tmpLatitude);
                final String _tmpDesignationID;
                if (_cursor.isNull(_cursorIndexOfDesignationID)) {
                    _tmpDesignationID = null;
                } else {
                    _tmpDesignationID = _cursor.getString(_cursorIndexOfDesignationID);
                }
                _result.setDesignationID(_tmpDesignationID);
                final int _tmpEmployeeID;
                _tmpEmployeeID = _cursor.getInt(_cursorIndexOfEmployeeID);
                _result.setEmployeeID(_tmpEmployeeID);
                final String _tmpGender;
                if (_cursor.isNull(_cursorIndexOfGender)) {
                    _tmpGender = null;
                } else {
                    _tmpGender = _cursor.getString(_cursorIndexOfGender);
                }
                _result.setGender(_tmpGender);
                final int _tmpDistrictID;
                _tmpDistrictID = _cursor.getInt(_cursorIndexOfDistrictID);
                _result.setDistrictID(_tmpDistrictID);
                final int _tmpBlockID;
                _tmpBlockID = _cursor.getInt(_cursorIndexOfBlockID);
                _result.setBlockID(_tmpBlockID);
                final String _tmpBlockName;
                if (_cursor.isNull(_cursorIndexOfBlockName)) {
                    _tmpBlockName = null;
                } else {
                    _tmpBlockName = _cursor.getString(_cursorIndexOfBlockName);
                }
                _result.setBlockName(_tmpBlockName);
                final String _tmpDISECode;
                if (_cursor.isNull(_cursorIndexOfDISECode)) {
                    _tmpDISECode = null;
                } else {
                    _tmpDISECode = _cursor.getString(_cursorIndexOfDISECode);
                }
                _result.setDISECode(_tmpDISECode);
                final String _tmpOISName;
                if (_cursor.isNull(_cursorIndexOfOISName)) {
                    _tmpOISName = null;
                } else {
                    _tmpOISName = _cursor.getString(_cursorIndexOfOISName);
                }
                _result.setOISName(_tmpOISName);
                final String _tmpPAContactNo;
                if (_cursor.isNull(_cursorIndexOfPAContactNo)) {
                    _tmpPAContactNo = null;
                } else {
                    _tmpPAContactNo = _cursor.getString(_cursorIndexOfPAContactNo);
                }
                _result.setPAContactNo(_tmpPAContactNo);
                final String _tmpEmployeeName;
                if (_cursor.isNull(_cursorIndexOfEmployeeName)) {
                    _tmpEmployeeName = null;
                } else {
                    _tmpEmployeeName = _cursor.getString(_cursorIndexOfEmployeeName);
                }
                _result.setEmployeeName(_tmpEmployeeName);
                final int _tmpUserID;
                _tmpUserID = _cursor.getInt(_cursorIndexOfUserID);
                _result.setUserID(_tmpUserID);
                final int _tmpSamagraSchoolId;
                _tmpSamagraSchoolId = _cursor.getInt(_cursorIndexOfSamagraSchoolId);
                _result.setSamagraSchoolId(_tmpSamagraSchoolId);
                final double _tmpLongitude;
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                _result.setLongitude(_tmpLongitude);
                final String _tmpDesignation;
                if (_cursor.isNull(_cursorIndexOfDesignation)) {
                    _tmpDesignation = null;
                } else {
                    _tmpDesignation = _cursor.getString(_cursorIndexOfDesignation);
                }
                _result.setDesignation(_tmpDesignation);
                final int _tmpSchoolID;
                _tmpSchoolID = _cursor.getInt(_cursorIndexOfSchoolID);
                _result.setSchoolID(_tmpSchoolID);
                final int _tmpSchoolTypeId;
                _tmpSchoolTypeId = _cursor.getInt(_cursorIndexOfSchoolTypeId);
                _result.setSchoolTypeId(_tmpSchoolTypeId);
                final String _tmpRoles;
                if (_cursor.isNull(_cursorIndexOfRoles)) {
                    _tmpRoles = null;
                } else {
                    _tmpRoles = _cursor.getString(_cursorIndexOfRoles);
                }
                _result.setRoles(_tmpRoles);
                final int _tmpIsHM;
                // isHM is read as a plain int and handed to the setter unchanged.
                _tmpIsHM = _cursor.getInt(_cursorIndexOfIsHM);
                _result.setIsHM(_tmpIsHM);
                final String _tmpPADDOCode;
                if (_cursor.isNull(_cursorIndexOfPADDOCode)) {
                    _tmpPADDOCode = null;
                } else {
                    _tmpPADDOCode = _cursor.getString(_cursorIndexOfPADDOCode);
                }
                _result.setPADDOCode(_tmpPADDOCode);
                final String _tmpPAID;
                if (_cursor.isNull(_cursorIndexOfPAID)) {
                    _tmpPAID = null;
                } else {
                    _tmpPAID = _cursor.getString(_cursorIndexOfPAID);
                }
                _result.setPAID(_tmpPAID);
                final String _tmpMobileNumber;
                if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
                    _tmpMobileNumber = null;
                } else {
                    _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
                }
                _result.setMobileNumber(_tmpMobileNumber);
                final String _tmpEmployeeCode;
                if (_cursor.isNull(_cursorIndexOfEmployeeCode)) {
                    _tmpEmployeeCode = null;
                } else {
                    _tmpEmployeeCode = _cursor.getString(_cursorIndexOfEmployeeCode);
                }
                _result.setEmployeeCode(_tmpEmployeeCode);
                final String _tmpSankulCode;
                if (_cursor.isNull(_cursorIndexOfSankulCode)) {
                    _tmpSankulCode = null;
                } else {
                    _tmpSankulCode = _cursor.getString(_cursorIndexOfSankulCode);
                }
                _result.setSankulCode(_tmpSankulCode);
                final String _tmpSankulName;
                if (_cursor.isNull(_cursorIndexOfSankulName)) {
                    _tmpSankulName = null;
                } else {
                    _tmpSankulName = _cursor.getString(_cursorIndexOfSankulName);
                }
                _result.setSankulName(_tmpSankulName);
                final int _tmpBegin_Class;
                _tmpBegin_Class = _cursor.getInt(_cursorIndexOfBeginClass);
                _result.setBegin_Class(_tmpBegin_Class);
                final int _tmpLast_Class;
                _tmpLast_Class = _cursor.getInt(_cursorIndexOfLastClass);
                _result.setLast_Class(_tmpLast_Class);
                final int _tmpConsigneeId;
                _tmpConsigneeId = _cursor.getInt(_cursorIndexOfConsigneeId);
                _result.setConsigneeId(_tmpConsigneeId);
                final double _tmpAllowedDistance;
                _tmpAllowedDistance = _cursor.getDouble(_cursorIndexOfAllowedDistance);
                _result.setAllowedDistance(_tmpAllowedDistance);
                final long _tmpDamageReportingDays;
                // The two reporting-day columns are the only ones read with getLong, matching the
                // long values bound at indices 34 and 35.
                _tmpDamageReportingDays = _cursor.getLong(_cursorIndexOfDamageReportingDays);
                _result.setDamageReportingDays(_tmpDamageReportingDays);
                final long _tmpShortSupplyReportingDays;
                _tmpShortSupplyReportingDays = _cursor.getLong(_cursorIndexOfShortSupplyReportingDays);
                _result.setShortSupplyReportingDays(_tmpShortSupplyReportingDays);
            } else {
                // When the table is empty, callers receive null, not an empty LoggedUser.
                _result = null;
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the pooled statement run on both the return and the
            // exception path.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns an empty list because every column maps directly to a String, int, long or double,
    // so no type converters are needed.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
