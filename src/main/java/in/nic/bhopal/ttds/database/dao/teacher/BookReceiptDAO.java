/*
 * Room queries for the BookReceipt table: read all rows, the rows for one Crud_By or a single row
 * by bookReceiptID, and empty the table; inserts come from BaseDAO.
 */
package in.nic.bhopal.ttds.database.dao.teacher;

import androidx.room.Dao;
import androidx.room.Query;

import in.nic.bhopal.ttds.database.dao.BaseDAO;
import in.nic.bhopal.ttds.database.entities.BookReceipt;

import java.util.List;

@Dao
public interface BookReceiptDAO extends BaseDAO<BookReceipt> {
    @Query("SELECT * FROM BookReceipt")
    List<BookReceipt> getAll();

    @Query("SELECT * FROM BookReceipt where Crud_By=:Crud_By")
    List<BookReceipt> getAll(String Crud_By);

    /**
     * Returns one entity, so callers must handle null when no receipt matches.
     */
    @Query("SELECT * FROM BookReceipt where bookReceiptID=:receiptId")
    BookReceipt get(String receiptId);

    @Query("DELETE FROM BookReceipt")
    void delete();
}
