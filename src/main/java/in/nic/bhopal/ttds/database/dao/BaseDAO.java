/*
 * Shared insert contract for one row or a list of T.
 */
package in.nic.bhopal.ttds.database.dao;

import java.util.List;

public interface BaseDAO<T> {
    void insert(T row);

    void insert(List<T> rows);
}
