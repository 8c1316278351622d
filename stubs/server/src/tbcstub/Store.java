/*
 * Part of the stand-in for the remote TBC web service (see TbcServer.java): the state it keeps.
 */
package tbcstub;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * The stub's whole state: the seed (stubs/server/seed.json) loaded into these lists, then changed
 * by the write endpoints. Field names of the master classes are the JSON keys the app parses, so
 * those rows are written out with Gson as they are. One Store per server; callers hold its lock.
 */
final class Store {

    // ---- master data (Get_Masters, Get_Districts, Get_Blocks) ----
    static final class District { int DistrictID, EP_DistrictID; String District_Name_En, District_Name_Hindi; }
    static final class Block {
        int BlockID, DistrictID, EP_BlockID, EP_DistrictID;
        String BlockName_En, BlockNameHindi, District_Name_En, District_Name_Hindi;
    }
    static final class Session { String Sessions; int Session_ID; boolean IsActive; }
    static final class Subject { String Subject_Hi, Subject_En; int SubjectID; }
    static final class Ddl { String Display_Hi, Display_En, Master_Type; int Value, MasterID; }
    static final class Medium { String Medium, Code; int ID; }
    static final class BookType { String Book_Type; int Book_Type_ID; }
    static final class Title {
        int ID, Class_ID, Medium_ID, Subject_Id, Year_ID, Recipient_Type, Scheme_ID, Paper_ID, InActive_Session_Id;
        String Title_Hi, Title_En, Book_Type, Edition;
    }

    // ---- places and people ----
    static final class Sankul { String SankulCode, SankulName, OIS_Code; int Block_ID; }
    static final class School {
        int SchoolId, Block_ID, SamagraSchoolId;
        String SchoolName, DISE_Code, SankulCode;
        double latitude, longitude;
        String claimedBy, claimPhoto;          // set by Claim_Location
    }
    static final class Consignee { int ConsigneeId, Block_ID; String Name; }
    static final class Depot { int districtId; String address, email, incharge, mobile; }
    static final class MoreService { int Id, moduleId; String title, action, url; }

    // ---- BRC bundle receipts and their bundles, summaries, dispatches to sankuls ----
    static final class Challan {
        String ChallanNo, ChallanDate, TruckNo, Transport_date, Order_ID, DispatchTime, Driver_Name, Mobile;
        int Number_of_Books, No_of_Bundles, districtId, blockId;
        String OrderDetails, Status;
    }
    static final class Receipt {
        int RecieptID, blockId, sessionID, TotalBundle, TotalBookCount, LooseBundleCount, LooseBooksCount, crudBy;
        String bundleReceiptID, challanNo, Builty_No, receiptDate, remark, photo;
    }
    static final class Bundle {
        String bundleID, bundleReceiptID, remark, photo, oisCode;
        int bookCount, classID, mediumID, titleID, bundleConditionID, sessionID, crudBy;
    }
    static final class Shortage { String bundleID, bundleReceiptID, remark; int bookCount, totalBookCount, crudBy; }
    static final class Summary {
        int ReceiptID, PackBundleCount, BooksInPackBundle, LooseBundleCount, BookesInLooseBundle, classID, mediumID, titleID, Session_ID;
        String bundleReceiptID, remark;
    }
    static final class Alloc { int receiptId, bundles, books, loose; }
    static final class SankulDispatch {
        int id, blockId, sessionID, No_of_Bundles, No_of_Books, No_of_Loose_Books, crudBy;
        String sankulCode, Dispatch_Date, remark;
        List<Alloc> allocs = new ArrayList<>();
    }

    // ---- TBC consignments to the BRC (consignee) and orders ----
    static final class TbcItem { int DispatchDetailId, BookId, Bundles, Books, Damaged, ShortSupply; }
    static final class TbcDispatch {
        int DispatchId, ConsigneeId, Year_ID, statusId, acceptedBy;
        String ChallanNo, TruckNo, DateOfDispatch, DepotName, DateOfReceipt, photo;
        List<TbcItem> items = new ArrayList<>();
    }
    static final class Order { int ConsigneeId, Year_ID, BookId, NoOfOrders; String OrderNo, OrderDate, OrderStatus; }

