/*
 * Supplies the concrete Room database behind ApplicationDB: it creates, drops, checks and clears a
 * fixed set of SQLite tables and hands out one lazily built DAO object per DAO interface.
 * createOpenHelper wraps a RoomOpenHelper delegate in the SQLiteOpenHelper that the configured
 * factory builds, so no table exists until the helper first opens the file. After tables are
 * created or migrated, onValidateSchema compares every table with the shape the entities expect,
 * and onOpen then records the open database and starts invalidation tracking before user callbacks
 * run. The CREATE statements, the expected column maps, the DROP list, the invalidation tracker's
 * table names and the DELETE list in clearAllTables all name the same tables and must change
 * together. Each DAO getter builds its object at most once, locking on this database instance.
 */
package in.nic.bhopal.ttds.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import in.nic.bhopal.ttds.database.dao.AcceptDispatchDAO;
import in.nic.bhopal.ttds.database.dao.AcceptDispatchDAO_Impl;
import in.nic.bhopal.ttds.database.dao.BlockDAO;
import in.nic.bhopal.ttds.database.dao.BlockDAO_Impl;
import in.nic.bhopal.ttds.database.dao.BundleDetailDAO;
import in.nic.bhopal.ttds.database.dao.BundleDetailDAO_Impl;
import in.nic.bhopal.ttds.database.dao.BundleReceiptDAO;
import in.nic.bhopal.ttds.database.dao.BundleReceiptDAO_Impl;
import in.nic.bhopal.ttds.database.dao.BundleShortageDAO;
import in.nic.bhopal.ttds.database.dao.BundleShortageDAO_Impl;
import in.nic.bhopal.ttds.database.dao.ChallanDAO;
import in.nic.bhopal.ttds.database.dao.ChallanDAO_Impl;
import in.nic.bhopal.ttds.database.dao.DDLDAO;
import in.nic.bhopal.ttds.database.dao.DDLDAO_Impl;
import in.nic.bhopal.ttds.database.dao.DamagedBundleDAO;
import in.nic.bhopal.ttds.database.dao.DamagedBundleDAO_Impl;
import in.nic.bhopal.ttds.database.dao.DispatchedBundleDAO;
import in.nic.bhopal.ttds.database.dao.DispatchedBundleDAO_Impl;
import in.nic.bhopal.ttds.database.dao.DistrictDAO;
import in.nic.bhopal.ttds.database.dao.DistrictDAO_Impl;
import in.nic.bhopal.ttds.database.dao.DynamicActionDAO;
import in.nic.bhopal.ttds.database.dao.DynamicActionDAO_Impl;
import in.nic.bhopal.ttds.database.dao.LoggedUserDAO;
import in.nic.bhopal.ttds.database.dao.LoggedUserDAO_Impl;
import in.nic.bhopal.ttds.database.dao.MediumDAO;
import in.nic.bhopal.ttds.database.dao.MediumDAO_Impl;
import in.nic.bhopal.ttds.database.dao.SankulDAO;
import in.nic.bhopal.ttds.database.dao.SankulDAO_Impl;
import in.nic.bhopal.ttds.database.dao.SavedBundleReceiptDAO;
import in.nic.bhopal.ttds.database.dao.SavedBundleReceiptDAO_Impl;
import in.nic.bhopal.ttds.database.dao.SchoolDAO;
import in.nic.bhopal.ttds.database.dao.SchoolDAO_Impl;
import in.nic.bhopal.ttds.database.dao.SessionDAO;
import in.nic.bhopal.ttds.database.dao.SessionDAO_Impl;
import in.nic.bhopal.ttds.database.dao.ShortSupplyDAO;
import in.nic.bhopal.ttds.database.dao.ShortSupplyDAO_Impl;
import in.nic.bhopal.ttds.database.dao.SubjectDAO;
import in.nic.bhopal.ttds.database.dao.SubjectDAO_Impl;
import in.nic.bhopal.ttds.database.dao.TitleDAO;
import in.nic.bhopal.ttds.database.dao.TitleDAO_Impl;
import in.nic.bhopal.ttds.database.dao.ViewDeliveriesDAO;
import in.nic.bhopal.ttds.database.dao.ViewDeliveriesDAO_Impl;
import in.nic.bhopal.ttds.database.dao.ViewDispatchItemDAO;
import in.nic.bhopal.ttds.database.dao.ViewDispatchItemDAO_Impl;
import in.nic.bhopal.ttds.database.dao.ViewDispatchesDAO;
import in.nic.bhopal.ttds.database.dao.ViewDispatchesDAO_Impl;
import in.nic.bhopal.ttds.database.dao.ViewOrderDAO;
import in.nic.bhopal.ttds.database.dao.ViewOrderDAO_Impl;
import in.nic.bhopal.ttds.database.dao.teacher.BookDetailDAO;
import in.nic.bhopal.ttds.database.dao.teacher.BookDetailDAO_Impl;
import in.nic.bhopal.ttds.database.dao.teacher.BookOrderDetailDAO;
import in.nic.bhopal.ttds.database.dao.teacher.BookOrderDetailDAO_Impl;
import in.nic.bhopal.ttds.database.dao.teacher.BookReceiptDAO;
import in.nic.bhopal.ttds.database.dao.teacher.BookReceiptDAO_Impl;
import in.nic.bhopal.ttds.database.dao.teacher.ReceivedBookDetailDAO;
import in.nic.bhopal.ttds.database.dao.teacher.ReceivedBookDetailDAO_Impl;
import in.nic.bhopal.ttds.database.dao.teacher.SurrenderBooksDAO;
import in.nic.bhopal.ttds.database.dao.teacher.SurrenderBooksDAO_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Suppresses unchecked-cast warnings for the whole class. These come from the raw generic maps and
 * lists used when Room's helper types are filled in below.
 */
@SuppressWarnings("unchecked")
public final class ApplicationDB_Impl extends ApplicationDB {
  /**
   * Cache for the object returned by loggedUserDAO(). It is null until the first call. volatile
   * makes a reference written inside the synchronized block visible to threads that read it
   * without taking the lock, so they never see a half-built reference.
   */
  private volatile LoggedUserDAO _loggedUserDAO;

  /**
   * Cache for bundleReceiptDAO(). It follows the same null-until-first-use, volatile
   * double-checked pattern as every other DAO field here.
   */
  private volatile BundleReceiptDAO _bundleReceiptDAO;

  private volatile SessionDAO _sessionDAO;

  /**
   * Field is named _dDLDAO but is served by the lowercase getter ddldao(), not by a getter spelled
   * like the field. Keep the field and getter pairing in mind when searching for usages.
   */
  private volatile DDLDAO _dDLDAO;

  private volatile MediumDAO _mediumDAO;

  private volatile TitleDAO _titleDAO;

  private volatile BundleDetailDAO _bundleDetailDAO;

  private volatile BundleShortageDAO _bundleShortageDAO;

  /**
   * The BookReceipt, BookDetail, ReceivedBookDetail, BookOrderDetail and SurrenderBooks DAO types
   * come from the dao.teacher subpackage, unlike the rest. They are still cached and created here
   * exactly like the others.
   */
  private volatile BookReceiptDAO _bookReceiptDAO;

  private volatile BookDetailDAO _bookDetailDAO;

  private volatile DynamicActionDAO _dynamicActionDAO;

  private volatile DistrictDAO _districtDAO;

  private volatile BlockDAO _blockDAO;

  private volatile ChallanDAO _challanDAO;

  private volatile SankulDAO _sankulDAO;

  private volatile DispatchedBundleDAO _dispatchedBundleDAO;

  private volatile SavedBundleReceiptDAO _savedBundleReceiptDAO;

  /**
   * The DAO type is ReceivedBookDetailDAO, but the table that createAllTables makes for the
   * matching columns is named ReceivedBook. Use the table name, not the DAO name, when editing SQL
   * strings in this class.
   */
  private volatile ReceivedBookDetailDAO _receivedBookDetailDAO;

  private volatile SubjectDAO _subjectDAO;

  private volatile ViewDeliveriesDAO _viewDeliveriesDAO;

  private volatile ViewOrderDAO _viewOrderDAO;

  private volatile DamagedBundleDAO _damagedBundleDAO;

  private volatile ShortSupplyDAO _shortSupplyDAO;

  /**
   * Cache for viewDispatchesDAO(). The table names in this class include ViewConsignmentDispatches
   * and ViewDispatchItem, and neither is literally named ViewDispatches.
   */
  private volatile ViewDispatchesDAO _viewDispatchesDAO;

  private volatile ViewDispatchItemDAO _viewDispatchItemDAO;

  private volatile AcceptDispatchDAO _acceptDispatchDAO;

  /**
   * Cache for bookOrderDetailDAO(). Note the singular "Book" in the DAO name against the plural
   * table name BooksOrderDetail used in the SQL below.
   */
  private volatile BookOrderDetailDAO _bookOrderDetailDAO;

  private volatile SurrenderBooksDAO _surrenderBooksDAO;

  /**
   * Last cached DAO. Together with the fields above it gives one field per abstract DAO getter of
   * ApplicationDB that this class overrides.
   */
  private volatile SchoolDAO _schoolDAO;

