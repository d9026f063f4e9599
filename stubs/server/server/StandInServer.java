/*
 * Stand-in for the event platform's server (the /api/mp and /api/sp API that the app reaches
 * through state.ApiEndpoints and shared.util.api.ApiService). It runs on the JDK's own HTTP
 * server on a free loopback port, keeps its data in a Store loaded from seed.json and answers
 * each request the app makes with the fields the app reads. Uploaded files are served back
 * by GET under /<name> or /files/<name>.
 *
 * Use: StandInServer server = new StandInServer(); String base = server.start();
 * point the app's "selection" setting at base and its "socket" setting at server.socketUrl();
 * server.store() and server.received() show
 * what the server holds and what it was sent; server.stop().
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class StandInServer {
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private final Store store;
    private final Map<String, Handler> routes = new HashMap<>();
    private final List<Req> received = Collections.synchronizedList(new ArrayList<>());
    private final Gson gson = new Gson();
    private HttpServer http;
    private String socketUrl;

    public StandInServer() {
        this(Store.load());
    }

    public StandInServer(Store store) {
        this.store = store;
        Views views = new Views(store);
        new AccountHandlers(store, views).register(this);
        new SyncHandlers(store, views).register(this);
        new ContentHandlers(store, views).register(this);
        new SocialHandlers(store, views).register(this);
        new PeopleHandlers(store, views).register(this);
    }

    void route(Handler handler, String... paths) {
        for (String p : paths) routes.put(p, handler);
    }

    /** Starts on a free loopback port and returns the base address, e.g. http://127.0.0.1:41234. */
    public synchronized String start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        http.start();
        store.baseUrl = baseUrl();
        store.socket = new SocketEnd(store);
        try {
            socketUrl = store.socket.open();
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        return baseUrl();
    }

    /** The socket end's address, e.g. ws://127.0.0.1:41235 (the app's "socket" setting). */
    public String socketUrl() {
        return socketUrl;
    }

    public String baseUrl() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort();
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        http = null;
        try {
            if (store.socket != null) store.socket.stop(100);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        store.socket = null;
    }

    public Store store() {
        return store;
    }

    /** Every request received so far, oldest first. */
    public List<Req> received() {
        return received;
    }

    /** The last request received on a path, or null. */
    public Req last(String path) {
        synchronized (received) {
            for (int i = received.size() - 1; i >= 0; i--) {
                if (received.get(i).path.equals(path)) return received.get(i);
            }
        }
        return null;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if ("GET".equals(ex.getRequestMethod()) && !routes.containsKey(path)) {
                Req.Upload file = store.upload(path.substring(path.startsWith("/files/") ? 7 : 1));
                if (file == null) {
                    send(ex, 404, error("Not found"));
                } else {
                    ex.getResponseHeaders().set("Content-Type", file.contentType.isEmpty() ? "application/octet-stream" : file.contentType);
                    reply(ex, 200, file.data);
                }
                return;
            }
            Handler handler = routes.get(path);
            if (handler == null) {
                send(ex, 404, error("Not found"));
                return;
            }
            if (!"POST".equals(ex.getRequestMethod())) {
                send(ex, 405, error("Method not allowed"));
                return;
            }
            Req r;
            try {
                r = new Req(ex.getRequestMethod(), path, ex.getRequestURI().getRawQuery(),
                        ex.getRequestHeaders().getFirst("Content-Type"), ex.getRequestBody().readAllBytes());
            } catch (Req.Fail f) {
                send(ex, f.status, error(f.getMessage()));
                return;
            }
            r.store = store;
            received.add(r);
            try {
                Object out;
                synchronized (store) {
                    out = handler.handle(r);
                }
                send(ex, 200, out == null ? new JsonObject() : out);
            } catch (Req.Fail f) {
                send(ex, f.status, f.body != null ? f.body : error(f.getMessage()));
            } catch (NumberFormatException | IllegalStateException | ClassCastException | UnsupportedOperationException e) {
                send(ex, 400, error("Invalid request: " + e.getMessage()));
            } catch (Exception e) {
                e.printStackTrace();
                send(ex, 500, error("Server error: " + e));
            }
        } finally {
            ex.close();
        }
    }

    private static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", message);
        o.addProperty("message", message);
        return o;
    }

    private void send(HttpExchange ex, int status, Object body) throws IOException {
        String text = body instanceof JsonElement ? gson.toJson((JsonElement) body) : String.valueOf(body);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        reply(ex, status, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange ex, int status, byte[] data) throws IOException {
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        if (data.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(data);
            }
        }
    }
}
