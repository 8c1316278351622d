package in.nic.bhopal.ttds.database.dao;

import in.nic.bhopal.ttds.database.entities.ShortSupply;

import java.util.List;

/**
 * Row access for ShortSupply; insert methods are inherited from BaseDAO.
 */
public interface ShortSupplyDAO extends BaseDAO<ShortSupply> {

    void delete();

    List<ShortSupply> getAll();

    List<ShortSupply> getAll(String Crud_By);

    /**
     * Returns null when no row matches the delivery line.
     */
    ShortSupply get(int deliveryChallanDetailsId, int deliveryChallanId);
}
