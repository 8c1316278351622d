/*
 * Declares Session operations: clearing, listing all sessions, fetching the active session, or
 * fetching one by id.
 */
package in.nic.bhopal.ttds.database.dao;

import in.nic.bhopal.ttds.database.entities.Session;

import java.util.List;

public interface SessionDAO extends BaseDAO<Session> {

    void delete();

    List<Session> getAll();

    Session getActiveSession();

    Session getSession(int sessionId);
}
