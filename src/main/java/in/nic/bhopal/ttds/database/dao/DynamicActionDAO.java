package in.nic.bhopal.ttds.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import in.nic.bhopal.ttds.database.entities.DynamicAction;

import java.util.List;

@Dao
public interface DynamicActionDAO extends BaseDAO<DynamicAction> {

    @Query("DELETE FROM DynamicAction")
    void delete();

    @Query("SELECT * FROM DynamicAction")
    public List<DynamicAction> getAll();

    /**
     * Returns an empty list, not null, when no row has this moduleId.
     */
    @Query("SELECT * FROM DynamicAction where moduleId=:moduleId")
    List<DynamicAction> getAllByModuleId(int moduleId);
}
