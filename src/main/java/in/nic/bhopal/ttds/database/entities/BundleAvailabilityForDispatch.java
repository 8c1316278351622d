package in.nic.bhopal.ttds.database.entities;

import com.google.gson.annotations.SerializedName;

public class BundleAvailabilityForDispatch {

    /**
     * This key has a lowercase "b" in "bundle", unlike "TotalBundle". A JSON key written
     * "AvailableBundleCount" would not match, and the field would stay at 0.
     */
    @SerializedName("AvailablebundleCount")
    private int availablebundleCount;
    /**
     * The field is named iD, so the key "ID" fills it and getID and setID read and write it.
     */
    @SerializedName("ID")
    private int iD;
    @SerializedName("AvailableBookCount")
    private int availableBookCount;
    /**
     * Loose-book figures are kept separate from AvailableBookCount and are never added into it
     * here.
     */
    @SerializedName("AvailableLooseBookCount")
    private int availableLooseBookCount;
    @SerializedName("DispatchedLooseBooks")
    private int dispatchedLooseBooks;
    /**
     * These three keys (receiptDate, bundleReceiptID, challanNo) start in lowercase, while the
     * count keys start in uppercase. Each must match the JSON exactly.
     */
    @SerializedName("receiptDate")
    private String receiptDate;
    /**
     * The totals, dispatched and available counts are not checked against each other. For example,
     * TotalBundle 10, TotalDispatchedBundle 4 and AvailablebundleCount 7 are stored as given, even
     * though 10 - 4 is 6.
     */
    @SerializedName("TotalBookCount")
    private int totalBookCount;
    @SerializedName("bundleReceiptID")
    private String bundleReceiptID;
    @SerializedName("challanNo")
    private String challanNo;
    @SerializedName("LooseBooksCount")
    private int looseBooksCount;
    @SerializedName("TotalBundle")
    private int totalBundle;
    @SerializedName("TotalDispatchedBookCount")
    private int totalDispatchedBookCount;
    /**
     * When this key is missing the field stays 0, so a caller cannot tell "none dispatched" apart
     * from "not sent".
     */
    @SerializedName("TotalDispatchedBundle")
    private int totalDispatchedBundle;

    public void setTotalDispatchedBookCount(int totalDispatchedBookCount) {
        this.totalDispatchedBookCount = totalDispatchedBookCount;
    }

    public int getTotalDispatchedBookCount() {
        return totalDispatchedBookCount;
    }

    public void setAvailableBookCount(int availableBookCount) {
        this.availableBookCount = availableBookCount;
    }

    public int getAvailableBookCount() {
        return availableBookCount;
    }

    public void setAvailableLooseBookCount(int availableLooseBookCount) {
        this.availableLooseBookCount = availableLooseBookCount;
    }

    public int getAvailableLooseBookCount() {
        return availableLooseBookCount;
    }

    public void setReceiptDate(String receiptDate) {
        this.receiptDate = receiptDate;
    }

    public String getReceiptDate() {
        return receiptDate;
    }

    public void setDispatchedLooseBooks(int dispatchedLooseBooks) {
        this.dispatchedLooseBooks = dispatchedLooseBooks;
    }

    public int getDispatchedLooseBooks() {
        return dispatchedLooseBooks;
    }

    public void setTotalBookCount(int totalBookCount) {
        this.totalBookCount = totalBookCount;
    }

    public int getTotalBookCount() {
        return totalBookCount;
    }

    public void setBundleReceiptID(String bundleReceiptID) {
        this.bundleReceiptID = bundleReceiptID;
    }

    public String getBundleReceiptID() {
        return bundleReceiptID;
    }

    public void setChallanNo(String challanNo) {
        this.challanNo = challanNo;
    }

    public String getChallanNo() {
        return challanNo;
    }

    public void setAvailablebundleCount(int availablebundleCount) {
        this.availablebundleCount = availablebundleCount;
    }

    public int getAvailablebundleCount() {
        return availablebundleCount;
    }

    public void setTotalBundle(int totalBundle) {
        this.totalBundle = totalBundle;
    }

    public int getTotalBundle() {
        return totalBundle;
    }

    public void setID(int iD) {
        this.iD = iD;
    }

    public int getID() {
        return iD;
    }

    public void setLooseBooksCount(int looseBooksCount) {
        this.looseBooksCount = looseBooksCount;
    }

    public int getLooseBooksCount() {
        return looseBooksCount;
    }

    public void setTotalDispatchedBundle(int totalDispatchedBundle) {
        this.totalDispatchedBundle = totalDispatchedBundle;
    }

    public int getTotalDispatchedBundle() {
        return totalDispatchedBundle;
    }
}
