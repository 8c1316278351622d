/*
 * Room DAO for ViewDispatchItem rows: clears the table or reads all rows, with inserts inherited
 * from BaseDAO.
 */
package in.nic.bhopal.ttds.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import in.nic.bhopal.ttds.database.entities.ViewDispatchItem;

import java.util.List;

@Dao
public interface ViewDispatchItemDAO extends BaseDAO<ViewDispatchItem> {
    @Query("DELETE FROM ViewDispatchItem")
void  delete();

    @Query("SELECT * FROM ViewDispatchItem")
    List<ViewDispatchItem> getAll();


}
