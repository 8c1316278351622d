/*
 * Holds the profile of the signed-in user as read from a JSON object. It carries identity, posting
 * (school, block, district, sankul), contact details, a reference location with an allowed
 * distance, and two day-count settings. Annotated fields take the JSON key named in their
 * annotation. Unannotated fields match by their own Java name under Gson's default naming. The
 * type has no behaviour of its own: every method is a plain getter or setter with no checks, so
 * callers must handle zeros and nulls left by missing keys.
 */
package in.nic.bhopal.ttds.database.entities;

import com.google.gson.annotations.SerializedName;

public class LoggedUser {
    @SerializedName("User_ID")
    private int userID;
    @SerializedName("Employee_Code")
    private String employeeCode;
    @SerializedName("Employee_ID")
    private int employeeID;
    /**
     * The reference point is kept as two doubles. An absent key leaves 0.0, which is
     * indistinguishable from a real zero coordinate.
     */
    @SerializedName("latitude")
    private double latitude;
    /**
     * Has no annotation, so Gson looks for a JSON key spelled exactly "Last_Class". Renaming this
     * field changes which key fills it.
     */
    private int Last_Class;
    @SerializedName("School_ID")
    private int schoolID;
    @SerializedName("Employee_Name")
    private String employeeName;
    /**
     * Stored as an int, not a boolean. Callers compare it against numeric values, and a missing
     * key reads as 0.
     */
    @SerializedName("IsHM")
    private int isHM;
    @SerializedName("Block_ID")
    private int blockID;
    @SerializedName("Login_User_ID")
    private String loginUserID;
    @SerializedName("Designation")
    private String designation;
    @SerializedName("PA_DDO_Code")
    private String pADDOCode;
    /**
     * Has no annotation, so it is filled from a key spelled "Begin_Class". Together with
     * Last_Class it brackets a class range, but nothing here checks that the begin value is not
     * above the last.
     */
    private int Begin_Class;
    /**
     * Kept as text even though the neighbouring ID fields are ints. Comparing it with a number
     * needs an explicit parse, which fails on null or non-numeric text.
     */
    @SerializedName("Designation_ID")
    private String designationID;
    /**
     * Has no annotation, so the JSON key must be spelled "ConsigneeId" exactly, including case.
     */
    private int ConsigneeId;
    @SerializedName("Roles")
    private String roles;
    @SerializedName("District_ID")
    private int districtID;
    /**
     * Held as a long, like DamageReportingDays. Arithmetic against millisecond timestamps
     * therefore needs no widening cast, though nothing here converts days to milliseconds.
     */
    @SerializedName("ShortSupplyReportingDays")
    private long shortSupplyReportingDays;
    @SerializedName("PA_ContactNo")
    private String pAContactNo;
    /**
     * A double with no unit or range enforced here. A missing key yields 0.0, which any distance
     * check built on it treats as a zero allowance.
     */
    @SerializedName("AllowedDistance")
    private double allowedDistance;
    @SerializedName("SamagraSchoolId")
    private int samagraSchoolId;
    @SerializedName("SchoolTypeId")
    private int schoolTypeId;
    @SerializedName("Gender")
    private String gender;
    /**
     * Kept as text, unlike User_ID and Employee_ID, which are ints.
     */
    @SerializedName("PA_ID")
    private String pAID;
    /**
     * The only lower-camel field with no annotation. Gson matches it to a key spelled "userName",
     * whereas most other fields map to capitalised server keys.
     */
    private String userName;
    @SerializedName("Block_Name")
    private String blockName;
    @SerializedName("longitude")
    private double longitude;
    @SerializedName("Mobile_Number")
    private String mobileNumber;
    @SerializedName("DamageReportingDays")
    private long damageReportingDays;
    /**
     * Neither sankul field is annotated, so their keys must read "SankulCode" and "SankulName"
     * exactly.
     */
    private String SankulCode;
    private String SankulName;
    @SerializedName("District_Name")
    private String districtName;
    @SerializedName("DISE_Code")
    private String dISECode;
    @SerializedName("OIS_Name")
    private String oISName;
    @SerializedName("PA_Name")
    private String pAName;

    public long getDamageReportingDays() {
        return this.damageReportingDays;
    }

    public void setDamageReportingDays(final long damageReportingDays) {
        this.damageReportingDays = damageReportingDays;
    }

    public long getShortSupplyReportingDays() {
        return this.shortSupplyReportingDays;
    }

    public void setShortSupplyReportingDays(final long shortSupplyReportingDays) {
        this.shortSupplyReportingDays = shortSupplyReportingDays;
    }

    public double getAllowedDistance() {
        return this.allowedDistance;
    }

    public void setAllowedDistance(final double allowedDistance) {
        this.allowedDistance = allowedDistance;
    }

    public int getConsigneeId() {
        return this.ConsigneeId;
    }

