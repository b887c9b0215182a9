// Stand-in for the wallpaper-resource web service (outside service that can't be had):
// a small local HTTP server that reads its data folder (tags.json + images/) and serves
// tag lists, paged wallpaper lists and the wallpaper images, in the envelope
// {"code":0,"msg":"ok","data":[...]} that StkApi parses.
package resource;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class ResourceServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final File dataDir;
    private HttpServer server;
    private String baseUrl;

    public ResourceServer(File dataDir) {
        this.dataDir = dataDir;
    }

    /** Starts on 127.0.0.1:port (0 = any free port) and returns "http://127.0.0.1:<port>". */
    public synchronized String start(int port) {
        if (server != null) {
            return baseUrl;
        }
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind 127.0.0.1:" + port, e);
        }
        server.createContext("/resource/getChildTagList/", ex -> handle(ex, this::childTagList));
        server.createContext("/resource/getTagResourceList/", ex -> handle(ex, this::tagResourceList));
        server.createContext("/image/", this::image);
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "resource-server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        return baseUrl;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        File dir = new File(args.length > 1 ? args[1] : "stubs/resource/data");
        ResourceServer rs = new ResourceServer(dir);
        String base = rs.start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(rs::stop));
        System.out.println("ResourceServer on " + base + " serving " + dir.getAbsolutePath());
        Thread.currentThread().join();
    }

    // ---- endpoints ----

    private interface Route {
        JsonObject answer(String id, int page, int pageSize) throws IOException;
    }

    /** Common part: the id from the path, page and pageSize from the query, 404 on an unknown id. */
    private void handle(HttpExchange ex, Route route) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String id = path.substring(ex.getHttpContext().getPath().length());
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            int page = Integer.parseInt(q.getOrDefault("page", "1"));
            int pageSize = Integer.parseInt(q.getOrDefault("pageSize", "10"));
            JsonObject body = route.answer(id, page, pageSize);
            sendJson(ex, body.get("code").getAsInt() == 0 ? 200 : body.get("code").getAsInt(), body);
        } catch (Exception e) {
            sendJson(ex, 500, error(500, "服务器错误: " + e.getMessage()));
        }
    }

    private JsonObject childTagList(String galleryId, int page, int pageSize) throws IOException {
        JsonElement tags = loadTags().get(galleryId);
        if (tags == null || !tags.isJsonArray()) {
            return error(404, "未知的分类");
        }
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement el : tags.getAsJsonArray()) {
            JsonObject t = el.getAsJsonObject();
            JsonObject out = new JsonObject();
            out.addProperty("name", t.get("name").getAsString());
            out.addProperty("hashid", t.get("hashid").getAsString());
            all.add(out);
        }
        return ok(cut(all, page, pageSize));
    }

    private JsonObject tagResourceList(String hashid, int page, int pageSize) throws IOException {
        JsonObject tag = findTag(hashid);
        if (tag == null) {
            return error(404, "未知的标签");
        }
        List<String> pool = new ArrayList<>();
        if (tag.has("images")) {
            for (JsonElement el : tag.getAsJsonArray("images")) {
                pool.add(el.getAsString());
            }
        } else {
            String[] files = new File(dataDir, "images").list((d, n) -> n.endsWith(".png"));
            if (files != null) {
                Arrays.sort(files);
                pool.addAll(Arrays.asList(files));
            }
        }
        int count = tag.has("count") ? tag.get("count").getAsInt() : pool.size();
        String name = tag.get("name").getAsString();
        List<JsonObject> all = new ArrayList<>();
        for (int i = 1; i <= count && !pool.isEmpty(); i++) {
            JsonObject r = new JsonObject();
            r.addProperty("name", name + " " + i);
            r.addProperty("read_url", baseUrl + "/image/" + pool.get((i - 1) % pool.size()) + "?n=" + hashid + "_" + i);
            all.add(r);
        }
        return ok(cut(all, page, pageSize));
    }

    private void image(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/image/".length());
        File file = new File(new File(dataDir, "images"), name);
        if (!file.isFile()) {
            sendJson(ex, 404, error(404, "图片不存在"));
            return;
        }
        byte[] bytes = Files.readAllBytes(file.toPath());
        ex.getResponseHeaders().set("Content-Type", "image/png");
        send(ex, 200, bytes);
    }

    // ---- data ----

    private JsonObject loadTags() throws IOException {
        try (Reader r = Files.newBufferedReader(new File(dataDir, "tags.json").toPath(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    private JsonObject findTag(String hashid) throws IOException {
        for (Map.Entry<String, JsonElement> gallery : loadTags().entrySet()) {
            for (JsonElement el : gallery.getValue().getAsJsonArray()) {
                JsonObject t = el.getAsJsonObject();
                if (hashid.equals(t.get("hashid").getAsString())) {
                    return t;
                }
            }
        }
        return null;
    }

    private static JsonArray cut(List<JsonObject> all, int page, int pageSize) {
        JsonArray out = new JsonArray();
        long from = (long) (page - 1) * pageSize;
        for (long i = from; i < all.size() && i < from + pageSize; i++) {
            out.add(all.get((int) i));
        }
        return out;
    }

    // ---- http helpers ----

    private static JsonObject ok(JsonArray data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("msg", "ok");
        o.add("data", data);
        return o;
    }

    private static JsonObject error(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String part : raw.split("&")) {
            int eq = part.indexOf('=');
            String k = eq < 0 ? part : part.substring(0, eq);
            String v = eq < 0 ? "" : part.substring(eq + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static void sendJson(HttpExchange ex, int status, JsonObject body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(ex, status, GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, byte[] bytes) throws IOException {
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
