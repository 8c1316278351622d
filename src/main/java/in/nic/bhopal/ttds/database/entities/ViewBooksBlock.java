package in.nic.bhopal.ttds.database.entities;

import lombok.Data;

/**
 * Books of one title delivered at the block office, with its bundle, damage and short-supply
 * counts; the same properties as part of ViewDeliveriesDetail.
 */
@Data
public class ViewBooksBlock {
    private String dateOfReceipt;
    private int bookId;
    private int classId;
    private int mediumId;
    private int subjectId;
    private int bundles;
    private int books;
    private int damagedBundles;
    private int shortSupply;
}
