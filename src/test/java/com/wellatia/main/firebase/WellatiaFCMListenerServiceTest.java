/*
 * Feeds data-only FCM messages straight into WellatiaFCMListenerService and reads what the
 * NotificationManager shadow recorded. push fixes every field except action type, title and
 * message, so each test varies only what decides whether and how a notification appears. It checks
 * the notification's title, text and tap target, the unread count saved to preferences, and that
 * poll pushes are held back while an activity is in front.
 */
package com.wellatia.main.firebase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.v7_mvp.notification.NotificationRedirectActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WellatiaFCMListenerServiceTest {
    /**
     * A field initialiser, so JUnit's new instance per test gives each test its own service.
     */
    private final WellatiaFCMListenerService service = Robolectric.setupService(WellatiaFCMListenerService.class);

    private void push(String actiontype, String title, String message) {
        // The message id is built from the title, so the two pushes in one test have different
        // ids.
        service.onMessageReceived(new RemoteMessage.Builder("1234@fcm.googleapis.com").setMessageId("m-" + title)
                .addData("type", "notification").addData("actiontype", actiontype).addData("instanceid", "501")
                .addData("accountid", "138").addData("objectid", "11").addData("params", "{\"moduleid\":2}")
                .addData("title", title).addData("message", message)
                .addData("unreadNotificationCount", "3").addData("notificationid", "2").build());
    }

    private List<Notification> shown() {
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void aPushIsShownAsANotificationThatOpensTheRedirectScreen() {
        push("schedule", "Your workshop", "Your workshop group has been confirmed.");

        // The only push in this test, so the first recorded notification is the one it made.
        Notification n = shown().get(0);
        assertEquals("Your workshop", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Your workshop group has been confirmed.", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The pending intent's saved intent shows that a tap opens NotificationRedirectActivity,
        // not the target screen directly.
        assertEquals(NotificationRedirectActivity.class.getName(),
                shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
        // The "3" string in the payload is stored as the int 3 under the same key.
        assertEquals(3, AppUtils.getPreferences().getInt("unreadNotificationCount", 0));
    }

    @Test
    public void whileTheAppIsInFrontPollPushesAreNotShownButOthersAre() {
        // setup() creates, starts and resumes a plain activity, which makes the app count as in
        // the foreground.
        Robolectric.buildActivity(Activity.class).setup();
        push("poll", "Live poll", "Vote now");
        assertEquals(0, shown().size());
        push("announcement", "Welcome", "Registration opens at 8:00.");
        // A count of 1 also shows the earlier poll push left nothing behind.
        assertEquals(1, shown().size());
    }
}
