/*
 * Part of the stand-in for the remote TBC web service (see TbcServer.java): the endpoints.
 */
package tbcstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import tbcstub.Store.*;
import tbcstub.TbcServer.Params;
import tbcstub.TbcServer.Req;
import tbcstub.TbcServer.Resp;
import tbcstub.TbcServer.Xml;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

import static tbcstub.Store.filter;
import static tbcstub.Store.find;
import static tbcstub.Store.num;
import static tbcstub.Store.str;
import static tbcstub.TbcServer.GSON;

/**
 * The endpoints. Public methods are the TBC.asmx web methods (method name = URL segment, as in
 * helper/AppConstant); the package-private ones serve the other hosts' paths. Envelope letters in
 * the comments are those of the Resp factories in TbcServer (B: a bare JSON array; H: a JSON text
 * wrapped in an ASMX string element).
 */
final class Api {

    static final DateTimeFormatter DMY_SLASH = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    static final DateTimeFormatter DMY_DASH = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    static final int TBC_PENDING = 10, TBC_RECEIVED = 20, ORDER_PENDING = 40, ORDER_RECEIVED = 50;

    private final Store db;

    Api(Store db) { this.db = db; }

    private static String today() { return LocalDate.now().format(DMY_SLASH); }

    /** The signed-in user named by UserName, if any (Salt is not checked). */
    private JsonObject caller(Req r) { return db.user(r.s("UserName")); }

    private int callerBlock(Req r, Params x) {
        int b = x != null ? x.i("Block_ID") : 0;
        JsonObject u = caller(r);
        return b != 0 ? b : u == null ? 0 : num(u, "Block_ID");
    }

    private int callerId(Req r, Params x, String key) {
        int id = x.i(key);
        JsonObject u = caller(r);
        return id != 0 || u == null ? id : num(u, "User_ID");
    }

    private static Xml xml(Req r, String key) { return Xml.parse(r.s(key)); }

    /** The first ROWS element of XML_DATA (the writes that send one row), or null. */
    private static Params xmlRow(Req r) {
        Xml x = xml(r, "XML_DATA");
        return x == null ? null : x.row0();
    }

    /** Title filter shared by the table reads (0 = any). */
    private Predicate<Title> titleFilter(int year, int classId, int mediumId, int subjectId, int bookType) {
        return t -> (year == 0 || t.Year_ID == year) && (classId == 0 || t.Class_ID == classId)
                && (mediumId == 0 || t.Medium_ID == mediumId) && (subjectId == 0 || t.Subject_Id == subjectId)
                && (bookType == 0 || db.bookType(t) == bookType);
    }

    private boolean bookMatches(int bookId, Predicate<Title> f) {
        Title t = db.title(bookId);
        return t != null && f.test(t);
    }

    // =============================================================== login and master data

    public Resp AuthenticateV2(Req r) {
        String name = r.s("UserName"), pwd = r.p.getOrDefault("Password", "");
        if (name.isEmpty() || pwd.isEmpty()) return Resp.fail("UserName and Password are required");
        JsonObject u = db.user(name);
        if (u == null || !str(u, "Password").equals(pwd)) return Resp.fail("Invalid user name or password");
        return Resp.envA(List.of(profile(u)));
    }

    /** The LoggedUser object: the seed user less its password, with the school's current location. */
    private JsonObject profile(JsonObject u) {
        JsonObject o = u.deepCopy();
        o.remove("Password");
        School s = db.school(num(u, "School_ID"));
        if (s != null) {
            o.addProperty("latitude", s.latitude);
            o.addProperty("longitude", s.longitude);
        }
        return o;
    }

    public Resp Get_Masters(Req r) {
        JsonObject m = new JsonObject();
        m.addProperty("Books", GSON.toJson(db.sessions));
        m.addProperty("Subjects", GSON.toJson(db.subjects));
        m.addProperty("DropDowns", GSON.toJson(db.ddl));
        m.addProperty("Masters4", GSON.toJson(db.mediums));
        m.addProperty("Masters5", GSON.toJson(db.titles));
        JsonObject o = new JsonObject();
        o.addProperty("Status", 1);
        o.addProperty("Message", "Success");
        o.addProperty("Masters", m.toString());
        return Resp.json(o);
    }

    public Resp Get_Districts(Req r) { return Resp.envA(db.districts); }

    public Resp Get_Blocks(Req r) { return Resp.envA(db.blocks); }

    /** B: book types having titles for the session and recipient type. */
    public Resp Get_Book_Type(Req r) {
        int year = r.i("Year_ID"), recipient = r.i("Recipient_Type");
        List<BookType> out = filter(db.bookTypes, bt -> db.titles.stream().anyMatch(t -> db.bookType(t) == bt.Book_Type_ID
                && (year == 0 || t.Year_ID == year) && (recipient == 0 || t.Recipient_Type == recipient)));
        return Resp.json(out);
    }

    /** B: classes having titles of that book type, session and recipient type. */
    public Resp Get_Class(Req r) {
        int year = r.i("Year_ID"), type = r.i("Book_Type"), recipient = r.i("Recipient_Type");
        TreeMap<Integer, JsonObject> classes = new TreeMap<>();
        for (Title t : db.titles)
            if ((year == 0 || t.Year_ID == year) && (type == 0 || db.bookType(t) == type)
                    && (recipient == 0 || t.Recipient_Type == recipient)) {
                JsonObject c = new JsonObject();
                c.addProperty("Class_Name", db.className(t.Class_ID));
                c.addProperty("Class_ID", t.Class_ID);
                classes.put(t.Class_ID, c);
            }
        return Resp.json(new ArrayList<>(classes.values()));
    }

    /** C: [SchoolId, SchoolName, DISE_Code, latitude, longitude] of the employee's school. */
    public Resp Get_SchoolsofEmployee(Req r) {
        JsonObject u = db.userByEmployee(r.i("EmployeeId"));
        List<Object[]> rows = new ArrayList<>();
        School s = u == null ? null : db.school(num(u, "School_ID"));
        if (s != null) rows.add(new Object[]{s.SchoolId, s.SchoolName, s.DISE_Code, s.latitude, s.longitude});
        return c(new String[]{"SchoolId", "SchoolName", "DISE_Code", "Latitude", "Longitude"}, rows);
    }

    public Resp UpdateLoginWithFCMToken(Req r) {
        JsonObject t = new JsonObject();
        t.addProperty("loginUserID", r.s("loginUserID"));
        t.addProperty("token", r.s("token"));
        t.addProperty("imei", r.s("imei"));
        t.addProperty("loginAt", r.s("loginAt"));
        db.fcmTokens.removeIf(x -> str(x, "loginUserID").equals(r.s("loginUserID")));
        db.fcmTokens.add(t);
        JsonObject o = new JsonObject();
        o.addProperty("Status", 1);
        o.addProperty("Message", "Token updated");
        o.addProperty("JsonString", "Token updated");
        return Resp.json(o);
    }

    private static Resp c(String[] cols, List<Object[]> rows) { return Resp.json(Resp.table(cols, rows)); }

    // =============================================================== BRC bundle receipts

    private List<JsonObject> challanMappings(int blockId) {
        Map<String, JsonObject> byOrder = new LinkedHashMap<>();
        for (Challan ch : db.challans) {
            if (blockId != 0 && ch.blockId != blockId) continue;
            JsonObject m = byOrder.computeIfAbsent(ch.Order_ID, k -> {
                JsonObject o = new JsonObject();
                o.addProperty("OrderDetails", ch.OrderDetails);
                o.addProperty("Status", ch.Status);
                o.add("ChallanList", new JsonArray());
                return o;
            });
            m.getAsJsonArray("ChallanList").add(GSON.toJsonTree(ch));
        }
        return new ArrayList<>(byOrder.values());
    }

    /** B: ChallanMapping objects of the block. */
    public Resp Get_Challan_Details_BlockID(Req r) { return Resp.json(challanMappings(r.i("BlockID"))); }

    /** SavedBundleReceipt keys as the BRC sees a receipt. */
    private JsonObject receiptRow(Receipt rc) {
        int upBundles = 0, upBooks = 0;
        for (Bundle b : db.brcBundles(rc)) { upBundles++; upBooks += b.bookCount; }
        int[] d = db.dispatched(rc, null);
        return receiptJson(rc, rc.TotalBundle, rc.TotalBookCount, rc.LooseBooksCount, upBundles, upBooks, d);
    }

    /** The same keys as a sankul sees a receipt: only what was dispatched to it, and its own bundle entries. */
    private JsonObject sankulReceiptRow(Receipt rc, String code) {
        int[] got = db.dispatched(rc, code);
        int upBundles = 0, upBooks = 0;
        for (Bundle b : db.sankulBundles(rc, code)) { upBundles++; upBooks += b.bookCount; }
        return receiptJson(rc, got[0], got[1], got[2], upBundles, upBooks, new int[3]);
    }

