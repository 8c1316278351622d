/*
 * Holds a bundle receipt record with its IDs, consignment references, and totals for bundles and
 * books: received, dispatched, available and loose. Annotated fields come from the JSON keys in
 * their annotations. The unannotated ones (Builty_No, TotalBundles_Updated, TotalBooks_Updated,
 * blockId) match keys spelled like the fields. Accessors store and return values unchanged, and
 * none of the counts is derived from another. Any relation between them, such as available
 * equalling total minus dispatched, is not enforced. Any int field whose key is absent stays at 0.
 */
package in.nic.bhopal.ttds.database.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SavedBundleReceipt implements Serializable {

    /**
     * This row ID is separate from receiptId below, and each is read from its own key.
     */
    @SerializedName("ID")
    private int iD;

    public int getReceiptId() {
        return receiptId;
    }

    public void setReceiptId(int receiptId) {
        this.receiptId = receiptId;
    }

    /**
     * The key is matched with the spelling "RecieptID". A payload that spells it "ReceiptID"
     * leaves this field at 0.
     */
    @SerializedName("RecieptID")
    private int receiptId;


    /**
     * Public and unannotated. It can be written directly or through the setter, and Gson fills it
     * from a key spelled "Builty_No".
     */
    public String Builty_No;

    public String getBuilty_No() {
        return Builty_No;
    }

    public void setBuilty_No(String builty_No) {
        Builty_No = builty_No;
    }

    public int getTotalBundles_Updated() {
        return TotalBundles_Updated;
    }

    public void setTotalBundles_Updated(int totalBundles_Updated) {
        TotalBundles_Updated = totalBundles_Updated;
    }

    /**
     * No annotation, so the key must be "TotalBundles_Updated". TotalBooks_Updated below follows
     * the same rule.
     */
    private int TotalBundles_Updated;

    public int getTotalBooks_Updated() {
        return TotalBooks_Updated;
    }

    public void setTotalBooks_Updated(int totalBooks_Updated) {
        TotalBooks_Updated = totalBooks_Updated;
    }

    private int TotalBooks_Updated;

    public int getBlockId() {
        return blockId;
    }

    public void setBlockId(int blockId) {
        this.blockId = blockId;
    }

    /**
     * Filled only from a key spelled "blockId", unlike classes here that use "Block_ID".
     */
    private int blockId;

    @SerializedName("AvailableBookCount")
    private int availableBookCount;

    @SerializedName("challanNo")
    private String challanNo;

    /**
     * The key uses a lowercase b in "bundle", and Gson matches it case-sensitively.
     */
    @SerializedName("AvailablebundleCount")
    private int availablebundleCount;

    @SerializedName("TotalDispatchedBundle")
    private int totalDispatchedBundle;

    /**
     * Loose-book counts are stored apart from bundle counts. For example, 10 bundles plus 3 loose
     * books are not combined into TotalBookCount here; that value comes only from its own key.
     */
    @SerializedName("LooseBooksCount")
    private int looseBooksCount;

    @SerializedName("TotalDispatchedBookCount")
    private int totalDispatchedBookCount;

    @SerializedName("TotalBookCount")
    private int totalBookCount;

    /**
     * A string, while receiptId is an int. The two are not cross-checked or converted.
     */
    @SerializedName("bundleReceiptID")
    private String bundleReceiptID;

    @SerializedName("DispatchedLooseBooks")
    private int dispatchedLooseBooks;

    /**
     * Stored as the raw text from the source, with no date parsing.
     */
    @SerializedName("receiptDate")
    private String receiptDate;

    @SerializedName("AvailableLooseBookCount")
    private int availableLooseBookCount;

    @SerializedName("TotalBundle")
    private int totalBundle;

    public void setAvailableBookCount(int availableBookCount) {
        this.availableBookCount = availableBookCount;
    }

    public void setTotalDispatchedBookCount(final int totalDispatchedBookCount) {
        this.totalDispatchedBookCount = totalDispatchedBookCount;
    }

    public int getTotalDispatchedBookCount() {
        return this.totalDispatchedBookCount;
    }

    public int getAvailableBookCount() {
        return availableBookCount;
    }

    public void setAvailableLooseBookCount(final int availableLooseBookCount) {
        this.availableLooseBookCount = availableLooseBookCount;
    }

    public int getAvailableLooseBookCount() {
        return availableLooseBookCount;
    }

    public void setReceiptDate(final String receiptDate) {
        this.receiptDate = receiptDate;
    }

    public String getReceiptDate() {
        return this.receiptDate;
    }

    public void setDispatchedLooseBooks(final int dispatchedLooseBooks) {
        this.dispatchedLooseBooks = dispatchedLooseBooks;
    }

    public int getDispatchedLooseBooks() {
        return dispatchedLooseBooks;
    }

    public void setTotalBookCount(final int totalBookCount) {
        this.totalBookCount = totalBookCount;
    }

    public int getTotalBookCount() {
        return this.totalBookCount;
    }

    public void setBundleReceiptID(final String bundleReceiptID) {
        this.bundleReceiptID = bundleReceiptID;
    }

    public String getBundleReceiptID() {
        return this.bundleReceiptID;
    }

    public void setChallanNo(final String challanNo) {
        this.challanNo = challanNo;
    }

    public String getChallanNo() {
        return this.challanNo;
    }

    public void setAvailablebundleCount(final int availablebundleCount) {
        this.availablebundleCount = availablebundleCount;
    }

    public int getAvailablebundleCount() {
        return availablebundleCount;
    }

    public void setTotalBundle(final int totalBundle) {
        this.totalBundle = totalBundle;
    }

    public int getTotalBundle() {
        return this.totalBundle;
    }

    public void setID(final int iD) {
        this.iD = iD;
    }

    public int getID() {
        return iD;
    }

    public void setLooseBooksCount(final int looseBooksCount) {
        this.looseBooksCount = looseBooksCount;
    }

    public int getLooseBooksCount() {
        return this.looseBooksCount;
    }

    public void setTotalDispatchedBundle(final int totalDispatchedBundle) {
        this.totalDispatchedBundle = totalDispatchedBundle;
    }

    public int getTotalDispatchedBundle() {
        return totalDispatchedBundle;
    }
}
