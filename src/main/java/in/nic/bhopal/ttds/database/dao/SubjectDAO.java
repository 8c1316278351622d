/*
 * Declares Room queries on the Subject table that read all rows, delete all rows, or fetch one row
 * by subjectID; other operations are inherited from BaseDAO.
 */
package in.nic.bhopal.ttds.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import in.nic.bhopal.ttds.database.entities.Subject;

import java.util.List;

@Dao
public interface SubjectDAO extends BaseDAO<Subject> {
    @Query("Select * From Subject")
    List<Subject> getAll();

    @Query("Delete From Subject")
    void delete();

    @Query("Select * from Subject Where subjectID = :id")
    Subject get(int id);
}
