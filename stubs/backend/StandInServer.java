/*
 * Stand-in for the app maker's back-end servers, which can't be had here. A small JSON-RPC 2.0
 * server over HTTP (port 80) and HTTPS (port 443, with the key whose certificate is the app's
 * asset platform.cer), built on the JDK's com.sun.net.httpserver. It does the work on its own
 * in-memory data, loaded at its start from data.json beside this file. The host names that the
 * app names are pointed at this machine by the hosts file beside it (-Djdk.net.hosts.file).
 * Run on its own: java -cp target/classes:<fastjson jar> backend.StandInServer [folder]
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StandInServer implements HttpHandler {

    /** A JSON-RPC error, answered as {"error":{"code":..,"message":..}}. */
    public static class RpcError extends RuntimeException {
        final int code;

        public RpcError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One JSON-RPC method: takes the request's params (and form fields), returns the result. */
    public interface Method {
        Object call(JSONObject params, Map<String, String> form);
    }

    /** What a GET path answers when it is not JSON: a status, a content type and the bytes. */
    public static class Content {
        static final Content NOT_FOUND = new Content(404, "text/plain; charset=utf-8", "Not found".getBytes(StandardCharsets.UTF_8));

        final int status;
        final String type;
        final byte[] bytes;

        Content(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }

        /** Kept bytes (an upload) of that type, 404 when there are none. */
        static Content of(String type, byte[] bytes) {
            return bytes == null ? NOT_FOUND : new Content(200, type, bytes);
        }

        /** A plain HTML page with the title as its heading and the body as its text. */
        static Content html(String title, String body) {
            String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title) + "</title></head><body><h1>"
                    + escape(title) + "</h1><p>" + escape(body) + "</p></body></html>";
            return new Content(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        }

        /** The detail page of an item (its title and body fields), 404 when there is no such item. */
        static Content page(JSONObject item, String title, String body) {
            return item == null ? NOT_FOUND : html(item.getString(title), item.getString(body));
        }

        /** A small plain picture (png, jpg), video (mp4) or package (apk) of the type that the name ends with. */
        static Content placeholder(String name) {
            String extension = name.substring(name.lastIndexOf('.') + 1);
            if (extension.equals("apk")) {
                // An empty zip archive (its end-of-central-directory record alone), the shape of a package.
                byte[] zip = {'P', 'K', 5, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
                return new Content(200, "application/vnd.android.package-archive", zip);
            }
            if (extension.equals("mp4")) {
                // An MP4 file's leading type box (ftyp, brand isom) and nothing else.
                byte[] video = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'};
                return new Content(200, "video/mp4", video);
            }
            BufferedImage picture = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                if (!ImageIO.write(picture, extension, out)) {
                    return NOT_FOUND;
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return new Content(200, "image/" + (extension.equals("jpg") ? "jpeg" : extension), out.toByteArray());
        }

        private static String escape(String text) {
            return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        }
    }

    final JSONObject data;
    final Map<String, Method> methods = new HashMap<>();
    private final File folder;
    private final HttpServer http;
    private final HttpsServer https;

    public static void main(String[] args) throws Exception {
        start(new File(args.length > 0 ? args[0] : "stubs/backend"), 80, 443);
        System.out.println("stand-in back end listening on ports 80 and 443");
    }

    /** Listens on the address that the system property standin.address names (127.0.0.1 by default). */
    public static StandInServer start(File folder, int httpPort, int httpsPort) throws Exception {
        return new StandInServer(folder, httpPort, httpsPort);
    }

    private StandInServer(File folder, int httpPort, int httpsPort) throws Exception {
        this.folder = folder;
        data = load("data.json");
        new PlatformMethods(this);
        new ApprovalMethods(this);
        new ManagerMethods(this);
        new LockMethods(this);
        new MonitorMethods(this);
        new AlarmMethods(this);
        new ShareMethods(this);
        new KnowledgeMethods(this);
        new TopicMethods(this);
        new MessageMethods(this);
        new ChatMethods(this);
        new InspectionMethods(this);
        new PerformanceMethods(this);
        new RepairMethods(this);
        new ServiceMethods(this);
        new RoutingInspectionMethods(this);
        new OperationManagementMethods(this);
        http = HttpServer.create(new InetSocketAddress(System.getProperty("standin.address", "127.0.0.1"), httpPort), 0);
        http.createContext("/", this);
        http.start();
        https = HttpsServer.create(new InetSocketAddress(System.getProperty("standin.address", "127.0.0.1"), httpsPort), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(sslContext(new File(folder, "server.p12"))));
        https.createContext("/", this);
        https.start();
    }

    private static SSLContext sslContext(File keyStore) throws Exception {
        char[] pass = "standin".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        return ssl;
    }

    /** A data file of this folder, read afresh. */
    JSONObject load(String name) throws IOException {
        return JSON.parseObject(new String(Files.readAllBytes(new File(folder, name).toPath()), StandardCharsets.UTF_8));
    }

    /**
     * Registers a module's method; two modules never answer the same name. A "GET /a/b/" name
     * (ending in a slash) answers every GET path under it that has no method of its own; the
     * form's "path" then holds the rest of the path after that name.
     */
    void add(String name, Method method) {
        if (methods.put(name, method) != null) {
            throw new IllegalStateException("method registered twice: " + name);
        }
    }

    /** The organisation of data.json with that id. */
    JSONObject organization(int id) {
        for (Object o : data.getJSONArray("organizations")) {
            if (((JSONObject) o).getIntValue("organizationId") == id) {
                return (JSONObject) o;
            }
        }
        throw new RpcError(10005, "No such organization");
    }

    /** The item of the list whose key holds the first segment of the form's "path", or null. */
    static JSONObject item(JSONArray list, String key, Map<String, String> form) {
        String id = form.getOrDefault("path", "").split("/")[0];
        for (Object o : list) {
            if (id.equals(((JSONObject) o).getString(key))) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    /** The bytes of a multipart file part, which parseMultipart keeps one char per byte. */
    static byte[] upload(Map<String, String> form, String field) {
        return form.get(field).getBytes(StandardCharsets.ISO_8859_1);
    }

    /** The form key of the n-th (from 0) multipart part of a name: the name itself, then name#1, name#2, ... */
    static String partName(String field, int n) {
        return n == 0 ? field : field + "#" + n;
    }

    /** The signed-in user that the params' userGuid names. */
    JSONObject user(JSONObject p) {
        for (Object o : data.getJSONArray("users")) {
            JSONObject user = (JSONObject) o;
            if (user.getString("userGuid").equals(p.getString("userGuid")) && user.getBooleanValue("session")) {
                return user;
            }
        }
        throw new RpcError(1, "Not signed in");
    }

    public void stop() {
        http.stop(0);
        https.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        Map<String, String> form = new HashMap<>();
        JSONObject request;
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), form);
            request = new JSONObject(new HashMap<String, Object>(form));
        } else if (body.length > 0 && body[0] == '{') {
            request = JSON.parseObject(new String(body, StandardCharsets.UTF_8));
            if (!request.containsKey("method")) {
                // A plain JSON post (not JSON-RPC) is answered by the method named after its path.
                request = new JSONObject(true).fluentPut("method", "POST " + exchange.getRequestURI().getPath()).fluentPut("params", request);
            }
        } else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            request = new JSONObject(new HashMap<String, Object>(form));
        } else {
            request = new JSONObject();
            String query = exchange.getRequestURI().getRawQuery();
            if (query != null) {
                for (String pair : query.split("&")) {
                    int eq = pair.indexOf('=');
                    form.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            request.put("method", "GET " + exchange.getRequestURI().getPath());
        }
        Object answer = answer(request, form);
        Content out = answer instanceof Content ? (Content) answer
                : new Content(200, "application/json; charset=utf-8", ((String) answer).getBytes(StandardCharsets.UTF_8));
        exchange.getResponseHeaders().set("Content-Type", out.type);
        exchange.sendResponseHeaders(out.status, out.bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out.bytes);
        }
    }

    /** Answers one request (JSON text, or a GET path's Content); the form fields of a multipart or GET call come along. */
    Object answer(JSONObject request, Map<String, String> form) {
        String name = request.getString("method");
        Object rawParams = request.get("params");
        JSONObject params = rawParams instanceof String ? JSON.parseObject((String) rawParams)
                : rawParams instanceof JSONObject ? (JSONObject) rawParams : new JSONObject();
        if (params == null) {
            params = new JSONObject();
        }
        if (request.containsKey("userGuid") && !params.containsKey("userGuid")) {
            params.put("userGuid", request.get("userGuid"));
        }
        JSONObject reply = new JSONObject(true);
        reply.put("jsonrpc", "2.0");
        reply.put("id", request.get("id"));
        Method method = methods.get(name);
        for (int slash = name.lastIndexOf('/'); method == null && name.startsWith("GET ") && slash > 4; slash = name.lastIndexOf('/', slash - 1)) {
            method = methods.get(name.substring(0, slash + 1));
            form.put("path", name.substring(slash + 1));
        }
        if (method == null && name.startsWith("GET ")) {
            return Content.NOT_FOUND;
        }
        try {
            if (method == null) {
                throw new RpcError(-32601, "Method not found: " + name);
            }
            Object result = method.call(params, form);
            if (name.startsWith("GET ") || name.startsWith("POST ")) {
                return result instanceof Content ? result : JSON.toJSONString(result);
            }
            reply.put("result", result);
        } catch (RpcError e) {
            JSONObject error = new JSONObject(true);
            error.put("code", e.code);
            error.put("message", e.getMessage());
            reply.put("error", error);
        }
        return JSON.toJSONString(reply);
    }

    /**
     * Keeps the parts of a multipart body as form fields (parts of one name under partName(name, n)):
     * text as such, a file's bytes one char per byte (ISO-8859-1).
     */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> form) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            int n = head.indexOf("name=\"");
            if (n < 0) {
                continue;
            }
            String field = head.substring(n + 6, head.indexOf('"', n + 6));
            String value = part.substring(split + 4, part.length() - 2);
            int same = 0;
            while (form.containsKey(partName(field, same))) {
                same++;
            }
            form.put(partName(field, same), head.contains("filename=\"") ? value
                    : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** The page of a list that the params' page (from 1) and pageSize ask for; all when absent. */
    static JSONArray page(JSONArray all, JSONObject params) {
        return page(all, params.getIntValue("page") + params.getIntValue("pageIndex"), params.getIntValue("pageSize"));
    }

    /** Page (from 1) of the given size; the whole list when the size is 0. */
    static JSONArray page(JSONArray all, int page, int size) {
        if (size <= 0) {
            return all;
        }
        JSONArray out = new JSONArray();
        for (int i = (Math.max(page, 1) - 1) * size; i < Math.min(all.size(), Math.max(page, 1) * size); i++) {
            out.add(all.get(i));
        }
        return out;
    }
}
