/*
 * Declares queries on the District table to clear it, list every row and fetch one row by
 * ePDistrictID, extending BaseDAO.
 */
package in.nic.bhopal.ttds.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import in.nic.bhopal.ttds.database.entities.District;

import java.util.List;

@Dao
public interface DistrictDAO extends BaseDAO<District> {
    @Query("DELETE FROM District")
    void delete();
    @Query("SELECT * FROM District")
    List<District> getAll();
    @Query("SELECT * FROM District where ePDistrictID=:id")
    District get(int id);
}
