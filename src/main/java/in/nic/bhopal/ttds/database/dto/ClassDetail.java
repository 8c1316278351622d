/*
 * Holds one school class, a display name plus numeric id, bound to JSON keys Class_Name and
 * Class_ID for Gson.
 */
package in.nic.bhopal.ttds.database.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;
import lombok.Getter;

/**
 * Data Transfer Object (DTO) for a class.
 */

@Data
public class ClassDetail implements Serializable {

    public ClassDetail(String Class_Name, int Class_ID) {
        this.Class_Name = Class_Name;
        this.Class_ID = Class_ID;
    }

    @Getter
    @Expose
    @SerializedName("Class_Name")
    private String Class_Name;

    @Getter
    @Expose
    @SerializedName("Class_ID")
    private int Class_ID;

    @Override
    public String toString() {
        // Only the name is returned, so lists rendered via toString show the class label.
        return Class_Name ;
    }
}
