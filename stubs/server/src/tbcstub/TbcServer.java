/*
 * Stand-in for the remote TBC web service (educationportal.mp.gov.in /WebServices/TBC.asmx) and
 * for the other hosts' endpoints the app calls (ExamStudent, MoreServicesMobile, MShikshaMitra,
 * EmployeeImage128ByID, mptbc nicservice), for local runs and tests. Every endpoint is served under the same path as on its real host; point the app here by
 * replacing only scheme+host. Replies are computed from stubs/server/seed.json plus what was
 * written since start. Loopback only.
 */
package tbcstub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

import javax.xml.parsers.DocumentBuilderFactory;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringReader;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TbcServer {

    static final String TBC = "/WebServices/TBC.asmx/";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    interface Endpoint { Resp call(Req r) throws Exception; }

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final Map<String, Endpoint> routes = new HashMap<>();
    private final Map<String, String> lastQuery = new ConcurrentHashMap<>();
    private final Map<String, Map<String, String>> lastParams = new ConcurrentHashMap<>();

    private TbcServer(int port, Store store) throws IOException {
        this.store = store;
        Api api = new Api(store);
        // Each public instance method of Api is the TBC.asmx web method of the same name.
        for (Method m : Api.class.getDeclaredMethods())
            if (Modifier.isPublic(m.getModifiers()) && !Modifier.isStatic(m.getModifiers())
                    && m.getReturnType() == Resp.class && m.getParameterCount() == 1)
                routes.put(TBC + m.getName(), r -> (Resp) m.invoke(api, r));
        routes.put("/WebServices/ExamStudent.asmx/SchoolWiseAdmissionDetails", api::schoolWiseAdmissionDetails);
        routes.put("/WebServices/MoreServicesMobile.asmx/MoreServices", api::moreServices);
        routes.put("/WebServices/MShikshaMitra.asmx/Claim_Location", api::claimLocation);
        routes.put("/Public/EmployeeImage128ByID.ashx", api::employeeImage);
        routes.put("/nicservice.asmx/Get_Order_details", api::orderDetails);

        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        pool = Executors.newFixedThreadPool(4);
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on 127.0.0.1:port (0 = any free port) with a fresh copy of the seed. */
    public static TbcServer start(int port) {
        Path seed = Path.of(System.getProperty("tbcstub.seed", "stubs/server/seed.json"));
        try {
            return new TbcServer(port, Store.load(seed));
        } catch (IOException e) {
            throw new IllegalStateException("TBC stub could not start (seed " + seed.toAbsolutePath() + ")", e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    /** For tests: the address's query text ("" if none) of the last call to a TBC web method. */
    public String lastQuery(String webMethod) { return lastQuery.get(TBC + webMethod); }

    /** For tests: the parameters (query, form and multipart text parts) of that last call. */
    public Map<String, String> lastParams(String webMethod) { return lastParams.get(TBC + webMethod); }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] a) throws InterruptedException {
        TbcServer s = start(a.length > 0 ? Integer.parseInt(a[0]) : 8089);
        System.out.println("TBC stub listening on http://127.0.0.1:" + s.port() + TBC);
        Thread.currentThread().join();
    }

    private void handle(HttpExchange ex) throws IOException {
        Resp resp;
        try {
            String path = ex.getRequestURI().getPath();
            Endpoint e = routes.get(path);
            if (e == null) {
                resp = Resp.text(404, "Unknown web method: " + path);
            } else {
                Req req = Req.read(ex);
                lastQuery.put(path, Objects.toString(ex.getRequestURI().getRawQuery(), ""));
                lastParams.put(path, req.p);
                synchronized (store) { resp = e.call(req); }
            }
        } catch (Exception err) {
            Throwable c = err instanceof java.lang.reflect.InvocationTargetException && err.getCause() != null ? err.getCause() : err;
            resp = Resp.text(500, "Server error: " + c);
        }
        ex.getResponseHeaders().set("Content-Type", resp.type());
        ex.sendResponseHeaders(resp.code(), resp.body().length == 0 ? -1 : resp.body().length);
        try (OutputStream os = ex.getResponseBody()) { os.write(resp.body()); }
    }

    // ------------------------------------------------------------------ requests

    /** Case-insensitive string map (ASMX binds parameter names without regard to case). */
    @SuppressWarnings("serial")
    static final class Params extends TreeMap<String, String> {
        Params() { super(String.CASE_INSENSITIVE_ORDER); }

        /** The key's value, trimmed; blank or "null" (String.valueOf(null) in the app) gives "". */
        String s(String key) {
            String v = get(key);
            return v != null && !v.isBlank() && !v.equals("null") ? v.trim() : "";
        }
        int i(String key) {
            String v = s(key);
            try { return v.isEmpty() ? 0 : (int) Double.parseDouble(v); } catch (NumberFormatException e) { return 0; }
        }
        double d(String key) {
            try { return Double.parseDouble(s(key)); } catch (NumberFormatException e) { return 0; }
        }
    }

    static final class Req {
        final Params p = new Params();
        final Map<String, String> files = new LinkedHashMap<>();   // file part name -> "filename (n bytes)"
        JsonElement json;

        String s(String k) { return p.s(k); }
        int i(String k) { return p.i(k); }
        String file(String name) { return files.getOrDefault(name, ""); }

        /** The {"JSON":[...]} body of the JSON-posting screens, as objects. */
        List<JsonObject> jsonRows() {
            List<JsonObject> out = new ArrayList<>();
            if (json != null && json.isJsonObject() && json.getAsJsonObject().has("JSON")
                    && json.getAsJsonObject().get("JSON").isJsonArray())
                for (JsonElement e : json.getAsJsonObject().getAsJsonArray("JSON"))
                    if (e.isJsonObject()) out.add(e.getAsJsonObject());
            return out;
        }

        static Req read(HttpExchange ex) throws IOException {
            Req r = new Req();
            form(ex.getRequestURI().getRawQuery(), r.p);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
            if (body.length == 0) return r;
            if (type.startsWith("multipart/form-data")) {
                multipart(body, type, ex.getRequestHeaders().getFirst("Content-Type"), r);
            } else if (type.contains("json")) {
                try {
                    r.json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                    if (r.json.isJsonObject())
                        for (var e : r.json.getAsJsonObject().entrySet())
                            if (e.getValue().isJsonPrimitive()) r.p.put(e.getKey(), e.getValue().getAsString());
                } catch (RuntimeException bad) {
                    r.json = null;
                }
            } else {
                form(new String(body, StandardCharsets.UTF_8), r.p);
            }
            return r;
        }

        private static void form(String raw, Params into) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                into.put(k, v);
            }
        }

        private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);
        private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);

        /** Text parts become parameters; file parts are only noted (name, file name, size). */
        private static void multipart(byte[] body, String lowerType, String type, Req r) {
            int b = lowerType.indexOf("boundary=");
            if (b < 0) return;
            String boundary = type.substring(b + 9).split(";")[0].trim().replace("\"", "");
            // ISO-8859-1 maps bytes 1:1 to chars, so splitting the text keeps byte offsets intact.
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split("--" + Pattern.quote(boundary))) {
                int sep = part.indexOf("\r\n\r\n");
                if (sep < 0) continue;
                String head = part.substring(0, sep);
                String content = part.substring(sep + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                Matcher n = NAME.matcher(head);
                if (!n.find()) continue;
                Matcher f = FILENAME.matcher(head);
                if (f.find()) r.files.put(n.group(1), f.group(1) + " (" + content.length() + " bytes)");
                else r.p.put(n.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    /** XML_DATA / XMLString: attributes of the root element and of each child (ROWS) element. */
    record Xml(Params root, List<Params> rows) {
        Params row0() { return rows.isEmpty() ? root : rows.get(0); }

        static Xml parse(String text) {
            if (text == null || text.isBlank()) return null;
            try {
                DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
                f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                var builder = f.newDocumentBuilder();
                builder.setErrorHandler(new DefaultHandler());   // no "[Fatal Error]" lines on stderr
                Element root = builder.parse(new InputSource(new StringReader(text.trim()))).getDocumentElement();
                List<Params> rows = new ArrayList<>();
                for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling())
                    if (n instanceof Element e) rows.add(attrs(e));
                return new Xml(attrs(root), rows);
            } catch (Exception e) {
                return null;
            }
        }

        private static Params attrs(Element e) {
            Params p = new Params();
            NamedNodeMap m = e.getAttributes();
            for (int i = 0; i < m.getLength(); i++) p.put(m.item(i).getNodeName(), m.item(i).getNodeValue());
            return p;
        }
    }

    // ------------------------------------------------------------------ responses

    record Resp(int code, String type, byte[] body) {
        static Resp text(int code, String s) {
            return new Resp(code, "text/plain; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
        }
        static Resp json(Object o) {
            String s = o instanceof JsonElement e ? e.toString() : GSON.toJson(o);
            return new Resp(200, "application/json; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
        }
        static Resp xml(String s) {
            return new Resp(200, "text/xml; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
        }

        /** A: {"Status":1,"Message":..,"JsonString":"[...]"}; an empty list is Status 0 "No record found". */
        static Resp envA(List<?> items) {
            JsonObject o = new JsonObject();
            o.addProperty("Status", items.isEmpty() ? 0 : 1);
            o.addProperty("Message", items.isEmpty() ? "No record found" : "Success");
            o.addProperty("JsonString", GSON.toJson(items));
            return json(o);
        }
        /** A / E failure: Status 0 and the Message the app toasts. */
        static Resp fail(String msg) {
            JsonObject o = new JsonObject();
            o.addProperty("Status", 0);
            o.addProperty("Message", msg);
            return json(o);
        }
        /** E success. */
        static Resp ok(String msg) {
            JsonObject o = new JsonObject();
            o.addProperty("Status", 1);
            o.addProperty("Message", msg);
            return json(o);
        }
        /** C: {"columns":[...],"rows":[[...]]}. */
        static JsonObject table(String[] cols, List<Object[]> rows) {
            JsonObject o = new JsonObject();
            o.add("columns", GSON.toJsonTree(cols));
            o.add("rows", GSON.toJsonTree(rows));
            return o;
        }
        /** D: the C table's text under DATA1. */
        static Resp data1(String[] cols, List<Object[]> rows) {
            JsonObject o = new JsonObject();
            o.addProperty("DATA1", table(cols, rows).toString());
            return json(o);
        }
        /** F: {"SUCCESS":"SUCCESS"} or {"SUCCESS":"FAIL","Message":..,"Error":..}. */
        static Resp f(String success, String msg) {
            JsonObject o = new JsonObject();
            o.addProperty("SUCCESS", success);
            o.addProperty("Message", msg);
            if (!success.startsWith("SUCCESS")) o.addProperty("Error", msg);
            return json(o);
        }
        /** G: ASMX-style {"d":"SUCCESS: .."} / {"d":"FAIL: .."}; the app searches the text for the words. */
        static Resp g(boolean ok, String msg) {
            JsonObject o = new JsonObject();
            o.addProperty("d", (ok ? "SUCCESS: " : "FAIL: ") + msg);
            return json(o);
        }
    }
}
