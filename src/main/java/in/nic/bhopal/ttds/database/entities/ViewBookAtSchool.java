package in.nic.bhopal.ttds.database.entities;

import java.io.Serializable;

import lombok.Data;

/**
 * Stock of one book title at a school, built from a positional row of the Get_Stock_At_School
 * response. Serializable because screens pass it on as the "Data" and "Data1" extras.
 */
@Data
public class ViewBookAtSchool implements Serializable {
    private int schoolId;
    private String schoolName;
    private int classId;
    private int mediumId;
    private int bookId;
    private String title;
    /**
     * original_stock - distributedBooks is normally current_stocks, but the server sends all three
     * and nothing here checks them against each other.
     */
    private int original_stock;
    private int distributedBooks;
    private int current_stocks;
    private int districtId;
    private int blockId;
    private int totalEnrollment;
    private int demand_Request_Status;
    private int return_Request_Status;
}
