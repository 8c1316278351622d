package in.nic.bhopal.ttds.database.entities;

import java.io.Serializable;

import lombok.Data;

/**
 * Books of one title delivered to a school, from the View_deliveries_books_for_school response.
 * Serializable because it is passed to SurrenderBooksActivity as the "Data" extra.
 */
@Data
public class ViewDeliveriesBooks implements Serializable {
    /**
     * Kept as the server sends it; nothing here parses the date.
     */
    private String lastDateOfReceipt;
    private int bookId;
    private int classId;
    private int mediumId;
    private int subjectId;
    private int noOfBooks;
}
