package in.nic.bhopal.ttds.database.entities;

import com.google.gson.annotations.SerializedName;

public class BundleReceiptSummary extends SaveDetail {

    /**
     * Capitalized int field with getReceiptID and setReceiptID. It is kept separate from the
     * String bundleReceiptID and is never derived from it.
     */
    public int ReceiptID;
    @SerializedName("PackBundleCount")
    public int bundleCount;
    @SerializedName("LooseBundleCount")
    public int looseBundleCount;
    /**
     * The key is spelled "BookesInLooseBundle" and must match the JSON exactly. Otherwise
     * looseBundleBookCount stays 0.
     */
    @SerializedName("BookesInLooseBundle")
    public int looseBundleBookCount;
    public String bundleReceiptID;
    public int classID;
    public int mediumID;
    public int titleID;
    /**
     * "BooksInPackBundle" fills bookCount, which counts only books in pack bundles. The class
     * holds no total, so a figure such as 500 + 37 = 537 with loose books must be computed by
     * callers.
     */
    @SerializedName("BooksInPackBundle")
    public int bookCount;
    public String remark;

    public int getReceiptID() {
        return ReceiptID;
    }

    public void setReceiptID(int receiptID) {
        ReceiptID = receiptID;
    }

    public int getBundleCount() {
        return bundleCount;
    }

    public void setBundleCount(int bundleCount) {
        this.bundleCount = bundleCount;
    }

    public int getLooseBundleCount() {
        return looseBundleCount;
    }

    public void setLooseBundleCount(int looseBundleCount) {
        this.looseBundleCount = looseBundleCount;
    }

    public int getLooseBundleBookCount() {
        return looseBundleBookCount;
    }

    public void setLooseBundleBookCount(int looseBundleBookCount) {
        this.looseBundleBookCount = looseBundleBookCount;
    }

    public String getBundleReceiptID() {
        return bundleReceiptID;
    }

    public void setBundleReceiptID(String bundleReceiptID) {
        this.bundleReceiptID = bundleReceiptID;
    }

    public int getClassID() {
        return classID;
    }

    public void setClassID(int classID) {
        this.classID = classID;
    }

    public int getMediumID() {
        return mediumID;
    }

    public void setMediumID(int mediumID) {
        this.mediumID = mediumID;
    }

    public int getTitleID() {
        return titleID;
    }

    public void setTitleID(int titleID) {
        this.titleID = titleID;
    }

    public int getBookCount() {
        return bookCount;
    }

    public void setBookCount(int bookCount) {
        this.bookCount = bookCount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