    // ---- school side ----
    static final class SchoolOrderItem { int BookId, NoOfBooks, Received; }
    static final class SchoolOrder {
        int DispatchId, SchoolId, Year_ID, statusId, receivedBy;
        String DateOfDispatch, VehicleNumber, DriverName, DriverMobile, DateOfReceipt, photo;
        List<SchoolOrderItem> items = new ArrayList<>();
    }
    static final class Stock { int SchoolId, Year_ID, BookId, Opening; }
    static final class Student { int AdmissionId, SamagraId, SchoolId, ClassId, Year_ID; String Name, FatherName, Gender; }
    static final class Distribution { int AdmissionId, SamagraId, SchoolId, BookId, ClassId, Year_ID, crudBy; String Date; }
    static final class ExtraRequest {
        int ID, SchoolId, BlockId, BookId, ClassId, Year_ID, Quantity, AckQuantity, insertBy, receivedBy;
        String Kind;      // "Demand" or "Return"
        boolean Received;
        String InsertDate;
    }
    static final class Surrender { int SchoolId, BookId, Books, crudBy; }

    // ---- teacher envelope-A screens ----
    static final class BookReceipt { String bookReceiptID, receiptDate, remark, photo; int sessionID, bookCount, crudBy; }
    static final class BookLine {
        String bookReceiptID, remark, photo, diseCode, schoolId;
        int bookConditionID, bookCount, bookID, classID, mediumID, titleID;
    }
    static final class BookHandout {
        int schoolId, classID, mediumID, titleID, books, sessionID, crudBy;
        String diseCode, schoolName, date, remark;
    }

    List<District> districts; List<Block> blocks; List<Session> sessions; List<Subject> subjects;
    List<Ddl> ddl; List<Medium> mediums; List<BookType> bookTypes; List<Title> titles;
    List<Sankul> sankuls; List<School> schools; List<Consignee> consignees; List<JsonObject> users;
    List<Depot> depots; List<MoreService> moreServices;
    List<Challan> challans; List<Receipt> receipts; List<Bundle> bundles; List<Shortage> shortages;
    List<Summary> summaries; List<SankulDispatch> sankulDispatches;
    List<TbcDispatch> tbcDispatches; List<Order> orders;
    List<SchoolOrder> schoolOrders; List<Stock> stock; List<Student> students; List<Distribution> distributions;
    List<ExtraRequest> extraRequests; List<Surrender> surrenders;
    List<BookReceipt> bookReceipts; List<BookLine> bookLines; List<BookHandout> bookHandouts;
    List<JsonObject> fcmTokens;

    static Store load(Path seed) throws IOException {
        try (Reader r = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
            Store s = new Gson().fromJson(r, Store.class);
            s.init();
            return s;
        }
    }

    /** Replaces absent lists by empty ones and fills the block rows' district names. */
    private void init() {
        try {
            for (var f : Store.class.getDeclaredFields())
                if (f.getType() == List.class && f.get(this) == null) f.set(this, new ArrayList<>());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        for (Block b : blocks) {
            District d = district(b.DistrictID);
            if (d != null) {
                b.District_Name_En = d.District_Name_En;
                b.District_Name_Hindi = d.District_Name_Hindi;
                if (b.EP_DistrictID == 0) b.EP_DistrictID = d.EP_DistrictID;
            }
            if (b.EP_BlockID == 0) b.EP_BlockID = b.BlockID;
        }
    }

    // ---- lookups ----
    static <T> T find(List<T> list, Predicate<T> p) {
        for (T t : list) if (p.test(t)) return t;
        return null;
    }

    static <T> List<T> filter(List<T> list, Predicate<T> p) {
        List<T> out = new ArrayList<>();
        for (T t : list) if (p.test(t)) out.add(t);
        return out;
    }

    District district(int id) { return find(districts, d -> d.DistrictID == id || d.EP_DistrictID == id); }
    Block block(int id) { return find(blocks, b -> b.BlockID == id || b.EP_BlockID == id); }
    Session session(int id) { return find(sessions, s -> s.Session_ID == id); }
    Session activeSession() {
        Session s = find(sessions, x -> x.IsActive);
        return s != null ? s : sessions.get(sessions.size() - 1);
    }
    Title title(int id) { return find(titles, t -> t.ID == id); }
    Medium medium(int id) { return find(mediums, m -> m.ID == id); }
    School school(int id) { return find(schools, s -> s.SchoolId == id); }
    School schoolByDise(String dise) { return find(schools, s -> s.DISE_Code.equalsIgnoreCase(dise.trim())); }
    Sankul sankul(String code) { return code == null ? null : find(sankuls, s -> s.SankulCode.equals(code.trim())); }
    Receipt receipt(String guid) { return find(receipts, r -> r.bundleReceiptID.equalsIgnoreCase(guid)); }
    Receipt receipt(int id) { return find(receipts, r -> r.RecieptID == id); }
    TbcDispatch tbcDispatch(int id) { return find(tbcDispatches, d -> d.DispatchId == id); }
    SchoolOrder schoolOrder(int id) { return find(schoolOrders, o -> o.DispatchId == id); }
    Student student(int admissionId, int samagraId) {
        return find(students, s -> (admissionId != 0 && s.AdmissionId == admissionId) || (admissionId == 0 && s.SamagraId == samagraId));
    }
    BookReceipt bookReceipt(String guid) { return find(bookReceipts, r -> r.bookReceiptID.equalsIgnoreCase(guid)); }

    JsonObject user(String login) {
        if (login == null || login.isBlank()) return null;
        return find(users, u -> login.trim().equalsIgnoreCase(str(u, "Employee_Code")));
    }
    JsonObject userById(int userId) { return find(users, u -> num(u, "User_ID") == userId); }
    JsonObject userByEmployee(int employeeId) { return find(users, u -> num(u, "Employee_ID") == employeeId); }

    List<Integer> consigneesOfBlock(int blockId) {
        List<Integer> ids = new ArrayList<>();
        for (Consignee c : consignees) if (c.Block_ID == blockId) ids.add(c.ConsigneeId);
        return ids;
    }
    int blockOfConsignee(int consigneeId) {
        Consignee c = find(consignees, x -> x.ConsigneeId == consigneeId);
        return c == null ? 0 : c.Block_ID;
    }

    /** Display names the app's lists show: DDL Hindi label, medium name, Hindi title. */
    String ddlName(int master, int value) {
        Ddl d = find(ddl, x -> x.MasterID == master && x.Value == value);
        return d == null ? "" : d.Display_Hi;
    }
    String className(int classId) { return ddlName(1, classId); }
    String mediumName(int id) { Medium m = medium(id); return m == null ? "" : m.Medium; }
    String titleName(int id) { Title t = title(id); return t == null ? "" : t.Title_Hi; }
    String sessionName(int id) { Session s = session(id); return s == null ? "" : s.Sessions; }
    int bookType(Title t) {
        try { return Integer.parseInt(t.Book_Type.trim()); } catch (RuntimeException e) { return 0; }
    }

    static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }
    static int num(JsonObject o, String k) {
        try { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsInt() : 0; } catch (RuntimeException e) { return 0; }
    }

