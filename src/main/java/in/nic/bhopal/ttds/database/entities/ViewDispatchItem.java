/*
 * A mutable record of a single dispatched book line, holding consignee, dispatch-detail and
 * dispatch keys, challan and truck text, a receipt date as a string, the book's id and name,
 * class, medium and subject keys, and counts of bundles, books, damaged bundles and short supply.
 * Each field has an explicit getter and setter, and Lombok's @Data supplies equals, hashCode and
 * toString. Unlike the neighbouring view classes, it does not implement Serializable, so Java
 * serialization of it fails.
 */
package in.nic.bhopal.ttds.database.entities;

import lombok.Data;

@Data
public class ViewDispatchItem {
    private int id;
    private int ConsigneeId;
    private int DispatchDetailId;
    private int DispatchId;
    /**
     * The bean property names follow the field spellings exactly (chllanNum, dateOFReceipt,
     * bookid), so mappings by name must match them.
     */
    private String chllanNum;
    /**
     * Capitalised fields TruckNum and ShortSupply are exposed as getTruckNum and getShortSupply.
     */
    private String TruckNum;
    private String dateOFReceipt;
    private int bookid;
    private String bookName;
    /**
     * Bundle and book counts are stored independently; nothing derives one from the other or
     * checks them against damagedBundles and ShortSupply.
     */
    private int noOfBundles;
    private int noOfBooks;
    private int classId;
    private int mediumId;
    private int subjectId;
    private int damagedBundles;
    private int ShortSupply;
    public int getConsigneeId() {
        return ConsigneeId;
    }
    public void setConsigneeId(int consigneeId) {
        ConsigneeId = consigneeId;
    }
    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }
    public int getDispatchDetailId() {
        return DispatchDetailId;
    }
    public void setDispatchDetailId(int dispatchDetailId) {
        DispatchDetailId = dispatchDetailId;
    }
    public int getDispatchId() {
        return DispatchId;
    }
    public void setDispatchId(int dispatchId) {
        DispatchId = dispatchId;
    }
    public String getChllanNum() {
        return chllanNum;
    }
    public void setChllanNum(String chllanNum) {
        this.chllanNum = chllanNum;
    }
    public String getTruckNum() {
        return TruckNum;
    }
    public void setTruckNum(String truckNum) {
        TruckNum = truckNum;
    }
    public String getDateOFReceipt() {
        return dateOFReceipt;
    }
    public void setDateOFReceipt(String dateOFReceipt) {
        this.dateOFReceipt = dateOFReceipt;
    }
    public int getBookid() {
        return bookid;
    }
    public void setBookid(int bookid) {
        this.bookid = bookid;
    }
    public int getDamagedBundles() {
        return damagedBundles;
    }
    public void setDamagedBundles(int damagedBundles) {
        this.damagedBundles = damagedBundles;
    }
    public int getShortSupply() {
        return ShortSupply;
    }
    public void setShortSupply(int shortSupply) {
        ShortSupply = shortSupply;
    }
    public String getBookName() {
        return bookName;
    }
    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public int getNoOfBundles() {
        return noOfBundles;
    }
    public void setNoOfBundles(int noOfBundles) {
        this.noOfBundles = noOfBundles;
    }
    public int getNoOfBooks() {
        return noOfBooks;
    }
    public void setNoOfBooks(int noOfBooks) {
        this.noOfBooks = noOfBooks;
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
}
