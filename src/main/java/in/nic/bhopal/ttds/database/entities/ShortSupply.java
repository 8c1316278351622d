/*
 * Records books found short in a delivery: the challan and its detail line, the class, medium and
 * subject IDs, a book count, a remark, a photo and a receipt date, plus whatever SaveDetail
 * carries. Lombok's @Data adds equals, hashCode and toString over the fields declared here. Where
 * getters and setters are already hand-written, @Data does not generate them again. By default the
 * generated equals and hashCode leave out SaveDetail's fields.
 */
package in.nic.bhopal.ttds.database.entities;

import lombok.Data;

@Data
public class ShortSupply extends SaveDetail {

    private int id;
    private int DeliveryChallanDetailsId;
    private int DeliveryChallanId;
    private int classId;
    private int mediumId;
    private int subjectId;
    private int books;
    private String remark;
    /**
     * This field is public, so callers can assign it directly without going through setPhoto.
     */
    public String photo;
    /**
     * The receipt date is stored as a String, and no date format is enforced here.
     */
    private String dateOfReceipt;

    public String getDateOfReceipt() {
        return dateOfReceipt;
    }

    public void setDateOfReceipt(String dateOfReceipt) {
        this.dateOfReceipt = dateOfReceipt;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDeliveryChallanDetailsId() {
        return DeliveryChallanDetailsId;
    }

    public void setDeliveryChallanDetailsId(int deliveryChallanDetailsId) {
        DeliveryChallanDetailsId = deliveryChallanDetailsId;
    }

    public int getDeliveryChallanId() {
        return DeliveryChallanId;
    }

    public void setDeliveryChallanId(int deliveryChallanId) {
        DeliveryChallanId = deliveryChallanId;
    }

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public int getMediumId() {
        return mediumId;
    }

    public void setMediumId(int mediumId) {
        this.mediumId = mediumId;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public int getBooks() {
        return books;
    }

    public void setBooks(int books) {
        this.books = books;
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
