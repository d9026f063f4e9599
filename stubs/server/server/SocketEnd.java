/*
 * Stand-in for the event platform's socket service, the end the app's WebSocketManager
 * connects to (a served WebSocket library, Java-WebSocket, does the protocol work). A client
 * registers with {action:"register", module:"user", instanceid, apikey, userid} and is answered
 * {module:"user", action:"registered"}; an unknown apikey is answered {error:"request is
 * unauthorized"} and closed. A registered client then gets each broadcast of its event made for
 * all users or for it (not its own), the same items the backup poll lists, as they are made.
 */
package server;

import static server.Store.intField;
import static server.Store.obj;
import static server.Store.stringField;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

final class SocketEnd extends WebSocketServer {
    private final Store store;
    private final CountDownLatch started = new CountDownLatch(1);

    SocketEnd(Store store) {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        this.store = store;
        setReuseAddr(true);
    }

    /** Starts on a free loopback port and returns the socket address, e.g. ws://127.0.0.1:41235. */
    String open() throws InterruptedException {
        start();
        if (!started.await(10, TimeUnit.SECONDS)) throw new IllegalStateException("Socket end did not start");
        return "ws://" + getAddress().getAddress().getHostAddress() + ":" + getPort();
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
    }

    @Override
    public void onMessage(WebSocket conn, String text) {
        JsonObject m = new JsonParser().parse(text).getAsJsonObject();
        if (!"register".equals(stringField(m, "action")) || !"user".equals(stringField(m, "module"))) return;
        Integer uid;
        synchronized (store) {
            uid = store.sessionUser(stringField(m, "apikey"));
        }
        if (uid == null) {
            conn.send(obj("error", "request is unauthorized").toString());
            conn.close();
            return;
        }
        conn.setAttachment(obj("instanceid", intField(m, "instanceid"), "userid", uid));
        conn.send(obj("module", "user", "action", "registered").toString());
    }

    /** Sends a broadcast to the registered clients it is for. */
    void push(JsonObject broadcast) {
        JsonObject item = broadcast.deepCopy();
        item.remove("touserid");
        for (WebSocket conn : getConnections()) {
            JsonObject who = conn.getAttachment();
            if (who == null || !conn.isOpen() || intField(who, "instanceid") != intField(broadcast, "instanceid")) continue;
            int to = intField(broadcast, "touserid");
            if ((to == 0 || to == intField(who, "userid")) && intField(broadcast, "userid") != intField(who, "userid")) conn.send(item.toString());
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        ex.printStackTrace();
    }
}