  /**
   * Builds, but does not open, the SupportSQLiteOpenHelper that RoomDatabase uses for every
   * connection. The RoomOpenHelper created here is installed as the helper's callback. Because of
   * that, creating, upgrading and opening the file all route through the anonymous Delegate
   * defined inline, and the identity hashes passed after it decide whether an existing file
   * matches this schema.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The Delegate argument is the schema version that SQLite's user_version is compared against.
    // A file at a lower version goes through migration, and a new file gets createAllTables.
    // Raising this number without a matching migration leaves RoomOpenHelper with no upgrade path.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(40) {
      // Runs on a brand-new database file, and again after dropAllTables when Room rebuilds
      // destructively. Every statement uses IF NOT EXISTS, so a table already present is left
      // untouched rather than raising an error. None of the tables declares a foreign key, so the
      // order of the statements carries no dependency.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // LoggedUser is keyed by the TEXT column loginUserID, so at most one row per login id can
        // exist. All INTEGER and REAL columns are NOT NULL, while every other TEXT column accepts
        // null. The 35 columns here must match the 35 entries put into _columnsLoggedUser during
        // validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LoggedUser` (`userName` TEXT, `districtName` TEXT, `loginUserID` TEXT NOT NULL, `pAName` TEXT, `latitude` REAL NOT NULL, `designationID` TEXT, `employeeID` INTEGER NOT NULL, `gender` TEXT, `districtID` INTEGER NOT NULL, `blockID` INTEGER NOT NULL, `blockName` TEXT, `dISECode` TEXT, `oISName` TEXT, `pAContactNo` TEXT, `employeeName` TEXT, `userID` INTEGER NOT NULL, `samagraSchoolId` INTEGER NOT NULL, `longitude` REAL NOT NULL, `designation` TEXT, `schoolID` INTEGER NOT NULL, `schoolTypeId` INTEGER NOT NULL, `roles` TEXT, `isHM` INTEGER NOT NULL, `pADDOCode` TEXT, `pAID` TEXT, `mobileNumber` TEXT, `employeeCode` TEXT, `SankulCode` TEXT, `SankulName` TEXT, `Begin_Class` INTEGER NOT NULL, `Last_Class` INTEGER NOT NULL, `ConsigneeId` INTEGER NOT NULL, `allowedDistance` REAL NOT NULL, `damageReportingDays` INTEGER NOT NULL, `shortSupplyReportingDays` INTEGER NOT NULL, PRIMARY KEY(`loginUserID`))");
        // BundleReceipt is keyed by the TEXT column bundleReceiptID rather than an auto-assigned
        // number. The id therefore has to be supplied on insert, and a second row with the same id
        // conflicts. The trailing columns from IP_Address to appVersion recur in several other
        // tables below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BundleReceipt` (`bundleReceiptID` TEXT NOT NULL, `challanNo` TEXT, `Builty_No` TEXT, `sessionID` INTEGER NOT NULL, `receiptDate` TEXT, `bundleCount` INTEGER NOT NULL, `bookCount` INTEGER NOT NULL, `isHavingLooseBundle` INTEGER NOT NULL, `looseBundleCount` INTEGER NOT NULL, `looseBundleBookCount` INTEGER NOT NULL, `remark` TEXT, `photo` TEXT, `IP_Address` TEXT, `Time` INTEGER NOT NULL, `Crud_By` TEXT, `blockId` INTEGER NOT NULL, `Latitude` REAL NOT NULL, `Longitude` REAL NOT NULL, `IMEI` TEXT, `locationAccuracy` REAL NOT NULL, `isUploaded` INTEGER NOT NULL, `appVersion` INTEGER NOT NULL, PRIMARY KEY(`bundleReceiptID`))");
        // Session uses sessionID as a single INTEGER primary key, which makes it an alias of
        // SQLite's rowid. Rows are then stored and looked up in sessionID order.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Session` (`sessions` TEXT, `sessionID` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, PRIMARY KEY(`sessionID`))");
        // DDL has a two-column key, masterID then value. The same value may appear under different
        // masterIDs, but each (masterID, value) pair can occur once. The order inside PRIMARY KEY
        // matters: validation expects masterID at key position 1 and value at position 2.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DDL` (`displayHi` TEXT, `masterType` TEXT, `value` INTEGER NOT NULL, `displayEn` TEXT, `masterID` INTEGER NOT NULL, PRIMARY KEY(`masterID`, `value`))");
        // Medium rows are keyed by the integer column iD. The code and medium columns are optional
        // TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Medium` (`medium` TEXT, `iD` INTEGER NOT NULL, `code` TEXT, PRIMARY KEY(`iD`))");
        // Title is keyed by iD. Its many NOT NULL integer columns (schemeID, classID, paperID,
        // mediumID, subjectId, recipientType and others) cannot be left empty, so an insert must
        // supply a number for each.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Title` (`schemeID` INTEGER NOT NULL, `classID` INTEGER NOT NULL, `paperID` INTEGER NOT NULL, `titleEn` TEXT, `inActiveSessionId` INTEGER NOT NULL, `iD` INTEGER NOT NULL, `titleHi` TEXT, `yearID` INTEGER NOT NULL, `edition` TEXT, `mediumID` INTEGER NOT NULL, `bookCode` TEXT, `subjectId` INTEGER NOT NULL, `recipientType` INTEGER NOT NULL, PRIMARY KEY(`iD`))");
        // BundleDetail is keyed by (bundleReceiptID, bundleID). The same bundleID can therefore be
        // stored once per receipt, so two receipts may each list bundle "B1" but one receipt
        // cannot list it twice. The key order has to agree with positions 1 and 2 in the
        // validation map.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BundleDetail` (`bundleReceiptID` TEXT NOT NULL, `bundleID` TEXT NOT NULL, `bundleConditionID` INTEGER NOT NULL, `classID` INTEGER NOT NULL, `mediumID` INTEGER NOT NULL, `titleID` INTEGER NOT NULL, `bundlePhoto` TEXT, `bookCount` INTEGER NOT NULL, `remark` TEXT, `IP_Address` TEXT, `Time` INTEGER NOT NULL, `Crud_By` TEXT, `blockId` INTEGER NOT NULL, `Latitude` REAL NOT NULL, `Longitude` REAL NOT NULL, `IMEI` TEXT, `locationAccuracy` REAL NOT NULL, `isUploaded` INTEGER NOT NULL, `appVersion` INTEGER NOT NULL, PRIMARY KEY(`bundleReceiptID`, `bundleID`))");
        // BundleShortage uses the same (bundleReceiptID, bundleID) pair as BundleDetail, but it is
        // a separate table with its own rows. Apart from the key it carries the columns
        // totalBookCount and bookCount and has no bundleConditionID.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BundleShortage` (`bundleReceiptID` TEXT NOT NULL, `bundleID` TEXT NOT NULL, `classID` INTEGER NOT NULL, `mediumID` INTEGER NOT NULL, `titleID` INTEGER NOT NULL, `totalBookCount` INTEGER NOT NULL, `bundlePhoto` TEXT, `bookCount` INTEGER NOT NULL, `remark` TEXT, `IP_Address` TEXT, `Time` INTEGER NOT NULL, `Crud_By` TEXT, `blockId` INTEGER NOT NULL, `Latitude` REAL NOT NULL, `Longitude` REAL NOT NULL, `IMEI` TEXT, `locationAccuracy` REAL NOT NULL, `isUploaded` INTEGER NOT NULL, `appVersion` INTEGER NOT NULL, PRIMARY KEY(`bundleReceiptID`, `bundleID`))");
        // BookReceipt mirrors BundleReceipt's keying, with a caller-supplied TEXT id, but keeps
        // only book-level counts and no bundle or loose-bundle columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BookReceipt` (`bookReceiptID` TEXT NOT NULL, `sessionID` INTEGER NOT NULL, `receiptDate` TEXT, `bookCount` INTEGER NOT NULL, `remark` TEXT, `photo` TEXT, `IP_Address` TEXT, `Time` INTEGER NOT NULL, `Crud_By` TEXT, `blockId` INTEGER NOT NULL, `Latitude` REAL NOT NULL, `Longitude` REAL NOT NULL, `IMEI` TEXT, `locationAccuracy` REAL NOT NULL, `isUploaded` INTEGER NOT NULL, `appVersion` INTEGER NOT NULL, PRIMARY KEY(`bookReceiptID`))");
        // BookDetail gets its key from AUTOINCREMENT on bookID, so SQLite assigns ids that never
        // reuse a value handed out before, even after rows are deleted. schoolId and diseCode are
        // the only TEXT columns in this schema that are NOT NULL without being part of a key.
        // bookReceiptID, by contrast, may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BookDetail` (`bookReceiptID` TEXT, `bookID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bookConditionID` INTEGER NOT NULL, `classID` INTEGER NOT NULL, `mediumID` INTEGER NOT NULL, `titleID` INTEGER NOT NULL, `bookPhoto` TEXT, `bookCount` INTEGER NOT NULL, `remark` TEXT, `schoolId` TEXT NOT NULL, `diseCode` TEXT NOT NULL, `IP_Address` TEXT, `Time` INTEGER NOT NULL, `Crud_By` TEXT, `blockId` INTEGER NOT NULL, `Latitude` REAL NOT NULL, `Longitude` REAL NOT NULL, `IMEI` TEXT, `locationAccuracy` REAL NOT NULL, `isUploaded` INTEGER NOT NULL, `appVersion` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DynamicAction` (`Id` INTEGER NOT NULL, `moduleId` INTEGER NOT NULL, `title` TEXT, `action` TEXT, `url` TEXT, PRIMARY KEY(`Id`))");
        // District is keyed by districtID. ePDistrictID is a separate NOT NULL integer that is not
        // part of the key and has no uniqueness constraint.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `District` (`ePDistrictID` INTEGER NOT NULL, `districtNameHindi` TEXT, `districtID` INTEGER NOT NULL, `districtNameEn` TEXT, PRIMARY KEY(`districtID`))");
        // Block is keyed by blockID alone. Its district columns are copied into each row rather
        // than referenced, because no foreign key to District is declared.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Block` (`blockNameEn` TEXT, `ePDistrictID` INTEGER NOT NULL, `districtNameHindi` TEXT, `districtID` INTEGER NOT NULL, `districtNameEn` TEXT, `blockID` INTEGER NOT NULL, `blockNameHindi` TEXT, `ePBlockID` INTEGER NOT NULL, PRIMARY KEY(`blockID`))");
        // Challan is keyed by the TEXT pair (Order_ID, Chalan_No). One order can hold several
        // challans, and each challan number can recur under different orders. Both key columns are
        // NOT NULL TEXT, so an empty string is accepted but null is rejected.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Challan` (`districtId` INTEGER NOT NULL, `blockId` INTEGER NOT NULL, `Order_ID` TEXT NOT NULL, `OrderDetails` TEXT, `Status` TEXT, `Chalan_No` TEXT NOT NULL, `Chalan_Date` TEXT, `Truck_Number` TEXT, `DispatchTime` TEXT, `Driver_Name` TEXT, `Mobile` TEXT, `Transport_Date` TEXT, `No_of_Bundles` INTEGER NOT NULL, `No_of_Books` INTEGER NOT NULL, PRIMARY KEY(`Order_ID`, `Chalan_No`))");
        // Sankul is keyed by the TEXT column sankulCode. blockID is stored as a plain NOT NULL
        // integer with no declared link to Block.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Sankul` (`blockID` INTEGER NOT NULL, `districtName` TEXT, `blockName` TEXT, `sankulName` TEXT, `sankulCode` TEXT NOT NULL, `OIS_Code` TEXT, PRIMARY KEY(`sankulCode`))");
        // DispatchedBundle rows get an AUTOINCREMENT id. Any number of rows with the same
        // challanNo can therefore be stored; nothing here stops duplicates by content.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DispatchedBundle` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `challanNo` TEXT, `sessionID` INTEGER NOT NULL, `dispatchDate` TEXT, `bundleCount` INTEGER NOT NULL, `bookCount` INTEGER NOT NULL, `looseBookCount` INTEGER NOT NULL, `sankulCode` TEXT, `OIS_Code` TEXT, `remark` TEXT, `IP_Address` TEXT, `Time` INTEGER NOT NULL, `Crud_By` TEXT, `blockId` INTEGER NOT NULL, `Latitude` REAL NOT NULL, `Longitude` REAL NOT NULL, `IMEI` TEXT, `locationAccuracy` REAL NOT NULL, `isUploaded` INTEGER NOT NULL, `appVersion` INTEGER NOT NULL)");
        // SavedBundleReceipt is keyed by bundleReceiptID even though it also has an integer iD
        // column. That iD is NOT NULL but has no uniqueness, so two rows may share it. Validation
        // expects iD at key position 0, meaning not part of the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SavedBundleReceipt` (`bundleReceiptID` TEXT NOT NULL, `challanNo` TEXT, `iD` INTEGER NOT NULL, `receiptId` INTEGER NOT NULL, `totalDispatchedBookCount` INTEGER NOT NULL, `availableBookCount` INTEGER NOT NULL, `availableLooseBookCount` INTEGER NOT NULL, `receiptDate` TEXT, `dispatchedLooseBooks` INTEGER NOT NULL, `totalBookCount` INTEGER NOT NULL, `availablebundleCount` INTEGER NOT NULL, `totalBundle` INTEGER NOT NULL, `looseBooksCount` INTEGER NOT NULL, `totalDispatchedBundle` INTEGER NOT NULL, `blockId` INTEGER NOT NULL, `TotalBundles_Updated` INTEGER NOT NULL, `TotalBooks_Updated` INTEGER NOT NULL, `Builty_No` TEXT, PRIMARY KEY(`bundleReceiptID`))");
        // ReceivedBook's key is (classID, mediumID, titleID), in that order, so each class, medium
        // and title combination holds one row. The validation map lists the columns in another
        // order but gives them key positions 1, 2 and 3 to match this statement.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ReceivedBook` (`mediumID` INTEGER NOT NULL, `recieved` INTEGER NOT NULL, `medium` TEXT, `titleID` INTEGER NOT NULL, `title` TEXT, `distrubuted` INTEGER NOT NULL, `className` TEXT, `classID` INTEGER NOT NULL, `available` INTEGER NOT NULL, PRIMARY KEY(`classID`, `mediumID`, `titleID`))");
        // Subject is a three-column table keyed by subjectID, with optional Hindi and English text
        // columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Subject` (`subjectHi` TEXT, `subjectID` INTEGER NOT NULL, `subjectEn` TEXT, PRIMARY KEY(`subjectID`))");
        // ViewDeliveriesDetail uses an AUTOINCREMENT id, so the challan and bundle columns carry
        // no uniqueness of their own. Storing the same delivery line twice produces two rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ViewDeliveriesDetail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ConsigneeId` INTEGER NOT NULL, `DeliveryChallanDetailsId` INTEGER NOT NULL, `DeliveryChallanId` INTEGER NOT NULL, `classId` INTEGER NOT NULL, `mediumId` INTEGER NOT NULL, `subjectId` INTEGER NOT NULL, `challan_no` TEXT, `truck_number` TEXT, `dateOfReceipt` TEXT, `dateOfDispatch` TEXT, `bookId` INTEGER NOT NULL, `bundles` INTEGER NOT NULL, `books` INTEGER NOT NULL, `damagedBundles` INTEGER NOT NULL, `shortSupply` INTEGER NOT NULL)");
        // ViewOrder also takes an AUTOINCREMENT id. Note the mixed casing of ConsigneeID here
        // against ConsigneeId in other tables; each table must keep its own spelling in both the
        // CREATE statement and the validation map.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ViewOrder` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ConsigneeID` INTEGER NOT NULL, `orderDate` TEXT, `OrderNo` TEXT, `bookId` INTEGER NOT NULL, `NoOfOrders` INTEGER NOT NULL, `classId` INTEGER NOT NULL, `mediumId` INTEGER NOT NULL, `subjectId` INTEGER NOT NULL)");
        // DamagedBundle combines the delivery reference columns with the same trailing block of
        // columns (remark, photo, IP_Address through appVersion) seen in the receipt tables. Its
        // key is an AUTOINCREMENT id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DamagedBundle` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `DeliveryChallanDetailsId` INTEGER NOT NULL, `DeliveryChallanId` INTEGER NOT NULL, `classId` INTEGER NOT NULL, `mediumId` INTEGER NOT NULL, `subjectId` INTEGER NOT NULL, `challan_no` TEXT, `truck_number` TEXT, `dateOfReceipt` TEXT, `bundles` INTEGER NOT NULL, `books` INTEGER NOT NULL, `remark` TEXT, `photo` TEXT, `IP_Address` TEXT, `Time` INTEGER NOT NULL, `Crud_By` TEXT, `blockId` INTEGER NOT NULL, `Latitude` REAL NOT NULL, `Longitude` REAL NOT NULL, `IMEI` TEXT, `locationAccuracy` REAL NOT NULL, `isUploaded` INTEGER NOT NULL, `appVersion` INTEGER NOT NULL)");
        // ShortSupply has the same delivery references as DamagedBundle but stores only a books
        // count, with no bundles, challan_no or truck_number columns. Rows are keyed by an
        // AUTOINCREMENT id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ShortSupply` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `DeliveryChallanDetailsId` INTEGER NOT NULL, `DeliveryChallanId` INTEGER NOT NULL, `classId` INTEGER NOT NULL, `mediumId` INTEGER NOT NULL, `subjectId` INTEGER NOT NULL, `books` INTEGER NOT NULL, `remark` TEXT, `photo` TEXT, `dateOfReceipt` TEXT, `IP_Address` TEXT, `Time` INTEGER NOT NULL, `Crud_By` TEXT, `blockId` INTEGER NOT NULL, `Latitude` REAL NOT NULL, `Longitude` REAL NOT NULL, `IMEI` TEXT, `locationAccuracy` REAL NOT NULL, `isUploaded` INTEGER NOT NULL, `appVersion` INTEGER NOT NULL)");
        // ViewConsignmentDispatches is keyed by an AUTOINCREMENT id, not by dispatchId. The same
        // dispatchId can therefore appear on several rows. The column spelled dateofDispatch must
        // keep that exact case to pass validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ViewConsignmentDispatches` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ConsigneeId` INTEGER NOT NULL, `dispatchId` INTEGER NOT NULL, `challanNo` TEXT, `truckNumber` TEXT, `dateOfReceipt` TEXT, `dateofDispatch` TEXT, `depotName` TEXT, `NoOfBooks` INTEGER NOT NULL, `NoOfBundles` INTEGER NOT NULL, `statusId` INTEGER NOT NULL, `statusMsg` TEXT)");
        // ViewDispatchItem keeps column names exactly as written, including chllanNum, TruckNum
        // and dateOFReceipt. Any change to a spelling here must be repeated in
        // _columnsViewDispatchItem.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ViewDispatchItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ConsigneeId` INTEGER NOT NULL, `DispatchDetailId` INTEGER NOT NULL, `DispatchId` INTEGER NOT NULL, `chllanNum` TEXT, `TruckNum` TEXT, `dateOFReceipt` TEXT, `bookid` INTEGER NOT NULL, `bookName` TEXT, `noOfBundles` INTEGER NOT NULL, `noOfBooks` INTEGER NOT NULL, `classId` INTEGER NOT NULL, `mediumId` INTEGER NOT NULL, `subjectId` INTEGER NOT NULL, `damagedBundles` INTEGER NOT NULL, `ShortSupply` INTEGER NOT NULL)");
        // AcceptDispatch holds only an AUTOINCREMENT id plus the shared trailing columns. No
        // dispatch identifier column is stored in this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AcceptDispatch` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `remark` TEXT, `photo` TEXT, `IP_Address` TEXT, `Time` INTEGER NOT NULL, `Crud_By` TEXT, `blockId` INTEGER NOT NULL, `Latitude` REAL NOT NULL, `Longitude` REAL NOT NULL, `IMEI` TEXT, `locationAccuracy` REAL NOT NULL, `isUploaded` INTEGER NOT NULL, `appVersion` INTEGER NOT NULL)");
        // BooksOrderDetail rows link bookId and dispatchId as plain NOT NULL integers under an
        // AUTOINCREMENT id. The same book and dispatch pair may therefore be inserted more than
        // once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BooksOrderDetail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `receivedBooks` INTEGER NOT NULL, `bookId` INTEGER NOT NULL, `dispatchId` INTEGER NOT NULL, `photo` TEXT, `IP_Address` TEXT, `Time` INTEGER NOT NULL, `Crud_By` TEXT, `blockId` INTEGER NOT NULL, `Latitude` REAL NOT NULL, `Longitude` REAL NOT NULL, `IMEI` TEXT, `locationAccuracy` REAL NOT NULL, `isUploaded` INTEGER NOT NULL, `appVersion` INTEGER NOT NULL)");
        // SurrenderBooks stores noOfExtraBooks per schoolID and bookId under an AUTOINCREMENT id,
        // again without any uniqueness across those two columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SurrenderBooks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `noOfExtraBooks` INTEGER NOT NULL, `schoolID` INTEGER NOT NULL, `bookId` INTEGER NOT NULL, `IP_Address` TEXT, `Time` INTEGER NOT NULL, `Crud_By` TEXT, `blockId` INTEGER NOT NULL, `Latitude` REAL NOT NULL, `Longitude` REAL NOT NULL, `IMEI` TEXT, `locationAccuracy` REAL NOT NULL, `isUploaded` INTEGER NOT NULL, `appVersion` INTEGER NOT NULL)");
        // School's key is (SchoolId, employeeId, yearId). The same school can therefore be stored
        // once for each employee and year, and the key positions 1, 2 and 3 in validation follow
        // this order.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `School` (`SchoolId` INTEGER NOT NULL, `SchoolName` TEXT, `employeeId` INTEGER NOT NULL, `yearId` INTEGER NOT NULL, PRIMARY KEY(`SchoolId`, `employeeId`, `yearId`))");
        // Creates the bookkeeping table in which RoomOpenHelper stores the schema identity it
        // checks on open. It is not among the tables dropped by dropAllTables or cleared by
        // clearAllTables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id keeps exactly one row, overwriting the old value on a
        // destructive rebuild. The hash written here has to be the same literal as the first
        // string passed to RoomOpenHelper below, or the next open reports a schema mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '38d80187abb67cfe834bbbcd6d9f0962')");
      }

      // Called when RoomOpenHelper wipes the database instead of migrating it. Each DROP uses IF
      // EXISTS, so a partly built file does not stop the wipe. Tables are dropped before callbacks
      // are told, and room_master_table is kept and overwritten later by createAllTables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `LoggedUser`");
        _db.execSQL("DROP TABLE IF EXISTS `BundleReceipt`");
        _db.execSQL("DROP TABLE IF EXISTS `Session`");
        _db.execSQL("DROP TABLE IF EXISTS `DDL`");
        _db.execSQL("DROP TABLE IF EXISTS `Medium`");
        _db.execSQL("DROP TABLE IF EXISTS `Title`");
        _db.execSQL("DROP TABLE IF EXISTS `BundleDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `BundleShortage`");
        _db.execSQL("DROP TABLE IF EXISTS `BookReceipt`");
        _db.execSQL("DROP TABLE IF EXISTS `BookDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `DynamicAction`");
        _db.execSQL("DROP TABLE IF EXISTS `District`");
        _db.execSQL("DROP TABLE IF EXISTS `Block`");
        _db.execSQL("DROP TABLE IF EXISTS `Challan`");
        _db.execSQL("DROP TABLE IF EXISTS `Sankul`");
        _db.execSQL("DROP TABLE IF EXISTS `DispatchedBundle`");
        _db.execSQL("DROP TABLE IF EXISTS `SavedBundleReceipt`");
        _db.execSQL("DROP TABLE IF EXISTS `ReceivedBook`");
        _db.execSQL("DROP TABLE IF EXISTS `Subject`");
        _db.execSQL("DROP TABLE IF EXISTS `ViewDeliveriesDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `ViewOrder`");
        _db.execSQL("DROP TABLE IF EXISTS `DamagedBundle`");
        _db.execSQL("DROP TABLE IF EXISTS `ShortSupply`");
        _db.execSQL("DROP TABLE IF EXISTS `ViewConsignmentDispatches`");
        _db.execSQL("DROP TABLE IF EXISTS `ViewDispatchItem`");
        _db.execSQL("DROP TABLE IF EXISTS `AcceptDispatch`");
        _db.execSQL("DROP TABLE IF EXISTS `BooksOrderDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `SurrenderBooks`");
        _db.execSQL("DROP TABLE IF EXISTS `School`");
        // mCallbacks holds the RoomDatabase.Callback objects registered on the builder and may be
        // null when none were added. Each callback hears about the destructive migration only
        // after every table is gone.
        if (mCallbacks != null) {
          // The size is read once before looping, and the loop uses indexed get instead of an
          // iterator, so no iterator is allocated for each call.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file and only forwards the event. Registered callbacks
      // can seed rows here because the tables already exist at this point.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Guards against a null callback list, the same way the other two forwarding methods do.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after RoomOpenHelper has accepted the stored identity hash. The order
      // below matters: the database handle is published first, tracking is set up second, and user
      // callbacks come last.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the live connection in RoomDatabase's field so later transactions and queries use
        // this handle. This must happen before callbacks run, in case they query.
        mDatabase = _db;
        // Installs the invalidation tracker's bookkeeping on this connection. Without it,
        // observers created from this database would not learn about table changes made through
        // it.
        internalInitInvalidationTracker(_db);
        // User onOpen callbacks run last, so they see a database that is both published and
        // tracked.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called before any Migration runs. It removes full-text search sync triggers so that
      // migrations touching those tables are not blocked by triggers that reference old shapes.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // No work is needed after migrations. The schema is checked separately by onValidateSchema
      // once migration finishes.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each table's live shape with the shape this class expects, one table at a time,
      // and returns at the first mismatch. The returned message names the table, the entity class,
      // the expected TableInfo and the found TableInfo. RoomOpenHelper turns a false result into
      // an exception, so the database does not open with a wrong schema.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected LoggedUser columns. The map is sized to the 35 puts that follow. Each
        // TableInfo.Column gives name, type affinity, NOT NULL, key position (0 = not in key),
        // default value (none here) and where the definition came from.
        final HashMap<String, TableInfo.Column> _columnsLoggedUser = new HashMap<String, TableInfo.Column>(35);
        _columnsLoggedUser.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoggedUser.put("districtName", new TableInfo.Column("districtName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // loginUserID is the only entry in this map with key position 1 and NOT NULL true. This
        // matches PRIMARY KEY(`loginUserID`) in createAllTables.
        _columnsLoggedUser.put("loginUserID", new TableInfo.Column("loginUserID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoggedUser.put("pAName", new TableInfo.Column("pAName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoggedUser.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoggedUser.put("designationID", new TableInfo.Column("designationID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoggedUser.put("employeeID", new TableInfo.Column("employeeID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoggedUser.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoggedUser.put("districtID", new TableInfo.Column("districtID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoggedUser.put("blockID", new TableInfo.Column("blockID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoggedUser.put("blockName", new TableInfo.Column("blockName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoggedUser.put("dISECode", new TableInfo.Column("dISECode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoggedUser.put("oISName", new TableInfo.Column("oISName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoggedUser.put("pAContactNo", new TableInfo.Column("pAContactNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoggedUser.put("employeeName", new TableInfo.Column("employeeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoggedUser.put("userID", new TableInfo.Column("userID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoggedUser.put("samagraSchoolId", new TableInfo.Column("samagraSchoolId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoggedUser.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoggedUser.put("designation", new TableInfo.Column("designation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoggedUser.put("schoolID", new TableInfo.Column("schoolID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoggedUser.put("schoolTypeId", new TableInfo.Column("schoolTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoggedUser.put("roles", new TableInfo.Column("roles", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoggedUser.put("isHM", new TableInfo.Column("isHM", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoggedUser.put("pADDOCode", new TableInfo.Column("pADDOCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoggedUser.put("pAID", new TableInfo.Column("pAID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoggedUser.put("mobileNumber", new TableInfo.Column("mobileNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoggedUser.put("employeeCode", new TableInfo.Column("employeeCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoggedUser.put("SankulCode", new TableInfo.Column("SankulCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoggedUser.put("SankulName", new TableInfo.Column("SankulName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoggedUser.put("Begin_Class", new TableInfo.Column("Begin_Class", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoggedUser.put("Last_Class", new TableInfo.Column("Last_Class", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoggedUser.put("ConsigneeId", new TableInfo.Column("ConsigneeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoggedUser.put("allowedDistance", new TableInfo.Column("allowedDistance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoggedUser.put("damageReportingDays", new TableInfo.Column("damageReportingDays", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoggedUser.put("shortSupplyReportingDays", new TableInfo.Column("shortSupplyReportingDays", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets mean the live table must also have none. A foreign key
        // or index added by hand to the file would fail this comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoggedUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoggedUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoggedUser = new TableInfo("LoggedUser", _columnsLoggedUser, _foreignKeysLoggedUser, _indicesLoggedUser);
        final TableInfo _existingLoggedUser = TableInfo.read(_db, "LoggedUser");
        // TableInfo.equals compares table name, columns (name, affinity, NOT NULL, key position,
        // default), foreign keys and indexes. A difference in any of these, such as a column
        // turned nullable, yields the failure result.
        if (! _infoLoggedUser.equals(_existingLoggedUser)) {
          // The message puts the entity class name next to the table name. In a failure report,
          // "Expected" is the shape declared in this method and "Found" is what the database file
          // holds.
          return new RoomOpenHelper.ValidationResult(false, "LoggedUser(in.nic.bhopal.ttds.database.entities.LoggedUser).\n"
                  + " Expected:\n" + _infoLoggedUser + "\n"
                  + " Found:\n" + _existingLoggedUser);
        }
        // Expected BundleReceipt columns. bundleReceiptID carries key position 1 and every other
        // column carries 0, matching the single-column key in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsBundleReceipt = new HashMap<String, TableInfo.Column>(22);
        _columnsBundleReceipt.put("bundleReceiptID", new TableInfo.Column("bundleReceiptID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundleReceipt.put("challanNo", new TableInfo.Column("challanNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundleReceipt.put("Builty_No", new TableInfo.Column("Builty_No", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundleReceipt.put("sessionID", new TableInfo.Column("sessionID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundleReceipt.put("receiptDate", new TableInfo.Column("receiptDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundleReceipt.put("bundleCount", new TableInfo.Column("bundleCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundleReceipt.put("bookCount", new TableInfo.Column("bookCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundleReceipt.put("isHavingLooseBundle", new TableInfo.Column("isHavingLooseBundle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundleReceipt.put("looseBundleCount", new TableInfo.Column("looseBundleCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundleReceipt.put("looseBundleBookCount", new TableInfo.Column("looseBundleBookCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundleReceipt.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundleReceipt.put("photo", new TableInfo.Column("photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundleReceipt.put("IP_Address", new TableInfo.Column("IP_Address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundleReceipt.put("Time", new TableInfo.Column("Time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundleReceipt.put("Crud_By", new TableInfo.Column("Crud_By", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundleReceipt.put("blockId", new TableInfo.Column("blockId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundleReceipt.put("Latitude", new TableInfo.Column("Latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundleReceipt.put("Longitude", new TableInfo.Column("Longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundleReceipt.put("IMEI", new TableInfo.Column("IMEI", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundleReceipt.put("locationAccuracy", new TableInfo.Column("locationAccuracy", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundleReceipt.put("isUploaded", new TableInfo.Column("isUploaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundleReceipt.put("appVersion", new TableInfo.Column("appVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBundleReceipt = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBundleReceipt = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBundleReceipt = new TableInfo("BundleReceipt", _columnsBundleReceipt, _foreignKeysBundleReceipt, _indicesBundleReceipt);
        final TableInfo _existingBundleReceipt = TableInfo.read(_db, "BundleReceipt");
        if (! _infoBundleReceipt.equals(_existingBundleReceipt)) {
          return new RoomOpenHelper.ValidationResult(false, "BundleReceipt(in.nic.bhopal.ttds.database.entities.BundleReceipt).\n"
                  + " Expected:\n" + _infoBundleReceipt + "\n"
                  + " Found:\n" + _existingBundleReceipt);
        }
        // Session check. sessionID is the key, and the nullable TEXT column sessions is the only
        // column that may be null.
        final HashMap<String, TableInfo.Column> _columnsSession = new HashMap<String, TableInfo.Column>(3);
        _columnsSession.put("sessions", new TableInfo.Column("sessions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("sessionID", new TableInfo.Column("sessionID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSession = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSession = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSession = new TableInfo("Session", _columnsSession, _foreignKeysSession, _indicesSession);
        final TableInfo _existingSession = TableInfo.read(_db, "Session");
        if (! _infoSession.equals(_existingSession)) {
          return new RoomOpenHelper.ValidationResult(false, "Session(in.nic.bhopal.ttds.database.entities.Session).\n"
                  + " Expected:\n" + _infoSession + "\n"
                  + " Found:\n" + _existingSession);
        }
        // DDL check. value is put first with key position 2 and masterID later with position 1.
        // Map order is irrelevant; only the positions must match PRIMARY KEY(`masterID`, `value`).
        // Swapping the two numbers would fail against a table made by createAllTables.
        final HashMap<String, TableInfo.Column> _columnsDDL = new HashMap<String, TableInfo.Column>(5);
        _columnsDDL.put("displayHi", new TableInfo.Column("displayHi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDDL.put("masterType", new TableInfo.Column("masterType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDDL.put("value", new TableInfo.Column("value", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDDL.put("displayEn", new TableInfo.Column("displayEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDDL.put("masterID", new TableInfo.Column("masterID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDDL = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDDL = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDDL = new TableInfo("DDL", _columnsDDL, _foreignKeysDDL, _indicesDDL);
        final TableInfo _existingDDL = TableInfo.read(_db, "DDL");
        if (! _infoDDL.equals(_existingDDL)) {
          return new RoomOpenHelper.ValidationResult(false, "DDL(in.nic.bhopal.ttds.database.entities.DDL).\n"
                  + " Expected:\n" + _infoDDL + "\n"
                  + " Found:\n" + _existingDDL);
        }
        // Medium check. iD is the key. Both TEXT columns are expected nullable, so a live table
        // with NOT NULL on code would be rejected.
        final HashMap<String, TableInfo.Column> _columnsMedium = new HashMap<String, TableInfo.Column>(3);
        _columnsMedium.put("medium", new TableInfo.Column("medium", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedium.put("iD", new TableInfo.Column("iD", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedium.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMedium = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMedium = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMedium = new TableInfo("Medium", _columnsMedium, _foreignKeysMedium, _indicesMedium);
        final TableInfo _existingMedium = TableInfo.read(_db, "Medium");
        if (! _infoMedium.equals(_existingMedium)) {
          return new RoomOpenHelper.ValidationResult(false, "Medium(in.nic.bhopal.ttds.database.entities.Medium).\n"
                  + " Expected:\n" + _infoMedium + "\n"
                  + " Found:\n" + _existingMedium);
        }
        // Title check with 13 expected columns. iD alone has key position 1, and schemeID, classID
        // and the other integers are plain NOT NULL columns.
        final HashMap<String, TableInfo.Column> _columnsTitle = new HashMap<String, TableInfo.Column>(13);
        _columnsTitle.put("schemeID", new TableInfo.Column("schemeID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("classID", new TableInfo.Column("classID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("paperID", new TableInfo.Column("paperID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("titleEn", new TableInfo.Column("titleEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("inActiveSessionId", new TableInfo.Column("inActiveSessionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("iD", new TableInfo.Column("iD", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("titleHi", new TableInfo.Column("titleHi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("yearID", new TableInfo.Column("yearID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("edition", new TableInfo.Column("edition", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("mediumID", new TableInfo.Column("mediumID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("bookCode", new TableInfo.Column("bookCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("subjectId", new TableInfo.Column("subjectId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("recipientType", new TableInfo.Column("recipientType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTitle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTitle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTitle = new TableInfo("Title", _columnsTitle, _foreignKeysTitle, _indicesTitle);
        final TableInfo _existingTitle = TableInfo.read(_db, "Title");
        if (! _infoTitle.equals(_existingTitle)) {
          return new RoomOpenHelper.ValidationResult(false, "Title(in.nic.bhopal.ttds.database.entities.Title).\n"
                  + " Expected:\n" + _infoTitle + "\n"
                  + " Found:\n" + _existingTitle);
        }
        // BundleDetail check. bundleReceiptID at position 1 and bundleID at position 2 mirror the
        // composite key, and both are NOT NULL TEXT.
        final HashMap<String, TableInfo.Column> _columnsBundleDetail = new HashMap<String, TableInfo.Column>(19);
        _columnsBundleDetail.put("bundleReceiptID", new TableInfo.Column("bundleReceiptID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundleDetail.put("bundleID", new TableInfo.Column("bundleID", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundleDetail.put("bundleConditionID", new TableInfo.Column("bundleConditionID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundleDetail.put("classID", new TableInfo.Column("classID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundleDetail.put("mediumID", new TableInfo.Column("mediumID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundleDetail.put("titleID", new TableInfo.Column("titleID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundleDetail.put("bundlePhoto", new TableInfo.Column("bundlePhoto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundleDetail.put("bookCount", new TableInfo.Column("bookCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundleDetail.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundleDetail.put("IP_Address", new TableInfo.Column("IP_Address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundleDetail.put("Time", new TableInfo.Column("Time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundleDetail.put("Crud_By", new TableInfo.Column("Crud_By", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundleDetail.put("blockId", new TableInfo.Column("blockId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundleDetail.put("Latitude", new TableInfo.Column("Latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundleDetail.put("Longitude", new TableInfo.Column("Longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundleDetail.put("IMEI", new TableInfo.Column("IMEI", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundleDetail.put("locationAccuracy", new TableInfo.Column("locationAccuracy", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundleDetail.put("isUploaded", new TableInfo.Column("isUploaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundleDetail.put("appVersion", new TableInfo.Column("appVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBundleDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBundleDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBundleDetail = new TableInfo("BundleDetail", _columnsBundleDetail, _foreignKeysBundleDetail, _indicesBundleDetail);
        final TableInfo _existingBundleDetail = TableInfo.read(_db, "BundleDetail");
        if (! _infoBundleDetail.equals(_existingBundleDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "BundleDetail(in.nic.bhopal.ttds.database.entities.BundleDetail).\n"
                  + " Expected:\n" + _infoBundleDetail + "\n"
                  + " Found:\n" + _existingBundleDetail);
        }
        // BundleShortage check. It uses the same two-part key positions as BundleDetail, so the
        // two tables fail or pass independently but share the rule.
        final HashMap<String, TableInfo.Column> _columnsBundleShortage = new HashMap<String, TableInfo.Column>(19);
        _columnsBundleShortage.put("bundleReceiptID", new TableInfo.Column("bundleReceiptID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundleShortage.put("bundleID", new TableInfo.Column("bundleID", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundleShortage.put("classID", new TableInfo.Column("classID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundleShortage.put("mediumID", new TableInfo.Column("mediumID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundleShortage.put("titleID", new TableInfo.Column("titleID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundleShortage.put("totalBookCount", new TableInfo.Column("totalBookCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundleShortage.put("bundlePhoto", new TableInfo.Column("bundlePhoto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundleShortage.put("bookCount", new TableInfo.Column("bookCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundleShortage.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundleShortage.put("IP_Address", new TableInfo.Column("IP_Address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundleShortage.put("Time", new TableInfo.Column("Time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundleShortage.put("Crud_By", new TableInfo.Column("Crud_By", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundleShortage.put("blockId", new TableInfo.Column("blockId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundleShortage.put("Latitude", new TableInfo.Column("Latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundleShortage.put("Longitude", new TableInfo.Column("Longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundleShortage.put("IMEI", new TableInfo.Column("IMEI", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundleShortage.put("locationAccuracy", new TableInfo.Column("locationAccuracy", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundleShortage.put("isUploaded", new TableInfo.Column("isUploaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundleShortage.put("appVersion", new TableInfo.Column("appVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBundleShortage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBundleShortage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBundleShortage = new TableInfo("BundleShortage", _columnsBundleShortage, _foreignKeysBundleShortage, _indicesBundleShortage);
        final TableInfo _existingBundleShortage = TableInfo.read(_db, "BundleShortage");
        if (! _infoBundleShortage.equals(_existingBundleShortage)) {
          return new RoomOpenHelper.ValidationResult(false, "BundleShortage(in.nic.bhopal.ttds.database.entities.BundleShortage).\n"
                  + " Expected:\n" + _infoBundleShortage + "\n"
                  + " Found:\n" + _existingBundleShortage);
        }
        // BookReceipt check. bookReceiptID is key position 1. The counts and coordinates are NOT
        // NULL, while remark, photo and the other text fields may be null.
        final HashMap<String, TableInfo.Column> _columnsBookReceipt = new HashMap<String, TableInfo.Column>(16);
        _columnsBookReceipt.put("bookReceiptID", new TableInfo.Column("bookReceiptID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookReceipt.put("sessionID", new TableInfo.Column("sessionID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookReceipt.put("receiptDate", new TableInfo.Column("receiptDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookReceipt.put("bookCount", new TableInfo.Column("bookCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookReceipt.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookReceipt.put("photo", new TableInfo.Column("photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookReceipt.put("IP_Address", new TableInfo.Column("IP_Address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookReceipt.put("Time", new TableInfo.Column("Time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookReceipt.put("Crud_By", new TableInfo.Column("Crud_By", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookReceipt.put("blockId", new TableInfo.Column("blockId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookReceipt.put("Latitude", new TableInfo.Column("Latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookReceipt.put("Longitude", new TableInfo.Column("Longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookReceipt.put("IMEI", new TableInfo.Column("IMEI", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookReceipt.put("locationAccuracy", new TableInfo.Column("locationAccuracy", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookReceipt.put("isUploaded", new TableInfo.Column("isUploaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookReceipt.put("appVersion", new TableInfo.Column("appVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookReceipt = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookReceipt = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookReceipt = new TableInfo("BookReceipt", _columnsBookReceipt, _foreignKeysBookReceipt, _indicesBookReceipt);
        final TableInfo _existingBookReceipt = TableInfo.read(_db, "BookReceipt");
        if (! _infoBookReceipt.equals(_existingBookReceipt)) {
          return new RoomOpenHelper.ValidationResult(false, "BookReceipt(in.nic.bhopal.ttds.database.entities.BookReceipt).\n"
                  + " Expected:\n" + _infoBookReceipt + "\n"
                  + " Found:\n" + _existingBookReceipt);
        }
        // BookDetail check. bookID has key position 1; for an AUTOINCREMENT key the affinity is
        // still INTEGER, and AUTOINCREMENT itself is not part of what TableInfo compares.
        final HashMap<String, TableInfo.Column> _columnsBookDetail = new HashMap<String, TableInfo.Column>(21);
        _columnsBookDetail.put("bookReceiptID", new TableInfo.Column("bookReceiptID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookDetail.put("bookID", new TableInfo.Column("bookID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookDetail.put("bookConditionID", new TableInfo.Column("bookConditionID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookDetail.put("classID", new TableInfo.Column("classID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookDetail.put("mediumID", new TableInfo.Column("mediumID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookDetail.put("titleID", new TableInfo.Column("titleID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookDetail.put("bookPhoto", new TableInfo.Column("bookPhoto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookDetail.put("bookCount", new TableInfo.Column("bookCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookDetail.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // schoolId and diseCode are expected NOT NULL TEXT without being part of any key, matching
        // their definitions in the CREATE statement.
        _columnsBookDetail.put("schoolId", new TableInfo.Column("schoolId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookDetail.put("diseCode", new TableInfo.Column("diseCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookDetail.put("IP_Address", new TableInfo.Column("IP_Address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookDetail.put("Time", new TableInfo.Column("Time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookDetail.put("Crud_By", new TableInfo.Column("Crud_By", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookDetail.put("blockId", new TableInfo.Column("blockId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookDetail.put("Latitude", new TableInfo.Column("Latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookDetail.put("Longitude", new TableInfo.Column("Longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookDetail.put("IMEI", new TableInfo.Column("IMEI", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookDetail.put("locationAccuracy", new TableInfo.Column("locationAccuracy", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookDetail.put("isUploaded", new TableInfo.Column("isUploaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookDetail.put("appVersion", new TableInfo.Column("appVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookDetail = new TableInfo("BookDetail", _columnsBookDetail, _foreignKeysBookDetail, _indicesBookDetail);
        final TableInfo _existingBookDetail = TableInfo.read(_db, "BookDetail");
        if (! _infoBookDetail.equals(_existingBookDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "BookDetail(in.nic.bhopal.ttds.database.entities.BookDetail).\n"
                  + " Expected:\n" + _infoBookDetail + "\n"
                  + " Found:\n" + _existingBookDetail);
        }
        // DynamicAction check. The key column is spelled Id, and title, action and url are
        // nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsDynamicAction = new HashMap<String, TableInfo.Column>(5);
        _columnsDynamicAction.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDynamicAction.put("moduleId", new TableInfo.Column("moduleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDynamicAction.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDynamicAction.put("action", new TableInfo.Column("action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDynamicAction.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDynamicAction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDynamicAction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDynamicAction = new TableInfo("DynamicAction", _columnsDynamicAction, _foreignKeysDynamicAction, _indicesDynamicAction);
        final TableInfo _existingDynamicAction = TableInfo.read(_db, "DynamicAction");
        if (! _infoDynamicAction.equals(_existingDynamicAction)) {
          return new RoomOpenHelper.ValidationResult(false, "DynamicAction(in.nic.bhopal.ttds.database.entities.DynamicAction).\n"
                  + " Expected:\n" + _infoDynamicAction + "\n"
                  + " Found:\n" + _existingDynamicAction);
        }
        // District check. Only districtID is marked as a key, even though ePDistrictID is also a
        // NOT NULL integer.
        final HashMap<String, TableInfo.Column> _columnsDistrict = new HashMap<String, TableInfo.Column>(4);
        _columnsDistrict.put("ePDistrictID", new TableInfo.Column("ePDistrictID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistrict.put("districtNameHindi", new TableInfo.Column("districtNameHindi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistrict.put("districtID", new TableInfo.Column("districtID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistrict.put("districtNameEn", new TableInfo.Column("districtNameEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDistrict = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDistrict = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDistrict = new TableInfo("District", _columnsDistrict, _foreignKeysDistrict, _indicesDistrict);
        final TableInfo _existingDistrict = TableInfo.read(_db, "District");
        if (! _infoDistrict.equals(_existingDistrict)) {
          return new RoomOpenHelper.ValidationResult(false, "District(in.nic.bhopal.ttds.database.entities.District).\n"
                  + " Expected:\n" + _infoDistrict + "\n"
                  + " Found:\n" + _existingDistrict);
        }
        // Block check. The 8 expected columns include repeated district names stored on each block
        // row, and blockID is the single key.
        final HashMap<String, TableInfo.Column> _columnsBlock = new HashMap<String, TableInfo.Column>(8);
        _columnsBlock.put("blockNameEn", new TableInfo.Column("blockNameEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlock.put("ePDistrictID", new TableInfo.Column("ePDistrictID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlock.put("districtNameHindi", new TableInfo.Column("districtNameHindi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlock.put("districtID", new TableInfo.Column("districtID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlock.put("districtNameEn", new TableInfo.Column("districtNameEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlock.put("blockID", new TableInfo.Column("blockID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlock.put("blockNameHindi", new TableInfo.Column("blockNameHindi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlock.put("ePBlockID", new TableInfo.Column("ePBlockID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBlock = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBlock = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBlock = new TableInfo("Block", _columnsBlock, _foreignKeysBlock, _indicesBlock);
        final TableInfo _existingBlock = TableInfo.read(_db, "Block");
        if (! _infoBlock.equals(_existingBlock)) {
          return new RoomOpenHelper.ValidationResult(false, "Block(in.nic.bhopal.ttds.database.entities.Block).\n"
                  + " Expected:\n" + _infoBlock + "\n"
                  + " Found:\n" + _existingBlock);
        }
        // Challan check. Order_ID at key position 1 and Chalan_No at position 2 match PRIMARY
        // KEY(`Order_ID`, `Chalan_No`), and both are NOT NULL TEXT.
        final HashMap<String, TableInfo.Column> _columnsChallan = new HashMap<String, TableInfo.Column>(14);
        _columnsChallan.put("districtId", new TableInfo.Column("districtId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallan.put("blockId", new TableInfo.Column("blockId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallan.put("Order_ID", new TableInfo.Column("Order_ID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallan.put("OrderDetails", new TableInfo.Column("OrderDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallan.put("Status", new TableInfo.Column("Status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallan.put("Chalan_No", new TableInfo.Column("Chalan_No", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallan.put("Chalan_Date", new TableInfo.Column("Chalan_Date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallan.put("Truck_Number", new TableInfo.Column("Truck_Number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallan.put("DispatchTime", new TableInfo.Column("DispatchTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallan.put("Driver_Name", new TableInfo.Column("Driver_Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallan.put("Mobile", new TableInfo.Column("Mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallan.put("Transport_Date", new TableInfo.Column("Transport_Date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallan.put("No_of_Bundles", new TableInfo.Column("No_of_Bundles", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallan.put("No_of_Books", new TableInfo.Column("No_of_Books", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChallan = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChallan = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChallan = new TableInfo("Challan", _columnsChallan, _foreignKeysChallan, _indicesChallan);
        final TableInfo _existingChallan = TableInfo.read(_db, "Challan");
        if (! _infoChallan.equals(_existingChallan)) {
          return new RoomOpenHelper.ValidationResult(false, "Challan(in.nic.bhopal.ttds.database.entities.Challan).\n"
                  + " Expected:\n" + _infoChallan + "\n"
                  + " Found:\n" + _existingChallan);
        }
        // Sankul check. sankulCode is the NOT NULL TEXT key, and OIS_Code is optional.
        final HashMap<String, TableInfo.Column> _columnsSankul = new HashMap<String, TableInfo.Column>(6);
        _columnsSankul.put("blockID", new TableInfo.Column("blockID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSankul.put("districtName", new TableInfo.Column("districtName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSankul.put("blockName", new TableInfo.Column("blockName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSankul.put("sankulName", new TableInfo.Column("sankulName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSankul.put("sankulCode", new TableInfo.Column("sankulCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSankul.put("OIS_Code", new TableInfo.Column("OIS_Code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSankul = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSankul = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSankul = new TableInfo("Sankul", _columnsSankul, _foreignKeysSankul, _indicesSankul);
        final TableInfo _existingSankul = TableInfo.read(_db, "Sankul");
        if (! _infoSankul.equals(_existingSankul)) {
          return new RoomOpenHelper.ValidationResult(false, "Sankul(in.nic.bhopal.ttds.database.entities.Sankul).\n"
                  + " Expected:\n" + _infoSankul + "\n"
                  + " Found:\n" + _existingSankul);
        }
        // DispatchedBundle check. id has key position 1, and all other columns are position 0, so
        // challanNo carries no uniqueness.
        final HashMap<String, TableInfo.Column> _columnsDispatchedBundle = new HashMap<String, TableInfo.Column>(20);
        _columnsDispatchedBundle.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDispatchedBundle.put("challanNo", new TableInfo.Column("challanNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDispatchedBundle.put("sessionID", new TableInfo.Column("sessionID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDispatchedBundle.put("dispatchDate", new TableInfo.Column("dispatchDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDispatchedBundle.put("bundleCount", new TableInfo.Column("bundleCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDispatchedBundle.put("bookCount", new TableInfo.Column("bookCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDispatchedBundle.put("looseBookCount", new TableInfo.Column("looseBookCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDispatchedBundle.put("sankulCode", new TableInfo.Column("sankulCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDispatchedBundle.put("OIS_Code", new TableInfo.Column("OIS_Code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDispatchedBundle.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDispatchedBundle.put("IP_Address", new TableInfo.Column("IP_Address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDispatchedBundle.put("Time", new TableInfo.Column("Time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDispatchedBundle.put("Crud_By", new TableInfo.Column("Crud_By", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDispatchedBundle.put("blockId", new TableInfo.Column("blockId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDispatchedBundle.put("Latitude", new TableInfo.Column("Latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDispatchedBundle.put("Longitude", new TableInfo.Column("Longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDispatchedBundle.put("IMEI", new TableInfo.Column("IMEI", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDispatchedBundle.put("locationAccuracy", new TableInfo.Column("locationAccuracy", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDispatchedBundle.put("isUploaded", new TableInfo.Column("isUploaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDispatchedBundle.put("appVersion", new TableInfo.Column("appVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDispatchedBundle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDispatchedBundle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDispatchedBundle = new TableInfo("DispatchedBundle", _columnsDispatchedBundle, _foreignKeysDispatchedBundle, _indicesDispatchedBundle);
        final TableInfo _existingDispatchedBundle = TableInfo.read(_db, "DispatchedBundle");
        if (! _infoDispatchedBundle.equals(_existingDispatchedBundle)) {
          return new RoomOpenHelper.ValidationResult(false, "DispatchedBundle(in.nic.bhopal.ttds.database.entities.DispatchedBundle).\n"
                  + " Expected:\n" + _infoDispatchedBundle + "\n"
                  + " Found:\n" + _existingDispatchedBundle);
        }
        // SavedBundleReceipt check. Key position 1 belongs to bundleReceiptID, not to iD, which is
        // listed with position 0 despite its name.
        final HashMap<String, TableInfo.Column> _columnsSavedBundleReceipt = new HashMap<String, TableInfo.Column>(18);
        _columnsSavedBundleReceipt.put("bundleReceiptID", new TableInfo.Column("bundleReceiptID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedBundleReceipt.put("challanNo", new TableInfo.Column("challanNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedBundleReceipt.put("iD", new TableInfo.Column("iD", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedBundleReceipt.put("receiptId", new TableInfo.Column("receiptId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedBundleReceipt.put("totalDispatchedBookCount", new TableInfo.Column("totalDispatchedBookCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedBundleReceipt.put("availableBookCount", new TableInfo.Column("availableBookCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedBundleReceipt.put("availableLooseBookCount", new TableInfo.Column("availableLooseBookCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedBundleReceipt.put("receiptDate", new TableInfo.Column("receiptDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedBundleReceipt.put("dispatchedLooseBooks", new TableInfo.Column("dispatchedLooseBooks", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedBundleReceipt.put("totalBookCount", new TableInfo.Column("totalBookCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedBundleReceipt.put("availablebundleCount", new TableInfo.Column("availablebundleCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedBundleReceipt.put("totalBundle", new TableInfo.Column("totalBundle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedBundleReceipt.put("looseBooksCount", new TableInfo.Column("looseBooksCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedBundleReceipt.put("totalDispatchedBundle", new TableInfo.Column("totalDispatchedBundle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedBundleReceipt.put("blockId", new TableInfo.Column("blockId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedBundleReceipt.put("TotalBundles_Updated", new TableInfo.Column("TotalBundles_Updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedBundleReceipt.put("TotalBooks_Updated", new TableInfo.Column("TotalBooks_Updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedBundleReceipt.put("Builty_No", new TableInfo.Column("Builty_No", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSavedBundleReceipt = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSavedBundleReceipt = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSavedBundleReceipt = new TableInfo("SavedBundleReceipt", _columnsSavedBundleReceipt, _foreignKeysSavedBundleReceipt, _indicesSavedBundleReceipt);
        final TableInfo _existingSavedBundleReceipt = TableInfo.read(_db, "SavedBundleReceipt");
        if (! _infoSavedBundleReceipt.equals(_existingSavedBundleReceipt)) {
          return new RoomOpenHelper.ValidationResult(false, "SavedBundleReceipt(in.nic.bhopal.ttds.database.entities.SavedBundleReceipt).\n"
                  + " Expected:\n" + _infoSavedBundleReceipt + "\n"
                  + " Found:\n" + _existingSavedBundleReceipt);
        }
        // ReceivedBook check. Positions 2, 3 and 1 on mediumID, titleID and classID encode the key
        // order (classID, mediumID, titleID). The column names recieved and distrubuted must stay
        // spelled exactly as in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsReceivedBook = new HashMap<String, TableInfo.Column>(9);
        _columnsReceivedBook.put("mediumID", new TableInfo.Column("mediumID", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceivedBook.put("recieved", new TableInfo.Column("recieved", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceivedBook.put("medium", new TableInfo.Column("medium", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceivedBook.put("titleID", new TableInfo.Column("titleID", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceivedBook.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceivedBook.put("distrubuted", new TableInfo.Column("distrubuted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceivedBook.put("className", new TableInfo.Column("className", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceivedBook.put("classID", new TableInfo.Column("classID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceivedBook.put("available", new TableInfo.Column("available", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReceivedBook = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReceivedBook = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReceivedBook = new TableInfo("ReceivedBook", _columnsReceivedBook, _foreignKeysReceivedBook, _indicesReceivedBook);
        final TableInfo _existingReceivedBook = TableInfo.read(_db, "ReceivedBook");
        if (! _infoReceivedBook.equals(_existingReceivedBook)) {
          return new RoomOpenHelper.ValidationResult(false, "ReceivedBook(in.nic.bhopal.ttds.database.entities.ReceivedBook).\n"
                  + " Expected:\n" + _infoReceivedBook + "\n"
                  + " Found:\n" + _existingReceivedBook);
        }
        // Subject check with three columns, keyed by subjectID.
        final HashMap<String, TableInfo.Column> _columnsSubject = new HashMap<String, TableInfo.Column>(3);
        _columnsSubject.put("subjectHi", new TableInfo.Column("subjectHi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubject.put("subjectID", new TableInfo.Column("subjectID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubject.put("subjectEn", new TableInfo.Column("subjectEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubject = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubject = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubject = new TableInfo("Subject", _columnsSubject, _foreignKeysSubject, _indicesSubject);
        final TableInfo _existingSubject = TableInfo.read(_db, "Subject");
        if (! _infoSubject.equals(_existingSubject)) {
          return new RoomOpenHelper.ValidationResult(false, "Subject(in.nic.bhopal.ttds.database.entities.Subject).\n"
                  + " Expected:\n" + _infoSubject + "\n"
                  + " Found:\n" + _existingSubject);
        }
        // ViewDeliveriesDetail check. Only the autoincrement id is a key. The four count columns
        // bundles, books, damagedBundles and shortSupply are NOT NULL integers.
        final HashMap<String, TableInfo.Column> _columnsViewDeliveriesDetail = new HashMap<String, TableInfo.Column>(16);
        _columnsViewDeliveriesDetail.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewDeliveriesDetail.put("ConsigneeId", new TableInfo.Column("ConsigneeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewDeliveriesDetail.put("DeliveryChallanDetailsId", new TableInfo.Column("DeliveryChallanDetailsId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewDeliveriesDetail.put("DeliveryChallanId", new TableInfo.Column("DeliveryChallanId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewDeliveriesDetail.put("classId", new TableInfo.Column("classId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewDeliveriesDetail.put("mediumId", new TableInfo.Column("mediumId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewDeliveriesDetail.put("subjectId", new TableInfo.Column("subjectId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewDeliveriesDetail.put("challan_no", new TableInfo.Column("challan_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewDeliveriesDetail.put("truck_number", new TableInfo.Column("truck_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewDeliveriesDetail.put("dateOfReceipt", new TableInfo.Column("dateOfReceipt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewDeliveriesDetail.put("dateOfDispatch", new TableInfo.Column("dateOfDispatch", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewDeliveriesDetail.put("bookId", new TableInfo.Column("bookId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewDeliveriesDetail.put("bundles", new TableInfo.Column("bundles", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewDeliveriesDetail.put("books", new TableInfo.Column("books", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewDeliveriesDetail.put("damagedBundles", new TableInfo.Column("damagedBundles", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewDeliveriesDetail.put("shortSupply", new TableInfo.Column("shortSupply", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysViewDeliveriesDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesViewDeliveriesDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoViewDeliveriesDetail = new TableInfo("ViewDeliveriesDetail", _columnsViewDeliveriesDetail, _foreignKeysViewDeliveriesDetail, _indicesViewDeliveriesDetail);
        final TableInfo _existingViewDeliveriesDetail = TableInfo.read(_db, "ViewDeliveriesDetail");
        if (! _infoViewDeliveriesDetail.equals(_existingViewDeliveriesDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "ViewDeliveriesDetail(in.nic.bhopal.ttds.database.entities.ViewDeliveriesDetail).\n"
                  + " Expected:\n" + _infoViewDeliveriesDetail + "\n"
                  + " Found:\n" + _existingViewDeliveriesDetail);
        }
        // ViewOrder check. The expected names keep the casing ConsigneeID and OrderNo used by the
        // CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsViewOrder = new HashMap<String, TableInfo.Column>(9);
        _columnsViewOrder.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewOrder.put("ConsigneeID", new TableInfo.Column("ConsigneeID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewOrder.put("orderDate", new TableInfo.Column("orderDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewOrder.put("OrderNo", new TableInfo.Column("OrderNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewOrder.put("bookId", new TableInfo.Column("bookId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewOrder.put("NoOfOrders", new TableInfo.Column("NoOfOrders", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewOrder.put("classId", new TableInfo.Column("classId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewOrder.put("mediumId", new TableInfo.Column("mediumId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewOrder.put("subjectId", new TableInfo.Column("subjectId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysViewOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesViewOrder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoViewOrder = new TableInfo("ViewOrder", _columnsViewOrder, _foreignKeysViewOrder, _indicesViewOrder);
        final TableInfo _existingViewOrder = TableInfo.read(_db, "ViewOrder");
        if (! _infoViewOrder.equals(_existingViewOrder)) {
          return new RoomOpenHelper.ValidationResult(false, "ViewOrder(in.nic.bhopal.ttds.database.entities.ViewOrder).\n"
                  + " Expected:\n" + _infoViewOrder + "\n"
                  + " Found:\n" + _existingViewOrder);
        }
        // DamagedBundle check with 23 expected columns. The id is the only key, and the trailing
        // shared columns keep the same NOT NULL rules as in the receipt tables.
        final HashMap<String, TableInfo.Column> _columnsDamagedBundle = new HashMap<String, TableInfo.Column>(23);
        _columnsDamagedBundle.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDamagedBundle.put("DeliveryChallanDetailsId", new TableInfo.Column("DeliveryChallanDetailsId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDamagedBundle.put("DeliveryChallanId", new TableInfo.Column("DeliveryChallanId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDamagedBundle.put("classId", new TableInfo.Column("classId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDamagedBundle.put("mediumId", new TableInfo.Column("mediumId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDamagedBundle.put("subjectId", new TableInfo.Column("subjectId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDamagedBundle.put("challan_no", new TableInfo.Column("challan_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDamagedBundle.put("truck_number", new TableInfo.Column("truck_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDamagedBundle.put("dateOfReceipt", new TableInfo.Column("dateOfReceipt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDamagedBundle.put("bundles", new TableInfo.Column("bundles", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDamagedBundle.put("books", new TableInfo.Column("books", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDamagedBundle.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDamagedBundle.put("photo", new TableInfo.Column("photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDamagedBundle.put("IP_Address", new TableInfo.Column("IP_Address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDamagedBundle.put("Time", new TableInfo.Column("Time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDamagedBundle.put("Crud_By", new TableInfo.Column("Crud_By", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDamagedBundle.put("blockId", new TableInfo.Column("blockId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDamagedBundle.put("Latitude", new TableInfo.Column("Latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDamagedBundle.put("Longitude", new TableInfo.Column("Longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDamagedBundle.put("IMEI", new TableInfo.Column("IMEI", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDamagedBundle.put("locationAccuracy", new TableInfo.Column("locationAccuracy", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDamagedBundle.put("isUploaded", new TableInfo.Column("isUploaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDamagedBundle.put("appVersion", new TableInfo.Column("appVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDamagedBundle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDamagedBundle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDamagedBundle = new TableInfo("DamagedBundle", _columnsDamagedBundle, _foreignKeysDamagedBundle, _indicesDamagedBundle);
        final TableInfo _existingDamagedBundle = TableInfo.read(_db, "DamagedBundle");
        if (! _infoDamagedBundle.equals(_existingDamagedBundle)) {
          return new RoomOpenHelper.ValidationResult(false, "DamagedBundle(in.nic.bhopal.ttds.database.entities.DamagedBundle).\n"
                  + " Expected:\n" + _infoDamagedBundle + "\n"
                  + " Found:\n" + _existingDamagedBundle);
        }
        // ShortSupply check. The expected columns match DamagedBundle's except for the missing
        // bundle, challan and truck columns.
        final HashMap<String, TableInfo.Column> _columnsShortSupply = new HashMap<String, TableInfo.Column>(20);
        _columnsShortSupply.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortSupply.put("DeliveryChallanDetailsId", new TableInfo.Column("DeliveryChallanDetailsId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortSupply.put("DeliveryChallanId", new TableInfo.Column("DeliveryChallanId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortSupply.put("classId", new TableInfo.Column("classId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortSupply.put("mediumId", new TableInfo.Column("mediumId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortSupply.put("subjectId", new TableInfo.Column("subjectId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortSupply.put("books", new TableInfo.Column("books", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortSupply.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortSupply.put("photo", new TableInfo.Column("photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortSupply.put("dateOfReceipt", new TableInfo.Column("dateOfReceipt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortSupply.put("IP_Address", new TableInfo.Column("IP_Address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortSupply.put("Time", new TableInfo.Column("Time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortSupply.put("Crud_By", new TableInfo.Column("Crud_By", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortSupply.put("blockId", new TableInfo.Column("blockId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortSupply.put("Latitude", new TableInfo.Column("Latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortSupply.put("Longitude", new TableInfo.Column("Longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortSupply.put("IMEI", new TableInfo.Column("IMEI", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortSupply.put("locationAccuracy", new TableInfo.Column("locationAccuracy", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortSupply.put("isUploaded", new TableInfo.Column("isUploaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortSupply.put("appVersion", new TableInfo.Column("appVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShortSupply = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShortSupply = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShortSupply = new TableInfo("ShortSupply", _columnsShortSupply, _foreignKeysShortSupply, _indicesShortSupply);
        final TableInfo _existingShortSupply = TableInfo.read(_db, "ShortSupply");
        if (! _infoShortSupply.equals(_existingShortSupply)) {
          return new RoomOpenHelper.ValidationResult(false, "ShortSupply(in.nic.bhopal.ttds.database.entities.ShortSupply).\n"
                  + " Expected:\n" + _infoShortSupply + "\n"
                  + " Found:\n" + _existingShortSupply);
        }
        // ViewConsignmentDispatches check. dispatchId is a plain NOT NULL integer and id is the
        // key, matching the CREATE statement's AUTOINCREMENT id.
        final HashMap<String, TableInfo.Column> _columnsViewConsignmentDispatches = new HashMap<String, TableInfo.Column>(12);
        _columnsViewConsignmentDispatches.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewConsignmentDispatches.put("ConsigneeId", new TableInfo.Column("ConsigneeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewConsignmentDispatches.put("dispatchId", new TableInfo.Column("dispatchId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewConsignmentDispatches.put("challanNo", new TableInfo.Column("challanNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewConsignmentDispatches.put("truckNumber", new TableInfo.Column("truckNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewConsignmentDispatches.put("dateOfReceipt", new TableInfo.Column("dateOfReceipt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewConsignmentDispatches.put("dateofDispatch", new TableInfo.Column("dateofDispatch", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewConsignmentDispatches.put("depotName", new TableInfo.Column("depotName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewConsignmentDispatches.put("NoOfBooks", new TableInfo.Column("NoOfBooks", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewConsignmentDispatches.put("NoOfBundles", new TableInfo.Column("NoOfBundles", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewConsignmentDispatches.put("statusId", new TableInfo.Column("statusId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewConsignmentDispatches.put("statusMsg", new TableInfo.Column("statusMsg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysViewConsignmentDispatches = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesViewConsignmentDispatches = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoViewConsignmentDispatches = new TableInfo("ViewConsignmentDispatches", _columnsViewConsignmentDispatches, _foreignKeysViewConsignmentDispatches, _indicesViewConsignmentDispatches);
        final TableInfo _existingViewConsignmentDispatches = TableInfo.read(_db, "ViewConsignmentDispatches");
        if (! _infoViewConsignmentDispatches.equals(_existingViewConsignmentDispatches)) {
          return new RoomOpenHelper.ValidationResult(false, "ViewConsignmentDispatches(in.nic.bhopal.ttds.database.entities.ViewConsignmentDispatches).\n"
                  + " Expected:\n" + _infoViewConsignmentDispatches + "\n"
                  + " Found:\n" + _existingViewConsignmentDispatches);
        }
        // ViewDispatchItem check. Both ShortSupply (capital S) and damagedBundles are expected NOT
        // NULL integers. The unusual spellings must match the live columns character for
        // character.
        final HashMap<String, TableInfo.Column> _columnsViewDispatchItem = new HashMap<String, TableInfo.Column>(16);
        _columnsViewDispatchItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewDispatchItem.put("ConsigneeId", new TableInfo.Column("ConsigneeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewDispatchItem.put("DispatchDetailId", new TableInfo.Column("DispatchDetailId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewDispatchItem.put("DispatchId", new TableInfo.Column("DispatchId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewDispatchItem.put("chllanNum", new TableInfo.Column("chllanNum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewDispatchItem.put("TruckNum", new TableInfo.Column("TruckNum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewDispatchItem.put("dateOFReceipt", new TableInfo.Column("dateOFReceipt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewDispatchItem.put("bookid", new TableInfo.Column("bookid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewDispatchItem.put("bookName", new TableInfo.Column("bookName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewDispatchItem.put("noOfBundles", new TableInfo.Column("noOfBundles", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewDispatchItem.put("noOfBooks", new TableInfo.Column("noOfBooks", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewDispatchItem.put("classId", new TableInfo.Column("classId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewDispatchItem.put("mediumId", new TableInfo.Column("mediumId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewDispatchItem.put("subjectId", new TableInfo.Column("subjectId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewDispatchItem.put("damagedBundles", new TableInfo.Column("damagedBundles", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewDispatchItem.put("ShortSupply", new TableInfo.Column("ShortSupply", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysViewDispatchItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesViewDispatchItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoViewDispatchItem = new TableInfo("ViewDispatchItem", _columnsViewDispatchItem, _foreignKeysViewDispatchItem, _indicesViewDispatchItem);
        final TableInfo _existingViewDispatchItem = TableInfo.read(_db, "ViewDispatchItem");
        if (! _infoViewDispatchItem.equals(_existingViewDispatchItem)) {
          return new RoomOpenHelper.ValidationResult(false, "ViewDispatchItem(in.nic.bhopal.ttds.database.entities.ViewDispatchItem).\n"
                  + " Expected:\n" + _infoViewDispatchItem + "\n"
                  + " Found:\n" + _existingViewDispatchItem);
        }
        // AcceptDispatch check with 13 columns, consisting of the id key and the shared trailing
        // columns only.
        final HashMap<String, TableInfo.Column> _columnsAcceptDispatch = new HashMap<String, TableInfo.Column>(13);
        _columnsAcceptDispatch.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcceptDispatch.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcceptDispatch.put("photo", new TableInfo.Column("photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcceptDispatch.put("IP_Address", new TableInfo.Column("IP_Address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcceptDispatch.put("Time", new TableInfo.Column("Time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcceptDispatch.put("Crud_By", new TableInfo.Column("Crud_By", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcceptDispatch.put("blockId", new TableInfo.Column("blockId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcceptDispatch.put("Latitude", new TableInfo.Column("Latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcceptDispatch.put("Longitude", new TableInfo.Column("Longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcceptDispatch.put("IMEI", new TableInfo.Column("IMEI", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcceptDispatch.put("locationAccuracy", new TableInfo.Column("locationAccuracy", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcceptDispatch.put("isUploaded", new TableInfo.Column("isUploaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcceptDispatch.put("appVersion", new TableInfo.Column("appVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAcceptDispatch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAcceptDispatch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAcceptDispatch = new TableInfo("AcceptDispatch", _columnsAcceptDispatch, _foreignKeysAcceptDispatch, _indicesAcceptDispatch);
        final TableInfo _existingAcceptDispatch = TableInfo.read(_db, "AcceptDispatch");
        if (! _infoAcceptDispatch.equals(_existingAcceptDispatch)) {
          return new RoomOpenHelper.ValidationResult(false, "AcceptDispatch(in.nic.bhopal.ttds.database.entities.AcceptDispatch).\n"
                  + " Expected:\n" + _infoAcceptDispatch + "\n"
                  + " Found:\n" + _existingAcceptDispatch);
        }
        // BooksOrderDetail check. bookId and dispatchId are NOT NULL non-key integers, so no pair
        // uniqueness is enforced or expected.
        final HashMap<String, TableInfo.Column> _columnsBooksOrderDetail = new HashMap<String, TableInfo.Column>(15);
        _columnsBooksOrderDetail.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooksOrderDetail.put("receivedBooks", new TableInfo.Column("receivedBooks", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooksOrderDetail.put("bookId", new TableInfo.Column("bookId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooksOrderDetail.put("dispatchId", new TableInfo.Column("dispatchId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooksOrderDetail.put("photo", new TableInfo.Column("photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooksOrderDetail.put("IP_Address", new TableInfo.Column("IP_Address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooksOrderDetail.put("Time", new TableInfo.Column("Time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooksOrderDetail.put("Crud_By", new TableInfo.Column("Crud_By", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooksOrderDetail.put("blockId", new TableInfo.Column("blockId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooksOrderDetail.put("Latitude", new TableInfo.Column("Latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooksOrderDetail.put("Longitude", new TableInfo.Column("Longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooksOrderDetail.put("IMEI", new TableInfo.Column("IMEI", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooksOrderDetail.put("locationAccuracy", new TableInfo.Column("locationAccuracy", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooksOrderDetail.put("isUploaded", new TableInfo.Column("isUploaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooksOrderDetail.put("appVersion", new TableInfo.Column("appVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBooksOrderDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBooksOrderDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBooksOrderDetail = new TableInfo("BooksOrderDetail", _columnsBooksOrderDetail, _foreignKeysBooksOrderDetail, _indicesBooksOrderDetail);
        final TableInfo _existingBooksOrderDetail = TableInfo.read(_db, "BooksOrderDetail");
        if (! _infoBooksOrderDetail.equals(_existingBooksOrderDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "BooksOrderDetail(in.nic.bhopal.ttds.database.entities.BooksOrderDetail).\n"
                  + " Expected:\n" + _infoBooksOrderDetail + "\n"
                  + " Found:\n" + _existingBooksOrderDetail);
        }
        // SurrenderBooks check. schoolID, bookId and noOfExtraBooks are all NOT NULL integers
        // outside the key.
        final HashMap<String, TableInfo.Column> _columnsSurrenderBooks = new HashMap<String, TableInfo.Column>(14);
        _columnsSurrenderBooks.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurrenderBooks.put("noOfExtraBooks", new TableInfo.Column("noOfExtraBooks", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurrenderBooks.put("schoolID", new TableInfo.Column("schoolID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurrenderBooks.put("bookId", new TableInfo.Column("bookId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurrenderBooks.put("IP_Address", new TableInfo.Column("IP_Address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurrenderBooks.put("Time", new TableInfo.Column("Time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurrenderBooks.put("Crud_By", new TableInfo.Column("Crud_By", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurrenderBooks.put("blockId", new TableInfo.Column("blockId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurrenderBooks.put("Latitude", new TableInfo.Column("Latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurrenderBooks.put("Longitude", new TableInfo.Column("Longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurrenderBooks.put("IMEI", new TableInfo.Column("IMEI", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurrenderBooks.put("locationAccuracy", new TableInfo.Column("locationAccuracy", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurrenderBooks.put("isUploaded", new TableInfo.Column("isUploaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurrenderBooks.put("appVersion", new TableInfo.Column("appVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSurrenderBooks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSurrenderBooks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSurrenderBooks = new TableInfo("SurrenderBooks", _columnsSurrenderBooks, _foreignKeysSurrenderBooks, _indicesSurrenderBooks);
        final TableInfo _existingSurrenderBooks = TableInfo.read(_db, "SurrenderBooks");
        if (! _infoSurrenderBooks.equals(_existingSurrenderBooks)) {
          return new RoomOpenHelper.ValidationResult(false, "SurrenderBooks(in.nic.bhopal.ttds.database.entities.SurrenderBooks).\n"
                  + " Expected:\n" + _infoSurrenderBooks + "\n"
                  + " Found:\n" + _existingSurrenderBooks);
        }
        // School check. Key positions 1, 2 and 3 on SchoolId, employeeId and yearId must keep that
        // order. SchoolName is the only nullable column.
        final HashMap<String, TableInfo.Column> _columnsSchool = new HashMap<String, TableInfo.Column>(4);
        _columnsSchool.put("SchoolId", new TableInfo.Column("SchoolId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchool.put("SchoolName", new TableInfo.Column("SchoolName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchool.put("employeeId", new TableInfo.Column("employeeId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchool.put("yearId", new TableInfo.Column("yearId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSchool = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSchool = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSchool = new TableInfo("School", _columnsSchool, _foreignKeysSchool, _indicesSchool);
        final TableInfo _existingSchool = TableInfo.read(_db, "School");
        if (! _infoSchool.equals(_existingSchool)) {
          return new RoomOpenHelper.ValidationResult(false, "School(in.nic.bhopal.ttds.database.entities.School).\n"
                  + " Expected:\n" + _infoSchool + "\n"
                  + " Found:\n" + _existingSchool);
        }
        // Reached only when every table above matched, so the open can proceed to onOpen.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "38d80187abb67cfe834bbbcd6d9f0962", "39e3d8bb483aad2663793493ee85e221");
    // Passes the application context, the database file name and the RoomOpenHelper callback to
    // the helper configuration. The name and factory both come from the DatabaseConfiguration
    // assembled by Room's builder.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory from the configuration decides which SQLite implementation backs the helper.
    // This method only supplies the callback that drives creation, migration and checks.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    // Returns the helper unopened. The file is opened, and the callbacks above run, on the first
    // getWritableDatabase or getReadableDatabase call.
    return _helper;
  }

  /**
   * Creates the tracker that tells observers when tables change. It is given every table name from
   * createAllTables and no shadow tables or views, since none are defined in this schema.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because no full-text search table has a shadow content table to map to.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the schema defines no SQL views whose underlying tables would need tracking.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Names must match the CREATE TABLE names exactly; a table left out of this list would change
    // without notifying observers. Note that several differ from their DAO names, for example
    // ViewConsignmentDispatches, ReceivedBook and BooksOrderDetail.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "LoggedUser","BundleReceipt","Session","DDL","Medium","Title","BundleDetail","BundleShortage","BookReceipt","BookDetail","DynamicAction","District","Block","Challan","Sankul","DispatchedBundle","SavedBundleReceipt","ReceivedBook","Subject","ViewDeliveriesDetail","ViewOrder","DamagedBundle","ShortSupply","ViewConsignmentDispatches","ViewDispatchItem","AcceptDispatch","BooksOrderDetail","SurrenderBooks","School");
  }

  /**
   * Deletes every row of every entity table in one transaction, then compacts the file. Rows are
   * removed but tables and room_master_table stay, so no re-creation or re-validation follows.
   * AUTOINCREMENT counters are not reset: if the last DispatchedBundle id was 57, the next insert
   * after clearing gets 58.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because clearing and VACUUM block for the length of a full rewrite of the file.
    super.assertNotMainThread();
    // Getting the writable database opens the file if needed, which can trigger creation,
    // migration and checking before any DELETE runs.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Starts the transaction through RoomDatabase rather than directly on _db, so Room's own
      // bookkeeping and invalidation tracking take part in it.
      super.beginTransaction();
      // No foreign keys exist among these tables, so the DELETE order has no effect on success.
      // Each statement empties one table fully.
      _db.execSQL("DELETE FROM `LoggedUser`");
      _db.execSQL("DELETE FROM `BundleReceipt`");
      _db.execSQL("DELETE FROM `Session`");
      _db.execSQL("DELETE FROM `DDL`");
      _db.execSQL("DELETE FROM `Medium`");
      _db.execSQL("DELETE FROM `Title`");
      _db.execSQL("DELETE FROM `BundleDetail`");
      _db.execSQL("DELETE FROM `BundleShortage`");
      _db.execSQL("DELETE FROM `BookReceipt`");
      _db.execSQL("DELETE FROM `BookDetail`");
      _db.execSQL("DELETE FROM `DynamicAction`");
      _db.execSQL("DELETE FROM `District`");
      _db.execSQL("DELETE FROM `Block`");
      _db.execSQL("DELETE FROM `Challan`");
      _db.execSQL("DELETE FROM `Sankul`");
      _db.execSQL("DELETE FROM `DispatchedBundle`");
      _db.execSQL("DELETE FROM `SavedBundleReceipt`");
      _db.execSQL("DELETE FROM `ReceivedBook`");
      _db.execSQL("DELETE FROM `Subject`");
      _db.execSQL("DELETE FROM `ViewDeliveriesDetail`");
      _db.execSQL("DELETE FROM `ViewOrder`");
      _db.execSQL("DELETE FROM `DamagedBundle`");
      _db.execSQL("DELETE FROM `ShortSupply`");
      _db.execSQL("DELETE FROM `ViewConsignmentDispatches`");
      _db.execSQL("DELETE FROM `ViewDispatchItem`");
      _db.execSQL("DELETE FROM `AcceptDispatch`");
      _db.execSQL("DELETE FROM `BooksOrderDetail`");
      _db.execSQL("DELETE FROM `SurrenderBooks`");
      _db.execSQL("DELETE FROM `School`");
      // Marks the deletes for commit. If any DELETE above throws, this line is skipped and
      // endTransaction rolls all of them back, leaving every table as it was.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back. If an outer transaction is already open, this only ends the nested
      // level, and the real commit waits for the outer one.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. When clearAllTables runs within a caller's
      // transaction, the connection is still in one after the nested end, so compaction is skipped
      // rather than failing.
      if (!_db.inTransaction()) {
        // Rebuilds the database file to give back the space freed by the deletes. This runs even
        // after a rolled-back clear, because it sits in the finally block.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Tells RoomDatabase which type converter classes each DAO needs, so that a converter missing
   * from the builder is reported when the database is built rather than at query time. Each DAO
   * implementation supplies its own list through its static getRequiredConverters.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // The key is the DAO interface, not the implementation class, so Room can match it against the
    // interfaces the getters below return.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LoggedUserDAO.class, LoggedUserDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(BundleReceiptDAO.class, BundleReceiptDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(SessionDAO.class, SessionDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(DDLDAO.class, DDLDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(MediumDAO.class, MediumDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(TitleDAO.class, TitleDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(BundleDetailDAO.class, BundleDetailDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(BundleShortageDAO.class, BundleShortageDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(BookReceiptDAO.class, BookReceiptDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(BookDetailDAO.class, BookDetailDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(DynamicActionDAO.class, DynamicActionDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(DistrictDAO.class, DistrictDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(BlockDAO.class, BlockDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChallanDAO.class, ChallanDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(SankulDAO.class, SankulDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(DispatchedBundleDAO.class, DispatchedBundleDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(SavedBundleReceiptDAO.class, SavedBundleReceiptDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReceivedBookDetailDAO.class, ReceivedBookDetailDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubjectDAO.class, SubjectDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ViewDeliveriesDAO.class, ViewDeliveriesDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ViewOrderDAO.class, ViewOrderDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(DamagedBundleDAO.class, DamagedBundleDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ShortSupplyDAO.class, ShortSupplyDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ViewDispatchesDAO.class, ViewDispatchesDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ViewDispatchItemDAO.class, ViewDispatchItemDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(AcceptDispatchDAO.class, AcceptDispatchDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(BookOrderDetailDAO.class, BookOrderDetailDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(SurrenderBooksDAO.class, SurrenderBooksDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(SchoolDAO.class, SchoolDAO_Impl.getRequiredConverters());
    // One entry per DAO interface overridden below. A DAO added to the class but not to this map
    // would skip the converter check.
    return _typeConvertersMap;
  }

  /**
   * Returns an empty set, so no AutoMigrationSpec class has to be supplied when the database is
   * built.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // A fresh mutable set is returned on each call; nothing is cached between calls.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Returns an empty list, so this class contributes no automatic migrations, and reaching schema
   * version 40 from an older file depends on Migration objects passed to the builder or on a
   * destructive rebuild.
   */
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // autoMigrationSpecs is ignored because there are no automatic migrations for it to configure.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  /**
   * Double-checked lazy creation. The first read of the volatile field skips locking once the DAO
   * exists. When two threads make the first call together, both see null, one enters the monitor
   * and builds the object, and the other then finds it non-null and returns the same instance.
   */
  @Override
  public LoggedUserDAO loggedUserDAO() {
    if (_loggedUserDAO != null) {
      return _loggedUserDAO;
    } else {
      // Locks on the database object itself. This monitor is shared by all getters here, so
      // first-time creation of different DAOs on different threads runs one at a time.
      synchronized(this) {
        // The second null check inside the lock is what prevents a second construction by a thread
        // that waited at the monitor.
        if(_loggedUserDAO == null) {
          // The new implementation receives this database. From now on every caller of
          // loggedUserDAO() gets this one object for the life of this database instance.
          _loggedUserDAO = new LoggedUserDAO_Impl(this);
        }
        return _loggedUserDAO;
      }
    }
  }

