package in.nic.bhopal.ttds.services.mapping;

import in.nic.bhopal.ttds.database.entities.Challan;

import java.util.ArrayList;
import java.util.List;

/**
 * One element of the Get_Challan_Details_BlockID response array: an order with its challans.
 * Gson fills the public fields, whose names are the JSON keys, the same way as the OrderDetails
 * and Status fields of Challan that they are copied into.
 */
public class ChallanMapping {
    public List<Challan> ChallanList;
    public String OrderDetails;
    public String Status;

    /**
     * Never null: an element without challans gives an empty list, so callers can loop over it
     * directly.
     */
    public List<Challan> getChallanList() {
        if (ChallanList == null) {
            ChallanList = new ArrayList<>();
        }
        return ChallanList;
    }

    public String getOrderDetails() {
        return OrderDetails;
    }

    public String getStatus() {
        return Status;
    }
}
