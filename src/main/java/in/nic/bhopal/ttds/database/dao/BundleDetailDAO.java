/*
 * Declares queries for BundleDetail records: all, all for a given id, one by bundle id, those for
 * a receipt id, and a no-argument delete.
 */
package in.nic.bhopal.ttds.database.dao;

import in.nic.bhopal.ttds.database.entities.BundleDetail;

import java.util.List;

public  interface BundleDetailDAO extends BaseDAO<BundleDetail> {

    List<BundleDetail> getAll();


    List<BundleDetail> getAll(String id);

    void delete();

    BundleDetail getByBundleId(String bundleId);

    List<BundleDetail> getByReceiptId(String receiptId);
}