    // ---- derived quantities ----
    List<Bundle> brcBundles(Receipt r) {
        return filter(bundles, b -> b.bundleReceiptID.equalsIgnoreCase(r.bundleReceiptID) && sankul(b.oisCode) == null);
    }
    List<Bundle> sankulBundles(Receipt r, String code) {
        return filter(bundles, b -> b.bundleReceiptID.equalsIgnoreCase(r.bundleReceiptID) && b.oisCode.equals(code));
    }
    /** [bundles, books, loose] dispatched from a receipt, to one sankul or (code null) to all. */
    int[] dispatched(Receipt r, String code) {
        int[] t = new int[3];
        for (SankulDispatch d : sankulDispatches) {
            if (code != null && !d.sankulCode.equals(code)) continue;
            for (Alloc a : d.allocs)
                if (a.receiptId == r.RecieptID) { t[0] += a.bundles; t[1] += a.books; t[2] += a.loose; }
        }
        return t;
    }

    /** Copies of a title that reached a school: seed opening stock + counts received on dispatch orders. */
    int schoolOriginal(int schoolId, int year, int bookId) {
        int n = 0;
        for (Stock s : stock) if (s.SchoolId == schoolId && s.Year_ID == year && s.BookId == bookId) n += s.Opening;
        for (SchoolOrder o : schoolOrders)
            if (o.SchoolId == schoolId && o.Year_ID == year && o.DateOfReceipt != null && !o.DateOfReceipt.isEmpty())
                for (SchoolOrderItem i : o.items) if (i.BookId == bookId) n += i.Received;
        return n;
    }
    int schoolDistributed(int schoolId, int year, int bookId) {
        int n = 0;
        for (Distribution d : distributions) if (d.SchoolId == schoolId && d.Year_ID == year && d.BookId == bookId) n++;
        return n;
    }
    int enrolment(int schoolId, int year, int classId) {
        int n = 0;
        for (Student s : students) if (s.SchoolId == schoolId && s.Year_ID == year && s.ClassId == classId) n++;
        return n;
    }
    /** 0 none, 1 pending, 2 received by the block. */
    int requestStatus(String kind, int schoolId, int year, int bookId) {
        int st = 0;
        for (ExtraRequest q : extraRequests)
            if (q.Kind.equals(kind) && q.SchoolId == schoolId && q.Year_ID == year && q.BookId == bookId)
                st = Math.max(st, q.Received ? 2 : 1);
        return st;
    }

    static boolean eq(String a, String b) { return Objects.equals(a, b); }
}