  /**
   * Same once-only creation as loggedUserDAO(). The first call builds BundleReceiptDAO_Impl around
   * this database, and later calls return the cached field without locking.
   */
  @Override
  public BundleReceiptDAO bundleReceiptDAO() {
    if (_bundleReceiptDAO != null) {
      return _bundleReceiptDAO;
    } else {
      synchronized(this) {
        if(_bundleReceiptDAO == null) {
          _bundleReceiptDAO = new BundleReceiptDAO_Impl(this);
        }
        return _bundleReceiptDAO;
      }
    }
  }

  /**
   * Returns the one SessionDAO for this database, built under the shared lock on first use.
   */
  @Override
  public SessionDAO sessionDAO() {
    if (_sessionDAO != null) {
      return _sessionDAO;
    } else {
      synchronized(this) {
        if(_sessionDAO == null) {
          _sessionDAO = new SessionDAO_Impl(this);
        }
        return _sessionDAO;
      }
    }
  }

  /**
   * The getter is spelled ddldao() while the field is _dDLDAO. The lazy, locked creation is the
   * same as for every other DAO here.
   */
  @Override
  public DDLDAO ddldao() {
    if (_dDLDAO != null) {
      return _dDLDAO;
    } else {
      synchronized(this) {
        if(_dDLDAO == null) {
          _dDLDAO = new DDLDAO_Impl(this);
        }
        return _dDLDAO;
      }
    }
  }

