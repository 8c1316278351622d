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

    /**
     * The sort keys give a stable order for display.
     */
    @Query("SELECT * FROM DDL where masterID=:districtId order by displayEn asc")
    List<DDL> getAll(int districtId);

    @Query("SELECT * FROM DDL where masterID=:districtId and value between :Lang_2 AND :Shift")
    List<DDL> getAllClasses(int districtId, int Lang_2, int Shift);

    /**
     * Returns null when no row matches.
     */
    @Query("SELECT * FROM DDL where masterID=:districtId and value=:UId")
    DDL get(int districtId, int UId);

    /**
     * Removes every row.
     */
    @Query("Delete from DDL")
    void delete();
}
