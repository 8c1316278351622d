/*
 * Records one dispatch with an id, OIS_Code, challan number, session id, dispatch date, sankul
 * code, loose, bundle and book counts and a remark, on top of SaveDetail. Every field is public
 * and mirrored by a plain getter and setter that store values unchanged.
 */
package in.nic.bhopal.ttds.database.entities;

public class DispatchedBundle extends SaveDetail {
    /**
     * Declared apart from the other fields but handled the same way; it stays 0 until setId or a
     * direct assignment changes it.
     */
    public int id;

    public String getOIS_Code() {
        return OIS_Code;
    }

    public void setOIS_Code(String OIS_Code) {
        this.OIS_Code = OIS_Code;
    }

    public String OIS_Code;

    public String getChallanNo() {
        return challanNo;
    }

    public void setChallanNo(String challanNo) {
        this.challanNo = challanNo;
    }

    public String challanNo;

    public int getSessionID() {
        return sessionID;
    }

    public void setSessionID(int sessionID) {
        this.sessionID = sessionID;
    }

    public int sessionID;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDispatchDate() {
        return dispatchDate;
    }

    public void setDispatchDate(String dispatchDate) {
        this.dispatchDate = dispatchDate;
    }

    public int getLooseBookCount() {
        return looseBookCount;
    }

    public void setLooseBookCount(int looseBookCount) {
        this.looseBookCount = looseBookCount;
    }

    public String getSankulCode() {
        return sankulCode;
    }

    public void setSankulCode(String sankulCode) {
        this.sankulCode = sankulCode;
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

    /**
     * Each comma declaration shares one type: this group is String and defaults to null, the next
     * is int and defaults to 0, so an unset count reads as zero rather than missing.
     */
    public String dispatchDate,
            sankulCode;
    public int looseBookCount,
            bundleCount,
            bookCount;
    public String remark;
}
