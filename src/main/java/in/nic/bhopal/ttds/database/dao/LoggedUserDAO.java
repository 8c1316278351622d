/*
 * Room DAO for the LoggedUser table: clears it and reads one row, with insert methods coming from
 * BaseDAO.
 */
package in.nic.bhopal.ttds.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import in.nic.bhopal.ttds.database.entities.LoggedUser;

@Dao
public interface LoggedUserDAO extends BaseDAO<LoggedUser> {
    @Query("DELETE FROM LoggedUser")
    void delete();

    @Query("SELECT * FROM LoggedUser")
    LoggedUser get();
}
