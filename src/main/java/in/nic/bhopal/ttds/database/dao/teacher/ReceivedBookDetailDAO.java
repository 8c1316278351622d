/*
 * Adds to BaseDAO a single ReceivedBook lookup keyed by session_id, teacher_id and udiseCode, plus
 * a delete.
 */
package in.nic.bhopal.ttds.database.dao.teacher;

import in.nic.bhopal.ttds.database.dao.BaseDAO;
import in.nic.bhopal.ttds.database.entities.ReceivedBook;

public interface ReceivedBookDetailDAO extends BaseDAO<ReceivedBook> {
    ReceivedBook getAll(int session_id, int teacher_id,int udiseCode);

    void delete();
}
