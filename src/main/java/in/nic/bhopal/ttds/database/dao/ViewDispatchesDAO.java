/*
 * Room DAO for ViewConsignmentDispatches: clears the table, reads every row, or reads one
 * consignee's rows, with inserts coming from BaseDAO.
 */
package in.nic.bhopal.ttds.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import in.nic.bhopal.ttds.database.entities.ViewConsignmentDispatches;

import java.util.List;

@Dao
public interface ViewDispatchesDAO extends BaseDAO<ViewConsignmentDispatches> {
    @Query("DELETE FROM ViewConsignmentDispatches")
    void delete();

    @Query("SELECT * FROM ViewConsignmentDispatches")
    List<ViewConsignmentDispatches> getAll();

    /**
     * Only rows matching consigneeId, highest id first; no match gives an empty list.
     */
    @Query("SELECT * FROM ViewConsignmentDispatches WHERE consigneeId = :consigneeId ORDER BY id DESC")
    List<ViewConsignmentDispatches> getAllDispatches(int consigneeId);


}
