/*
 * Declares the Room operations on the ViewOrder table: clearing it, reading every row, and running
 * a caller-built query mapped to ViewOrder; inserts come from BaseDAO.
 */
package in.nic.bhopal.ttds.database.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import in.nic.bhopal.ttds.database.entities.ViewOrder;

import java.util.List;

@Dao
public interface ViewOrderDAO extends BaseDAO<ViewOrder> {
    @Query("DELETE FROM ViewOrder")
    void delete();

    @Query("SELECT * FROM ViewOrder")
    List<ViewOrder> getAll();

    @RawQuery(observedEntities = ViewOrder.class)
    List<ViewOrder> getAllOrders(SupportSQLiteQuery query);


}
