/*
 * Gson-mapped dispatch row giving a sankul name and id, dispatch date, remark, receipt id and
 * counts of bundles, books and loose books. The fields are private, so other code goes through the
 * accessors, while Gson fills them directly by reflection.
 */
package in.nic.bhopal.ttds.database.entities;

import com.google.gson.annotations.SerializedName;

public class DispatchedDetail {
    public void setSankul(String Sankul) {
        this.Sankul = Sankul;
    }

    public String getSankul() {
        return Sankul;
    }

    public void setSankulId(String sankulId) {
        this.sankulId = sankulId;
    }

    public String getSankulId() {
        return sankulId;
    }

    public void setDispatchDate(String dispatchDate) {
        this.dispatchDate = dispatchDate;
    }

    public String getDispatchDate() {
        return dispatchDate;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setNoOfBundles(int noOfBundles) {
        this.noOfBundles = noOfBundles;
    }

    public int getNoOfBundles() {
        return noOfBundles;
    }

    public void setNoOfBooks(int noOfBooks) {
        this.noOfBooks = noOfBooks;
    }

    public int getNoOfBooks() {
        return noOfBooks;
    }

    public void setNoOfLooseBooks(int noOfLooseBooks) {
        this.noOfLooseBooks = noOfLooseBooks;
    }

    public int getNoOfLooseBooks() {
        return noOfLooseBooks;
    }

    public void setReceiptId(String receiptId) {
        this.receiptId = receiptId;
    }

    public String getReceiptId() {
        return receiptId;
    }

    private String Sankul;
    @SerializedName("Sankul_Id")
    private String sankulId;
    @SerializedName("Dispatch_Date")
    private String dispatchDate;
    /**
     * The annotation repeats the field name, so renaming the field still leaves the key as remark.
     */
    @SerializedName("remark")
    private String remark;
    @SerializedName("No_of_Bundles")
    private int noOfBundles;
    /**
     * These counts are int, so a missing or null key leaves them at 0.
     */
    @SerializedName("No_of_Books")
    private int noOfBooks;
    @SerializedName("No_of_Loose_Books")
    private int noOfLooseBooks;
    @SerializedName("Receipt_Id")
    private String receiptId;
}
