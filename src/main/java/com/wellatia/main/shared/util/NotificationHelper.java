/*
 * Posts device notifications on a channel whose id is the package name, creating that channel on
 * demand, and relays typed events to open screens through BroadcastHelper. Both public show
 * methods end in the synchronized notify, which gives each notification a new id from a
 * process-wide counter and wraps the given intent in a PendingIntent. Payload notifications carry
 * a NotificationPayload to NotificationRedirectActivity under the "nPayload" extra.
 */
package com.wellatia.main.shared.util;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.wellatia.main.shared.model.NotificationPayload;
import com.wellatia.main.v7_mvp.notification.NotificationRedirectActivity;

/**
 * Shows the app's notifications on the device and tells open screens about new ones.
 */
public class NotificationHelper {
    /**
     * Starts at 1 and only grows within the process; it serves as both the notification id and the
     * PendingIntent request code, so each notification keeps its own intent extras.
     */
    private static int nextId = 1;

    public enum NotificationType {
        CHAT
    }

    public static void init(Context context) {
        // Channels exist only from Android O on; on earlier versions notifications post without
        // one and the channel id is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // the channel LandingActivity creates: its id is the package name
            if (manager != null && manager.getNotificationChannel(context.getPackageName()) == null) {
                manager.createNotificationChannel(new NotificationChannel(context.getPackageName(), "Notifications",
                        NotificationManager.IMPORTANCE_DEFAULT));
            }
        }
    }

    /**
     * A push notification that opens the notification's screen through NotificationRedirectActivity.
     */
    public static void showPayloadNotification(Context context, String title, String message, NotificationPayload payload) {
        Intent intent = new Intent(context, NotificationRedirectActivity.class);
        intent.putExtra("nPayload", payload);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        notify(context, title, message, intent, null, null);
    }

    public static void showNotification(Activity activity, String title, String message, Intent intent,
                                        String subText, String tag) {
        if (activity == null) {
            return;
        }
        notify(activity, title, message, intent, subText, tag);
    }

    public static void broadcastNotification(NotificationType type) {
        // The enum constant's name must match a BroadcastAction constant, or valueOf throws
        // IllegalArgumentException; CHAT maps to BroadcastAction.CHAT.
        BroadcastHelper.send(BroadcastHelper.BroadcastAction.valueOf(type.name()));
    }

    private static synchronized void notify(Context context, String title, String message, Intent intent,
                                            String subText, String tag) {
        // Calling init here lets posting work even when no screen has created the channel yet.
        init(context);
        int id = nextId++;
        // A distinct request code per notification stops FLAG_UPDATE_CURRENT from replacing an
        // earlier notification's extras; FLAG_IMMUTABLE keeps the receiver from altering the
        // intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, context.getPackageName())
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(AppUtils.translate(title))
                .setContentText(AppUtils.translate(message))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(AppUtils.translate(message)))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        if (subText != null && !subText.isEmpty()) {
            builder.setSubText(subText);
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            // The tag may be null; tag and id together identify the notification for later updates
            // or cancellation.
            manager.notify(tag, id, builder.build());
        }
    }
}
