/*
 * Distribution entry extending SaveDetail that records a school's id, DISE code and name, the
 * title, medium and class ids, a book count, a date and a remark. The fields are private and
 * written in underscore style. The accessors copy that style, for example getSchool_ID and
 * setBooks_Distribution. Setters assign the value as given, so negative counts, nulls and any date
 * text are stored unchanged.
 */
package in.nic.bhopal.ttds.database.entities;

public class BookDistribution extends SaveDetail {

    private String School_ID;
    private String DISE_Code;
    private String School_Name;
    /**
     * Title_ID, Medium_ID and Class_ID are ints, while School_ID is a String, so the two kinds of
     * id cannot be compared directly.
     */
    private int Title_ID;
    private int Medium_ID;
    private int Class_ID;
    /**
     * Holds a count in an int with no lower bound. A value of -5 set here is kept as -5.
     */
    private int Books_Distribution;
    /**
     * Kept as a String. No date parsing or format check happens in this class.
     */
    private String Distribution_Date;
    private String remark;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSchool_ID() {
        return School_ID;
    }

    public void setSchool_ID(String school_ID) {
        School_ID = school_ID;
    }

    public String getDISE_Code() {
        return DISE_Code;
    }

    public void setDISE_Code(String DISE_Code) {
        this.DISE_Code = DISE_Code;
    }

    public String getSchool_Name() {
        return School_Name;
    }

    public void setSchool_Name(String school_Name) {
        School_Name = school_Name;
    }

    public int getTitle_ID() {
        return Title_ID;
    }

    public void setTitle_ID(int title_ID) {
        Title_ID = title_ID;
    }

    public int getMedium_ID() {
        return Medium_ID;
    }

    public void setMedium_ID(int medium_ID) {
        Medium_ID = medium_ID;
    }

    public int getClass_ID() {
        return Class_ID;
    }

    public void setClass_ID(int class_ID) {
        Class_ID = class_ID;
    }

    public int getBooks_Distribution() {
        return Books_Distribution;
    }

    public void setBooks_Distribution(int books_Distribution) {
        Books_Distribution = books_Distribution;
    }

    public String getDistribution_Date() {
        return Distribution_Date;
    }

    public void setDistribution_Date(String distribution_Date) {
        Distribution_Date = distribution_Date;
    }
}
