/*
 * Holds one school's admission figures as plain strings: a code, a school name, a second school
 * ID, and the total, boy and girl counts. Each value is read and written through its own getter
 * and setter, with no checks or conversion.
 */
package in.nic.bhopal.ttds.database.entities;

public class SchoolWiseAdmissionDetail {
    private String DISE_Code;
    private String School;
    private String Samagra_School_ID;
    /**
     * Counts are kept as text, so nothing here adds up the boy and girl values or checks them
     * against the total.
     */
    private String totalEnrolled;
    private String Boys;
    private String Girl;

    public String getDISE_Code() {
        return DISE_Code;
    }

    public void setDISE_Code(String DISE_Code) {
        this.DISE_Code = DISE_Code;
    }

    public String getSchool() {
        return School;
    }

    public void setSchool(String school) {
        School = school;
    }

    public String getSamagra_School_ID() {
        return Samagra_School_ID;
    }

    public void setSamagra_School_ID(String samagra_School_ID) {
        Samagra_School_ID = samagra_School_ID;
    }

    public String getTotalEnrolled() {
        return totalEnrolled;
    }

    public void setTotalEnrolled(String totalEnrolled) {
        this.totalEnrolled = totalEnrolled;
    }

    public String getBoys() {
        return Boys;
    }

    public void setBoys(String boys) {
        Boys = boys;
    }

    public String getGirl() {
        return Girl;
    }

    public void setGirl(String girl) {
        Girl = girl;
    }
}
