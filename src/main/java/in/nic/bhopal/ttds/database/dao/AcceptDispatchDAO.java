/*
 * AcceptDispatch row access: insert via BaseDAO, list all or by Crud_By, delete all.
 */
package in.nic.bhopal.ttds.database.dao;

import in.nic.bhopal.ttds.database.entities.AcceptDispatch;

import java.util.List;

public interface AcceptDispatchDAO extends BaseDAO<AcceptDispatch>  {

    List<AcceptDispatch> getAll(String Crud_By);


    void delete();

    List<AcceptDispatch> getAll( );

}
