// Stand-in for the app's backend: an in-memory HTTP server on localhost serving the ApiService endpoints and files.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MultipartReader;
import okio.Okio;

/**
 * Usage: {@code BackendServer s = new BackendServer(); String url = s.start(); ... s.stop();}
 * Seed keys (values are serialised with Gson):
 * <ul>
 * <li>"notifications": list of notifications ({id, title, body, seen})</li>
 * <li>"version": {version, forceUpdate}</li>
 * <li>"profile_images": map userId to {original, resized, thumbnail}</li>
 * <li>"business_listings": map community id to a list of listings</li>
 * <li>"posts": map community id to a list of posts ({id, author: {userId, name}, content, ...}), served
 * {@value #PAGE_SIZE} a page without the deleted ones; deleting an id none of them has answers 404</li>
 * <li>"units": map unit id to a unit ({id, unitNo, financialBlock, unitDeliveryStatus, ...})</li>
 * <li>"categories", "scheduled", "history": lists for the reservation screens</li>
 * <li>"permissions": map vendor id to a list of services</li>
 * <li>"fail:&lt;path&gt;": a message; that path then answers 500 with it</li>
 * <li>"file:&lt;name&gt;": a byte[] or String served at /files/&lt;name&gt;</li>
 * </ul>
 * What the app sends is kept under "family_members", "contact_us", "gate_notifications", "requests",
 * "logouts", "deleted_posts" and read back with {@link #received(String)}.
 */
public final class BackendServer {
    private static final int PAGE_SIZE = 10;
    private final Gson gson = new Gson();
    private final Map<String, Object> seeds = new HashMap<>();
    private final Map<String, List<JsonObject>> stored = new HashMap<>();
    private HttpServer server;

    public synchronized void seed(String key, Object value) {
        seeds.put(key, value);
    }

    public synchronized List<JsonObject> received(String key) {
        return new ArrayList<>(stored.getOrDefault(key, new ArrayList<>()));
    }

