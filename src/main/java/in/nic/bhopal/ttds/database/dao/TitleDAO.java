/*
 * Declares Room queries for the Title table on top of the shared writes inherited from BaseDAO;
 * Room generates the implementation. Titles can be fetched all at once, by year, by class and
 * medium, by ID, or through a caller-built query.
 */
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
     * Runs any query the caller builds, so its columns must map onto Title.
     */
    @RawQuery
    List<Title> getAllBooks(SupportSQLiteQuery supportSQLiteQuery);

    @Query("DELETE FROM Title")
    void delete();

    @Query("SELECT * FROM Title")
    List<Title> getAll();
    /**
     * The year's titles, classes 9 to 12 left out.
     */
    @Query("SELECT * FROM Title where classID NOT IN (9, 10, 11, 12) and yearID=:year")
    List<Title> getAll(int year);
    /**
     * Both conditions must hold for a title to be returned.
     */
    @Query("SELECT * FROM Title where classID=:classId and mediumID=:mediumId")
    List<Title> getAll(int classId, int mediumId);
    @Query("SELECT * FROM Title where iD=:id")
    Title get(int id);
}
