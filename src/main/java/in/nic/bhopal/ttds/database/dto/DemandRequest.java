/*
 * Carries one book request row for a school, block and year, mapped by Gson to the exact JSON keys
 * on each field.
 */
package in.nic.bhopal.ttds.database.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

/**
 * Data Transfer Object (DTO) for a demand or return request.
 */

@Data
public class DemandRequest implements Serializable {

    @SerializedName("Year_Id")
    @Expose
    private int Year_Id;

    /**
     * Filled from either Requested_Demand_Quantities or Requested_Return_Quantities, so demand and
     * return responses share this class; Gson always writes it back under the first key.
     */
    @SerializedName(value = "Requested_Demand_Quantities", alternate = "Requested_Return_Quantities")
    @Expose
    private int Requested_Demand_Quantities;

    @SerializedName("Book")
    @Expose
    private String Book;

    @SerializedName("Book_Id")
    @Expose
    private int Book_Id;

    @SerializedName("Class_ID")
    @Expose
    private int Class_ID;

    @SerializedName("School")
    @Expose
    private String School;

    @SerializedName("School_ID")
    @Expose
    private int School_ID;

    @SerializedName("Block_Name")
    @Expose
    private String Block_Name;

    @SerializedName("Block_ID")
    @Expose
    private int Block_ID;

    @SerializedName("ID")
    @Expose
    private int ID;
}