    private JsonObject receiptJson(Receipt rc, int bundles, int books, int loose, int upBundles, int upBooks, int[] d) {
        JsonObject o = new JsonObject();
        o.addProperty("ID", rc.RecieptID);
        o.addProperty("RecieptID", rc.RecieptID);
        o.addProperty("bundleReceiptID", rc.bundleReceiptID);
        o.addProperty("challanNo", rc.challanNo);
        o.addProperty("Builty_No", rc.Builty_No);
        o.addProperty("receiptDate", rc.receiptDate);
        o.addProperty("TotalBundle", bundles);
        o.addProperty("TotalBookCount", books);
        o.addProperty("LooseBooksCount", loose);
        o.addProperty("TotalBundles_Updated", upBundles);
        o.addProperty("TotalBooks_Updated", upBooks);
        o.addProperty("TotalDispatchedBundle", d[0]);
        o.addProperty("TotalDispatchedBookCount", d[1]);
        o.addProperty("DispatchedLooseBooks", d[2]);
        o.addProperty("AvailablebundleCount", bundles - d[0]);
        o.addProperty("AvailableBookCount", books - d[1]);
        o.addProperty("AvailableLooseBookCount", loose - d[2]);
        o.addProperty("blockId", rc.blockId);
        return o;
    }

    public Resp Upload_Bundle_Receipt(Req r) {
        Params a = xmlRow(r);
        if (a == null) return Resp.fail("XML_DATA is missing or not valid XML");
        String guid = a.s("bundleReceiptID");
        if (guid.isEmpty()) return Resp.fail("bundleReceiptID is required");
        if (db.receipt(guid) != null) return Resp.ok("Receipt already saved");
        int session = a.i("sessionID"), block = callerBlock(r, a);
        if (db.session(session) == null) return Resp.fail("Unknown session " + session);
        if (db.block(block) == null) return Resp.fail("Unknown block " + block);
        if (a.i("bookCount") <= 0 || a.i("bundleCount") < 0) return Resp.fail("Bundle and book counts must be positive");
        boolean loose = a.i("isHavingLooseBundle") == 1;
        Receipt rc = new Receipt();
        rc.RecieptID = db.receipts.stream().mapToInt(x1 -> x1.RecieptID).max().orElse(100) + 1;
        rc.bundleReceiptID = guid;
        rc.blockId = block;
        rc.sessionID = session;
        rc.TotalBundle = a.i("bundleCount");
        rc.TotalBookCount = a.i("bookCount");
        rc.LooseBundleCount = loose ? a.i("looseBundleCount") : 0;
        rc.LooseBooksCount = loose ? a.i("looseBundleBookCount") : 0;
        rc.challanNo = a.s("challanNo");
        rc.Builty_No = a.s("Builty_No");
        rc.receiptDate = a.s("receiptDate");
        rc.remark = a.s("remark");
        rc.crudBy = callerId(r, a, "Crud_Id");
        rc.photo = r.file("Image");
        db.receipts.add(rc);
        return Resp.ok("Receipt " + rc.RecieptID + " saved");
    }

    public Resp Get_Saved_Receipts_By_BlockID(Req r) {
        int block = r.i("BlockID");
        return Resp.envA(filter(db.receipts, x -> x.blockId == block).stream().map(this::receiptRow).toList());
    }

    public Resp Get_Saved_Receipt_By_SessionID(Req r) {
        int block = r.i("BlockID"), session = r.i("SessionID");
        return Resp.envA(filter(db.receipts, x -> x.blockId == block && (session == 0 || x.sessionID == session))
                .stream().map(this::receiptRow).toList());
    }

    private JsonObject bundleRow(Bundle b) {
        JsonObject o = new JsonObject();
        o.addProperty("BundleNo", b.bundleID);
        o.addProperty("bundleReceiptID", b.bundleReceiptID);
        o.addProperty("bookCount", b.bookCount);
        o.addProperty("classID", b.classID);
        o.addProperty("mediumID", b.mediumID);
        o.addProperty("titleID", b.titleID);
        o.addProperty("bundleConditionID", b.bundleConditionID);
        o.addProperty("remark", b.remark);
        o.addProperty("photo", b.photo);
        return o;
    }

    public Resp Get_Bundle_Details_By_BundleReceiptID(Req r) {
        Receipt rc = db.receipt(r.s("BundleReceiptID"));
        if (rc == null) return Resp.fail("No receipt found with id " + r.s("BundleReceiptID"));
        return Resp.envA(db.brcBundles(rc).stream().map(this::bundleRow).toList());
    }

    /** E: one bundle of a receipt, by the BRC or (OIS_Code = a sankul code) by the sankul head. */
    public Resp Upload_Bundle_Receipt_Details(Req r) {
        Params a = xmlRow(r);
        if (a == null) return Resp.fail("XML_DATA is missing or not valid XML");
        Receipt rc = db.receipt(a.s("bundleReceiptID"));
        if (rc == null) return Resp.fail("No receipt found with id " + a.s("bundleReceiptID"));
        int books = a.i("bookCount");
        if (books <= 0) return Resp.fail("Book count must be more than 0");
        Title t = db.title(a.i("titleID"));
        if (t == null || t.Class_ID != a.i("classID") || t.Medium_ID != a.i("mediumID"))
            return Resp.fail("Title " + a.i("titleID") + " does not exist for class " + a.i("classID") + " and medium " + a.i("mediumID"));
        String bundleId = a.s("bundleID").isEmpty() ? "0" : a.s("bundleID");
        if (!bundleId.equals("0") && find(db.bundles, b -> b.bundleID.equalsIgnoreCase(bundleId)) != null)
            return Resp.fail("Bundle " + bundleId + " is already entered");
        String code = a.s("OIS_Code");
        int left;
        if (db.sankul(code) != null) {
            int[] got = db.dispatched(rc, code);
            left = got[1] + got[2] - db.sankulBundles(rc, code).stream().mapToInt(b -> b.bookCount).sum();
        } else {
            left = rc.TotalBookCount + rc.LooseBooksCount - db.brcBundles(rc).stream().mapToInt(b -> b.bookCount).sum();
        }
        if (books > left) return Resp.fail("Only " + Math.max(left, 0) + " books of this receipt are left to enter");
        Bundle b = new Bundle();
        b.bundleID = bundleId;
        b.bundleReceiptID = rc.bundleReceiptID;
        b.bookCount = books;
        b.classID = t.Class_ID;
        b.mediumID = t.Medium_ID;
        b.titleID = t.ID;
        b.bundleConditionID = a.i("bundleConditionID");
        b.remark = a.s("remark");
        b.oisCode = code;
        b.sessionID = a.i("session_ID") != 0 ? a.i("session_ID") : rc.sessionID;
        b.crudBy = callerId(r, a, "Crud_By");
        b.photo = r.file("Image");
        db.bundles.add(b);
        return Resp.ok("Bundle saved");
    }

    /** A, element 0: BundleDescription. */
    public Resp Get_Bundle_Details_By_BundleID(Req r) {
        String id = r.s("BundleID");
        Bundle b = id.equals("0") ? null : db.bundles.stream().filter(x -> x.bundleID.equalsIgnoreCase(id))
                .min(Comparator.comparing(x -> db.sankul(x.oisCode) != null)).orElse(null);
        if (b == null) return Resp.fail("No bundle exist with entered bundle id");
        Receipt rc = db.receipt(b.bundleReceiptID);
        JsonObject o = new JsonObject();
        o.addProperty("BundleNo", b.bundleID);
        o.addProperty("bundleReceiptID", b.bundleReceiptID);
        o.addProperty("receiptDate", rc == null ? "" : rc.receiptDate);
        o.addProperty("classID", b.classID);
        o.addProperty("mediumID", b.mediumID);
        o.addProperty("titleID", b.titleID);
        o.addProperty("No of Books", b.bookCount);
        o.addProperty("Class", db.className(b.classID));
        o.addProperty("Medium", db.mediumName(b.mediumID));
        o.addProperty("Title", db.titleName(b.titleID));
        return Resp.envA(List.of(o));
    }

    public Resp Upload_Bundle_Short_Supply(Req r) {
        Params a = xmlRow(r);
        if (a == null) return Resp.fail("XML_DATA is missing or not valid XML");
        String id = a.s("bundleID");
        Bundle b = find(db.bundles, y -> y.bundleID.equalsIgnoreCase(id) && !id.equals("0"));
        if (b == null) return Resp.fail("No bundle exist with entered bundle id");
        int expected = b.bookCount, found = a.i("totalBookCount");
        if (found < 0 || found > expected) return Resp.fail("Books found must be between 0 and " + expected);
        if (find(db.shortages, s -> s.bundleID.equalsIgnoreCase(id)) != null)
            return Resp.fail("Short supply is already reported for bundle " + id);
        Shortage s = new Shortage();
        s.bundleID = b.bundleID;
        s.bundleReceiptID = b.bundleReceiptID;
        s.bookCount = expected;
        s.totalBookCount = found;
        s.remark = a.s("remark");
        s.crudBy = callerId(r, a, "Crud_By");
        db.shortages.add(s);
        return Resp.ok("Short supply saved");
    }

