/*
 * Keeps an OkHttp websocket open to the configured socket URL, registering the user on each open
 * and passing every other incoming JSON message to the shared PollListener. connect closes any
 * previous socket first, and a close or failure of the current socket schedules a reconnect 1000
 * ms later on a main-thread handler, so the link keeps returning until stop. Messages that fail to
 * send are queued and flushed once the server answers with module "user" and action "registered".
 * start and stop also report websocket activity to the listener.
 */
package com.wellatia.main.event;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.wellatia.main.AppConfig;
import com.wellatia.main.state.ApiEndpoints;
import com.wellatia.main.state.AppState;
import com.wellatia.main.event.EventManager2.PollListener;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.json.JSONException;
import org.json.JSONObject;

public class WebSocketManager extends WebSocketListener
{
    private PollListener listener;
    private WebSocket socket;
    /**
     * Messages that socket.send rejected, oldest first, waiting for the next registration reply.
     */
    private ArrayList<String> pendingMessages = new ArrayList<>();
    /**
     * Bound to the main looper; holds delayed reconnects, which disconnect clears.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private final String url = ApiEndpoints.socketUrl;

    public WebSocketManager(PollListener eventListener)
    {
        listener = eventListener;
    }

    public void connect()
    {
        logDebug("WSManager connecting to: " + url);
        // A read timeout of 0 disables it for the long-lived socket, while a ping every 30000 ms
        // keeps the connection checked.
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(0, TimeUnit.MILLISECONDS)
                .pingInterval(30000, TimeUnit.MILLISECONDS)
                .build();

        Request request = new Request.Builder()
                .url(url)
                .build();

        // Closing the old socket first also nulls the field, so close or failure callbacks from
        // that old socket no longer match socket and do not schedule another reconnect.
        disconnect();
        socket = client.newWebSocket(request, this);
    }

    public void disconnect()
    {
        if(socket != null)
        {
            logDebug("Closing Websocket Connection");
            // Code 1000 is a normal closure; close returns false when the socket is already
            // closing or closed.
            boolean response = socket.close(1000, "Websocket stopped");
            if(response)
                logDebug("Websocket Connection Closed");
            else
                logDebug("Websocket Connection Not Open");

            socket = null;
        }

        if(handler != null)
            handler.removeCallbacksAndMessages(null);
    }

    /**
     * Runs connect on the main-thread handler after 1000 ms; a disconnect in the meantime cancels
     * it.
     */
    public void scheduleReconnect()
    {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                connect();
            }
        }, 1000);

    }

    @Override
    public void onOpen(WebSocket webSocket, Response response)
    {
        logDebug("Socket Open");
        super.onOpen(webSocket, response);
        // Runs on every open, including reconnects, so the server always sees a fresh
        // registration.
        sendRegistration();
    }

    /**
     * When OkHttp rejects the message, for example because the socket is closing, it is queued for
     * the next flush and false is returned.
     */
    public boolean send(String message)
    {
        if(socket.send(message))
        {
            logDebug("Socket OUT: " + message);
            return true;
        }
        else
        {
            logDebug("Socket Error OUT: " + message);

            pendingMessages.add(message);
            return false;
        }
    }

    /**
     * Each message is taken from the front and sent; a failed send re-queues it at the back and
     * stops the loop, so [a, b] with a failing becomes [b, a].
     */
    private void flushPendingMessages()
    {
        while(pendingMessages.size() > 0)
        {
            String message = pendingMessages.remove(0);
            if(!send(message))
                break;
        }
    }

    private void sendRegistration()
    {
        try
        {
            if(socket == null)
                return;
            JSONObject message = new JSONObject();
            message.put("action", "register");
            message.put("module", "user");
            message.put("instanceid", AppState.instanceId);
            message.put("apikey", AppState.apiKey);
            message.put("userid", AppState.userId);

            // Registration bypasses send, so a failed registration is not queued; a reconnect is
            // scheduled instead.
            boolean result = socket.send(message.toString());
            if(!result)
            {
                scheduleReconnect();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            if (AppConfig.ENABLE_CRASH_REPORTING)
            {
                Crashlytics.logException(e);
            }
        }
    }

    @Override
    public void onMessage(WebSocket webSocket, String text)
    {
        super.onMessage(webSocket, text);
        logDebug("Socket IN: " + text);
        try
        {
            JSONObject object = new JSONObject(text);

            // getString throws when either key is missing, so such messages are dropped in the
            // catch below.
            String module = object.getString("module");
            String action = object.getString("action");

            if(module.equalsIgnoreCase("user") && action.equalsIgnoreCase("registered"))
            {
                // This flushes any un-sent pending messages.
                flushPendingMessages();
            }
            else
                listener.onMessage(object);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason)
    {
        super.onClosed(webSocket, code, reason);
        logWarning("Websocket client closed. code: " + code + " reason: " + reason);

        // Only the socket currently held reconnects; one replaced or closed through disconnect
        // does not.
        if(webSocket == socket)
            scheduleReconnect();

        listener.onClosed();
        listener.setWebsocketActive(false);
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason)
    {
        super.onClosing(webSocket, code, reason);
        logWarning("Websocket client closing. code: " + code + " reason: " + reason);
        // Answering the server's close with a normal close lets the handshake finish and onClosed
        // follow.
        webSocket.close(1000, null);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response)
    {
        super.onFailure(webSocket, t, response);
        logError("Error occured in websocket client:");
        t.printStackTrace();

        // Same rule as onClosed: only a failure of the current socket schedules a reconnect.
        if(webSocket == socket)
            scheduleReconnect();

        listener.onError();
        listener.setWebsocketActive(false);
    }

    private static void logWarning(String message)
    {
        Log.w("WSManager", message);
    }

    private static void logDebug(String message)
    {
        Log.d("WSManager", message);
    }

    private static void logError(String message)
    {
        Log.e("WSManager", message);
    }

    public void start()
    {
        // The listener is marked active as soon as the connection is requested, before the socket
        // opens.
        connect();
        listener.setWebsocketActive(true);
    }

    public void stop()
    {
        disconnect();
        listener.setWebsocketActive(false);
    }
}
