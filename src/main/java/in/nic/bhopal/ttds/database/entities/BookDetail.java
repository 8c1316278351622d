/*
 * Book entry extending SaveDetail that keeps title, medium and class ids, a photo, a condition id,
 * a count, a remark and links to a receipt, a school and a book. Every field is public and also
 * has a plain getter and setter, so callers can write it either way with the same effect. Only
 * four fields carry @SerializedName. Gson names the rest by their Java names, for example
 * "bookConditionID".
 */
package in.nic.bhopal.ttds.database.entities;

import com.google.gson.annotations.SerializedName;

public class BookDetail extends SaveDetail {
    @SerializedName("TitleID")
    public int titleID;
    @SerializedName("MediumID")
    public int mediumID;
    /**
     * "Class" cannot be a Java field name because class is a keyword, so the JSON key is mapped
     * onto classID.
     */
    @SerializedName("Class")
    public int classID;
    /**
     * The JSON key "Photo" fills bookPhoto. The value is kept as a String with no format check.
     */
    @SerializedName("Photo")
    public String bookPhoto;
    public int bookConditionID;
    public int bookCount;
    public String remark;
    /**
     * A String with the same name as BookReceipt.bookReceiptID, so the two values can be compared
     * with equals.
     */
    public String bookReceiptID;
    public String diseCode;
    public String schoolId;
    /**
     * An int that defaults to 0 until setBookID or direct assignment gives it a value.
     */
    public int bookID;

    public void setBookID(final int bookID) {
        this.bookID = bookID;
    }

    public int getBookID() {
        return this.bookID;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getDiseCode() {
        return diseCode;
    }

    public void setDiseCode(String diseCode) {
        this.diseCode = diseCode;
    }


    public String getBookReceiptID() {
        return bookReceiptID;
    }

    public void setBookReceiptID(String bookReceiptID) {
        this.bookReceiptID = bookReceiptID;
    }

    public int getBookConditionID() {
        return bookConditionID;
    }

    public void setBookConditionID(int bookConditionID) {
        this.bookConditionID = bookConditionID;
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

    public String getBookPhoto() {
        return bookPhoto;
    }

    public void setBookPhoto(String bookPhoto) {
        this.bookPhoto = bookPhoto;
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
