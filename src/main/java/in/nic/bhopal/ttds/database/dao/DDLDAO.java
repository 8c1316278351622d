package in.nic.bhopal.ttds.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import in.nic.bhopal.ttds.database.entities.DDL;

import java.util.List;

@Dao
public interface DDLDAO extends BaseDAO<DDL> {

    /**
     * Returns rows for every district. The table is named DDLFun, not DDL.
     */
    @Query("SELECT * FROM DDLFun")
    List<DDL> getAll();

    /**
     * The sort keys give a stable order for display.
     */
    @Query("SELECT * FROM DDLFun where districtId=:districtId order by Exam_Name,Date_ddl,Class,Subject_Code,Subject_Name,Lang_1")
    List<DDL> getAll(int districtId);

    @Query("SELECT * FROM DDLFun where districtId=:districtId and Lang_2=:Lang_2 order by Exam_Name,Date_ddl,Class,Subject_Code,Subject_Name,Lang_1")
    List<DDL> getAllClasses(int districtId, int Lang_2, int Shift);

    /**
     * Returns null when no row matches.
     */
    @Query("SELECT * FROM DDLFun where districtId=:districtId and uid=:UId")
    DDL get(int districtId, int UId);

    /**
     * Removes every row.
     */
    @Query("Delete from DDLFun")
    void delete();
}
