package in.nic.bhopal.ttds.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import in.nic.bhopal.ttds.database.entities.DamagedBundle;

import java.util.List;

/**
 * Row access for DamagedBundle.
 */
@Dao
public interface DamagedBundleDAO extends BaseDAO<DamagedBundle> {

        @Query("Select * from DamagedBundle where Crud_By=:state")
        List<DamagedBundle> getAll(String state);

        @Query("Select * from DamagedBundle")
        List<DamagedBundle> getAll();

        /**
         * Returns null when no row matches.
         */
        @Query("Select * from DamagedBundle where DeliveryChallanDetailsId=:state and DeliveryChallanId=:id")
        DamagedBundle get(int state,int id);

        /**
         * Removes all rows, regardless of state.
         */
        @Query("DELETE from DamagedBundle")
        void delete();
}
