package in.nic.bhopal.ttds.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import in.nic.bhopal.ttds.database.entities.SavedBundleReceipt;

import java.util.List;

@Dao
public interface SavedBundleReceiptDAO extends BaseDAO<SavedBundleReceipt> {

    @Query("DELETE FROM SavedBundleReceipt")
    void delete();

    /**
     * Returns an empty list, not null, when the block has no rows.
     */
    @Query("SELECT * FROM SavedBundleReceipt where blockID=:blockID")
    List<SavedBundleReceipt> getAll(int blockID);

    /**
     * Returns the first matching row or null. A null bundleReceiptID matches nothing in SQL.
     */
    @Query("SELECT * FROM SavedBundleReceipt where bundleReceiptID=:bundleReceiptID")
    SavedBundleReceipt get(String bundleReceiptID);

}