    public Resp Get_Bundle_Receipt_Summary(Req r) {
        int id = r.i("RecieptID");
        return Resp.envA(filter(db.summaries, s -> s.ReceiptID == id));
    }

    public Resp Insert_Bundle_Receipt_Summary(Req r) {
        Params a = xmlRow(r);
        if (a == null) return Resp.fail("XML_DATA is missing or not valid XML");
        Receipt rc = a.i("ReceiptID") != 0 ? db.receipt(a.i("ReceiptID")) : db.receipt(a.s("bundleReceiptID"));
        if (rc == null) return Resp.fail("No receipt found with id " + a.s("ReceiptID"));
        if (db.title(a.i("titleID")) == null) return Resp.fail("Unknown title " + a.i("titleID"));
        Summary s = new Summary();
        s.ReceiptID = rc.RecieptID;
        s.bundleReceiptID = rc.bundleReceiptID;
        s.PackBundleCount = a.i("PackBundleCount");
        s.BooksInPackBundle = a.i("BooksInPackBundle");
        s.LooseBundleCount = a.i("LooseBundleCount");
        s.BookesInLooseBundle = a.i("BookesInLooseBundle");
        s.classID = a.i("classID");
        s.mediumID = a.i("mediumID");
        s.titleID = a.i("titleID");
        s.remark = a.s("remark");
        s.Session_ID = a.i("Session_ID") != 0 ? a.i("Session_ID") : rc.sessionID;
        if (s.PackBundleCount + s.BooksInPackBundle + s.LooseBundleCount + s.BookesInLooseBundle <= 0)
            return Resp.fail("Enter at least one count");
        int[] sum = new int[4];
        for (Summary o : filter(db.summaries, y -> y.ReceiptID == rc.RecieptID)) {
            sum[0] += o.PackBundleCount; sum[1] += o.BooksInPackBundle; sum[2] += o.LooseBundleCount; sum[3] += o.BookesInLooseBundle;
        }
        if (sum[0] + s.PackBundleCount > rc.TotalBundle) return Resp.fail("Only " + (rc.TotalBundle - sum[0]) + " bundles left on this receipt");
        if (sum[1] + s.BooksInPackBundle > rc.TotalBookCount) return Resp.fail("Only " + (rc.TotalBookCount - sum[1]) + " books left on this receipt");
        if (sum[2] + s.LooseBundleCount > rc.LooseBundleCount) return Resp.fail("Only " + (rc.LooseBundleCount - sum[2]) + " loose bundles left on this receipt");
        if (sum[3] + s.BookesInLooseBundle > rc.LooseBooksCount) return Resp.fail("Only " + (rc.LooseBooksCount - sum[3]) + " loose books left on this receipt");
        db.summaries.add(s);
        return Resp.ok("Summary saved");
    }

    // =============================================================== BRC dispatch to sankul (JSK)

    private static final String[] SESSION_SUMS = {"TotalBundle", "TotalBookCount", "LooseBooksCount", "TotalDispatchedBundle",
            "TotalDispatchedBookCount", "DispatchedLooseBooks", "AvailablebundleCount", "AvailableBookCount", "AvailableLooseBookCount",
            "TotalBooks_Updated", "TotalBundles_Updated"};

    /** A: one DispatchedDetailByBlock per session (SessionID 0) or for the given session: sums of the receipt rows. */
    public Resp Get_Receipt_By_BlockID_SessionID(Req r) {
        int block = r.i("BlockID"), session = r.i("SessionID");
        List<Integer> consignees = db.consigneesOfBlock(block);
        TreeMap<Integer, JsonObject> bySession = new TreeMap<>(Comparator.reverseOrder());
        for (Receipt rc : db.receipts) {
            if (rc.blockId != block || (session != 0 && rc.sessionID != session)) continue;
            JsonObject row = receiptRow(rc);
            JsonObject o = bySession.computeIfAbsent(rc.sessionID, sid -> {
                JsonObject n = new JsonObject();
                n.addProperty("Session", db.sessionName(sid));
                n.addProperty("SessionId", sid);
                n.addProperty("Consignee_ID", consignees.isEmpty() ? 0 : consignees.get(0));
                for (String k : SESSION_SUMS) n.addProperty(k, 0);
                return n;
            });
            for (String k : SESSION_SUMS) o.addProperty(k, o.get(k).getAsInt() + row.get(k).getAsInt());
        }
        return Resp.envA(new ArrayList<>(bySession.values()));
    }

    public Resp Get_JSK_by_Block(Req r) {
        int block = r.i("BlockID");
        List<JsonObject> out = new ArrayList<>();
        for (Sankul s : filter(db.sankuls, x -> x.Block_ID == block)) {
            Block b = db.block(s.Block_ID);
            JsonObject o = new JsonObject();
            o.addProperty("SankulCode", s.SankulCode);
            o.addProperty("SankulName", s.SankulName);
            o.addProperty("OIS_Code", s.OIS_Code);
            o.addProperty("District_Name", b == null ? "" : b.District_Name_En);
            o.addProperty("Block_Name", b == null ? "" : b.BlockName_En);
            o.addProperty("Block_ID", s.Block_ID);
            out.add(o);
        }
        return Resp.envA(out);
    }

    /** E: dispatch to a sankul; the counts are taken from the block's receipts of the session, oldest first. */
    public Resp Upload_Bundle_Dispatch_Details(Req r) {
        Params a = xmlRow(r);
        if (a == null) return Resp.fail("XML_DATA is missing or not valid XML");
        String code = a.s("Sankul_Id");
        Sankul sk = db.sankul(code);
        if (sk == null) return Resp.fail("Unknown JSK (sankul) code " + code);
        int block = callerBlock(r, a);
        if (block != 0 && sk.Block_ID != block) return Resp.fail("JSK " + code + " is not in block " + block);
        int session = a.i("sessionID");
        if (db.session(session) == null) return Resp.fail("Unknown session " + session);
        int[] want = {a.i("No_of_Bundles"), a.i("No_of_Books"), a.i("No_of_Loose_Books")};
        if (want[0] < 0 || want[1] < 0 || want[2] < 0 || want[0] + want[1] + want[2] == 0)
            return Resp.fail("Enter the bundles and books to dispatch");
        List<Receipt> pool = filter(db.receipts, rc -> rc.blockId == sk.Block_ID && rc.sessionID == session);
        pool.sort(Comparator.comparingInt(rc -> rc.RecieptID));
        int[] avail = new int[3];
        for (Receipt rc : pool) {
            int[] d = db.dispatched(rc, null);
            avail[0] += rc.TotalBundle - d[0]; avail[1] += rc.TotalBookCount - d[1]; avail[2] += rc.LooseBooksCount - d[2];
        }
        String[] what = {"bundles", "books", "loose books"};
        for (int i = 0; i < 3; i++)
            if (want[i] > avail[i]) return Resp.fail("Only " + avail[i] + " " + what[i] + " are available for dispatch");
        SankulDispatch sd = new SankulDispatch();
        sd.id = db.sankulDispatches.stream().mapToInt(y -> y.id).max().orElse(0) + 1;
        sd.blockId = sk.Block_ID;
        sd.sessionID = session;
        sd.sankulCode = sk.SankulCode;
        sd.No_of_Bundles = want[0];
        sd.No_of_Books = want[1];
        sd.No_of_Loose_Books = want[2];
        sd.Dispatch_Date = a.s("Dispatch_Date");
        sd.remark = a.s("remark");
        sd.crudBy = callerId(r, a, "Crud_By");
        for (Receipt rc : pool) {
            int[] d = db.dispatched(rc, null);
            Alloc al = new Alloc();
            al.receiptId = rc.RecieptID;
            al.bundles = Math.min(want[0], rc.TotalBundle - d[0]);
            al.books = Math.min(want[1], rc.TotalBookCount - d[1]);
            al.loose = Math.min(want[2], rc.LooseBooksCount - d[2]);
            want[0] -= al.bundles; want[1] -= al.books; want[2] -= al.loose;
            if (al.bundles + al.books + al.loose > 0) sd.allocs.add(al);
        }
        db.sankulDispatches.add(sd);
        return Resp.ok("Dispatch saved");
    }

    private JsonObject dispatchRow(SankulDispatch d) {
        Sankul s = db.sankul(d.sankulCode);
        JsonObject o = new JsonObject();
        o.addProperty("Sankul", s == null ? d.sankulCode : s.SankulName);
        long id;   // the code as the upload sent it in Sankul_Id, as a number
        try { id = Long.parseLong(d.sankulCode); } catch (NumberFormatException e) { id = 0; }
        o.addProperty("Sankul_Id", id);
        o.addProperty("SankulCode", d.sankulCode);
        o.addProperty("Dispatch_Date", d.Dispatch_Date);
        o.addProperty("remark", d.remark);
        o.addProperty("No_of_Bundles", d.No_of_Bundles);
        o.addProperty("No_of_Books", d.No_of_Books);
        o.addProperty("No_of_Loose_Books", d.No_of_Loose_Books);
        Receipt first = d.allocs.isEmpty() ? null : db.receipt(d.allocs.get(0).receiptId);
        o.addProperty("Receipt_Id", first == null ? "" : first.bundleReceiptID);
        return o;
    }

