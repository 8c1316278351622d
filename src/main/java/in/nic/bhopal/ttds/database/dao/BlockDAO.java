/*
 * Block table access: delete, look up by id, or list all.
 */
package in.nic.bhopal.ttds.database.dao;

import in.nic.bhopal.ttds.database.entities.Block;

import java.util.List;

public interface BlockDAO extends BaseDAO<Block> {
    void delete();

    Block get(int id);

    List<Block> getAll();
}