  /**
   * Builds MediumDAO_Impl on the first call only. Callers on any thread receive the same instance
   * afterwards.
   */
  @Override
  public MediumDAO mediumDAO() {
    if (_mediumDAO != null) {
      return _mediumDAO;
    } else {
      synchronized(this) {
        if(_mediumDAO == null) {
          _mediumDAO = new MediumDAO_Impl(this);
        }
        return _mediumDAO;
      }
    }
  }

  /**
   * Lazy single instance of TitleDAO. A call racing with the first creation waits on the shared
   * monitor and then reuses the result.
   */
  @Override
  public TitleDAO titleDAO() {
    if (_titleDAO != null) {
      return _titleDAO;
    } else {
      synchronized(this) {
        if(_titleDAO == null) {
          _titleDAO = new TitleDAO_Impl(this);
        }
        return _titleDAO;
      }
    }
  }

  /**
   * Returns the cached BundleDetailDAO, creating it under the database lock on the first call.
   */
  @Override
  public BundleDetailDAO bundleDetailDAO() {
    if (_bundleDetailDAO != null) {
      return _bundleDetailDAO;
    } else {
      synchronized(this) {
        if(_bundleDetailDAO == null) {
          _bundleDetailDAO = new BundleDetailDAO_Impl(this);
        }
        return _bundleDetailDAO;
      }
    }
  }

