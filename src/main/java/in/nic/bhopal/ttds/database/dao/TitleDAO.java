package in.nic.bhopal.ttds.database.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import in.nic.bhopal.ttds.database.entities.Title;

import java.util.List;

@Dao
public interface TitleDAO extends BaseDAO<Title>{

    /**
     * The caller supplies the whole SQL, so it must yield Title columns.
     */
    @RawQuery
    List<Title> getAllBooks(SupportSQLiteQuery supportSQLiteQuery);

    @Query("DELETE FROM Title")
    void delete();

    @Query("SELECT * FROM Title")
    List<Title> getAll();
    @Query("SELECT * FROM Title LIMIT :limit")
    List<Title> getAll(int limit);
    /**
     * Without ORDER BY the page contents are not fixed. For example, limit 10 with offset 20 skips
     * 20 rows and returns the next 10.
     */
    @Query("SELECT * FROM Title LIMIT :limit OFFSET :offset ")
    List<Title> getAll(int limit, int offset);
    @Query("SELECT * FROM Title where id=:id")
    Title get(int id);
}