    /** A: the caller's block's dispatches to sankuls in the session. */
    public Resp Get_Dispatched_Details(Req r) {
        int block = callerBlock(r, null), session = r.i("Session_ID");
        return Resp.envA(filter(db.sankulDispatches, d -> (block == 0 || d.blockId == block) && (session == 0 || d.sessionID == session))
                .stream().map(this::dispatchRow).toList());
    }

    // =============================================================== sankul head

    public Resp Get_Dispatched_Item_By_SankulCode(Req r) {
        String code = r.s("SankulCode");
        return Resp.envA(filter(db.receipts, rc -> java.util.Arrays.stream(db.dispatched(rc, code)).sum() > 0)
                .stream().map(rc -> sankulReceiptRow(rc, code)).toList());
    }

    public Resp Get_Bundle_Details_By_SankulCode_And_SessionID(Req r) {
        String code = r.s("SankulCode");
        int session = r.i("SessionID");
        return Resp.envA(filter(db.bundles, b -> b.oisCode.equals(code) && (session == 0 || b.sessionID == session))
                .stream().map(this::bundleRow).toList());
    }

    public Resp Get_Dispatched_Details_by_ReceiptID(Req r) {
        String code = r.s("SankulCode");
        Receipt rc = db.receipt(r.s("ReceiptID"));
        if (rc == null) return Resp.fail("No receipt found with id " + r.s("ReceiptID"));
        return Resp.envA(filter(db.sankulDispatches, d -> (code.isEmpty() || d.sankulCode.equals(code))
                && d.allocs.stream().anyMatch(al -> al.receiptId == rc.RecieptID)).stream().map(this::dispatchRow).toList());
    }

    // =============================================================== consignee: TBC orders, consignments, deliveries

    /** C: [ConsigneeID, orderDate, OrderNo, classId, bookId, NoOfOrders, mediumId, subjectId]. */
    public Resp G3tO7d37s(Req r) {
        int consignee = r.i("ConsigneeId"), year = r.i("Year_ID");
        Predicate<Title> f = titleFilter(year, r.i("ClassId"), r.i("MediumId"), r.i("SubjectId"), r.i("BooktypeID"));
        List<Object[]> rows = new ArrayList<>();
        for (Order o : db.orders)
            if (o.ConsigneeId == consignee && (year == 0 || o.Year_ID == year) && bookMatches(o.BookId, f)) {
                Title t = db.title(o.BookId);
                rows.add(new Object[]{o.ConsigneeId, o.OrderDate, o.OrderNo, t.Class_ID, o.BookId, o.NoOfOrders, t.Medium_ID, t.Subject_Id});
            }
        return c(new String[]{"ConsigneeID", "OrderDate", "OrderNo", "ClassId", "BookId", "NoOfOrders", "MediumId", "SubjectId"}, rows);
    }

    /** C: [districtId, address, email, incharge, mobile]. */
    public Resp Get_Depots(Req r) {
        List<Object[]> rows = new ArrayList<>();
        for (Depot d : db.depots) rows.add(new Object[]{d.districtId, d.address, d.email, d.incharge, d.mobile});
        return c(new String[]{"DistrictId", "Address", "Email", "InchargeName", "MobileNo"}, rows);
    }

    private static String tbcStatus(TbcDispatch d) {
        return d.statusId == TBC_PENDING ? "Dispatched from depot, pending receipt" : "Received on " + d.DateOfReceipt;
    }

    /** C: [ConsigneeId, dispatchId, challanNo, truckNumber, dateofDispatch, depotName, bundles, books, dateOfReceipt, statusId, statusMsg]. */
    public Resp G3tDisp87ch(Req r) {
        int consignee = r.i("ConsigneeId"), year = r.i("Year_ID");
        List<Object[]> rows = new ArrayList<>();
        filter(db.tbcDispatches, d -> d.ConsigneeId == consignee && (year == 0 || d.Year_ID == year)).stream()
                .sorted(Comparator.comparingInt((TbcDispatch d) -> d.statusId).thenComparingInt(d -> d.DispatchId))
                .forEach(d -> rows.add(new Object[]{d.ConsigneeId, d.DispatchId, d.ChallanNo, d.TruckNo, d.DateOfDispatch, d.DepotName,
                        d.items.stream().mapToInt(i -> i.Bundles).sum(), d.items.stream().mapToInt(i -> i.Books).sum(),
                        d.DateOfReceipt == null ? "" : d.DateOfReceipt, d.statusId, tbcStatus(d)}));
        return c(new String[]{"ConsigneeId", "DispatchId", "ChallanNo", "TruckNumber", "DateOfDispatch", "DepotName",
                "NoOfBundles", "NoOfBooks", "DateOfReceipt", "StatusId", "StatusMsg"}, rows);
    }

    private Object[] deliveryRow(TbcDispatch d, TbcItem i) {
        Title t = db.title(i.BookId);
        return new Object[]{d.ConsigneeId, i.DispatchDetailId, d.DispatchId, d.ChallanNo, d.TruckNo,
                d.DateOfReceipt == null ? "" : d.DateOfReceipt, i.BookId, t == null ? 0 : t.Class_ID, t == null ? 0 : t.Medium_ID,
                t == null ? 0 : t.Subject_Id, i.Bundles, i.Books, i.Damaged, i.ShortSupply};
    }

    private static final String[] DELIVERY_COLS = {"ConsigneeId", "DispatchDetailId", "DispatchId", "ChallanNo", "TruckNo", "DateOfReceipt",
            "BookId", "ClassId", "MediumId", "SubjectId", "Bundles", "Books", "DamagedBundles", "ShortSupply"};

    /** C: the items of one consignment (ConsigneeId must match when sent). */
    public Resp ViewDisp87ch(Req r) {
        int consignee = r.i("ConsigneeId");
        TbcDispatch d = db.tbcDispatch(r.i("DispatchId"));
        List<Object[]> rows = new ArrayList<>();
        if (d != null && (consignee == 0 || d.ConsigneeId == consignee))
            for (TbcItem i : d.items) rows.add(deliveryRow(d, i));
        return c(DELIVERY_COLS, rows);
    }

    /** C: items of accepted consignments (receipt date dd/MM/yyyy). */
    public Resp G3tD3liv3ri3s(Req r) {
        int consignee = r.i("ConsigneeId"), year = r.i("Year_ID");
        Predicate<Title> f = titleFilter(0, r.i("ClassId"), r.i("MediumId"), r.i("SubjectId"), 0);
        List<Object[]> rows = new ArrayList<>();
        for (TbcDispatch d : db.tbcDispatches)
            if (d.ConsigneeId == consignee && d.statusId == TBC_RECEIVED && (year == 0 || d.Year_ID == year))
                for (TbcItem i : d.items) if (bookMatches(i.BookId, f)) rows.add(deliveryRow(d, i));
        return c(DELIVERY_COLS, rows);
    }

    /** C: [dateOfReceipt, bookId, classId, mediumId, subjectId, bundles, books, damaged, shortSupply] at the block office. */
    public Resp G3tDisp87chBookBlock(Req r) {
        List<Integer> consignees = db.consigneesOfBlock(r.i("BlockId"));
        int year = r.i("Year_ID");
        Predicate<Title> f = titleFilter(0, r.i("ClassId"), r.i("MediumId"), r.i("SubjectId"), 0);
        List<Object[]> rows = new ArrayList<>();
        for (TbcDispatch d : db.tbcDispatches)
            if (consignees.contains(d.ConsigneeId) && d.statusId == TBC_RECEIVED && (year == 0 || d.Year_ID == year))
                for (TbcItem i : d.items)
                    if (bookMatches(i.BookId, f)) {
                        Title t = db.title(i.BookId);
                        rows.add(new Object[]{d.DateOfReceipt, i.BookId, t.Class_ID, t.Medium_ID, t.Subject_Id, i.Bundles, i.Books, i.Damaged, i.ShortSupply});
                    }
        return c(new String[]{"DateOfReceipt", "BookId", "ClassId", "MediumId", "SubjectId", "Bundles", "Books", "DamagedBundles", "ShortSupply"}, rows);
    }

    /** E: accept a consignment (status 10 -> 20, receipt date today). */
    public Resp AcceptDisp87ch(Req r) {
        TbcDispatch d = db.tbcDispatch(r.i("DispatchId"));
        if (d == null) return Resp.fail("Dispatch " + r.s("DispatchId") + " not found");
        JsonObject u = caller(r);
        if (u != null && num(u, "ConsigneeId") != d.ConsigneeId) return Resp.fail("Dispatch " + d.DispatchId + " is not addressed to your office");
        if (d.statusId != TBC_PENDING) return Resp.fail("Dispatch " + d.DispatchId + " was already accepted on " + d.DateOfReceipt);
        d.statusId = TBC_RECEIVED;
        d.DateOfReceipt = today();
        d.acceptedBy = r.i("CRUDBy");
        d.photo = r.file("Photo");
        return Resp.ok("Dispatch accepted");
    }

