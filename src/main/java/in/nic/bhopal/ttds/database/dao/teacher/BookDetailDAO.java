/*
 * Room queries for the BookDetail table: read all rows, the rows for one Crud_By, the rows for one
 * bookReceiptID or one row by bookID, and empty the table; inserts come from BaseDAO.
 */
package in.nic.bhopal.ttds.database.dao.teacher;

import androidx.room.Dao;
import androidx.room.Query;

import in.nic.bhopal.ttds.database.dao.BaseDAO;
import in.nic.bhopal.ttds.database.entities.BookDetail;

import java.util.List;

@Dao
public interface BookDetailDAO extends BaseDAO<BookDetail> {
    @Query("SELECT * FROM BookDetail")
    List<BookDetail> getAll();

    @Query("SELECT * FROM BookDetail where Crud_By=:Crud_By")
    List<BookDetail> getAll(String Crud_By);

    @Query("SELECT * FROM BookDetail where bookReceiptID=:receiptId")
    List<BookDetail> getByReceiptId(String receiptId);

    /**
     * Returns one entity rather than a list, so callers must handle null when no row matches.
     */
    @Query("SELECT * FROM BookDetail where bookID=:bookId")
    BookDetail getByBookId(String bookId);

    @Query("DELETE FROM BookDetail")
    void delete();
}