    public void setConsigneeId(final int consigneeId) {
        this.ConsigneeId = consigneeId;
    }

    /**
     * The getter and setter keep the field's underscore in their names. Reflection or bean tools
     * that derive property names from accessors will see "Begin_Class" and "Last_Class" rather
     * than camel case.
     */
    public int getBegin_Class() {
        return this.Begin_Class;
    }

    public void setBegin_Class(final int begin_Class) {
        this.Begin_Class = begin_Class;
    }

    public int getLast_Class() {
        return this.Last_Class;
    }

    public void setLast_Class(final int last_Class) {
        this.Last_Class = last_Class;
    }

    public String getSankulCode() {
        return this.SankulCode;
    }

    public void setSankulCode(final String sankulCode) {
        this.SankulCode = sankulCode;
    }

    public String getSankulName() {
        return this.SankulName;
    }

    public void setSankulName(final String sankulName) {
        this.SankulName = sankulName;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserName(final String userName) {
        this.userName = userName;
    }

    public void setDistrictName(final String districtName) {
        this.districtName = districtName;
    }

    public String getDistrictName() {
        return this.districtName;
    }

    public void setLoginUserID(final String loginUserID) {
        this.loginUserID = loginUserID;
    }

    public String getLoginUserID() {
        return this.loginUserID;
    }

    public void setPAName(final String pAName) {
        this.pAName = pAName;
    }

    public String getPAName() {
        return this.pAName;
    }

    public void setLatitude(final double latitude) {
        this.latitude = latitude;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public void setDesignationID(final String designationID) {
        this.designationID = designationID;
    }

    public String getDesignationID() {
        return this.designationID;
    }

    public void setEmployeeID(final int employeeID) {
        this.employeeID = employeeID;
    }

    public int getEmployeeID() {
        return this.employeeID;
    }

    public void setGender(final String gender) {
        this.gender = gender;
    }

    public String getGender() {
        return this.gender;
    }

    public void setDistrictID(final int districtID) {
        this.districtID = districtID;
    }

    public int getDistrictID() {
        return this.districtID;
    }

    public void setBlockID(final int blockID) {
        this.blockID = blockID;
    }

    public int getBlockID() {
        return this.blockID;
    }

    public void setBlockName(final String blockName) {
        this.blockName = blockName;
    }

    public String getBlockName() {
        return this.blockName;
    }

    public void setDISECode(final String dISECode) {
        this.dISECode = dISECode;
    }

    public String getDISECode() {
        return this.dISECode;
    }

    public void setOISName(final String oISName) {
        this.oISName = oISName;
    }

    public String getOISName() {
        return this.oISName;
    }

    public void setPAContactNo(final String pAContactNo) {
        this.pAContactNo = pAContactNo;
    }

    public String getPAContactNo() {
        return this.pAContactNo;
    }

    public void setEmployeeName(final String employeeName) {
        this.employeeName = employeeName;
    }

    public String getEmployeeName() {
        return this.employeeName;
    }

    public void setUserID(final int userID) {
        this.userID = userID;
    }

    public int getUserID() {
        return this.userID;
    }

    public void setSamagraSchoolId(final int samagraSchoolId) {
        this.samagraSchoolId = samagraSchoolId;
    }

    public int getSamagraSchoolId() {
        return this.samagraSchoolId;
    }

    public void setLongitude(final double longitude) {
        this.longitude = longitude;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public void setDesignation(final String designation) {
        this.designation = designation;
    }

    public String getDesignation() {
        return this.designation;
    }

    public void setSchoolID(final int schoolID) {
        this.schoolID = schoolID;
    }

    public int getSchoolID() {
        return this.schoolID;
    }

    public void setSchoolTypeId(final int schoolTypeId) {
        this.schoolTypeId = schoolTypeId;
    }

    public int getSchoolTypeId() {
        return this.schoolTypeId;
    }

    public void setRoles(final String roles) {
        this.roles = roles;
    }

    public String getRoles() {
        return this.roles;
    }

    /**
     * Accepts any int. No value is rejected or normalised to 0 or 1.
     */
    public void setIsHM(final int isHM) {
        this.isHM = isHM;
    }

    public int getIsHM() {
        return this.isHM;
    }

    public void setPADDOCode(final String pADDOCode) {
        this.pADDOCode = pADDOCode;
    }

    public String getPADDOCode() {
        return this.pADDOCode;
    }

    public void setPAID(final String pAID) {
        this.pAID = pAID;
    }

    public String getPAID() {
        return this.pAID;
    }

    public void setMobileNumber(final String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getMobileNumber() {
        return this.mobileNumber;
    }

    public void setEmployeeCode(final String employeeCode) {
        this.employeeCode = employeeCode;
    }

    public String getEmployeeCode() {
        return this.employeeCode;
    }
}