    public Resp DamagedBundleReceiptDetails(Req r) { return deliveryReport(r, true); }

    public Resp ShortSuppliedBundleReceiptDetails(Req r) { return deliveryReport(r, false); }

    /** E: damaged / short books of one delivery line (DeliveryChallanId + DeliveryChallanDetailsId). */
    private Resp deliveryReport(Req r, boolean damaged) {
        Params a = xmlRow(r);
        if (a == null) return Resp.fail("XML_DATA is missing or not valid XML");
        TbcDispatch d = db.tbcDispatch(a.i("deliveryChallanId"));
        TbcItem i = d == null ? null : find(d.items, y -> y.DispatchDetailId == a.i("deliveryChallanDetailsId"));
        if (i == null) return Resp.fail("Delivery line " + a.s("deliveryChallanId") + "/" + a.s("deliveryChallanDetailsId") + " not found");
        if (d.statusId != TBC_RECEIVED) return Resp.fail("Dispatch " + d.DispatchId + " is not received yet");
        int n = a.i("bookCount");
        int other = damaged ? i.ShortSupply : i.Damaged;
        if ((damaged ? i.Damaged : i.ShortSupply) > 0) return Resp.fail((damaged ? "Damage" : "Short supply") + " is already reported for this line");
        if (n <= 0 || n > i.Books - other) return Resp.fail("Book count must be between 1 and " + (i.Books - other));
        if (damaged) i.Damaged = n; else i.ShortSupply = n;
        return Resp.ok(damaged ? "Damaged books saved" : "Short supply saved");
    }

    /** B: OrderDetail list (string values) on the mptbc host, one per order number of the block. */
    Resp orderDetails(Req r) {
        int block = r.i("Block_ID");
        Block b = db.block(block);
        List<Integer> consignees = db.consigneesOfBlock(block);
        Map<String, JsonObject> byNo = new LinkedHashMap<>();
        for (Order o : db.orders) {
            if (!consignees.contains(o.ConsigneeId)) continue;
            JsonObject j = byNo.computeIfAbsent(o.OrderNo, k -> {
                JsonObject n = new JsonObject();
                District d = db.district(b.DistrictID);
                n.addProperty("Order_ID", o.OrderNo);
                n.addProperty("Order_date", o.OrderDate);
                n.addProperty("Order_status", o.OrderStatus);
                n.addProperty("Block_ID", String.valueOf(block));
                n.addProperty("Block_Name", b.BlockName_En);
                n.addProperty("District_ID", String.valueOf(b.DistrictID));
                n.addProperty("District_Name", d == null ? "" : d.District_Name_En);
                n.addProperty("Scheme_ID", "1");
                n.addProperty("Demand_Type", "Regular");
                n.addProperty("ReceiverName_V", "BRC " + b.BlockName_En);
                n.addProperty("Number_of_Books", "0");
                return n;
            });
            j.addProperty("Number_of_Books", String.valueOf(Integer.parseInt(j.get("Number_of_Books").getAsString()) + o.NoOfOrders));
        }
        return Resp.json(new ArrayList<>(byNo.values()));
    }

    // =============================================================== school (head master)

    private List<Integer> schoolsOfEmployee(int employeeId) {
        JsonObject u = db.userByEmployee(employeeId);
        return u == null || num(u, "School_ID") == 0 ? List.of() : List.of(num(u, "School_ID"));
    }

    private Resp schoolOrderList(List<Integer> schools, int year) {
        List<Object[]> rows = new ArrayList<>();
        for (SchoolOrder o : db.schoolOrders)
            if (schools.contains(o.SchoolId) && (year == 0 || o.Year_ID == year))
                rows.add(new Object[]{o.DispatchId, o.DateOfDispatch, o.items.stream().mapToInt(i -> i.NoOfBooks).sum(), o.VehicleNumber,
                        o.DriverName, o.DriverMobile, o.statusId,
                        o.statusId == ORDER_PENDING ? "Dispatched to school, awaiting receipt" : "Received on " + o.DateOfReceipt, o.SchoolId});
        return c(new String[]{"DispatchId", "DateOfDispatch", "NoOfBooks", "VehicleNumber", "DriverName", "DriverMobile",
                "StatusId", "StatusMsg", "SchoolId"}, rows);
    }

    /** C: the employee's school's dispatch orders; statusId 40 awaits receipt. */
    public Resp ViewDisp87chOrdersForSchoolUsingEmployee(Req r) {
        return schoolOrderList(schoolsOfEmployee(r.i("EmployeeID")), r.i("Year_ID"));
    }

    /** C: [dispatchId, dateOfDispatch, bookId, classId, mediumId, subjectId, noOfBooks]. */
    public Resp ViewDisp87chSchool(Req r) {
        SchoolOrder o = db.schoolOrder(r.i("DispatchId"));
        int school = r.i("SchoolId");
        List<Object[]> rows = new ArrayList<>();
        if (o != null && (school == 0 || o.SchoolId == school))
            for (SchoolOrderItem i : o.items) {
                Title t = db.title(i.BookId);
                rows.add(new Object[]{o.DispatchId, o.DateOfDispatch, i.BookId, t.Class_ID, t.Medium_ID, t.Subject_Id, i.NoOfBooks});
            }
        return c(new String[]{"DispatchId", "DateOfDispatch", "BookId", "ClassId", "MediumId", "SubjectId", "NoOfBooks"}, rows);
    }

    /** F: receive a dispatch order at school; the received counts raise the school's stock. */
    public Resp UpdateOrderDetails(Req r) {
        Xml x = xml(r, "XMLString");
        if (x == null) return Resp.f("FAIL", "XMLString is missing or not valid XML");
        SchoolOrder o = db.schoolOrder(x.root().i("DispatchId"));
        if (o == null) return Resp.f("FAIL", "Dispatch order " + x.root().s("DispatchId") + " not found");
        if (o.statusId != ORDER_PENDING) return Resp.f("FAIL", "Dispatch order " + o.DispatchId + " was already received on " + o.DateOfReceipt);
        Map<Integer, Integer> got = new LinkedHashMap<>();
        for (Params row : x.rows()) {
            SchoolOrderItem i = find(o.items, y -> y.BookId == row.i("BookId"));
            if (i == null) return Resp.f("FAIL", "Book " + row.s("BookId") + " is not in dispatch order " + o.DispatchId);
            if (row.i("Received") < 0) return Resp.f("FAIL", "Received count cannot be negative");
            got.put(i.BookId, row.i("Received"));
        }
        if (got.isEmpty()) return Resp.f("FAIL", "No books in XMLString");
        for (SchoolOrderItem i : o.items) i.Received = got.getOrDefault(i.BookId, 0);
        o.statusId = ORDER_RECEIVED;
        o.DateOfReceipt = today();
        o.receivedBy = x.root().i("CRUDBy");
        o.photo = r.file("Image1");
        return Resp.f("SUCCESS", "Saved");
    }

    /** C: [lastDateOfReceipt, bookId, classId, mediumId, subjectId, noOfBooks] received on dispatch orders. */
    public Resp ViewDeli7v3r3dBooks2ASchool(Req r) {
        int school = r.i("SchoolId"), year = r.i("Year_ID");
        Predicate<Title> f = titleFilter(0, r.i("ClassId"), r.i("MediumId"), r.i("SubjectId"), 0);
        Map<Integer, Object[]> byBook = new LinkedHashMap<>();
        for (SchoolOrder o : db.schoolOrders)
            if (o.SchoolId == school && o.statusId == ORDER_RECEIVED && (year == 0 || o.Year_ID == year))
                for (SchoolOrderItem i : o.items)
                    if (i.Received > 0 && bookMatches(i.BookId, f)) {
                        Title t = db.title(i.BookId);
                        Object[] row = byBook.computeIfAbsent(i.BookId, k -> new Object[]{"", k, t.Class_ID, t.Medium_ID, t.Subject_Id, 0});
                        row[0] = o.DateOfReceipt;
                        row[5] = (Integer) row[5] + i.Received;
                    }
        return c(new String[]{"LastDateOfReceipt", "BookId", "ClassId", "MediumId", "SubjectId", "NoOfBooks"}, new ArrayList<>(byBook.values()));
    }

