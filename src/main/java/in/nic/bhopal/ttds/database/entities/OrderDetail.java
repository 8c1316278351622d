/*
 * Carries one order row read from JSON. Every field is filled from the key in its annotation and
 * exposed through plain getters and setters. All fields are text except the status, even the IDs
 * and the book count, so no numeric validation or conversion happens here. Callers that need
 * numbers or dates must parse these strings themselves and handle nulls left by absent keys.
 */
package in.nic.bhopal.ttds.database.entities;

import com.google.gson.annotations.SerializedName;

public class OrderDetail {
    /**
     * Declared as Object, so Gson picks the runtime type from the JSON value. It can be a String,
     * a Double for any number, a Boolean, a map, a list or null, and callers must check the type
     * before casting.
     */
    @SerializedName("Order_status")
    private Object orderStatus;
    /**
     * Kept as the raw string from the source. No date format is assumed or checked here.
     */
    @SerializedName("Order_date")
    private String orderDate;
    @SerializedName("District_Name")
    private String districtName;
    @SerializedName("Scheme_ID")
    private String schemeID;
    /**
     * Both district and block IDs are strings. Comparing them with int IDs held elsewhere, such as
     * in LoggedUser, needs a parse first.
     */
    @SerializedName("District_ID")
    private String districtID;
    @SerializedName("Demand_Type")
    private String demandType;
    /**
     * A count held as text. Summing or comparing it numerically requires parsing, and that parse
     * throws on null or non-numeric content.
     */
    @SerializedName("Number_of_Books")
    private String numberOfBooks;
    @SerializedName("Block_Name")
    private String blockName;
    @SerializedName("Order_ID")
    private String orderID;
    @SerializedName("ReceiverName_V")
    private String receiverNameV;
    @SerializedName("Block_ID")
    private String blockID;

    public void setBlockID(final String blockID) {
        this.blockID = blockID;
    }

    public String getBlockID() {
        return this.blockID;
    }

    public void setOrderID(final String orderID) {
        this.orderID = orderID;
    }

    public String getOrderID() {
        return this.orderID;
    }

    public void setSchemeID(final String schemeID) {
        this.schemeID = schemeID;
    }

    public String getSchemeID() {
        return this.schemeID;
    }

    public void setDistrictName(final String districtName) {
        this.districtName = districtName;
    }

    public String getDistrictName() {
        return this.districtName;
    }

    public void setBlockName(final String blockName) {
        this.blockName = blockName;
    }

    public String getBlockName() {
        return this.blockName;
    }

    public void setReceiverNameV(final String receiverNameV) {
        this.receiverNameV = receiverNameV;
    }

    public String getReceiverNameV() {
        return this.receiverNameV;
    }

    public void setDemandType(final String demandType) {
        this.demandType = demandType;
    }

    public String getDemandType() {
        return this.demandType;
    }

    public void setDistrictID(final String districtID) {
        this.districtID = districtID;
    }

    public String getDistrictID() {
        return this.districtID;
    }

    public void setOrderStatus(final Object orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * Returns whatever object Gson produced, so the result may be null or any of the JSON-derived
     * types.
     */
    public Object getOrderStatus() {
        return this.orderStatus;
    }

    public void setNumberOfBooks(final String numberOfBooks) {
        this.numberOfBooks = numberOfBooks;
    }

    public String getNumberOfBooks() {
        return this.numberOfBooks;
    }

    public void setOrderDate(final String orderDate) {
        this.orderDate = orderDate;
    }

    public String getOrderDate() {
        return this.orderDate;
    }
}