  /**
   * Returns the cached BundleShortageDAO. The inner null check ensures only one
   * BundleShortageDAO_Impl is ever built per database instance.
   */
  @Override
  public BundleShortageDAO bundleShortageDAO() {
    if (_bundleShortageDAO != null) {
      return _bundleShortageDAO;
    } else {
      synchronized(this) {
        if(_bundleShortageDAO == null) {
          _bundleShortageDAO = new BundleShortageDAO_Impl(this);
        }
        return _bundleShortageDAO;
      }
    }
  }

  /**
   * Lazily creates the teacher-package BookReceiptDAO. Creation shares the same lock as every
   * non-teacher DAO.
   */
  @Override
  public BookReceiptDAO bookReceiptDAO() {
    if (_bookReceiptDAO != null) {
      return _bookReceiptDAO;
    } else {
      synchronized(this) {
        if(_bookReceiptDAO == null) {
          _bookReceiptDAO = new BookReceiptDAO_Impl(this);
        }
        return _bookReceiptDAO;
      }
    }
  }

  /**
   * Returns the single BookDetailDAO for this database, built on demand.
   */
  @Override
  public BookDetailDAO bookDetailDAO() {
    if (_bookDetailDAO != null) {
      return _bookDetailDAO;
    } else {
      synchronized(this) {
        if(_bookDetailDAO == null) {
          _bookDetailDAO = new BookDetailDAO_Impl(this);
        }
        return _bookDetailDAO;
      }
    }
  }