    /** F with "SUCCESS:" and Error: surplus copies given up; they leave the school's current stock. */
    public Resp RegisterSurrenderedBook(Req r) {
        Xml x = xml(r, "XMLString");
        if (x == null) return Resp.f("FAIL", "XMLString is missing or not valid XML");
        Params a = x.row0();
        School s = db.school(a.i("SchoolId"));
        Title t = db.title(a.i("BookId"));
        if (s == null || t == null) return Resp.f("FAIL", "Unknown school or book");
        int n = a.i("Books"), stock = currentStock(s.SchoolId, t.Year_ID, t.ID);
        if (n <= 0 || n > stock) return Resp.f("FAIL", "Books to surrender must be between 1 and " + stock);
        Surrender su = new Surrender();
        su.SchoolId = s.SchoolId;
        su.BookId = t.ID;
        su.Books = n;
        su.crudBy = a.i("CRUDBy");
        db.surrenders.add(su);
        return Resp.f("SUCCESS:", "Saved");
    }

    private int currentStock(int school, int year, int book) {
        int surrendered = 0;
        for (Surrender s : db.surrenders) if (s.SchoolId == school && s.BookId == book) surrendered += s.Books;
        int returned = 0;
        for (ExtraRequest q : db.extraRequests)
            if (q.Kind.equals("Return") && q.Received && q.SchoolId == school && q.Year_ID == year && q.BookId == book) returned += q.AckQuantity;
        return db.schoolOriginal(school, year, book) - db.schoolDistributed(school, year, book) - surrendered - returned;
    }

    /** C: 18 cells per title, in the order of the column names below. */
    public Resp Get_StockAtSchool(Req r) {
        School s = db.school(r.i("SchoolId"));
        int year = r.i("Year_ID"), recipient = r.i("Recipient_Type");
        Predicate<Title> f = titleFilter(year, r.i("ClassId"), r.i("MediumId"), 0, r.i("BookTypeId"));
        List<Object[]> rows = new ArrayList<>();
        if (s != null) {
            Block b = db.block(s.Block_ID);
            for (Title t : db.titles) {
                if (!f.test(t) || (recipient != 0 && t.Recipient_Type != recipient)) continue;
                int orig = db.schoolOriginal(s.SchoolId, t.Year_ID, t.ID), dist = db.schoolDistributed(s.SchoolId, t.Year_ID, t.ID);
                int enrol = db.enrolment(s.SchoolId, t.Year_ID, t.Class_ID);
                if (orig == 0 && dist == 0 && enrol == 0) continue;
                rows.add(new Object[]{s.SchoolId, s.SchoolName, s.DISE_Code, db.className(t.Class_ID), t.Class_ID, t.Medium_ID, t.ID,
                        t.Subject_Id, t.Book_Type, t.Title_Hi, orig, dist, currentStock(s.SchoolId, t.Year_ID, t.ID),
                        b == null ? 0 : b.DistrictID, s.Block_ID, enrol,
                        db.requestStatus("Demand", s.SchoolId, t.Year_ID, t.ID), db.requestStatus("Return", s.SchoolId, t.Year_ID, t.ID)});
            }
        }
        return c(new String[]{"SchoolId", "SchoolName", "DISE_Code", "ClassName", "ClassId", "MediumId", "BookId", "SubjectId", "BookType",
                "Title", "Original_Stock", "DistributedBooks", "Current_Stocks", "DistrictId", "BlockId", "TotalEnrollment",
                "Demand_Request_Status", "Return_Request_Status"}, rows);
    }

    private boolean received(Student s, int bookId) {
        return find(db.distributions, d -> d.BookId == bookId && d.AdmissionId == s.AdmissionId && d.SchoolId == s.SchoolId) != null;
    }

    /** D: [admissionId, samagraId, name, fatherName, gender, classId] still waiting for the book. */
    public Resp Get_StudentsAtSchool(Req r) {
        int school = r.i("SchoolId"), cls = r.i("ClassId"), book = r.i("BookId"), year = r.i("Year_ID");
        List<Object[]> rows = new ArrayList<>();
        for (Student s : db.students)
            if (s.SchoolId == school && (cls == 0 || s.ClassId == cls) && (year == 0 || s.Year_ID == year) && !received(s, book))
                rows.add(new Object[]{s.AdmissionId, s.SamagraId, s.Name, s.FatherName, s.Gender, s.ClassId});
        return Resp.data1(new String[]{"AdmissionId", "SamagraId", "Name", "FatherName", "Gender", "ClassId"}, rows);
    }

    /** F: hand books to students; lowers the school's current stock. */
    public Resp DistributeBooks(Req r) {
        Xml x = xml(r, "XMLString");
        if (x == null || x.rows().isEmpty()) return Resp.f("FAIL", "XMLString is missing or has no student");
        List<Distribution> add = new ArrayList<>();
        Map<Integer, Integer> perBook = new LinkedHashMap<>();
        for (Params row : x.rows()) {
            int school = row.i("EducationSchoolId"), book = row.i("BookId"), year = row.i("YearId");
            Student s = db.student(row.i("AdmissionId"), row.i("SamagraId"));
            if (s == null || s.SchoolId != school) return Resp.f("FAIL", "Student " + row.s("SamagraId") + " is not enrolled in school " + school);
            if (db.title(book) == null) return Resp.f("FAIL", "Unknown book " + book);
            if (received(s, book) || add.stream().anyMatch(d -> d.AdmissionId == s.AdmissionId && d.BookId == book))
                return Resp.f("FAIL", "Student " + s.Name + " has already received this book");
            LocalDate date;
            try {
                date = LocalDate.parse(row.s("DateOfDistribution"), DMY_DASH);
            } catch (DateTimeParseException e) {
                return Resp.f("FAIL", "DateOfDistribution must be dd-MM-yyyy");
            }
            Distribution d = new Distribution();
            d.AdmissionId = s.AdmissionId;
            d.SamagraId = s.SamagraId;
            d.SchoolId = school;
            d.BookId = book;
            d.ClassId = row.i("ClassId") != 0 ? row.i("ClassId") : s.ClassId;
            d.Year_ID = year != 0 ? year : s.Year_ID;
            d.crudBy = row.i("CrudBy");
            d.Date = date.toString();
            add.add(d);
            perBook.merge(book, 1, Integer::sum);
        }
        for (var e : perBook.entrySet()) {
            Distribution d0 = find(add, d -> d.BookId == e.getKey());
            int stock = currentStock(d0.SchoolId, d0.Year_ID, e.getKey());
            if (e.getValue() > stock) return Resp.f("FAIL", "Only " + stock + " copies of book " + e.getKey() + " are in stock");
        }
        db.distributions.addAll(add);
        return Resp.f("SUCCESS", add.size() + " student(s) saved");
    }

    /** D: [samagraId, name, fatherName, dateOfDistribution (yyyy-MM-ddT00:00:00), classId]. */
    public Resp Get_StudentsFromDistributeRegister(Req r) {
        int school = r.i("SchoolId"), cls = r.i("ClassId"), book = r.i("BookId"), year = r.i("Year_ID");
        List<Object[]> rows = new ArrayList<>();
        for (Distribution d : db.distributions)
            if (d.SchoolId == school && d.BookId == book && (cls == 0 || d.ClassId == cls) && (year == 0 || d.Year_ID == year)) {
                Student s = db.student(d.AdmissionId, d.SamagraId);
                rows.add(new Object[]{d.SamagraId, s == null ? "" : s.Name, s == null ? "" : s.FatherName, d.Date + "T00:00:00", d.ClassId});
            }
        return Resp.data1(new String[]{"SamagraId", "Name", "FatherName", "DateOfDistribution", "ClassId"}, rows);
    }

    /** D: [samagraId, name, fatherName, last distribution date, books received]. */
    public Resp Get_StudentsInSchool(Req r) {
        int school = r.i("SchoolId"), cls = r.i("ClassId"), year = r.i("Year_ID");
        List<Object[]> rows = new ArrayList<>();
        for (Student s : db.students) {
            if (s.SchoolId != school || (cls != 0 && s.ClassId != cls) || (year != 0 && s.Year_ID != year)) continue;
            List<Distribution> got = filter(db.distributions, d -> d.AdmissionId == s.AdmissionId && d.SchoolId == school);
            String last = got.stream().map(d -> d.Date).max(String::compareTo).map(dt -> dt + "T00:00:00").orElse("");
            String books = String.join(", ", got.stream().map(d -> db.titleName(d.BookId)).toList());
            rows.add(new Object[]{s.SamagraId, s.Name, s.FatherName, last, books});
        }
        return Resp.data1(new String[]{"SamagraId", "Name", "FatherName", "DateOfDistribution", "Books"}, rows);
    }

    // =============================================================== extra-book demands and returns

    public Resp Save_Extra_Book_Demands(Req r) { return saveRequests(r, "Demand", "Demand_Quantities"); }

    public Resp Save_Extra_Book_Returns(Req r) { return saveRequests(r, "Return", "Return_Quantities"); }

