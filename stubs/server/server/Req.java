/*
 * Stand-in for the event platform's server: one received request as the server reads it.
 * The app sends form fields (Retrofit, Volley string requests), a JSON body (Volley JSON
 * requests, raw OkHttp) or multipart parts (photo uploads); all of them end up in params,
 * file parts in files.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Req {
    public final String method;
    public final String path;
    public final Map<String, JsonElement> params = new LinkedHashMap<>();
    public final Map<String, Upload> files = new LinkedHashMap<>();

    Store store;
    private JsonObject user;

    public static final class Upload {
        public final String fileName;
        public final String contentType;
        public final byte[] data;

        Upload(String fileName, String contentType, byte[] data) {
            this.fileName = fileName;
            this.contentType = contentType;
            this.data = data;
        }
    }

    /** An answer other than 200: the status and the error text the app compares. */
    public static final class Fail extends RuntimeException {
        public final int status;
        final JsonElement body;

        Fail(int status, String message, JsonElement body) {
            super(message);
            this.status = status;
            this.body = body;
        }
    }

    public static Fail fail(int status, String message) {
        return new Fail(status, message, null);
    }

    /** An answer other than 200 with a body of its own shape. */
    public static Fail fail(int status, JsonElement body) {
        return new Fail(status, body.toString(), body);
    }

    Req(String method, String path, String query, String contentType, byte[] body) {
        this.method = method;
        this.path = path;
        if (query != null) readForm(query);
        String type = contentType == null ? "" : contentType.toLowerCase();
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (type.startsWith("multipart/")) {
            readMultipart(contentType, body);
        } else if (type.contains("json") || (!type.contains("form") && text.startsWith("{"))) {
            if (!text.isEmpty()) {
                JsonElement parsed = new JsonParser().parse(text);
                if (!parsed.isJsonObject()) throw fail(400, "Invalid JSON body");
                for (Map.Entry<String, JsonElement> e : parsed.getAsJsonObject().entrySet()) {
                    params.put(e.getKey(), e.getValue());
                }
            }
        } else if (!text.isEmpty()) {
            readForm(text);
        }
    }

    private void readForm(String form) {
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.put(k, new JsonPrimitive(v));
        }
    }

    private void readMultipart(String contentType, byte[] body) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) throw fail(400, "Missing multipart boundary");
        String boundary = contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headerEnd < 0 || next < 0) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] data = new byte[Math.max(0, next - 2 - (headerEnd + 4))];
            System.arraycopy(body, headerEnd + 4, data, 0, data.length);
            String name = headerValue(headers, "name");
            String fileName = headerValue(headers, "filename");
            String partType = "";
            for (String line : headers.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-type:")) partType = line.substring(13).trim();
            }
            if (name != null) {
                if (fileName != null) {
                    files.put(name, new Upload(fileName, partType, data));
                } else {
                    params.put(name, new JsonPrimitive(new String(data, StandardCharsets.UTF_8)));
                }
            }
            pos = next;
        }
    }

    private static String headerValue(String headers, String key) {
        String marker = " " + key + "=\"";
        int i = headers.indexOf(marker);
        if (i < 0) i = headers.indexOf(";" + key + "=\"");
        if (i < 0) return null;
        int s = headers.indexOf('"', i) + 1;
        return headers.substring(s, headers.indexOf('"', s));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    public boolean has(String key) {
        JsonElement e = params.get(key);
        return e != null && !e.isJsonNull();
    }

    public String str(String key) {
        JsonElement e = params.get(key);
        if (e == null || e instanceof JsonNull) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public String str(String key, String def) {
        String v = str(key);
        return v == null ? def : v;
    }

    /** A required text field: 400 with "Missing <key>" when absent or empty. */
    public String need(String key) {
        String v = str(key);
        if (v == null || v.trim().isEmpty()) throw fail(400, "Missing " + key);
        return v;
    }

    public int num(String key, int def) {
        String v = str(key);
        if (v == null || v.trim().isEmpty()) return def;
        v = v.trim();
        if (v.equalsIgnoreCase("true")) return 1;
        if (v.equalsIgnoreCase("false")) return 0;
        try {
            return (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw fail(400, "Invalid " + key);
        }
    }

    /** A required number field. */
    public int needNum(String key) {
        need(key);
        return num(key, 0);
    }

    /** A field holding JSON, sent either as JSON or as a JSON string (form fields). */
    public JsonElement json(String key) {
        JsonElement e = params.get(key);
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            try {
                return new JsonParser().parse(e.getAsString());
            } catch (RuntimeException ex) {
                throw fail(400, "Invalid " + key);
            }
        }
        return e;
    }

    /** The signed-in user for the apikey field; 401 with the session error otherwise. */
    public JsonObject user() {
        if (user == null) {
            Integer id = store.sessionUser(str("apikey"));
            JsonObject row = id == null ? null : store.find("users", "userid", id);
            if (row == null) throw fail(401, "Auth SP Error: Invalid Session");
            user = row;
        }
        return user;
    }

    public int uid() {
        return Store.intField(user(), "userid");
    }

    /** The event named by instanceid (or instanceId); 400 when it does not exist. */
    public JsonObject event() {
        int id = num("instanceid", num("instanceId", 0));
        JsonObject ev = store.find("events", "id", id);
        if (ev == null) throw fail(400, "Invalid instanceid");
        return ev;
    }

    public int iid() {
        return Store.intField(event(), "id");
    }

    /** The row of this event whose id is in the given field; 400 "<what> not found" otherwise. */
    public JsonObject row(String table, String idField, String what) {
        JsonObject row = store.get(table, needNum(idField));
        if (row == null || Store.intField(row, "instanceid") != iid()) throw fail(400, what + " not found");
        return row;
    }

    @Override
    public String toString() {
        return method + " " + path + " " + params + (files.isEmpty() ? "" : " files=" + files.keySet());
    }
}
