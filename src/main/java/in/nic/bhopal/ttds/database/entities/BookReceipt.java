package in.nic.bhopal.ttds.database.entities;

/**
 * Receipt entry extending SaveDetail that holds a session id, a book count, a receipt date, a
 * remark, a photo and a String receipt id. Every field is public and has a plain getter and
 * setter, so direct assignment and the setters behave the same. Nothing is validated or derived.
 */
public class BookReceipt extends SaveDetail {

    public int sessionID;
    public int bookCount;
    /**
     * The date is stored as text with no parsing, so any string is accepted.
     */
    public String receiptDate;
    public String remark;
    public String photo;
    /**
     * A String id, unlike the int sessionID, so it is compared with equals rather than ==.
     */
    public String bookReceiptID;


    public String getBookReceiptID() {
        return bookReceiptID;
    }

    public void setBookReceiptID(String bookReceiptID) {
        this.bookReceiptID = bookReceiptID;
    }

    public int getSessionID() {
        return sessionID;
    }

    public void setSessionID(int sessionID) {
        this.sessionID = sessionID;
    }

    public String getReceiptDate() {
        return receiptDate;
    }

    public void setReceiptDate(String receiptDate) {
        this.receiptDate = receiptDate;
    }

    public int getBookCount() {
        return bookCount;
    }

    public void setBookCount(int bookCount) {
        this.bookCount = bookCount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
