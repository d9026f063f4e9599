/*
 * Stand-in for the event platform's server: its data, in memory. Everything is loaded from
 * seed.json (tables of rows named and shaped as the app's parsers read them) and changed by
 * the handlers as the app posts. Rows are never removed: a deleted row is kept with
 * deleted=1 and a new timestamp_updated, which is how the syncs tell the app to drop it.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;
import java.util.function.Predicate;

public final class Store {
    public static final String SEED = "stubs/server/server/seed.json";

    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private final Map<String, String> keys = new HashMap<>();
    private final Map<String, JsonObject> defaults = new HashMap<>();
    private final Map<String, Integer> sessions = new HashMap<>();
    private final Map<String, Req.Upload> uploads = new HashMap<>();
    /** The event's own files (documents, floor plans) named by the seed rows, kept next to the seed under files/. */
    private Path files;
    public final JsonObject app;
    SocketEnd socket;
    /** The server's own base address, for links to the files it serves. */
    String baseUrl = "";

    /** Loads the seed from -Dstandin.seed, or stubs/server/server/seed.json under the working directory. */
    public static Store load() {
        String file = System.getProperty("standin.seed", System.getProperty("user.dir") + "/" + SEED);
        return load(Paths.get(file));
    }

    public static Store load(Path seed) {
        if (!Files.isRegularFile(seed)) {
            throw new IllegalStateException("Seed file not found: " + seed.toAbsolutePath()
                    + " (run from the project root or set -Dstandin.seed=<path to seed.json>)");
        }
        try {
            Store store = new Store(new JsonParser().parse(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8)).getAsJsonObject());
            store.files = seed.toAbsolutePath().getParent().resolve("files").normalize();
            return store;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read seed file " + seed, e);
        }
    }

    private Store(JsonObject seed) {
        app = seed.getAsJsonObject("app");
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("keys").entrySet()) {
            keys.put(e.getKey(), e.getValue().getAsString());
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("defaults").entrySet()) {
            defaults.put(e.getKey(), e.getValue().getAsJsonObject());
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("tables").entrySet()) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement row : e.getValue().getAsJsonArray()) {
                rows.add(fill(e.getKey(), row.getAsJsonObject()));
            }
            tables.put(e.getKey(), rows);
        }
    }

    private JsonObject fill(String table, JsonObject row) {
        for (String name : new String[]{"*", table}) {
            JsonObject d = defaults.get(name);
            if (d == null) continue;
            for (Map.Entry<String, JsonElement> f : d.entrySet()) {
                if (!row.has(f.getKey())) row.add(f.getKey(), f.getValue().deepCopy());
            }
        }
        return row;
    }

    public String key(String table) {
        return keys.getOrDefault(table, "id");
    }

    /** The live rows of a table (deleted ones included); handlers change them in place. */
    public List<JsonObject> rows(String table) {
        return tables.computeIfAbsent(table, t -> new ArrayList<>());
    }

    public List<JsonObject> where(String table, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows(table)) {
            if (test.test(row)) out.add(row);
        }
        return out;
    }

    public List<JsonObject> where(String table, String field, int value) {
        return where(table, r -> intField(r, field) == value && intField(r, "deleted") == 0);
    }

    /** The first row not deleted whose field equals value. */
    public JsonObject find(String table, String field, int value) {
        for (JsonObject row : rows(table)) {
            if (intField(row, field) == value && intField(row, "deleted") == 0) return row;
        }
        return null;
    }

    public JsonObject get(String table, int id) {
        return find(table, key(table), id);
    }

    /** Adds a row: missing fields from the defaults, a new id, created and updated now. */
    public JsonObject insert(String table, JsonObject row) {
        String key = key(table);
        if (!row.has(key)) {
            int max = 0;
            for (JsonObject r : rows(table)) max = Math.max(max, intField(r, key));
            row.addProperty(key, max + 1);
        }
        int now = now();
        if (!row.has("timestamp_created")) row.addProperty("timestamp_created", now);
        row.addProperty("timestamp_updated", now);
        rows(table).add(fill(table, row));
        return row;
    }

    /** insert() of a row given as name, value pairs. */
    public JsonObject add(String table, Object... pairs) {
        return insert(table, obj(pairs));
    }

    public void touch(JsonObject row) {
        if (row != null) row.addProperty("timestamp_updated", now());
    }

    public void delete(JsonObject row) {
        if (row != null) touch(set(row, "deleted", 1));
    }

    /** Broadcast ids never repeat, as a real server's do, even across stand-ins started in one test run. */
    private static final AtomicInteger BROADCAST_IDS = new AtomicInteger();

    /** An event for the users of an event (one user, or all when to is 0): kept for the backup poll, pushed on the socket. */
    public JsonObject broadcast(int iid, int from, int to, String module, String action, JsonObject params) {
        JsonObject b = add("broadcasts", "instanceid", iid, "userid", from, "touserid", to, "module", module,
                "action", action, "params", params);
        b.addProperty("broadcastid", BROADCAST_IDS.incrementAndGet());
        if (socket != null) socket.push(b);
        return b;
    }

    public String openSession(int userid) {
        String key = UUID.randomUUID().toString().replace("-", "");
        sessions.put(key, userid);
        return key;
    }

    public Integer sessionUser(String apikey) {
        return apikey == null ? null : sessions.get(apikey);
    }

    public String saveUpload(Req.Upload upload) {
        String name = "uploads/" + UUID.randomUUID().toString().substring(0, 8) + "-"
                + upload.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        uploads.put(name, upload);
        return name;
    }

    public Req.Upload upload(String name) {
        Req.Upload upload = uploads.get(name);
        Path file = files == null ? null : files.resolve(name).normalize();
        if (upload != null || file == null || !file.startsWith(files) || !Files.isRegularFile(file)) return upload;
        try {
            String type = URLConnection.guessContentTypeFromName(name);
            return new Req.Upload(name, type == null ? "" : type, Files.readAllBytes(file));
        } catch (IOException e) {
            return null;
        }
    }

    public static int now() {
        return (int) (System.currentTimeMillis() / 1000L);
    }

    public static int intField(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return 0;
        if (e.getAsJsonPrimitive().isBoolean()) return e.getAsBoolean() ? 1 : 0;
        try {
            return (int) Double.parseDouble(e.getAsString().trim());
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    public static String stringField(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** Sets fields from name, value pairs (numbers, text, booleans or JSON) and returns the row. */
    public static JsonObject set(JsonObject o, Object... pairs) {
        for (int k = 0; k < pairs.length; k += 2) {
            String name = (String) pairs[k];
            Object value = pairs[k + 1];
            if (value instanceof JsonElement) o.add(name, (JsonElement) value);
            else if (value instanceof Number) o.addProperty(name, (Number) value);
            else if (value instanceof Boolean) o.addProperty(name, (Boolean) value);
            else o.addProperty(name, value == null ? null : value.toString());
        }
        return o;
    }

    public static JsonObject obj(Object... pairs) {
        return set(new JsonObject(), pairs);
    }

    /** The rows sorted by a number field, each turned into its answer shape. */
    static JsonArray map(List<JsonObject> rows, String sortField, Function<JsonObject, JsonElement> shape) {
        if (sortField != null) rows.sort(Comparator.comparingInt(r -> intField(r, sortField)));
        JsonArray a = new JsonArray();
        for (JsonObject r : rows) a.add(shape.apply(r));
        return a;
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject r : rows) a.add(r);
        return a;
    }
}
