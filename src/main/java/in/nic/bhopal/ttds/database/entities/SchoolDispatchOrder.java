package in.nic.bhopal.ttds.database.entities;

import java.io.Serializable;

import lombok.Data;

/**
 * One dispatch order for a school, built from a positional row of the
 * View_dispatch_order_for_school response. Serializable because it travels as the
 * "DispatchItemDetails" extra.
 */
@Data
public class SchoolDispatchOrder implements Serializable, Comparable<SchoolDispatchOrder> {
    private int dispatchId;
    private String dateofDispatch;
    private int noOfBooks;
    private String vehicleNumber;
    private String vehicleDriverName;
    private String driverMobileNumber;
    /**
     * 40 is the status that lets the school enter what it received.
     */
    private int statusId;
    private String statusMsg;
    private int schoolId;

    /**
     * Orders by statusId alone, ascending, like ViewConsignmentDispatches. Orders with the same
     * status compare as 0 even when equals says they differ.
     */
    @Override
    public int compareTo(SchoolDispatchOrder schoolDispatchOrder) {
        return Integer.compare(getStatusId(), schoolDispatchOrder.getStatusId());
    }
}
