/*
 * Describes one book title read from JSON, with Gson binding each field by the key in its
 * SerializedName annotation. The JSON keys are fixed by those strings, while the Java names are
 * free to differ. A title holds scheme, class, paper, year, medium, subject, inactive-session and
 * recipient-type IDs, an edition, two title strings and a type code. The class has no Lombok
 * annotations, so equals and hashCode keep Object's identity behaviour. toString yields titleHi
 * for display.
 */
package in.nic.bhopal.ttds.database.entities;

import com.google.gson.annotations.SerializedName;

public class Title {

    /**
     * Sets only titleHi, so every int field stays 0 and every other String stays null until its
     * setter runs or Gson fills it.
     */
    public Title(String titleHi) {
        this.titleHi = titleHi;
    }

    @SerializedName("Scheme_ID")
    private int schemeID;

    public void setSchemeID(int schemeID) {
        this.schemeID = schemeID;
    }

    public int getSchemeID() {
        return schemeID;
    }

    /**
     * Each annotated field is set by Gson only when its key is present in the JSON, so a missing
     * Class_ID leaves 0.
     */
    @SerializedName("Class_ID")
    private int classID;

    public void setClassID(int classID) {
        this.classID = classID;
    }

    public int getClassID() {
        return classID;
    }

    @SerializedName("Paper_ID")
    private int paperID;

    public void setPaperID(int paperID) {
        this.paperID = paperID;
    }

    public int getPaperID() {
        return paperID;
    }

    @SerializedName("Title_En")
    private String titleEn;

    public void setTitleEn(String titleEn) {
        this.titleEn = titleEn;
    }

    public String getTitleEn() {
        return titleEn;
    }

    @SerializedName("InActive_Session_Id")
    private int inActiveSessionId;

    public void setInActiveSessionId(int inActiveSessionId) {
        this.inActiveSessionId = inActiveSessionId;
    }

    public int getInActiveSessionId() {
        return inActiveSessionId;
    }

    @SerializedName("ID")
    private int iD;

    public void setID(int iD) {
        this.iD = iD;
    }

    public int getID() {
        return iD;
    }

    @SerializedName("Title_Hi")
    private String titleHi;

    public void setTitleHi(String titleHi) {
        this.titleHi = titleHi;
    }

    public String getTitleHi() {
        return titleHi;
    }

    @SerializedName("Year_ID")
    private int yearID;

    public void setYearID(int yearID) {
        this.yearID = yearID;
    }

    public int getYearID() {
        return yearID;
    }

    @SerializedName("Edition")
    private String edition;

    public void setEdition(String edition) {
        this.edition = edition;
    }

    public String getEdition() {
        return edition;
    }

    @SerializedName("Medium_ID")
    private int mediumID;

    public void setMediumID(int mediumID) {
        this.mediumID = mediumID;
    }

    public int getMediumID() {
        return mediumID;
    }

    /**
     * The JSON key Book_Type fills bookCode. Renaming this field keeps the mapping, but changing
     * the annotation string stops that value from being parsed.
     */
    @SerializedName("Book_Type")
    private String bookCode;

    public void setBookCode(String bookCode) {
        this.bookCode = bookCode;
    }

    public String getBookCode() {
        return bookCode;
    }

    @SerializedName("Subject_Id")
    private int subjectId;

    public int getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    /**
     * The recipient type is an int code, and no set of allowed values is checked here.
     */
    @SerializedName("Recipient_Type")
    private int recipientType;

    public int getRecipientType() {
        return recipientType;
    }

    public void setRecipientType(int recipientType) {
        this.recipientType = recipientType;
    }

    /**
     * Returns titleHi alone, which is null when the JSON had no Title_Hi and the field was never
     * set.
     */
    @Override
    public String toString() {
        return titleHi;

    }
}
