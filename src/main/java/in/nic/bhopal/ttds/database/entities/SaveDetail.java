/*
 * Defines the common audit and location fields for saved entries: capture time, author,
 * coordinates with accuracy, device identifier, app version, block and an upload flag. The class
 * is abstract, so only subclasses are instantiated, and they inherit all these fields. Every field
 * is public as well as wrapped by a getter and setter, so writes can bypass the accessors. The
 * class is Serializable, and Gson, which reads fields rather than getters, would use the field
 * names as keys.
 */
package in.nic.bhopal.ttds.database.entities;

import java.io.Serializable;

public abstract class SaveDetail implements Serializable {

    public double getLocationAccuracy() {
        return locationAccuracy;
    }

    public void setLocationAccuracy(double locationAccuracy) {
        this.locationAccuracy = locationAccuracy;
    }

    public double locationAccuracy;

    public String getIP_Address() {
        return IP_Address;
    }

    public void setIP_Address(String IP_Address) {
        this.IP_Address = IP_Address;
    }

    public String IP_Address;

    public long getTime() {
        return Time;
    }

    public void setTime(long time) {
        Time = time;
    }

    /**
     * A long with no unit stated here. The setter stores it unchanged, and 0 is the default if it
     * is never set.
     */
    public long Time;

    public String getCrud_By() {
        return Crud_By;
    }

    public void setCrud_By(String crud_By) {
        Crud_By = crud_By;
    }

    public String Crud_By;

    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double longitude) {
        Longitude = longitude;
    }

    /**
     * Coordinates default to 0.0 when unset, the same value as a real reading at zero.
     */
    public double Latitude;
    public double Longitude;

    public String getIMEI() {
        return IMEI;
    }

    public void setIMEI(String IMEI) {
        this.IMEI = IMEI;
    }

    public String IMEI;

    public boolean isUploaded() {
        return isUploaded;
    }

    public void setUploaded(boolean uploaded) {
        isUploaded = uploaded;
    }

    /**
     * Starts false on a new instance. Both the field and its getter are named after isUploaded, so
     * a field-based serializer writes the key "isUploaded".
     */
    public boolean isUploaded;

    public int getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(int appVersion) {
        this.appVersion = appVersion;
    }

    public int appVersion;

    public int getBlockId() {
        return blockId;
    }

    public void setBlockId(int blockId) {
        this.blockId = blockId;
    }

    public int blockId;
}
