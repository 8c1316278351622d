package in.nic.bhopal.ttds.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import in.nic.bhopal.ttds.database.entities.Challan;

import java.util.List;

@Dao
public interface ChallanDAO extends BaseDAO<Challan> {
    @Query("DELETE FROM Challan")
    void delete();

    /**
     * Returns only the given session's challans. A session with no challans gives an empty list.
     */
    @Query("SELECT * FROM Challan where sessionID=:sessionID")
    List<Challan> getAll(int sessionID);

    @Query("SELECT * FROM Challan where challanId=:challanId")
    Challan get(String challanId);

}
