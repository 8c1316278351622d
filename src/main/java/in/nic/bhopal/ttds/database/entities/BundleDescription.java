/*
 * Describes one bundle by class, medium and title, both as ids and as display text, along with its
 * book count, bundle number, receipt id and receipt date. The class implements Serializable, so
 * instances can pass through Java serialization. All of its fields are ints or Strings. Gson fills
 * the annotated fields from keys such as "No of Books", and fields without annotations use their
 * Java names.
 */
package in.nic.bhopal.ttds.database.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class's shape. Adding or
 * removing a field changes that value, and instances serialized before the change can no longer be
 * read.
 */
public class BundleDescription implements Serializable {

    private int classID;
    private int mediumID;
    private int titleID;

    /**
     * The key includes spaces and must appear exactly as "No of Books" in the JSON.
     */
    @SerializedName("No of Books")
    private int noOfBooks;

    @SerializedName("Medium")
    private String medium;

    @SerializedName("Title")
    private String title;

    private String bundleReceiptID;
    private String receiptDate;
    /**
     * "Class" fills the String className, which is kept separately from the int classID. The two
     * are never synchronised.
     */
    @SerializedName("Class")
    private String className;

    @SerializedName("BundleNo")
    private String bundleNo;

    public String getReceiptDate() {
        return receiptDate;
    }

    public void setReceiptDate(String receiptDate) {
        this.receiptDate = receiptDate;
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

    public void setNoOfBooks(int noOfBooks) {
        this.noOfBooks = noOfBooks;
    }

    public int getNoOfBooks() {
        return noOfBooks;
    }

    public void setMedium(String medium) {
        this.medium = medium;
    }

    public String getMedium() {
        return medium;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setBundleNo(String bundleNo) {
        this.bundleNo = bundleNo;
    }

    public String getBundleNo() {
        return bundleNo;
    }
}