    /** Starts on a free port of the loopback address; returns the base URL ("http://localhost:port/"). */
    public String start() throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        server = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            String method = exchange.getRequestMethod();
            Object failure;
            synchronized (this) {
                failure = seeds.get("fail:" + path);
            }
            if (failure != null) {
                send(exchange, 500, message(String.valueOf(failure)));
                return;
            }
            if (path.startsWith("/files/")) {
                serveFile(exchange, path.substring("/files/".length()));
                return;
            }
            route(exchange, method, path, query);
        } catch (RuntimeException e) {
            send(exchange, 500, message(String.valueOf(e.getMessage())));
        } finally {
            exchange.close();
        }
    }

    private void route(HttpExchange ex, String method, String path, Map<String, String> query) throws IOException {
        Matcher m;
        if (method.equals("POST") && path.equals("/api/family-members/invite")) {
            JsonObject body = jsonBody(ex);
            String email = text(body, "email");
            if (email.isEmpty() || text(body, "firstName").isEmpty()) {
                send(ex, 400, message("First name and email are required"));
            } else if (contains("family_members", "email", email)) {
                send(ex, 409, message("A family member with this email was already invited"));
            } else {
                send(ex, 200, created("family_members", body, "Invitation sent"));
            }
        } else if (method.equals("POST") && path.equals("/api/contact-us")) {
            send(ex, 200, created("contact_us", jsonBody(ex), "Your request was received"));
        } else if (method.equals("POST") && path.equals("/api/auth/logout")) {
            send(ex, 200, created("logouts", jsonBody(ex), "Logged out"));
        } else if (method.equals("POST") && path.equals("/api/gate-notifications")) {
            JsonObject body = jsonBody(ex);
            if (text(body, "providerName").isEmpty()) send(ex, 400, message("Provider name is required"));
            else send(ex, 200, created("gate_notifications", body, "Gate notification created"));
        } else if (method.equals("POST") && path.equals("/api/requests")) {
            send(ex, 200, created("requests", multipartBody(ex), "Request submitted"));
        } else if (method.equals("DELETE") && (m = Pattern.compile("/api/posts/([^/]+)").matcher(path)).matches()) {
            if (!holdsPost(m.group(1))) {
                send(ex, 404, message("Post not found"));
            } else {
                JsonObject body = new JsonObject();
                body.addProperty("postId", m.group(1));
                send(ex, 200, created("deleted_posts", body, "Post deleted"));
            }
        } else if (path.equals("/api/posts")) {
            JsonElement all = seedMapEntry("posts", query.getOrDefault("community_id", ""));
            int from = (Integer.parseInt(query.getOrDefault("page", "1")) - 1) * PAGE_SIZE;
            int index = 0;
            JsonArray page = new JsonArray();
            for (JsonElement post : all == null ? new JsonArray() : all.getAsJsonArray()) {
                if (!contains("deleted_posts", "postId", text(post.getAsJsonObject(), "id")) && index++ >= from && page.size() < PAGE_SIZE) page.add(post);
            }
            JsonObject o = new JsonObject();
            o.add("posts", page);
            send(ex, 200, o);
        } else if (path.equals("/api/notifications")) {
            JsonObject o = new JsonObject();
            o.add("notificationModelDetailsResponseModels", seedJson("notifications", new JsonArray()));
            send(ex, 200, o);
        } else if (path.equals("/api/version")) {
            send(ex, 200, seedJson("version", new JsonObject()));
        } else if ((m = Pattern.compile("/api/users/([^/]+)/profile-images").matcher(path)).matches()) {
            JsonElement images = seedMapEntry("profile_images", m.group(1));
            if (images == null) {
                send(ex, 404, message("No profile images for this user"));
            } else {
                JsonObject o = new JsonObject();
                o.add("imagesObjects", images);
                send(ex, 200, o);
            }
        } else if (path.equals("/api/discover/business-listings")) {
            JsonElement list = seedMapEntry("business_listings", query.getOrDefault("community_id", ""));
            JsonObject o = new JsonObject();
            o.add("data", list == null ? new JsonArray() : list);
            send(ex, 200, o);
        } else if ((m = Pattern.compile("/api/units/([^/]+)").matcher(path)).matches()) {
            JsonElement unit = seedMapEntry("units", m.group(1));
            if (unit == null) {
                send(ex, 404, message("Unit not found"));
            } else {
                JsonObject o = new JsonObject();
                o.add("unit", unit);
                send(ex, 200, o);
            }
        } else if ((m = Pattern.compile("/api/reservations/(categories|scheduled|history)").matcher(path)).matches()) {
            JsonObject o = new JsonObject();
            o.add("data", seedJson(m.group(1), new JsonArray()));
            send(ex, 200, o);
        } else if (path.equals("/api/requests/duplicate-check")) {
            JsonObject o = new JsonObject();
            o.addProperty("duplicateRequestFlag", contains("requests", "propertyUid", query.getOrDefault("permission_uid", "")));
            send(ex, 200, o);
        } else if (path.equals("/api/requests/permissions")) {
            JsonElement list = seedMapEntry("permissions", query.getOrDefault("vendor_id", ""));
            JsonObject o = new JsonObject();
            o.add("permissionItems", list == null ? new JsonArray() : list);
            send(ex, 200, o);
        } else {
            send(ex, 404, message("No endpoint " + method + " " + path));
        }
    }

    private synchronized JsonObject created(String key, JsonObject body, String text) {
        String id = UUID.randomUUID().toString();
        body.addProperty("id", id);
        stored.computeIfAbsent(key, k -> new ArrayList<>()).add(body);
        JsonObject o = message(text);
        o.addProperty("success", true);
        o.addProperty("id", id);
        return o;
    }

    private synchronized boolean contains(String key, String field, String value) {
        for (JsonObject o : stored.getOrDefault(key, new ArrayList<>())) {
            if (text(o, field).equals(value)) return true;
        }
        return false;
    }

    private synchronized boolean holdsPost(String id) {
        for (JsonElement posts : seedJson("posts", new JsonObject()).getAsJsonObject().asMap().values()) {
            for (JsonElement post : posts.getAsJsonArray()) {
                if (text(post.getAsJsonObject(), "id").equals(id)) return true;
            }
        }
        return false;
    }

    private synchronized JsonElement seedJson(String key, JsonElement fallback) {
        Object value = seeds.get(key);
        return value == null ? fallback : gson.toJsonTree(value);
    }

    private synchronized JsonElement seedMapEntry(String key, String id) {
        JsonElement map = seedJson(key, new JsonObject());
        return map.isJsonObject() ? map.getAsJsonObject().get(id) : null;
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        Object file;
        synchronized (this) {
            file = seeds.get("file:" + name);
        }
        if (file == null) {
            send(ex, 404, message("No file " + name));
            return;
        }
        byte[] bytes = file instanceof byte[] ? (byte[]) file : String.valueOf(file).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", name.endsWith(".pdf") ? "application/pdf" : "application/octet-stream");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject jsonBody(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            JsonElement json = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
            return json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        }
    }

    /** Text parts become string fields; file parts are listed under "files" with their names and sizes. */
    private JsonObject multipartBody(HttpExchange ex) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(type == null ? "" : type);
        JsonObject body = new JsonObject();
        if (!m.find()) return body;
        JsonArray files = new JsonArray();
        try (MultipartReader reader = new MultipartReader(Okio.buffer(Okio.source(ex.getRequestBody())), m.group(1))) {
            MultipartReader.Part part;
            while ((part = reader.nextPart()) != null) {
                String disposition = part.headers().get("Content-Disposition");
                String name = param(disposition, "name");
                String filename = param(disposition, "filename");
                byte[] bytes = part.body().readByteArray();
                if (filename != null) {
                    JsonObject f = new JsonObject();
                    f.addProperty("field", name);
                    f.addProperty("filename", filename);
                    f.addProperty("size", bytes.length);
                    files.add(f);
                } else if (name != null) {
                    body.addProperty(name, new String(bytes, StandardCharsets.UTF_8));
                }
            }
        }
        body.add("files", files);
        return body;
    }

    private static String param(String header, String name) {
        if (header == null) return null;
        Matcher m = Pattern.compile("(?:^|;)\\s*" + name + "=\"([^\"]*)\"").matcher(header);
        return m.find() ? m.group(1) : null;
    }

    private static String text(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }

    private static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("message", text);
        return o;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                map.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private void send(HttpExchange ex, int code, JsonElement json) throws IOException {
        byte[] bytes = gson.toJson(json).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
