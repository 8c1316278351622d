package in.nic.bhopal.ttds.database.entities;

/**
 * Receipt entry extending SaveDetail for a bundle delivery. It holds session, bundle and book
 * counts, loose-bundle counts and a flag, a date, a remark, a photo, a receipt id, a challan
 * number and Builty_No. Every field is public and has a plain getter and setter. None of the
 * values is checked or derived from another.
 */
public class BundleReceipt extends SaveDetail {

    public int sessionID;
    public int bundleCount;
    public int bookCount;
    /**
     * The loose-bundle counts are stored separately from bundleCount and bookCount and are never
     * added into them.
     */
    public int looseBundleCount;
    public int looseBundleBookCount;
    public String receiptDate;
    public String remark;
    public String photo;
    public String bundleReceiptID;
    public String challanNo;
    /**
     * Accessed through isHavingLooseBundle() and setHavingLooseBundle. Nothing ties the flag to
     * looseBundleCount, so false with a loose count of 3 is stored as given.
     */
    public boolean isHavingLooseBundle;
    /**
     * Public and named in underscore style. getBuilty_No and setBuilty_No read and write it
     * directly.
     */
    public String Builty_No;

    public String getBuilty_No(){
        return Builty_No;
    }

    public void setBuilty_No(String builty_No){
        Builty_No=builty_No;
    }

    /**
     * The method shares its name with the boolean field. This is legal in Java because fields and
     * methods have separate namespaces.
     */
    public boolean isHavingLooseBundle() {
        return isHavingLooseBundle;
    }

    public void setHavingLooseBundle(boolean havingLooseBundle) {
        isHavingLooseBundle = havingLooseBundle;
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

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getBundleReceiptID() {
        return bundleReceiptID;
    }

    public void setBundleReceiptID(String bundleReceiptID) {
        this.bundleReceiptID = bundleReceiptID;
    }

    public String getChallanNo() {
        return challanNo;
    }

    public void setChallanNo(String challanNo) {
        this.challanNo = challanNo;
    }

    public int getSessionID() {
        return sessionID;
    }

    public void setSessionID(int sessionID) {
        this.sessionID = sessionID;
    }

    public String getReceiptDate() {
        return receiptDate;
    }

    public void setReceiptDate(String receiptDate) {
        this.receiptDate = receiptDate;
    }

    public int getBundleCount() {
        return bundleCount;
    }

    public void setBundleCount(int bundleCount) {
        this.bundleCount = bundleCount;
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
