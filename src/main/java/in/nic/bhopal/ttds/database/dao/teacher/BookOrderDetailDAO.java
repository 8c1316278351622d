/*
 * Room queries for the BooksOrderDetail table: read all rows or only those of one Crud_By, and
 * empty the table; inserts come from BaseDAO.
 */
package in.nic.bhopal.ttds.database.dao.teacher;

import androidx.room.Dao;
import androidx.room.Query;

import in.nic.bhopal.ttds.database.dao.BaseDAO;
import in.nic.bhopal.ttds.database.entities.BooksOrderDetail;

import java.util.List;

@Dao
public interface BookOrderDetailDAO extends BaseDAO<BooksOrderDetail> {
    @Query("SELECT * FROM BooksOrderDetail")
    List<BooksOrderDetail> getAll();

    @Query("SELECT * FROM BooksOrderDetail where Crud_By=:Crud_By")
    List<BooksOrderDetail> getAll(String Crud_By);

    /**
     * Removes every row, whoever wrote it.
     */
    @Query("DELETE FROM BooksOrderDetail")
    void delete();
}
