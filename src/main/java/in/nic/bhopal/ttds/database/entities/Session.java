/*
 * Describes an academic session that Gson maps from the JSON keys named in each SerializedName
 * annotation. Its label also serves as its display text.
 */
package in.nic.bhopal.ttds.database.entities;

import com.google.gson.annotations.SerializedName;

public class Session {
    @SerializedName("Sessions")
    private String sessions;
    @SerializedName("Session_ID")
    private int sessionID;
    @SerializedName("IsActive")
    private boolean isActive;

    /**
     * Sets only the ID and label, so isActive keeps its default false until setIsActive is called.
     */
    public Session(int sessionID, String sessions) {
        this.sessions = sessions;
        this.sessionID = sessionID;
    }

    public void setSessions(String sessions) {
        this.sessions = sessions;
    }

    public String getSessions() {
        return sessions;
    }

    public void setSessionID(int sessionID) {
        this.sessionID = sessionID;
    }

    public int getSessionID() {
        return sessionID;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    public boolean isIsActive() {
        return isActive;
    }

    /**
     * Returns the label alone, so any list that renders sessions through toString shows that text,
     * or null if it was never set.
     */
    @Override
    public String toString() {
        return sessions;

    }
}
