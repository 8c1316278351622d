/*
 * Declares queries for BundleReceipt records: all, all for a given id, one by receipt id, and a
 * no-argument delete.
 */
package in.nic.bhopal.ttds.database.dao;

import in.nic.bhopal.ttds.database.entities.BundleReceipt;

import java.util.List;

public interface BundleReceiptDAO extends BaseDAO<BundleReceipt> {

    List<BundleReceipt> getAll();

    List<BundleReceipt> getAll(String id);

    void delete();

    BundleReceipt get(String receiptId);
}
