/*
 * Carries per-session stock and dispatch figures for one consignee, read from JSON through Gson:
 * totals, dispatched amounts, available amounts and updated totals for bundles, books and loose
 * books. Every figure is a separate int filled straight from its own key; none is computed from
 * another in this class, so setting one leaves the rest unchanged and any totals that should agree
 * stay consistent only if whatever produced them made them so. Implementing Serializable lets the
 * whole object be written out with Java serialization.
 */
package in.nic.bhopal.ttds.database.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape, and adding,
 * removing or renaming a field makes earlier serialized copies fail to read back.
 */
public class DispatchedDetailByBlock implements Serializable {

    /**
     * Session holds the label and SessionId the number; the two are set independently and nothing
     * checks that they match.
     */
    @SerializedName("Session")
    private String session;
    @SerializedName("SessionId")
    private int sessionId;
    /**
     * Loose books arrive under two different keys, DispatchedLooseBooks and LooseBooksCount, with
     * AvailableLooseBookCount declared further down.
     */
    @SerializedName("DispatchedLooseBooks")
    private int dispatchedLooseBooks;
    @SerializedName("LooseBooksCount")
    private int looseBooksCount;
    @SerializedName("Consignee_ID")
    private int consigneeID;


    @SerializedName("TotalBundle")
    private int totalBundle;
    @SerializedName("TotalDispatchedBundle")
    private int totalDispatchedBundle;
    /**
     * The key AvailablebundleCount has a lower-case b, unlike the neighbouring keys, and Gson
     * matches it exactly, so the annotation must keep that spelling.
     */
    @SerializedName("AvailablebundleCount")
    private int availablebundleCount;

    @SerializedName("TotalBookCount")
    private int totalBookCount;
    @SerializedName("TotalDispatchedBookCount")
    private int totalDispatchedBookCount;
    @SerializedName("AvailableBookCount")
    private int availableBookCount;

    /**
     * These keys keep underscores, TotalBooks_Updated and TotalBundles_Updated, while the Java
     * names drop them; the accessors follow the Java names.
     */
    @SerializedName("TotalBooks_Updated")
    private int totalBooksUpdated;
    @SerializedName("TotalBundles_Updated")
    private int totalBundlesUpdated;
    @SerializedName("AvailableLooseBookCount")
    private int availableLooseBookCount;


    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }

    public int getSessionId() {
        return sessionId;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public String getSession() {
        return session;
    }

    public void setTotalDispatchedBookCount(int totalDispatchedBookCount) {
        this.totalDispatchedBookCount = totalDispatchedBookCount;
    }

    public int getTotalDispatchedBookCount() {
        return totalDispatchedBookCount;
    }

    public void setAvailableBookCount(int availableBookCount) {
        this.availableBookCount = availableBookCount;
    }

    public int getAvailableBookCount() {
        return availableBookCount;
    }

    public void setAvailableLooseBookCount(int availableLooseBookCount) {
        this.availableLooseBookCount = availableLooseBookCount;
    }

    public int getAvailableLooseBookCount() {
        return availableLooseBookCount;
    }

    public void setTotalBundlesUpdated(int totalBundlesUpdated) {
        this.totalBundlesUpdated = totalBundlesUpdated;
    }

    public int getTotalBundlesUpdated() {
        return totalBundlesUpdated;
    }

    public void setAvailablebundleCount(int availablebundleCount) {
        this.availablebundleCount = availablebundleCount;
    }

    public int getAvailablebundleCount() {
        return availablebundleCount;
    }

    public void setTotalBundle(int totalBundle) {
        this.totalBundle = totalBundle;
    }

    public int getTotalBundle() {
        return totalBundle;
    }

    public void setDispatchedLooseBooks(int dispatchedLooseBooks) {
        this.dispatchedLooseBooks = dispatchedLooseBooks;
    }

    public int getDispatchedLooseBooks() {
        return dispatchedLooseBooks;
    }

    public void setTotalBooksUpdated(int totalBooksUpdated) {
        this.totalBooksUpdated = totalBooksUpdated;
    }

    public int getTotalBooksUpdated() {
        return totalBooksUpdated;
    }

    public void setTotalBookCount(int totalBookCount) {
        this.totalBookCount = totalBookCount;
    }

    public int getTotalBookCount() {
        return totalBookCount;
    }

    public void setLooseBooksCount(int looseBooksCount) {
        this.looseBooksCount = looseBooksCount;
    }

    public int getLooseBooksCount() {
        return looseBooksCount;
    }

    public void setConsigneeID(int consigneeID) {
        this.consigneeID = consigneeID;
    }

    public int getConsigneeID() {
        return consigneeID;
    }

    public void setTotalDispatchedBundle(int totalDispatchedBundle) {
        this.totalDispatchedBundle = totalDispatchedBundle;
    }

    public int getTotalDispatchedBundle() {
        return totalDispatchedBundle;
    }
}
