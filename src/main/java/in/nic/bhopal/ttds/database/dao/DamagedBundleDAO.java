/*
 * Declares Room queries on the DamagedBundle table on top of the shared BaseDAO operations:
 * listing by Crud_By or in full, lookup by both delivery challan ids, and a full wipe.
 */
package in.nic.bhopal.ttds.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import in.nic.bhopal.ttds.database.entities.DamagedBundle;

import java.util.List;

@Dao
public interface DamagedBundleDAO extends BaseDAO<DamagedBundle> {

        @Query("Select * from DamagedBundle where Crud_By=:crudBy")
        List<DamagedBundle> getAll(String crudBy);

        @Query("Select * from DamagedBundle")
        List<DamagedBundle> getAll();

        @Query("Select * from DamagedBundle where DeliveryChallanDetailsId=:deliveryChallanDetailsId and DeliveryChallanId=:deliveryChallanId")
        DamagedBundle get(int deliveryChallanDetailsId,int deliveryChallanId);

        /**
         * Removes all rows.
         */
        @Query("DELETE from DamagedBundle")
        void delete();
}