  /**
   * Builds DynamicActionDAO_Impl once and then serves it from the volatile field without
   * synchronization.
   */
  @Override
  public DynamicActionDAO dynamicActionDAO() {
    if (_dynamicActionDAO != null) {
      return _dynamicActionDAO;
    } else {
      synchronized(this) {
        if(_dynamicActionDAO == null) {
          _dynamicActionDAO = new DynamicActionDAO_Impl(this);
        }
        return _dynamicActionDAO;
      }
    }
  }

  /**
   * Returns the lazily created DistrictDAO. It is null-safe for concurrent first calls because of
   * the locked second check.
   */
  @Override
  public DistrictDAO districtDAO() {
    if (_districtDAO != null) {
      return _districtDAO;
    } else {
      synchronized(this) {
        if(_districtDAO == null) {
          _districtDAO = new DistrictDAO_Impl(this);
        }
        return _districtDAO;
      }
    }
  }

  /**
   * Single-instance accessor for BlockDAO, following the same double-checked pattern.
   */
  @Override
  public BlockDAO blockDAO() {
    if (_blockDAO != null) {
      return _blockDAO;
    } else {
      synchronized(this) {
        if(_blockDAO == null) {
          _blockDAO = new BlockDAO_Impl(this);
        }
        return _blockDAO;
      }
    }
  }

