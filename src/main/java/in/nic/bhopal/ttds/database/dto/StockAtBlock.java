/*
 * Holds a block's yearly book stock totals, mapped to JSON by Gson: original and current stock,
 * enrollment, distribution, and demand, return, dispatch, shortage and damage counts.
 */
package in.nic.bhopal.ttds.database.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;
import lombok.Getter;

@Data
public class StockAtBlock implements Serializable {

    @Getter
    private int yearId;

    @Getter
    private int original_stock;

    @Getter
    private int current_stocks;

    @Getter
    private int distributedBooks;

    @Getter
    private int totalEnrollment;

    @Getter
    private int blockId;

    @Getter
    private int Demand_Quantities;

    @Getter
    private int Return_Quantities;

    @Getter
    private int ACK_Demand_Quantities;

    @Getter
    private int Received_Return_Quantities;

    @Getter
    private int Dispatched_Quantities_Against_Demand;

    /**
     * Read from and written to the JSON key Pending_Quantities_Against_Demand; every other field
     * uses its own Java name as key.
     */
    @Getter
    @SerializedName("Pending_Quantities_Against_Demand")
    private int Pending_DO_Quantities_Against_Demand;

    @Getter
    private int Short_Supplied_Quantities;

    @Getter
    private int Damaged_Quantities;

}
