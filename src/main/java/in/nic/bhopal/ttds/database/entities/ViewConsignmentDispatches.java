/*
 * Represents one dispatch row for display: IDs, the challan and truck numbers, receipt and
 * dispatch dates, the depot name, book and bundle counts, and a status ID with its message.
 * Through Comparable, sorting a list of these orders them by statusId alone. @Data adds equals,
 * hashCode and toString over all twelve fields.
 */
package in.nic.bhopal.ttds.database.entities;

import java.io.Serializable;

import lombok.Data;

@Data
public class ViewConsignmentDispatches implements Serializable, Comparable<ViewConsignmentDispatches> {
    private int id;
    private int ConsigneeId;
    private int dispatchId;
    private String challanNo;
    private String truckNumber;
    /**
     * Both dates are Strings, and the natural ordering never looks at them, so sorting does not
     * arrange rows by date.
     */
    private String dateOfReceipt;
    private String dateofDispatch;
    private String depotName;
    private int NoOfBooks;
    private int NoOfBundles;
    private int statusId;
    private String statusMsg;

    public String getDepotName() {
        return depotName;
    }

    public void setDepotName(String depotName) {
        this.depotName = depotName;
    }

    public String getDateofDispatch() {
        return dateofDispatch;
    }

    public void setDateofDispatch(String dateofDispatch) {
        this.dateofDispatch = dateofDispatch;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getConsigneeId() {
        return ConsigneeId;
    }

    public void setConsigneeId(int consigneeId) {
        ConsigneeId = consigneeId;
    }

    public int getDispatchId() {
        return dispatchId;
    }

    public void setDispatchId(int dispatchId) {
        this.dispatchId = dispatchId;
    }

    public String getChallanNo() {
        return challanNo;
    }

    public void setChallanNo(String challanNo) {
        this.challanNo = challanNo;
    }

    public String getTruckNumber() {
        return truckNumber;
    }

    public void setTruckNumber(String truckNumber) {
        this.truckNumber = truckNumber;
    }

    public String getDateOfReceipt() {
        return dateOfReceipt;
    }

    public void setDateOfReceipt(String dateOfReceipt) {
        this.dateOfReceipt = dateOfReceipt;
    }

    public int getNoOfBooks() {
        return NoOfBooks;
    }

    public void setNoOfBooks(int noOfBooks) {
        NoOfBooks = noOfBooks;
    }

    public int getNoOfBundles() {
        return NoOfBundles;
    }

    public void setNoOfBundles(int noOfBundles) {
        NoOfBundles = noOfBundles;
    }

    public int getStatusId() {
        return statusId;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
    }

    /**
     * Integer.compare avoids the overflow that subtracting two ints could cause. For statuses 2
     * and 5 it returns -1, so status 2 sorts first. Equal statuses return 0 even when other fields
     * differ, and a stable sort such as Collections.sort keeps those rows in their input order.
     */
    @Override
    public int compareTo(ViewConsignmentDispatches consignmentDispatches) {
        return Integer.compare(getStatusId(), consignmentDispatches.getStatusId());
    }
}
