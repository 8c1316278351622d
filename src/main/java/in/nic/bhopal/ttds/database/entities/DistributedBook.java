/*
 * Gson-mapped row for one school's books of a class, medium and title, with counts received,
 * distributed and available. Each @SerializedName fixes the JSON key, so the Java field names can
 * change without affecting parsing.
 */
package in.nic.bhopal.ttds.database.entities;

import com.google.gson.annotations.SerializedName;

public class DistributedBook {
    @SerializedName("School")
    private String school;
    /**
     * The keys Recieved and Distrubuted are spelled this way in the JSON and Gson matches keys
     * exactly, so altering these annotation strings stops the counts from being filled.
     */
    @SerializedName("Recieved")
    private int recieved;
    @SerializedName("Medium")
    private String medium;
    @SerializedName("Title")
    private String title;
    @SerializedName("Distrubuted")
    private int distrubuted;
    @SerializedName("Available")
    private int available;
    /**
     * Class is a Java keyword, so the field is named className while the key stays Class.
     */
    @SerializedName("Class")
    private String className;

    public void setSchool(String school) {
        this.school = school;
    }

    public String getSchool() {
        return school;
    }

    public void setRecieved(int recieved) {
        this.recieved = recieved;
    }

    public int getRecieved() {
        return recieved;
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

    public void setDistrubuted(int distrubuted) {
        this.distrubuted = distrubuted;
    }

    public int getDistrubuted() {
        return distrubuted;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }


    public void setAvailable(int available) {
        this.available = available;
    }

    public int getAvailable() {
        return available;
    }
}
