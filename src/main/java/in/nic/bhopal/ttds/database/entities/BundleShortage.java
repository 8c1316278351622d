/*
 * Holds one bundle record: receipt and bundle ids, class, medium and title ids, two book counts, a
 * photo string and a remark, alongside whatever SaveDetail adds. Every field is public and also
 * has a plain getter and setter that store the value unchanged, so direct access and the accessors
 * always agree.
 */
package in.nic.bhopal.ttds.database.entities;

public class BundleShortage extends SaveDetail {
    public String getBundleReceiptID() {
        return bundleReceiptID;
    }

    public void setBundleReceiptID(String bundleReceiptID) {
        this.bundleReceiptID = bundleReceiptID;
    }


    /**
     * No serialization annotations appear on these fields, so a reflection-based mapper such as
     * Gson sees each name exactly as written.
     */
    public String bundleReceiptID;

    public String getBundleID() {
        return bundleID;
    }

    public void setBundleID(String bundleID) {
        this.bundleID = bundleID;
    }

    public String bundleID;

    public int getClassID() {
        return classID;
    }

    public void setClassID(int classID) {
        this.classID = classID;
    }

    public int classID;

    public int getMediumID() {
        return mediumID;
    }

    public void setMediumID(int mediumID) {
        this.mediumID = mediumID;
    }

    public int mediumID;

    public int getTitleID() {
        return titleID;
    }

    public void setTitleID(int titleID) {
        this.titleID = titleID;
    }

    public int titleID;

    public int getTotalBookCount() {
        return totalBookCount;
    }

    public void setTotalBookCount(int totalBookCount) {
        this.totalBookCount = totalBookCount;
    }

    /**
     * Kept apart from bookCount; neither setter touches the other, so any relation between the two
     * counts rests with the caller.
     */
    public int totalBookCount;

    public String getBundlePhoto() {
        return bundlePhoto;
    }

    public void setBundlePhoto(String bundlePhoto) {
        this.bundlePhoto = bundlePhoto;
    }

    public String bundlePhoto;

    public int getBookCount() {
        return bookCount;
    }

    public void setBookCount(int bookCount) {
        this.bookCount = bookCount;
    }

    public int bookCount;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String remark;

}
