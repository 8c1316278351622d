/*
 * Holds the web-service endpoint addresses the app calls, built once as static strings when the
 * class is first loaded. A base address is passed through host(), which can swap its scheme and
 * host for the ttds.server system property. The service root is derived from that base, and most
 * endpoints append a method name to the root. Because each value is computed during class
 * initialization, the property must be set before any field is first read. Later changes to the
 * property, or to live, do not reach the strings already built from them.
 */
package in.nic.bhopal.ttds.helper;

public class AppConstant {
    public static final String DIRECTORY_NAME = "/TBS_data/";
    public static final String DECODED_DIRECTORY_NAME = "/TBS_data_cmp/";

    public static final String TIMESTAMP_FORMAT = "yyyyMMdd_HHmmss";

    /**
     * Replaces the scheme and host of a server address with the system property ttds.server
     * (e.g. http://127.0.0.1:8089) when it is set, so the app can run against a local stand-in.
     */
    public static String host(String url) {
        // The property is read on every call. When it is unset the result is null, and the URL is
        // returned untouched.
        String server = System.getProperty("ttds.server");
        return server == null ? url : url.replaceFirst("^https?://[^/]+", server);
    }

    /**
     * Static initializers run top to bottom, so live has to be assigned before TBC_Service
     * concatenates it below.
     */
    public static String live = host("https://educationportal.mp.gov.in");
    /**
     * This value is not passed through host(), so it keeps the portal address whatever the
     * property says.
     */
    public static String prod = "https://educationportal.mp.gov.in";
    public static String stag = "https://staging.example:8083";

    /**
     * Root that most endpoints below append a method name to. It ends with a slash, so each name
     * is joined without adding one.
     */
    public static String TBC_Service = live + "/WebServices/TBC.asmx/";
    public static String Get_Masters = TBC_Service + "Get_Masters";
    public static String Get_Book_Type = TBC_Service + "Get_Book_Type";
    public static String Get_Class = TBC_Service + "Get_Class";
    public static String GCM_Registration = TBC_Service + "GCM_Registration";

    public static String Get_Districts = TBC_Service + "Get_Districts";
    public static String Get_Sankul_By_BlockID = TBC_Service + "Get_JSK_by_Block";
    public static String Get_Challan_Details_BlockID = TBC_Service + "Get_Challan_Details_BlockID";
    public static String Get_Receipt_Details_By_ReceiptID = TBC_Service + "Get_Receipt_Details_By_ReceiptID";
    public static String Get_Bundle_Details_By_BundleReceiptID = TBC_Service + "Get_Bundle_Details_By_BundleReceiptID";
    public static String Get_Bundle_Details_By_SankulCode_And_SessionID = TBC_Service + "Get_Bundle_Details_By_SankulCode_And_SessionID";
    public static String List_Of_Book_Receipt = TBC_Service + "List_Of_Book_Receipt";
    public static String Get_Bundle_Details_By_BundleID = TBC_Service + "Get_Bundle_Details_By_BundleID";
    public static String Get_Distributed_Books = TBC_Service + "Get_Distributed_Books";
    public static String Get_Recieved_Books_Details = TBC_Service + "Get_Recieved_Books_Details";
    public static String Get_Saved_Receipts_By_BlockID = TBC_Service + "Get_Saved_Receipts_By_BlockID";
    public static String Get_Saved_Receipt_By_SessionID = TBC_Service + "Get_Saved_Receipt_By_SessionID";
    public static String Get_Receipt_By_BlockID_SessionID = TBC_Service + "Get_Receipt_By_BlockID_SessionID";
    public static String Get_Book_Receipt = TBC_Service + "Get_Book_Receipt";
    public static String Get_Dispatched_Item_By_SankulCode = TBC_Service + "Get_Dispatched_Item_By_SankulCode";
    public static String Get_Dispatched_Details_by_ReceiptID = TBC_Service + "Get_Dispatched_Details_by_ReceiptID";
    public static String Get_Dispatched_Details = TBC_Service + "Get_Dispatched_Details";
    public static String Get_Blocks = TBC_Service + "Get_Blocks";
    public static String Authenticate = TBC_Service + "Authenticate";
    public static String AuthenticateV2 = TBC_Service + "AuthenticateV2";

