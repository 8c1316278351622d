package in.nic.bhopal.ttds.database.entities;

import com.google.gson.annotations.SerializedName;

public class BundleDetail extends SaveDetail {

    /**
     * On reading, Gson accepts either "BundleNo" or "bundleID" for this field, and if both appear
     * the one processed last wins. On writing, Gson always emits "BundleNo".
     */
    @SerializedName(value = "BundleNo", alternate = "bundleID")
    public String bundleID;
    public int bundleConditionID;
    public int bookCount;
    /**
     * A String receipt id with the same name as BundleReceipt.bundleReceiptID, so the two can be
     * compared with equals.
     */
    public String bundleReceiptID;
    public int classID;
    public int mediumID;
    public int titleID;
    public String remark;
    /**
     * The JSON key "photo" fills bundlePhoto, so the field name and the key differ.
     */
    @SerializedName("photo")
    public String bundlePhoto;

    public String getBundleReceiptID() {
        return bundleReceiptID;
    }

    public void setBundleReceiptID(String bundleReceiptID) {
        this.bundleReceiptID = bundleReceiptID;
    }

    public String getBundleID() {
        return bundleID;
    }

    public void setBundleID(String bundleID) {
        this.bundleID = bundleID;
    }

    public int getBundleConditionID() {
        return bundleConditionID;
    }

    public void setBundleConditionID(int bundleConditionID) {
        this.bundleConditionID = bundleConditionID;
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

    public String getBundlePhoto() {
        return bundlePhoto;
    }

    public void setBundlePhoto(String bundlePhoto) {
        this.bundlePhoto = bundlePhoto;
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
