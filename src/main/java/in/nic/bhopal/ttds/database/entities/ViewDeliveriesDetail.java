/*
 * A mutable, serializable record of a single book line in a delivery, holding integer keys,
 * challan and truck text, receipt and dispatch dates as strings, and counts of bundles, books,
 * damaged bundles and short supply. Every field has a hand-written getter and setter that stores
 * or returns the value unchanged. Lombok's @Data adds equals, hashCode and toString over all
 * fields. No method validates a value or relates one field to another, so callers must keep keys
 * and counts consistent.
 */
package in.nic.bhopal.ttds.database.entities;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok skips any accessor whose name is already declared, so the explicit methods below are
 * used, and equals compares every field, id included.
 */
@Data
public class ViewDeliveriesDetail implements Serializable {
    private int id;
    /**
     * Capitalised fields are still exposed as getConsigneeId, getDeliveryChallanDetailsId and
     * getDeliveryChallanId; any key never set reads as 0.
     */
    private int ConsigneeId, DeliveryChallanDetailsId, DeliveryChallanId, classId, mediumId, subjectId;
    /**
     * Dates are kept as raw strings, so their format is never checked, and each reads as null
     * until it is set.
     */
    private String challan_no, truck_number, dateOfReceipt, dateOfDispatch;
    private int bookId;
    /**
     * The four counts are independent ints: nothing stops damagedBundles from exceeding bundles,
     * or any count from being negative.
     */
    private int bundles;
    private int books;
    private int damagedBundles;
    private int shortSupply;
    public int getConsigneeId() {
        return ConsigneeId;
    }
    public void setConsigneeId(int consigneeId) {
        ConsigneeId = consigneeId;
    }
    /**
     * Underscored field names give property names challan_no and truck_number, so anything that
     * binds by bean property must use those exact spellings.
     */
    public String getChallan_no() {
        return challan_no;
    }
    public void setChallan_no(String challan_no) {
        this.challan_no = challan_no;
    }
    public String getTruck_number() {
        return truck_number;
    }
    public void setTruck_number(String truck_number) {
        this.truck_number = truck_number;
    }
    public String getDateOfReceipt() {
        return dateOfReceipt;
    }
    public void setDateOfReceipt(String dateOfReceipt) {
        this.dateOfReceipt = dateOfReceipt;
    }
    public int getBookId() {
        return bookId;
    }
    public void setBookId(int bookId) {
        this.bookId = bookId;
    }
    public int getBundles() {
        return bundles;
    }
    public void setBundles(int bundles) {
        this.bundles = bundles;
    }
    public int getBooks() {
        return books;
    }
    public void setBooks(int books) {
        this.books = books;
    }
    public int getDamagedBundles() {
        return damagedBundles;
    }
    public void setDamagedBundles(int damagedBundles) {
        this.damagedBundles = damagedBundles;
    }
    public int getShortSupply() {
        return shortSupply;
    }
    public void setShortSupply(int shortSupply) {
        this.shortSupply = shortSupply;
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
    public String getDateOfDispatch() {
        return dateOfDispatch;
    }
    public void setDateOfDispatch(String dateOfDispatch) {
        this.dateOfDispatch = dateOfDispatch;
    }
}