    public static String UpdateLoginWithFCMToken = TBC_Service + "UpdateLoginWithFCMToken";
    public static String Upload_Bundle_Receipt = TBC_Service + "Upload_Bundle_Receipt";
    public static String Upload_Bundle_Dispatch_Details = TBC_Service + "Upload_Bundle_Dispatch_Details";
    public static String Upload_Bundle_Receipt_Details = TBC_Service + "Upload_Bundle_Receipt_Details";
    public static String Insert_Book_Distribution = TBC_Service + "Insert_Book_Distribution";
    public static String Insert_Bundle_Receipt_Summary = TBC_Service + "Insert_Bundle_Receipt_Summary";
    public static String Get_Bundle_Receipt_Summary = TBC_Service + "Get_Bundle_Receipt_Summary";
    public static String Upload_Bundle_Short_Supply = TBC_Service + "Upload_Bundle_Short_Supply";
    public static String Upload_Book_Receipt = TBC_Service + "Upload_Book_Receipt";
    public static String Upload_Book_Receipt_Details = TBC_Service + "Upload_Book_Receipt_Details";
    /**
     * The request path carries the literal after the root, not the field name, so this string must
     * match the server method exactly as written.
     */
    public static String View_orders_of_textbooks = TBC_Service + "G3tO7d37s";
    public static String View_deliverires_of_textbooks = TBC_Service + "G3tD3liv3ri3s";

    public static String View_consignment_dispatch = TBC_Service + "G3tDisp87ch";
    public static String View_consignment_dispatch_Item = TBC_Service + "ViewDisp87ch";
    public static String Accept_consignment_dispatch_Item = TBC_Service + "AcceptDisp87ch";
    //Bundle Damaged
    public static String Upload_Damaged_Bundle = TBC_Service + "DamagedBundleReceiptDetails";
    public static String Upload_Short_Supply = TBC_Service + "ShortSuppliedBundleReceiptDetails";

    /**
     * This endpoint sits on a different server. host() is applied to the whole URL, so the
     * override replaces this server as well while keeping the path.
     */
    public static String SchoolWiseAdmissionDetails = host("https://shikshaportal.mp.gov.in/WebServices/ExamStudent.asmx/SchoolWiseAdmissionDetails");
    /**
     * This one is not wrapped in host(), so the ttds.server property has no effect on it.
     */
    public static String KeyGetWelcomeMessage = "http://prd.mp.gov.in/WebServices/WebServiceMobile.asmx/Get_Notice_Image_with_Details_by_AppId";
    public static String GET_DYNAMIC_ACTION = host("http://rationmitra.nic.in/WebServices/MoreServicesMobile.asmx/MoreServices");

    public static String GET_DISPATCH_BOOK_BLOCK = TBC_Service + "G3tDisp87chBookBlock";
    public static String GET_DISPATCH_SCHOOL = TBC_Service + "G3tDisp87chSchool";
    public static String VIEW_DISPATCH_SCHOOL = TBC_Service + "ViewDisp87chSchool";
    public static String View_dispatch_order_for_school = TBC_Service + "ViewDisp87chOrdersForSchoolUsingEmployee";
    public static String View_deliveries_books_for_school = TBC_Service + "ViewDeli7v3r3dBooks2ASchool";
    public static String GET_DEPOT = TBC_Service + "Get_Depots";
    public static String Update_Order_Details = TBC_Service + "UpdateOrderDetails";
    public static String Register_surrender_books = TBC_Service + "RegisterSurrenderedBook";

    public static String Get_School = TBC_Service + "Get_SchoolsofEmployee";
    public static String Get_Stock_At_School = TBC_Service + "Get_StockAtSchool";
    public static String Get_StockAtBlock = TBC_Service + "Get_StockAtBlock";

    public static String Get_Student_At_School = TBC_Service + "Get_StudentsAtSchool";
    public static String view_student_from_distribute_register = TBC_Service + "Get_StudentsFromDistributeRegister";
    public static String view_StudentsInSchool = TBC_Service + "Get_StudentsInSchool";
    public static String Distribute_Books = TBC_Service + "DistributeBooks";

    public static String Save_Extra_Book_Demands = TBC_Service + "Save_Extra_Book_Demands";
    public static String Save_Extra_Book_Returns = TBC_Service + "Save_Extra_Book_Returns";
    public static String Get_Block_Extra_Demand_Books_For_Receive = TBC_Service + "Get_Block_Extra_Demand_Books_For_Receive";
    public static String Get_Block_Extra_Return_Books_For_Receive = TBC_Service + "Get_Block_Extra_Return_Books_For_Receive";
    public static String Update_Block_Extra_Demand_Books_Receive_Status = TBC_Service + "Update_Block_Extra_Demand_Books_Receive_Status";
    public static String Update_Block_Extra_Returns_Books_Receive_Status = TBC_Service + "Update_Block_Extra_Returns_Books_Receive_Status";

    /**
     * The value ends with the query key, so callers append the employee ID directly.
     */
    public static String EmployeeImage128ByID = live + "/Public/EmployeeImage128ByID.ashx?ID=";
    /**
     * This uses a different service file under the same live base, so it follows the override just
     * like the TBC endpoints.
     */
    public static String CLAIM_LOCATION = live + "/WebServices/MShikshaMitra.asmx/Claim_Location";
}
