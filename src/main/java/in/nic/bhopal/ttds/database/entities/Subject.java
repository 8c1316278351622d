/*
 * Maps a subject from the JSON keys Subject_Hi, SubjectID and Subject_En. When the subject is
 * rendered as text it shows subjectHi.
 */
package in.nic.bhopal.ttds.database.entities;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class Subject {
    @SerializedName("Subject_Hi")
    private String subjectHi;
    @SerializedName("SubjectID")
    private int subjectID;
    @SerializedName("Subject_En")
    private String subjectEn;

    public String getSubjectHi() {
        return subjectHi;
    }

    public int getSubjectID() {
        return subjectID;
    }

    public String getSubjectEn() {
        return subjectEn;
    }

    public void setSubjectHi(String subjectHi) {
        this.subjectHi = subjectHi;
    }

    public void setSubjectID(int subjectID) {
        this.subjectID = subjectID;
    }

    public void setSubjectEn(String subjectEn) {
        this.subjectEn = subjectEn;
    }

    /**
     * Sets only subjectHi, so subjectID stays 0 and subjectEn stays null until their setters run.
     */
    public Subject(String subjectHi) {
        this.subjectHi = subjectHi;
    }

    @Override
    public String toString() {
        return subjectHi;
    }
}
