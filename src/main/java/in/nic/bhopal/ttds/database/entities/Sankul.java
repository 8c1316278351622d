/*
 * Holds one sankul record with its code, name, block and district. Gson fills it from JSON that
 * may use either of two naming schemes for the code and name. The string form is the code.
 */
package in.nic.bhopal.ttds.database.entities;

import com.google.gson.annotations.SerializedName;

public class Sankul {
    /**
     * Deserialisation accepts "SankulCode" or "JSK_Code". Serialisation always writes
     * "SankulCode". The same rule applies to the name field below.
     */
    @SerializedName(value = "SankulCode", alternate = "JSK_Code")
    private String sankulCode;
    @SerializedName("District_Name")
    private String districtName;
    @SerializedName("Block_Name")
    private String blockName;
    @SerializedName("Block_ID")
    private int blockID;
    /**
     * Has no annotation, so it is filled only from a key spelled "OIS_Code".
     */
    private String OIS_Code;
    @SerializedName(value = "SankulName", alternate = "JSK_Name")
    private String sankulName;

    public String getOIS_Code() {
        return this.OIS_Code;
    }

    public void setOIS_Code(final String OIS_Code) {
        this.OIS_Code = OIS_Code;
    }

    public void setBlockID(final int blockID) {
        this.blockID = blockID;
    }

    public int getBlockID() {
        return this.blockID;
    }

    public void setDistrictName(final String districtName) {
        this.districtName = districtName;
    }

    public String getDistrictName() {
        return this.districtName;
    }

    public void setBlockName(final String blockName) {
        this.blockName = blockName;
    }

    public String getBlockName() {
        return this.blockName;
    }

    public void setSankulName(final String sanculName) {
        this.sankulName = sanculName;
    }

    public String getSankulName() {
        return this.sankulName;
    }

    public void setSankulCode(final String sankulCode) {
        this.sankulCode = sankulCode;
    }

    public String getSankulCode() {
        return this.sankulCode;
    }

    /**
     * Returns the code rather than the name, so any list built from toString shows codes,
     * including null for a record without one.
     */
    public String toString() {
        return this.sankulCode;
    }
}
