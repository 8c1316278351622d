/*
 * Holds per-title book counts for one class and medium, read from JSON. It is also Serializable,
 * so instances can travel through Java serialization. Getters and setters store values unchanged,
 * with no link enforced between the counts.
 */
package in.nic.bhopal.ttds.database.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReceivedBook implements Serializable {

    @SerializedName("MediumID")
    private int mediumID;

    /**
     * The JSON key is matched exactly as spelled in the annotation. Correcting its spelling would
     * stop this field from being filled by the existing payload.
     */
    @SerializedName("MediunNameHindi_V")
    private String medium;

    /**
     * These two keys are likewise used exactly as spelled. The field and accessor names follow the
     * same spelling, so callers refer to getRecieved and getDistrubuted.
     */
    @SerializedName("Recieved")
    private int recieved;

    @SerializedName("Distrubuted")
    private int distrubuted;

    @SerializedName("ClassID")
    private int classID;

    @SerializedName("titleID")
    private int titleID;

    /**
     * Named className on the Java side and filled from the "Class" key.
     */
    @SerializedName("Class")
    private String className;

    @SerializedName("Title")
    private String title;

    /**
     * Stored as supplied. It is not computed from the received and distributed counts, so nothing
     * guarantees that available equals received minus distributed.
     */
    @SerializedName("Available")
    private int available;

    public void setMediumID(int mediumID) {
        this.mediumID = mediumID;
    }

    public int getMediumID() {
        return mediumID;
    }

    public void setRecieved(final int recieved) {
        this.recieved = recieved;
    }

    public int getRecieved() {
        return this.recieved;
    }

    public void setMedium(final String medium) {
        this.medium = medium;
    }

    public String getMedium() {
        return this.medium;
    }

    public void setTitleID(final int titleID) {
        this.titleID = titleID;
    }

    public int getTitleID() {
        return this.titleID;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public String getTitle() {
        return this.title;
    }

    public void setDistrubuted(final int distrubuted) {
        this.distrubuted = distrubuted;
    }

    public int getDistrubuted() {
        return this.distrubuted;
    }

    public String getClassName() {
        return this.className;
    }

    public void setClassName(final String className) {
        this.className = className;
    }

    public void setClassID(final int classID) {
        this.classID = classID;
    }

    public int getClassID() {
        return this.classID;
    }

    public void setAvailable(final int available) {
        this.available = available;
    }

    public int getAvailable() {
        return this.available;
    }
}
