/*
 * Holds one district record that Gson fills from JSON. Each field takes the key named in its
 * annotation, and the string form is the Hindi name.
 */
package in.nic.bhopal.ttds.database.entities;

import com.google.gson.annotations.SerializedName;

public class District {
    /**
     * Gson reads this key exactly as written. If the key is absent, the int fields keep the
     * default 0.
     */
    @SerializedName("DistrictID")
    private int districtID;
    @SerializedName("District_Name_En")
    private String districtNameEn;
    @SerializedName("District_Name_Hindi")
    private String districtNameHindi;
    @SerializedName("EP_DistrictID")
    private int ePDistrictID;

    public void setEPDistrictID(final int ePDistrictID) {
        this.ePDistrictID = ePDistrictID;
    }

    public int getEPDistrictID() {
        return this.ePDistrictID;
    }

    public void setDistrictNameHindi(final String districtNameHindi) {
        this.districtNameHindi = districtNameHindi;
    }

    public String getDistrictNameHindi() {
        return this.districtNameHindi;
    }

    public void setDistrictID(final int districtID) {
        this.districtID = districtID;
    }

    public int getDistrictID() {
        return this.districtID;
    }

    public void setDistrictNameEn(final String districtNameEn) {
        this.districtNameEn = districtNameEn;
    }

    public String getDistrictNameEn() {
        return this.districtNameEn;
    }

    /**
     * Returns the Hindi name unchanged. A record whose District_Name_Hindi key was missing or null
     * therefore converts to null instead of falling back to the English name.
     */
    public String toString() {
        return this.districtNameHindi;
    }
}
