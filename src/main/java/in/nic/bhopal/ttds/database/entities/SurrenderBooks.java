/*
 * Records a count of extra books for one school and one book ID, on top of SaveDetail's fields.
 * The class has plain getters and setters. @Data supplies equals, hashCode and toString over these
 * four fields.
 */
package in.nic.bhopal.ttds.database.entities;

import lombok.Data;

@Data
public class SurrenderBooks extends SaveDetail {
    private int id;
    /**
     * This is a plain int with no range check, so zero or negative counts are stored as given.
     */
    private int noOfExtraBooks;
    private int schoolID;
    private int bookId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getNoOfExtraBooks() {
        return noOfExtraBooks;
    }

    public void setNoOfExtraBooks(int noOfExtraBooks) {
        this.noOfExtraBooks = noOfExtraBooks;
    }

    public int getSchoolID() {
        return schoolID;
    }

    public void setSchoolID(int schoolID) {
        this.schoolID = schoolID;
    }

    public int getBookId() {
        return bookId;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }
}
