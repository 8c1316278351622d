/*
 * A mutable, serializable order line that links a consignee, an order number and date string, a
 * book, and its class, medium and subject keys to an order quantity in NoOfOrders. Explicit
 * getters and setters pass values through unchanged, and Lombok's @Data adds equals, hashCode and
 * toString over all seven fields.
 */
package in.nic.bhopal.ttds.database.entities;

import java.io.Serializable;

import lombok.Data;

@Data
public class ViewOrder implements Serializable {
    private int id;
    /**
     * The capitalised fields produce the properties ConsigneeID, OrderNo and NoOfOrders through
     * the explicit accessors below.
     */
    private int ConsigneeID;
    private String orderDate;
    private String OrderNo;
    private int bookId;
    /**
     * The quantity is an unchecked int: zero or negative values are stored as given.
     */
    private int NoOfOrders;
    private int classId;
    private int mediumId;
    private int subjectId;
    public int getConsigneeID() {
        return ConsigneeID;
    }
    public void setConsigneeID(int consigneeID) {
        ConsigneeID = consigneeID;
    }
    public String getOrderDate() {
        return orderDate;
    }
    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }
    public String getOrderNo() {
        return OrderNo;
    }
    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }
    public int getBookId() {
        return bookId;
    }
    public void setBookId(int bookId) {
        this.bookId = bookId;
    }
    public int getNoOfOrders() {
        return NoOfOrders;
    }
    public void setNoOfOrders(int noOfOrders) {
        NoOfOrders = noOfOrders;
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
    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }
}
