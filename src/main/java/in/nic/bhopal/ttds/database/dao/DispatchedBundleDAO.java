/*
 * Declares DispatchedBundle queries on top of BaseDAO: wiping the table, listing rows by Crud_By,
 * and listing rows whose isUploaded is 0, which are still pending upload.
 */
package in.nic.bhopal.ttds.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import in.nic.bhopal.ttds.database.entities.DispatchedBundle;

import java.util.List;

@Dao
public interface DispatchedBundleDAO  extends BaseDAO<DispatchedBundle> {
    @Query("Delete from DispatchedBundle")
    void delete();

    @Query("select * from DispatchedBundle where  Crud_By=:Crud_By")
    List<DispatchedBundle> getAll(String Crud_By);


    @Query("select * from DispatchedBundle where isUploaded=0 ")
    List<DispatchedBundle> getPendingToUpload();


}