    /** G: one request per JSON row; they wait in the block's receive list. */
    private Resp saveRequests(Req r, String kind, String qtyKey) {
        List<JsonObject> rows = r.jsonRows();
        if (rows.isEmpty()) return Resp.g(false, "Body must be {\"JSON\":[...]} with at least one row");
        List<ExtraRequest> add = new ArrayList<>();
        int next = db.extraRequests.stream().mapToInt(q -> q.ID).max().orElse(0);
        for (JsonObject j : rows) {
            School s = db.school(num(j, "School_ID"));
            Title t = db.title(num(j, "Book_Id"));
            int qty = num(j, qtyKey), year = num(j, "Year_Id") != 0 ? num(j, "Year_Id") : t == null ? 0 : t.Year_ID;
            if (s == null || t == null) return Resp.g(false, "Unknown school " + num(j, "School_ID") + " or book " + num(j, "Book_Id"));
            if (qty <= 0) return Resp.g(false, qtyKey + " must be more than 0 for book " + t.ID);
            if (find(db.extraRequests, q -> q.Kind.equals(kind) && !q.Received && q.SchoolId == s.SchoolId && q.BookId == t.ID && q.Year_ID == year) != null)
                return Resp.g(false, "A " + kind.toLowerCase() + " request for book " + t.ID + " is already pending");
            if (kind.equals("Return") && qty > currentStock(s.SchoolId, year, t.ID))
                return Resp.g(false, "Only " + currentStock(s.SchoolId, year, t.ID) + " copies of book " + t.ID + " are in stock");
            ExtraRequest q = new ExtraRequest();
            q.ID = ++next;
            q.Kind = kind;
            q.SchoolId = s.SchoolId;
            q.BlockId = s.Block_ID;
            q.BookId = t.ID;
            q.ClassId = num(j, "Class_Id") != 0 ? num(j, "Class_Id") : t.Class_ID;
            q.Year_ID = year;
            q.Quantity = qty;
            q.insertBy = num(j, "Insert_By");
            q.InsertDate = str(j, "Insert_Date");
            add.add(q);
        }
        db.extraRequests.addAll(add);
        return Resp.g(true, add.size() + " " + kind.toLowerCase() + " request(s) saved");
    }

    public Resp Get_Block_Extra_Demand_Books_For_Receive(Req r) { return pendingRequests(r, "Demand", "Requested_Demand_Quantities"); }

    public Resp Get_Block_Extra_Return_Books_For_Receive(Req r) { return pendingRequests(r, "Return", "Requested_Return_Quantities"); }

    /** B: DemandRequest objects still waiting at the block. */
    private Resp pendingRequests(Req r, String kind, String qtyKey) {
        int block = r.i("BlockId"), year = r.i("Year_ID");
        List<JsonObject> out = new ArrayList<>();
        for (ExtraRequest q : db.extraRequests) {
            if (!q.Kind.equals(kind) || q.Received || q.BlockId != block || (year != 0 && q.Year_ID != year)) continue;
            School s = db.school(q.SchoolId);
            Block b = db.block(q.BlockId);
            JsonObject o = new JsonObject();
            o.addProperty("ID", q.ID);
            o.addProperty("Year_Id", q.Year_ID);
            o.addProperty(qtyKey, q.Quantity);
            o.addProperty("Book", db.titleName(q.BookId));
            o.addProperty("Book_Id", q.BookId);
            o.addProperty("Class_ID", q.ClassId);
            o.addProperty("School", s == null ? "" : s.SchoolName);
            o.addProperty("School_ID", q.SchoolId);
            o.addProperty("Block_Name", b == null ? "" : b.BlockName_En);
            o.addProperty("Block_ID", q.BlockId);
            out.add(o);
        }
        return Resp.json(out);
    }

    public Resp Update_Block_Extra_Demand_Books_Receive_Status(Req r) { return receiveRequests(r, "Demand", "Demand_Quantities"); }

    public Resp Update_Block_Extra_Returns_Books_Receive_Status(Req r) { return receiveRequests(r, "Return", "Return_Quantities"); }

    /** G: the block accepts requests by Id. */
    private Resp receiveRequests(Req r, String kind, String qtyKey) {
        List<JsonObject> rows = r.jsonRows();
        if (rows.isEmpty()) return Resp.g(false, "Body must be {\"JSON\":[...]} with at least one row");
        List<ExtraRequest> hit = new ArrayList<>();
        for (JsonObject j : rows) {
            ExtraRequest q = find(db.extraRequests, y -> y.ID == num(j, "Id") && y.Kind.equals(kind) && !y.Received);
            if (q == null) return Resp.g(false, kind + " request " + num(j, "Id") + " not found or already received");
            hit.add(q);
        }
        for (int k = 0; k < hit.size(); k++) {
            ExtraRequest q = hit.get(k);
            int qty = num(rows.get(k), qtyKey);
            q.Received = true;
            q.AckQuantity = qty > 0 ? qty : q.Quantity;
            q.receivedBy = num(rows.get(k), "Received_By");
        }
        return Resp.g(true, hit.size() + " " + kind.toLowerCase() + " request(s) received");
    }

    /** Books of a received demand's school and title on dispatch orders made since it was raised, up to the quantity received. */
    private int dispatchedAgainst(ExtraRequest q) {
        String raised = q.InsertDate == null || q.InsertDate.length() < 10 ? "" : q.InsertDate.substring(0, 10);
        int n = 0;
        for (SchoolOrder o : db.schoolOrders)
            if (o.SchoolId == q.SchoolId && o.Year_ID == q.Year_ID
                    && LocalDate.parse(o.DateOfDispatch, DMY_SLASH).toString().compareTo(raised) >= 0)
                for (SchoolOrderItem i : o.items) if (i.BookId == q.BookId) n += i.NoOfBooks;
        return Math.min(n, q.AckQuantity);
    }

    /** C, one row: the block's totals, in the order of the column names below; no row when all are 0. */
    public Resp Get_StockAtBlock(Req r) {
        int block = r.i("BlockId"), year = r.i("Year_ID");
        Predicate<Title> f = titleFilter(year, r.i("ClassId"), 0, 0, r.i("BookTypeId"));
        List<Integer> consignees = db.consigneesOfBlock(block);
        int[] v = new int[14];
        for (TbcDispatch d : db.tbcDispatches)
            if (consignees.contains(d.ConsigneeId) && d.statusId == TBC_RECEIVED)
                for (TbcItem i : d.items)
                    if (bookMatches(i.BookId, f)) { v[2] += i.Books; v[12] += i.ShortSupply; v[13] += i.Damaged; }
        for (SchoolOrder o : db.schoolOrders) {
            School s = db.school(o.SchoolId);
            if (s != null && s.Block_ID == block)
                for (SchoolOrderItem i : o.items) if (bookMatches(i.BookId, f)) v[3] += i.NoOfBooks;
        }
        for (Student st : db.students) {
            School s = db.school(st.SchoolId);
            if (s != null && s.Block_ID == block && (year == 0 || st.Year_ID == year) && (r.i("ClassId") == 0 || st.ClassId == r.i("ClassId"))) v[5]++;
        }
        for (ExtraRequest q : db.extraRequests)
            if (q.BlockId == block && bookMatches(q.BookId, f)) {
                boolean demand = q.Kind.equals("Demand");
                if (!q.Received) v[demand ? 6 : 7] += q.Quantity;
                else v[demand ? 8 : 9] += q.AckQuantity;
                if (demand && q.Received) v[10] += dispatchedAgainst(q);
            }
        v[11] = v[8] - v[10];
        v[4] = v[2] - v[12] - v[13] - v[3] + v[9];
        List<Object[]> rows = new ArrayList<>();
        boolean any = false;
        for (int k = 2; k < 14; k++) any |= v[k] != 0;
        if (any) {
            Object[] row = new Object[14];
            for (int k = 0; k < 14; k++) row[k] = v[k];
            row[0] = block;
            row[1] = year;
            rows.add(row);
        }
        return c(new String[]{"BlockId", "YearId", "Original_Stock", "DistributedBooks", "Current_Stocks", "TotalEnrollment",
                "Demand_Quantities", "Return_Quantities", "ACK_Demand_Quantities", "Received_Return_Quantities",
                "Dispatched_Quantities_Against_Demand", "Pending_DO_Quantities_Against_Demand", "Short_Supplied_Quantities",
                "Damaged_Quantities"}, rows);
    }

    // =============================================================== teacher envelope-A screens

    public Resp Upload_Book_Receipt(Req r) {
        Params a = xmlRow(r);
        if (a == null) return Resp.fail("XML_DATA is missing or not valid XML");
        String guid = a.s("bookReceiptID");
        if (guid.isEmpty()) return Resp.fail("bookReceiptID is required");
        if (db.bookReceipt(guid) != null) return Resp.ok("Receipt already saved");
        if (a.i("bookCount") <= 0) return Resp.fail("Book count must be more than 0");
        BookReceipt b = new BookReceipt();
        b.bookReceiptID = guid;
        b.bookCount = a.i("bookCount");
        b.receiptDate = a.s("receiptDate");
        b.remark = a.s("remark");
        b.sessionID = a.i("sessionID");
        b.crudBy = callerId(r, a, "Crud_By");
        b.photo = r.file("Image");
        db.bookReceipts.add(b);
        return Resp.ok("Receipt saved");
    }

