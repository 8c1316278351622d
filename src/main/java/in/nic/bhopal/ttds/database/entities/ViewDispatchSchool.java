/*
 * A serializable holder for a single dispatched book, keeping its dispatch date as a string, book,
 * medium, class and subject keys, a dispatch key, and counts of books and received books. It uses
 * no Lombok, so equals and hashCode fall back to object identity and toString gives no field
 * values.
 */
package in.nic.bhopal.ttds.database.entities;

import java.io.Serializable;

public class ViewDispatchSchool implements Serializable {
    private int id;
    private String dateOFDispatch;
    private int bookId;
    private int MediumId;
    private int ClassId;
    private int SubjectId;
    /**
     * noOfReceivedBooks is set separately from noOfBooks; no code compares or limits one by the
     * other.
     */
    private int dispatchId, noOfReceivedBooks;

    public int getNoOfReceivedBooks() {
        return noOfReceivedBooks;
    }

    public void setNoOfReceivedBooks(int noOfReceivedBooks) {
        this.noOfReceivedBooks = noOfReceivedBooks;
    }

    public int getDispatchId() {
        return dispatchId;
    }

    public void setDispatchId(int dispatchId) {
        this.dispatchId = dispatchId;
    }

    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }
    public String getDateOFDispatch() {
        return dateOFDispatch;
    }
    public void setDateOFDispatch(String dateOFDispatch) {
        this.dateOFDispatch = dateOFDispatch;
    }
    public int getBookId() {
        return bookId;
    }
    public void setBookId(int bookId) {
        this.bookId = bookId;
    }
    public int getMediumId() {
        return MediumId;
    }
    public void setMediumId(int mediumId) {
        MediumId = mediumId;
    }
    public int getClassId() {
        return ClassId;
    }
    public void setClassId(int classId) {
        ClassId = classId;
    }
    public int getSubjectId() {
        return SubjectId;
    }
    public void setSubjectId(int subjectId) {
        SubjectId = subjectId;
    }
    public int getNoOfBooks() {
        return noOfBooks;
    }
    public void setNoOfBooks(int noOfBooks) {
        this.noOfBooks = noOfBooks;
    }
    /**
     * This field is declared after the accessors that use it, which Java allows for fields; like
     * the other ints it reads as 0 until set.
     */
    private int noOfBooks;
}
