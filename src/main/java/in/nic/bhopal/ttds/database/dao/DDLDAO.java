/*
 * Room queries over DDL rows, which are grouped by masterID, plus a delete of every row.
 */
package in.nic.bhopal.ttds.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import in.nic.bhopal.ttds.database.entities.DDL;

import java.util.List;

@Dao
public interface DDLDAO extends BaseDAO<DDL> {

    /**
     * Returns rows for every master type.
     */
    @Query("SELECT * FROM DDL")
    List<DDL> getAll();

    @Query("SELECT * FROM DDL where masterID=:masterID order by displayEn asc")
    List<DDL> getAll(int masterID);

    /**
     * BETWEEN includes both ends, so 1 and 5 give values 1 through 5. A firstClass above lastClass
     * returns no rows.
     */
    @Query("SELECT * FROM DDL where masterID=:masterID and value between :firstClass AND :lastClass")
    List<DDL> getAllClasses(int masterID, int firstClass, int lastClass);

    @Query("SELECT * FROM DDL where masterID=:masterID and value=:value")
    DDL get(int masterID, int value);

    @Query("Delete from DDL")
    void delete();
}
