/*
 * Declares School operations: clearing the table, and listing or counting rows by employee and
 * year.
 */
package in.nic.bhopal.ttds.database.dao;

import in.nic.bhopal.ttds.database.entities.School;

import java.util.List;

public interface SchoolDAO extends BaseDAO<School> {

    void delete();

    List<School> getAll(int employeeId, int yearId);

    int getCount(int employeeId, int yearId);
}
