/*
 * Room DAO for BundleShortage rows: it clears the table, lists all rows or only those with a given
 * Crud_By, and fetches one row by receipt id or by bundle id.
 */
package in.nic.bhopal.ttds.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import in.nic.bhopal.ttds.database.entities.BundleShortage;

import java.util.List;

@Dao
public interface BundleShortageDAO extends BaseDAO<BundleShortage>{
    @Query("DELETE FROM BundleShortage")
    void delete();

    @Query("SELECT * FROM BundleShortage")
    List<BundleShortage> getAll();

    @Query("SELECT * FROM BundleShortage where Crud_By=:Crud_By")
    List<BundleShortage> getAll(String Crud_By);

    /**
     * Room returns null when no row matches; if several rows match, only one is returned.
     */
    @Query("SELECT * FROM BundleShortage where  bundleReceiptID=:receiptId")
    BundleShortage getByReceiptId(String receiptId);

    @Query("SELECT * FROM BundleShortage where  bundleId=:bundleId")
    BundleShortage getByBundleId(String bundleId);

}
