package in.nic.bhopal.ttds.helper;

public class EnumUtil {

    /**
     * Identifies the server call a DataDownloadStatus callback belongs to. Callers compare values
     * with ==, so each call keeps its own constant. Most names follow the matching AppConstant
     * endpoint, spelling included.
     */
    public enum ApiTask {
        Authenticate,
        GET_DYNAMIC_ACTION,
        Get_Blocks,
        Get_Book_Receipt,
        Get_Book_Type,
        Get_Bundle_Details_By_BundleID,
        Get_Bundle_Details_By_BundleReceiptID,
        Get_Bundle_Details_By_SankulCode_And_SessionID,
        Get_Bundle_Receipt_Summary,
        Get_Challan_Details_BlockID,
        Get_Class,
        Get_Dispatched_Details,
        Get_Dispatched_Details_by_ReceiptID,
        Get_Dispatched_Item_By_SankulCode,
        Get_Distributed_Books,
        Get_Districts,
        Get_Masters,
        Get_Order_details,
        Get_Receipt_By_BlockID_SessionID,
        Get_Receipt_Details_By_ReceiptID,
        Get_Recieved_Books_Details,
        Get_Sankul_By_BlockID,
        Get_Saved_Receipt_By_SessionID,
        Get_Saved_Receipts_By_BlockID,
        List_Of_Book_Receipt,
        UpdateLoginWithFCMToken,
        deviceRegistrationURL
    }
}
