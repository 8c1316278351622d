/*
 * Holds one block row together with its district, in English and Hindi names, plus a second pair
 * of block and district ids under the EP_ prefix. Gson fills the fields from JSON through the
 * @SerializedName keys. Every accessor is a plain read or write with no checks. toString returns
 * only the Hindi block name, so code that turns a Block into text gets that name and nothing else.
 */
package in.nic.bhopal.ttds.database.entities;

import com.google.gson.annotations.SerializedName;

public class Block {

    /**
     * Gson matches these keys exactly and case-sensitively, so "BlockID" fills blockID and a key
     * such as "blockId" would be ignored, leaving the int at 0.
     */
    @SerializedName("BlockID")
    private int blockID;
    @SerializedName("BlockName_En")
    private String blockNameEn;
    @SerializedName("BlockNameHindi")
    private String blockNameHindi;
    @SerializedName("DistrictID")
    private int districtID;
    @SerializedName("District_Name_En")
    private String districtNameEn;
    @SerializedName("District_Name_Hindi")
    private String districtNameHindi;
    /**
     * These ids are stored next to BlockID and DistrictID and are never derived from them; a block
     * can carry different values in each pair.
     */
    @SerializedName("EP_BlockID")
    private int ePBlockID;
    @SerializedName("EP_DistrictID")
    private int ePDistrictID;

    public void setBlockNameEn(String blockNameEn) {
        this.blockNameEn = blockNameEn;
    }

    public String getBlockNameEn() {
        return blockNameEn;
    }

    public void setEPDistrictID(int ePDistrictID) {
        this.ePDistrictID = ePDistrictID;
    }

    public int getEPDistrictID() {
        return ePDistrictID;
    }

    public void setDistrictNameHindi(String districtNameHindi) {
        this.districtNameHindi = districtNameHindi;
    }

    public String getDistrictNameHindi() {
        return districtNameHindi;
    }

    public void setDistrictID(int districtID) {
        this.districtID = districtID;
    }

    public int getDistrictID() {
        return districtID;
    }

    public void setDistrictNameEn(String districtNameEn) {
        this.districtNameEn = districtNameEn;
    }

    public String getDistrictNameEn() {
        return districtNameEn;
    }

    public void setBlockID(int blockID) {
        this.blockID = blockID;
    }

    public int getBlockID() {
        return blockID;
    }

    public void setBlockNameHindi(String blockNameHindi) {
        this.blockNameHindi = blockNameHindi;
    }

    public String getBlockNameHindi() {
        return blockNameHindi;
    }

    public void setEPBlockID(int ePBlockID) {
        this.ePBlockID = ePBlockID;
    }

    public int getEPBlockID() {
        return ePBlockID;
    }

    /**
     * Returns blockNameHindi as it stands, so it is null when the JSON had no "BlockNameHindi" key
     * or the setter was given null.
     */
    @Override
    public String toString() {
        return blockNameHindi;
    }
}
