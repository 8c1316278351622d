/*
 * Room DAO for the Medium table that adds a full clear, a lookup by iD and a sorted listing to
 * BaseDAO's operations.
 */
package in.nic.bhopal.ttds.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import in.nic.bhopal.ttds.database.entities.Medium;

import java.util.List;

@Dao
public interface MediumDAO extends BaseDAO<Medium> {
    @Query("DELETE FROM Medium")
    void delete();

    /**
     * Returns null when no row has this iD.
     */
    @Query("SELECT * from Medium where iD=:id")
    Medium get(int id);

    /**
     * Sorted by the Medium column in ascending order, since no direction is given.
     */
    @Query("SELECT * from Medium order by Medium")
    List<Medium> getAll();
}