  /**
   * Creates ChallanDAO_Impl on first use and caches it in _challanDAO for later callers.
   */
  @Override
  public ChallanDAO challanDAO() {
    if (_challanDAO != null) {
      return _challanDAO;
    } else {
      synchronized(this) {
        if(_challanDAO == null) {
          _challanDAO = new ChallanDAO_Impl(this);
        }
        return _challanDAO;
      }
    }
  }

  /**
   * Returns the one SankulDAO for this database, built under the shared monitor if not yet
   * present.
   */
  @Override
  public SankulDAO sankulDAO() {
    if (_sankulDAO != null) {
      return _sankulDAO;
    } else {
      synchronized(this) {
        if(_sankulDAO == null) {
          _sankulDAO = new SankulDAO_Impl(this);
        }
        return _sankulDAO;
      }
    }
  }

  /**
   * Lazy accessor for DispatchedBundleDAO. After the first call it returns without entering the
   * synchronized block.
   */
  @Override
  public DispatchedBundleDAO dispatchedBundleDAO() {
    if (_dispatchedBundleDAO != null) {
      return _dispatchedBundleDAO;
    } else {
      synchronized(this) {
        if(_dispatchedBundleDAO == null) {
          _dispatchedBundleDAO = new DispatchedBundleDAO_Impl(this);
        }
        return _dispatchedBundleDAO;
      }
    }
  }

