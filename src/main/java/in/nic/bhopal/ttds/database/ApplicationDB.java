/*
 * Defines the app's single Room database file and hands out data-access objects for each table
 * group. Callers get the one shared instance through getInstance, then call an accessor such as
 * blockDAO() to read or write rows, and every accessor works on the same underlying database.
 * Opening the file upgrades its schema through the registered migrations, which take a version 38
 * file to 39 and then to 40.
 */
package in.nic.bhopal.ttds.database;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import in.nic.bhopal.ttds.database.dao.AcceptDispatchDAO;
import in.nic.bhopal.ttds.database.dao.BlockDAO;
import in.nic.bhopal.ttds.database.dao.BundleDetailDAO;
import in.nic.bhopal.ttds.database.dao.BundleReceiptDAO;
import in.nic.bhopal.ttds.database.dao.BundleShortageDAO;
import in.nic.bhopal.ttds.database.dao.ChallanDAO;
import in.nic.bhopal.ttds.database.dao.DDLDAO;
import in.nic.bhopal.ttds.database.dao.DamagedBundleDAO;
import in.nic.bhopal.ttds.database.dao.DispatchedBundleDAO;
import in.nic.bhopal.ttds.database.dao.DistrictDAO;
import in.nic.bhopal.ttds.database.dao.DynamicActionDAO;
import in.nic.bhopal.ttds.database.dao.LoggedUserDAO;
import in.nic.bhopal.ttds.database.dao.MediumDAO;
import in.nic.bhopal.ttds.database.dao.SankulDAO;
import in.nic.bhopal.ttds.database.dao.SavedBundleReceiptDAO;
import in.nic.bhopal.ttds.database.dao.SchoolDAO;
import in.nic.bhopal.ttds.database.dao.SessionDAO;
import in.nic.bhopal.ttds.database.dao.ShortSupplyDAO;
import in.nic.bhopal.ttds.database.dao.SubjectDAO;
import in.nic.bhopal.ttds.database.dao.TitleDAO;
import in.nic.bhopal.ttds.database.dao.ViewDeliveriesDAO;
import in.nic.bhopal.ttds.database.dao.ViewDispatchItemDAO;
import in.nic.bhopal.ttds.database.dao.ViewDispatchesDAO;
import in.nic.bhopal.ttds.database.dao.ViewOrderDAO;
import in.nic.bhopal.ttds.database.dao.teacher.BookDetailDAO;
import in.nic.bhopal.ttds.database.dao.teacher.BookOrderDetailDAO;
import in.nic.bhopal.ttds.database.dao.teacher.BookReceiptDAO;
import in.nic.bhopal.ttds.database.dao.teacher.ReceivedBookDetailDAO;
import in.nic.bhopal.ttds.database.dao.teacher.SurrenderBooksDAO;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class ApplicationDB extends RoomDatabase {

    /**
     * Name of the database file in the app's private storage; a different name would open a
     * separate, empty database instead of upgrading the existing one.
     */
    private static String DB_NAME = "TBS.sqlite";
    /**
     * Lazily built shared database, assigned once inside the synchronized getInstance and returned
     * to every later caller.
     */
    private static ApplicationDB instance;

    public abstract LoggedUserDAO loggedUserDAO();

    public abstract DynamicActionDAO dynamicActionDAO();
    public abstract BlockDAO blockDAO();
    public abstract DistrictDAO districtDAO();
    public abstract SchoolDAO schoolDAO();

    public abstract BundleReceiptDAO bundleReceiptDAO();
    public abstract BundleShortageDAO bundleShortageDAO();
    public abstract BundleDetailDAO bundleDetailDAO();
    public abstract DispatchedBundleDAO dispatchedBundleDAO();

    public abstract BookDetailDAO bookDetailDAO();
    public abstract ReceivedBookDetailDAO receivedBookDetailDAO();
    public abstract BookOrderDetailDAO bookOrderDetailDAO();
    public abstract BookReceiptDAO bookReceiptDAO();
    public abstract ChallanDAO challanDAO();
    public abstract SurrenderBooksDAO surrenderBooksDAO();

    public abstract SessionDAO sessionDAO();
    public abstract MediumDAO mediumDAO();
    public abstract SubjectDAO subjectDAO();
    public abstract SankulDAO sankulDAO();
    public abstract DDLDAO ddldao();

    public abstract TitleDAO titleDAO();

    public abstract DamagedBundleDAO damagedBundleDAO();
    public abstract AcceptDispatchDAO acceptDispatchDAO();
    public abstract SavedBundleReceiptDAO savedBundleReceiptDAO();
    public abstract ShortSupplyDAO shortSupplyDAO();
    public abstract ViewDispatchesDAO viewDispatchesDAO();
    public abstract ViewDispatchItemDAO viewDispatchItemDAO();
    public abstract ViewOrderDAO viewOrderDAO();
    public abstract ViewDeliveriesDAO viewDeliveriesDAO();
    /**
     * Upgrades version 38 to 39 by adding the School table, whose key combines SchoolId,
     * employeeId and yearId, so the same school may be stored once per employee and year. IF NOT
     * EXISTS keeps the step harmless if the table is already present.
     */
    public static final Migration MIGRATION_38_39 = new Migration(38,39) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `School` (`SchoolId` INTEGER NOT NULL, `SchoolName` TEXT, `employeeId` INTEGER NOT NULL, `yearId` INTEGER NOT NULL, PRIMARY KEY(`SchoolId`, `employeeId`, `yearId`))");
        }
    };
    /**
     * Upgrades version 39 to 40 by adding recipientType to Title; a NOT NULL column added to
     * existing rows needs the DEFAULT, so those rows read back as 0.
     */
    public static final Migration MIGRATION_39_40 = new Migration(39,40) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE Title ADD recipientType  INTEGER NOT NULL DEFAULT 0");
        }
    };
    /**
     * Builds the database on the first call and returns the same object afterwards; synchronized
     * keeps two threads from building two instances, and only the first call's context is used.
     * allowMainThreadQueries lets the DAO methods run on the UI thread without Room rejecting
     * them. For a file at version 38, Room applies MIGRATION_38_39 and then MIGRATION_39_40 in
     * that order.
     */
    public static synchronized ApplicationDB getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context, ApplicationDB.class, DB_NAME)
                    .allowMainThreadQueries()
                    .addMigrations(MIGRATION_38_39)
                    .addMigrations(MIGRATION_39_40)
                    .addCallback(new Callback() {
                        // Runs only when the database file is created for the first time, not on
                        // later opens or after a migration.
                        @Override
                        public void onCreate(@NonNull final SupportSQLiteDatabase db) {
                            super.onCreate(db);
                            ExecutorService executor = Executors.newSingleThreadScheduledExecutor();
                            executor.execute(new Runnable() {
                                        @Override
                                        public void run() {
                                        }
                                    });
                            executor.shutdown();
                        }
                    }).build();
        }
        return instance;
    }
}
