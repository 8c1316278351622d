/*
 * Declares Room access to ViewDeliveriesDetail rows: caller-built raw queries, a full read, and
 * clearing the table.
 */
package in.nic.bhopal.ttds.database.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import in.nic.bhopal.ttds.database.entities.ViewDeliveriesDetail;

import java.util.List;

@Dao
public interface ViewDeliveriesDAO extends BaseDAO<ViewDeliveriesDetail> {
    /**
     * Runs caller-built SQL, which must return columns matching ViewDeliveriesDetail fields.
     */
    @RawQuery()
    List<ViewDeliveriesDetail> getAllDeliveries(SupportSQLiteQuery query);

    @Query("SELECT * FROM ViewDeliveriesDetail")
    List<ViewDeliveriesDetail> getAll();

    @Query("DELETE FROM ViewDeliveriesDetail")
    void delete();
}