  /**
   * Returns the cached SavedBundleReceiptDAO, constructing it once with this database as its
   * argument.
   */
  @Override
  public SavedBundleReceiptDAO savedBundleReceiptDAO() {
    if (_savedBundleReceiptDAO != null) {
      return _savedBundleReceiptDAO;
    } else {
      synchronized(this) {
        if(_savedBundleReceiptDAO == null) {
          _savedBundleReceiptDAO = new SavedBundleReceiptDAO_Impl(this);
        }
        return _savedBundleReceiptDAO;
      }
    }
  }

  /**
   * Builds the teacher-package ReceivedBookDetailDAO_Impl on first use. The cached field is then
   * returned to every later caller.
   */
  @Override
  public ReceivedBookDetailDAO receivedBookDetailDAO() {
    if (_receivedBookDetailDAO != null) {
      return _receivedBookDetailDAO;
    } else {
      synchronized(this) {
        if(_receivedBookDetailDAO == null) {
          _receivedBookDetailDAO = new ReceivedBookDetailDAO_Impl(this);
        }
        return _receivedBookDetailDAO;
      }
    }
  }

  /**
   * Once-only creation of SubjectDAO, guarded by the volatile check and the database-wide lock.
   */
  @Override
  public SubjectDAO subjectDAO() {
    if (_subjectDAO != null) {
      return _subjectDAO;
    } else {
      synchronized(this) {
        if(_subjectDAO == null) {
          _subjectDAO = new SubjectDAO_Impl(this);
        }
        return _subjectDAO;
      }
    }
  }

  /**
   * Returns the single ViewDeliveriesDAO, creating ViewDeliveriesDAO_Impl if the field is still
   * null.
   */
  @Override
  public ViewDeliveriesDAO viewDeliveriesDAO() {
    if (_viewDeliveriesDAO != null) {
      return _viewDeliveriesDAO;
    } else {
      synchronized(this) {
        if(_viewDeliveriesDAO == null) {
          _viewDeliveriesDAO = new ViewDeliveriesDAO_Impl(this);
        }
        return _viewDeliveriesDAO;
      }
    }
  }

  /**
   * Lazy accessor for ViewOrderDAO. Concurrent first calls end up with the same object.
   */
  @Override
  public ViewOrderDAO viewOrderDAO() {
    if (_viewOrderDAO != null) {
      return _viewOrderDAO;
    } else {
      synchronized(this) {
        if(_viewOrderDAO == null) {
          _viewOrderDAO = new ViewOrderDAO_Impl(this);
        }
        return _viewOrderDAO;
      }
    }
  }

  /**
   * Returns the cached DamagedBundleDAO, built under the shared lock on first request.
   */
  @Override
  public DamagedBundleDAO damagedBundleDAO() {
    if (_damagedBundleDAO != null) {
      return _damagedBundleDAO;
    } else {
      synchronized(this) {
        if(_damagedBundleDAO == null) {
          _damagedBundleDAO = new DamagedBundleDAO_Impl(this);
        }
        return _damagedBundleDAO;
      }
    }
  }

  /**
   * Creates ShortSupplyDAO_Impl once and returns it thereafter without locking.
   */
  @Override
  public ShortSupplyDAO shortSupplyDAO() {
    if (_shortSupplyDAO != null) {
      return _shortSupplyDAO;
    } else {
      synchronized(this) {
        if(_shortSupplyDAO == null) {
          _shortSupplyDAO = new ShortSupplyDAO_Impl(this);
        }
        return _shortSupplyDAO;
      }
    }
  }

  /**
   * Returns the single ViewDispatchesDAO. Its name does not match any table name used in this
   * class, so check the DAO itself for the tables it queries.
   */
  @Override
  public ViewDispatchesDAO viewDispatchesDAO() {
    if (_viewDispatchesDAO != null) {
      return _viewDispatchesDAO;
    } else {
      synchronized(this) {
        if(_viewDispatchesDAO == null) {
          _viewDispatchesDAO = new ViewDispatchesDAO_Impl(this);
        }
        return _viewDispatchesDAO;
      }
    }
  }

  /**
   * Lazy, locked creation of ViewDispatchItemDAO, cached for all later calls.
   */
  @Override
  public ViewDispatchItemDAO viewDispatchItemDAO() {
    if (_viewDispatchItemDAO != null) {
      return _viewDispatchItemDAO;
    } else {
      synchronized(this) {
        if(_viewDispatchItemDAO == null) {
          _viewDispatchItemDAO = new ViewDispatchItemDAO_Impl(this);
        }
        return _viewDispatchItemDAO;
      }
    }
  }

  /**
   * Returns the one AcceptDispatchDAO for this database, constructing it on first use.
   */
  @Override
  public AcceptDispatchDAO acceptDispatchDAO() {
    if (_acceptDispatchDAO != null) {
      return _acceptDispatchDAO;
    } else {
      synchronized(this) {
        if(_acceptDispatchDAO == null) {
          _acceptDispatchDAO = new AcceptDispatchDAO_Impl(this);
        }
        return _acceptDispatchDAO;
      }
    }
  }

  /**
   * Builds the teacher-package BookOrderDetailDAO_Impl on first call. The cached instance is
   * returned afterwards.
   */
  @Override
  public BookOrderDetailDAO bookOrderDetailDAO() {
    if (_bookOrderDetailDAO != null) {
      return _bookOrderDetailDAO;
    } else {
      synchronized(this) {
        if(_bookOrderDetailDAO == null) {
          _bookOrderDetailDAO = new BookOrderDetailDAO_Impl(this);
        }
        return _bookOrderDetailDAO;
      }
    }
  }

  /**
   * Once-only accessor for SurrenderBooksDAO, sharing the database-wide monitor during creation.
   */
  @Override
  public SurrenderBooksDAO surrenderBooksDAO() {
    if (_surrenderBooksDAO != null) {
      return _surrenderBooksDAO;
    } else {
      synchronized(this) {
        if(_surrenderBooksDAO == null) {
          _surrenderBooksDAO = new SurrenderBooksDAO_Impl(this);
        }
        return _surrenderBooksDAO;
      }
    }
  }

  /**
   * Returns the cached SchoolDAO, creating SchoolDAO_Impl under the lock if no instance exists
   * yet.
   */
  @Override
  public SchoolDAO schoolDAO() {
    if (_schoolDAO != null) {
      return _schoolDAO;
    } else {
      synchronized(this) {
        if(_schoolDAO == null) {
          _schoolDAO = new SchoolDAO_Impl(this);
        }
        return _schoolDAO;
      }
    }
  }
}
