/*
 * Declares Room queries for the SurrenderBooks table on top of BaseDAO: wipe the table, read every
 * row, or read the rows whose Crud_By equals a given value.
 */
package in.nic.bhopal.ttds.database.dao.teacher;

import androidx.room.Dao;
import androidx.room.Query;

import in.nic.bhopal.ttds.database.dao.BaseDAO;
import in.nic.bhopal.ttds.database.entities.SurrenderBooks;

import java.util.List;

@Dao
public interface SurrenderBooksDAO extends BaseDAO<SurrenderBooks> {

    @Query("DELETE FROM SurrenderBooks")
    void delete();

    @Query("SELECT * FROM SurrenderBooks")
    List<SurrenderBooks> getAll();

    @Query("SELECT * FROM SurrenderBooks where Crud_By=:Crud_By")
    List<SurrenderBooks> getAll(String Crud_By);
}
