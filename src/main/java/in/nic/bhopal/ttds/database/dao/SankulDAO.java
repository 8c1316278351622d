/*
 * Declares the Room queries for the Sankul table: one clears every row, one lists the rows for a
 * blockID, and one fetches a row by sankulCode.
 */
package in.nic.bhopal.ttds.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import in.nic.bhopal.ttds.database.entities.Sankul;

import java.util.List;

@Dao
public interface SankulDAO extends BaseDAO<Sankul> {

    @Query("DELETE FROM Sankul")
    void delete();

    @Query("SELECT * FROM Sankul where blockID=:blockID")
    List<Sankul> getAll(int blockID);

    @Query("SELECT * FROM Sankul where sankulCode=:sankulCode")
    Sankul get(String sankulCode);

}