    public Resp Get_Book_Receipt(Req r) {
        int by = r.i("CrudBy");
        return Resp.envA(filter(db.bookReceipts, b -> b.crudBy == by));
    }

    public Resp Upload_Book_Receipt_Details(Req r) {
        Params a = xmlRow(r);
        if (a == null) return Resp.fail("XML_DATA is missing or not valid XML");
        BookReceipt br = db.bookReceipt(a.s("bookReceiptID"));
        if (br == null) return Resp.fail("No receipt found with id " + a.s("bookReceiptID"));
        Title t = db.title(a.i("titleID"));
        if (t == null) return Resp.fail("Unknown title " + a.i("titleID"));
        int used = filter(db.bookLines, l -> l.bookReceiptID.equalsIgnoreCase(br.bookReceiptID)).stream().mapToInt(l -> l.bookCount).sum();
        int n = a.i("bookCount");
        if (n <= 0 || used + n > br.bookCount) return Resp.fail("Book count must be between 1 and " + (br.bookCount - used));
        BookLine l = new BookLine();
        l.bookReceiptID = br.bookReceiptID;
        l.bookConditionID = a.i("bookConditionID");
        l.bookCount = n;
        l.bookID = a.i("bookID");
        l.classID = t.Class_ID;
        l.mediumID = t.Medium_ID;
        l.titleID = t.ID;
        l.remark = a.s("remark");
        l.schoolId = a.s("School_ID");
        l.diseCode = a.s("DISE_Code");
        l.photo = r.file("Image");
        db.bookLines.add(l);
        return Resp.ok("Book detail saved");
    }

    /** A: BookDetail rows (keys TitleID, MediumID, Class, Photo as the reader expects). */
    public Resp List_Of_Book_Receipt(Req r) {
        String guid = r.s("bookReceiptID");
        List<JsonObject> out = new ArrayList<>();
        for (BookLine l : filter(db.bookLines, y -> y.bookReceiptID.equalsIgnoreCase(guid))) {
            JsonObject o = new JsonObject();
            o.addProperty("TitleID", l.titleID);
            o.addProperty("MediumID", l.mediumID);
            o.addProperty("Class", l.classID);
            o.addProperty("Photo", l.photo);
            o.addProperty("bookConditionID", l.bookConditionID);
            o.addProperty("bookCount", l.bookCount);
            o.addProperty("remark", l.remark);
            o.addProperty("bookReceiptID", l.bookReceiptID);
            o.addProperty("diseCode", l.diseCode);
            o.addProperty("schoolId", l.schoolId);
            o.addProperty("bookID", l.bookID);
            out.add(o);
        }
        return Resp.envA(out);
    }

    /** Received / distributed / available per class+medium+title for a school's teacher receipts. */
    private List<int[]> schoolBookTotals(int school) {
        Map<String, int[]> m = new LinkedHashMap<>();
        for (BookLine l : db.bookLines)
            if (l.schoolId.equals(String.valueOf(school)))
                m.computeIfAbsent(l.classID + "/" + l.mediumID + "/" + l.titleID, k -> new int[]{l.classID, l.mediumID, l.titleID, 0, 0})[3] += l.bookCount;
        for (BookHandout h : db.bookHandouts)
            if (h.schoolId == school)
                m.computeIfAbsent(h.classID + "/" + h.mediumID + "/" + h.titleID, k -> new int[]{h.classID, h.mediumID, h.titleID, 0, 0})[4] += h.books;
        return new ArrayList<>(m.values());
    }

    public Resp Get_Recieved_Books_Details(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (int[] t : schoolBookTotals(r.i("SchoolID"))) {
            JsonObject o = new JsonObject();
            o.addProperty("ClassID", t[0]);
            o.addProperty("MediumID", t[1]);
            o.addProperty("titleID", t[2]);
            o.addProperty("Class", db.className(t[0]));
            o.addProperty("MediunNameHindi_V", db.mediumName(t[1]));
            o.addProperty("Title", db.titleName(t[2]));
            o.addProperty("Recieved", t[3]);
            o.addProperty("Distrubuted", t[4]);
            o.addProperty("Available", t[3] - t[4]);
            out.add(o);
        }
        return Resp.envA(out);
    }

    public Resp Insert_Book_Distribution(Req r) {
        Params a = xmlRow(r);
        if (a == null) return Resp.fail("XML_DATA is missing or not valid XML");
        School s = a.i("School_ID") != 0 ? db.school(a.i("School_ID")) : db.schoolByDise(a.s("DISE_Code"));
        if (s == null) return Resp.fail("Unknown school " + a.s("School_ID"));
        int cls = a.i("Class_ID"), med = a.i("Medium_ID"), title = a.i("Title_ID"), n = a.i("Books_Distribution");
        int[] t = find(schoolBookTotals(s.SchoolId), y -> y[0] == cls && y[1] == med && y[2] == title);
        int avail = t == null ? 0 : t[3] - t[4];
        if (n <= 0 || n > avail) return Resp.fail("Books to distribute must be between 1 and " + avail);
        BookHandout h = new BookHandout();
        h.schoolId = s.SchoolId;
        h.diseCode = s.DISE_Code;
        h.schoolName = a.s("School_Name");
        h.classID = cls;
        h.mediumID = med;
        h.titleID = title;
        h.books = n;
        h.date = a.s("Distribution_Date");
        h.remark = a.s("Remarks");
        h.sessionID = a.i("session_ID");
        h.crudBy = callerId(r, a, "Crud_By");
        db.bookHandouts.add(h);
        return Resp.ok("Distribution saved");
    }

    public Resp Get_Distributed_Books(Req r) {
        School s = db.schoolByDise(r.s("DISECode"));
        List<JsonObject> out = new ArrayList<>();
        if (s != null)
            for (int[] t : schoolBookTotals(s.SchoolId)) {
                JsonObject o = new JsonObject();
                o.addProperty("School", s.SchoolName);
                o.addProperty("Class", db.className(t[0]));
                o.addProperty("Medium", db.mediumName(t[1]));
                o.addProperty("Title", db.titleName(t[2]));
                o.addProperty("Recieved", t[3]);
                o.addProperty("Distrubuted", t[4]);
                o.addProperty("Available", t[3] - t[4]);
                out.add(o);
            }
        return Resp.envA(out);
    }

    // =============================================================== other hosts

    /** {"Data":{"columns":..,"rows":[[DISE_Code, School, Samagra_School_ID, totalEnrolled, Boys, Girl]]}} for the active session. */
    Resp schoolWiseAdmissionDetails(Req r) {
        School s = db.schoolByDise(r.s("DISECODE"));
        List<Object[]> rows = new ArrayList<>();
        if (s != null) {
            int year = db.activeSession().Session_ID, boys = 0, girls = 0;
            for (Student st : db.students)
                if (st.SchoolId == s.SchoolId && st.Year_ID == year) { if (st.Gender.startsWith("M")) boys++; else girls++; }
            rows.add(new Object[]{s.DISE_Code, s.SchoolName, String.valueOf(s.SamagraSchoolId), String.valueOf(boys + girls),
                    String.valueOf(boys), String.valueOf(girls)});
        }
        JsonObject o = new JsonObject();
        o.add("Data", Resp.table(new String[]{"DISE_Code", "School", "Samagra_School_ID", "totalEnrolled", "Boys", "Girl"}, rows));
        return Resp.json(o);
    }

    /** H: {"More Service":"[...]"} wrapped in an ASMX <string> element. */
    Resp moreServices(Req r) {
        JsonObject o = new JsonObject();
        o.addProperty("More Service", GSON.toJson(db.moreServices));
        String text = o.toString().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        return Resp.xml("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<string xmlns=\"http://tempuri.org/\">" + text + "</string>");
    }

    /** Checks the DISE code against the schools and stores the location that later profile/school reads return. */
    Resp claimLocation(Req r) {
        School s = db.schoolByDise(r.s("DISE_Code"));
        if (s == null) return Resp.fail("DISE code " + r.s("DISE_Code") + " not found");
        JsonObject u = caller(r);
        if (u != null && num(u, "School_ID") != 0 && num(u, "School_ID") != s.SchoolId)
            return Resp.fail("DISE code " + s.DISE_Code + " is not your school");
        double lat = r.p.d("Latitude"), lon = r.p.d("Longitude");
        if (lat == 0 || lon == 0 || Math.abs(lat) > 90 || Math.abs(lon) > 180) return Resp.fail("Valid Latitude and Longitude are required");
        s.latitude = lat;
        s.longitude = lon;
        s.claimedBy = r.s("UserName");
        s.claimPhoto = r.files.isEmpty() ? "" : r.files.values().iterator().next();
        return Resp.ok("Location saved for " + s.SchoolName);
    }

    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    Resp employeeImage(Req r) {
        if (db.userByEmployee(r.i("ID")) == null) return Resp.text(404, "No image");
        return new Resp(200, "image/png", PNG);
    }
}
