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
     * Returns only the given block's challans. A block with no challans gives an empty list.
     */
    @Query("SELECT * FROM Challan where blockId=:blockId")
    List<Challan> getAll(int blockId);

    @Query("SELECT * FROM Challan where Chalan_No=:chalanNo")
    Challan get(String chalanNo);

}
