/*
 * Describes a challan record read and written as JSON by Gson, with order, district and block ids,
 * truck and driver details, dates, and bundle and book counts. Gson fills the public fields
 * directly by reflection, so the setters, including the two that reject null, run only when
 * application code calls them. toString reduces the object to its challan number or to the word
 * Select, which decides how it reads wherever it is turned into text.
 */
package in.nic.bhopal.ttds.database.entities;

import com.google.gson.annotations.SerializedName;

public class Challan {
    public int districtId;
    public int blockId;
    public String Order_ID;
    public String OrderDetails;
    public String Status;
    /**
     * Gson writes this field under ChallanNo and reads either ChallanNo or Challan_No; the date
     * and truck fields below pair their names the same way.
     */
    @SerializedName(value = "ChallanNo", alternate = "Challan_No")
    public String Chalan_No;
    @SerializedName(value = "ChallanDate", alternate = "Chalan_Date")
    public String Chalan_Date;
    @SerializedName(value = "TruckNo", alternate = "Truck_Number")
    public String Truck_Number;
    public String DispatchTime;
    public String Driver_Name;
    public String Mobile;
    /**
     * The key differs from the field name only in the case of one letter, and Gson matches keys
     * case-sensitively, so JSON carrying Transport_Date would not fill this field.
     */
    @SerializedName("Transport_date")
    public String Transport_Date;
    public int No_of_Bundles;
    @SerializedName("Number_of_Books")
    public int No_of_Books;

    public void setBlockId(final int blockId) {
        this.blockId = blockId;
    }

    public void setChalan_Date(final String Chalan_Date) {
        this.Chalan_Date = Chalan_Date;
    }

    public void setChalan_No(final String Chalan_No) {
        // Null is rejected only on this path; the public field and the two-argument constructor
        // can still leave Chalan_No null.
        if (Chalan_No == null) {
            throw new NullPointerException("Chalan_No is marked non-null but is null");
        } else {
            this.Chalan_No = Chalan_No;
        }
    }

    public void setDispatchTime(final String DispatchTime) {
        this.DispatchTime = DispatchTime;
    }

    public void setDistrictId(final int districtId) {
        this.districtId = districtId;
    }

    public void setDriver_Name(final String Driver_Name) {
        this.Driver_Name = Driver_Name;
    }

    public void setMobile(final String Mobile) {
        this.Mobile = Mobile;
    }

    public void setNo_of_Books(final int No_of_Books) {
        this.No_of_Books = No_of_Books;
    }

    public void setNo_of_Bundles(final int No_of_Bundles) {
        this.No_of_Bundles = No_of_Bundles;
    }

    public void setOrderDetails(final String OrderDetails) {
        this.OrderDetails = OrderDetails;
    }

    public void setOrder_ID(final String Order_ID) {
        if (Order_ID == null) {
            throw new NullPointerException("Order_ID is marked non-null but is null");
        } else {
            this.Order_ID = Order_ID;
        }
    }

    public void setStatus(final String Status) {
        this.Status = Status;
    }

    public void setTransport_Date(final String Transport_Date) {
        this.Transport_Date = Transport_Date;
    }

    public void setTruck_Number(final String Truck_Number) {
        this.Truck_Number = Truck_Number;
    }

    public int getDistrictId() {
        return districtId;
    }

    public int getBlockId() {
        return blockId;
    }

    public String getOrder_ID() {
        return Order_ID;
    }

    public String getOrderDetails() {
        return OrderDetails;
    }

    public String getStatus() {
        return Status;
    }

    public String getChalan_No() {
        return Chalan_No;
    }

    public String getChalan_Date() {
        return Chalan_Date;
    }

    public String getTruck_Number() {
        return Truck_Number;
    }

    public String getDispatchTime() {
        return DispatchTime;
    }

    public String getDriver_Name() {
        return Driver_Name;
    }

    public String getMobile() {
        return Mobile;
    }

    public String getTransport_Date() {
        return Transport_Date;
    }

    public int getNo_of_Bundles() {
        return No_of_Bundles;
    }

    public int getNo_of_Books() {
        return No_of_Books;
    }

    public Challan() {
    }

    /**
     * Sets only the number and the truck; every other field keeps its default of null or 0.
     */
    public Challan(String chalan_No, String truck_Number) {
        this.Chalan_No = chalan_No;
        this.Truck_Number = truck_Number;
    }

    @Override
    public String toString() {
        // Integer.parseInt serves only as a check: for "102" the method returns "102", while
        // "CH-12", null or a value beyond int range such as "9999999999" all throw
        // NumberFormatException and yield "Select".
        try {
            Integer.parseInt(Chalan_No);
        } catch (NumberFormatException exception) {
            return "Select";
        }
        return Chalan_No;
    }
}
