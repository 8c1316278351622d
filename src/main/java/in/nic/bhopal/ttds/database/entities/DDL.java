/*
 * Holds one Gson-mapped master entry with two display strings, its master type, value and master
 * id; Lombok supplies accessors, equality and the no-argument constructor.
 */
package in.nic.bhopal.ttds.database.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class DDL implements Serializable {
    @SerializedName("Display_Hi")
    public String displayHi;
    @SerializedName("Master_Type")
    public String masterType;
    @SerializedName("Value")
    public int value;
    @SerializedName("Display_En")
    public String displayEn;
    @SerializedName("MasterID")
    public int masterID;

    public DDL(String displayHi) {
        this.displayHi = displayHi;
    }

    /**
     * Lombok keeps this hand-written method, so the object prints as displayHi, which is null
     * unless set.
     */
    @Override
    public String toString() {
        return displayHi;
    }
}
