/*
 * Opens the screen a tapped notification points to, then reports that notification as read.
 * onCreate reads the parcelable "nPayload" extra and calls restoreSession to load stored session
 * values into AppState. It caches the stored instance id and picks an open method by the payload's
 * type. Most open methods compare the payload's instance with the stored one through
 * isSameInstance. If they match and the app is running, they start the target screen directly.
 * Otherwise they restart LandingActivity in a cleared task, adding buildExtras when the instances
 * differ. markAsRead then sends the read status in the background and lowers the badge. The
 * network call is kept in a field so onDestroy can cancel it.
 */
package com.wellatia.main.v7_mvp.notification;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.crashlytics.android.Crashlytics;
import com.wellatia.main.BuildFlags;
import com.wellatia.main.shared.event.NotificationEvent;
import com.wellatia.main.shared.model.NotificationContext;
import com.wellatia.main.shared.model.NotificationPayload;
import com.wellatia.main.shared.model.V7Organisation;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ModuleUtils;
import com.wellatia.main.shared.util.UserPrefs;
import com.wellatia.main.state.ApiEndpoints;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.v7_mvp.landing.LandingActivity;
import com.wellatia.main.v7_mvp.notification.inside_event.NotificationActivity;
import com.wellatia.yum.pizzahut_apac.R;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class NotificationRedirectActivity extends AppCompatActivity {

    /**
     * Stored instance id, read from preferences in onCreate before any open method runs.
     * isSameInstance and buildExtras read it, so it must be set first.
     */
    private String instanceId;
    private NotificationPayload payload;
    /**
     * Last read-status request that was queued. onDestroy may cancel it.
     */
    private Call call;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppUtils.logEvent(getClass().getSimpleName(), EventKind.TRANSACTION);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        super.onCreate(savedInstanceState);

        // Shows the landing layout as content while the redirect is decided.
        setContentView(R.layout.activity_landing);

        Bundle extras = getIntent().getExtras();

        try {
            if (extras != null) {
                // The "nPayload" key must match the key used by whoever built the launching
                // intent. When the payload is null, no routing or read marking happens.
                payload = extras.getParcelable("nPayload");

                if (payload != null) {
                    // Runs before instanceId is read so that AppState holds the stored instance,
                    // API key and user id before any screen starts.
                    restoreSession();

                    instanceId = UserPrefs.getString2("instanceid");
                    AppState.isLoadingData = true;

                    // Types without their own handler fall through to openDefaultPage. For
                    // example, "quiz" and an unknown type both end there. A null type throws in
                    // the string switch, and the catch below finishes the activity.
                    switch (payload.getType()) {
                        case "page":
                            openDefaultPage();
                            break;
                        case "project":
                            openDefaultPage();
                            break;
                        case "schedule":
                            openDefaultPage();
                            break;
                        case "quiz":
                            openDefaultPage();
                            break;
                        case "survey":
                            openDefaultPage();
                            break;
                        case "slides":
                            openDefaultPage();
                            break;
                        case "poll":
                            openDefaultPage();
                            break;
                        case "chat":
                            openDefaultPage();
                            break;
                        case "wordcloud":
                            openWordCloud();
                            break;
                        case "canvas":
                            openDefaultPage();
                            break;
                        case "announcement":
                            openAnnouncement();
                            break;
                        case "weblink":
                            openWebLink();
                            break;
                        case "feeduserpost":
                            redirectToLanding();
                            break;
                        case "discussion":
                            openRoomOrDiscussion();
                            break;
                        case "room":
                            openRoomOrDiscussion();
                            break;
                        case "refresh":
                            openRefresh();
                            break;

                        default:
                            openDefaultPage();
                            break;
                    }

                    // finish() only schedules the activity to close and does not stop this method.
                    // The read status is still sent after the chosen open method has called it.
                    markAsRead(payload.getNotificationId());
                }

            } else {
                finish();
            }

        } catch (Exception arrr) {
            arrr.printStackTrace();

            finish();
        }
    }

    /**
     * Has three outcomes. A different instance starts LandingActivity with extras. The same
     * instance with the app running starts the module screen directly. The same instance with the
     * app not running starts LandingActivity without extras.
     */
    private void redirectToLanding() {
        try {
            if (payload == null) return;

            Intent intent = new Intent(getApplicationContext(), LandingActivity.class);
            if (!isSameInstance()) {
                intent.putExtras(buildExtras());
            } else if (AppUtils.isAppRunning()) {
                final Intent newActivity = ModuleUtils.createIntent(payload.getType(), payload.getModuleId(), payload.getItemId(), payload.getInstanceId());

                if (newActivity != null) {
                    startActivity(newActivity);
                }

                // Finishes even when createIntent returned null and nothing was started.
                finish();
                return;
            }

            // Records the payload's type, module, item and instance in AppState.currentUser before
            // LandingActivity starts.
            AppState.currentUser = new NotificationContext(payload.getType(), payload.getModuleId(), payload.getItemId(), payload.getInstanceId());

            // NEW_TASK with CLEAR_TASK removes the existing activities in the task, so
            // LandingActivity starts as its root.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();

        } catch (Exception arrr) {
            arrr.printStackTrace();
        }
    }

    /**
     * Copies the stored instance id, API key and user id from UserPrefs into the global AppState.
     */
    public void restoreSession() {
        // global
        AppState.instanceId = UserPrefs.getString2("instanceid");
        AppState.apiKey = UserPrefs.getString2("apikey");

        String appUserId = UserPrefs.getString2("userid");

        // matches("") is true only for the empty string. An empty or non-numeric user id leaves
        // AppState.userId unchanged, with the parse error only printed.
        if (!appUserId.matches("")) {
            try {
                AppState.userId = Integer.parseInt(appUserId);

            } catch (Exception tr) {
                tr.printStackTrace();
            }
        }
    }

    public boolean isSameInstance() {
        // String.matches compares the whole string against the payload id used as a regex. For
        // example, stored "12" and payload "12" give true, and stored "12" and payload "123" give
        // false. An empty stored id always gives false.
        return !instanceId.matches("") && !instanceId.isEmpty() && instanceId.matches(payload.getInstanceId());
    }

    /**
     * Uses the same instance check as the other methods, but a running app with the same instance
     * opens NotificationActivity with no extras instead of a module screen.
     */
    public void openAnnouncement() {

        try {
            // Only an account id of 0 replaces the current organisation, built from the string
            // "0".
            if (payload.getAccountId() == 0)
                AppState.currentOrganisation = new V7Organisation(String.valueOf(payload.getAccountId()));

            Intent intent = new Intent(getApplicationContext(), LandingActivity.class);

            if (isSameInstance()) {
                if (AppUtils.isAppRunning()) {
                    final Intent newActivity = new Intent(getApplicationContext(), NotificationActivity.class);
                    startActivity(newActivity);

                    finish();
                    return;
                }
            } else {
                intent.putExtras(buildExtras());
            }

            AppState.currentUser = new NotificationContext(payload.getType(), payload.getModuleId(), payload.getItemId(), payload.getInstanceId());

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);

            finish();

        } catch (Exception arrr) {
            arrr.printStackTrace();
        }
    }

    /**
     * Branches like openAnnouncement. When the same instance is already running, the module screen
     * from ModuleUtils is opened directly.
     */
    public void openDefaultPage() {
        try {
            if (payload.getAccountId() == 0)
                AppState.currentOrganisation = new V7Organisation(String.valueOf(payload.getAccountId()));

            Intent intent = new Intent(getApplicationContext(), LandingActivity.class);
            // The flags are added before the branch but only affect this LandingActivity intent,
            // not the module intent started below.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            if (isSameInstance()) {
                if (AppUtils.isAppRunning()) {
                    startActivity(ModuleUtils.createIntent(payload.getType(), payload.getModuleId(), payload.getItemId(), payload.getInstanceId()));
                    finish();
                    return;
                }
            } else {
                intent.putExtras(buildExtras());
            }

            AppState.currentUser = new NotificationContext(payload.getType(), payload.getModuleId(), payload.getItemId(), payload.getInstanceId());

            startActivity(intent);
            finish();
            
        } catch (Exception arrr) {
            arrr.printStackTrace();
        }
    }

    /**
     * Ignores the instance and running checks entirely. It always starts the module intent and
     * sets no NotificationContext.
     */
    public void openWebLink() {
        try {
            if (payload.getAccountId() == 0)
                AppState.currentOrganisation = new V7Organisation(String.valueOf(payload.getAccountId()));

            startActivity(ModuleUtils.createIntent(payload.getType(), payload.getModuleId(), payload.getItemId(), payload.getInstanceId()));
            finish();
            
        } catch (Exception arrr) {
            arrr.printStackTrace();
        }
    }

    /**
     * Has no try block, so any exception goes up to onCreate's catch, which finishes the activity.
     * Unlike the other Landing routes, it sets no AppState.currentUser.
     */
    public void openRefresh() {
        Intent intent = new Intent(getApplicationContext(), LandingActivity.class);
        if (!isSameInstance()) {
            intent.putExtras(buildExtras());
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Follows the same three outcomes as redirectToLanding, but passes the createIntent result
     * straight to startActivity.
     */
    public void openRoomOrDiscussion() {
        try {
            if (payload == null) return;

            Intent intent = new Intent(getApplicationContext(), LandingActivity.class);
            if (!isSameInstance()) {
                intent.putExtras(buildExtras());
            } else if (AppUtils.isAppRunning()) {
                startActivity(ModuleUtils.createIntent(payload.getType(), payload.getModuleId(), payload.getItemId(), payload.getInstanceId()));
                finish();
                return;
            }

            AppState.currentUser = new NotificationContext(payload.getType(), payload.getModuleId(), payload.getItemId(), payload.getInstanceId());

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();

        } catch (Exception arrr) {
            arrr.printStackTrace();
        }
    }

    /**
     * Routes exactly as openRoomOrDiscussion does.
     */
    public void openWordCloud() {
        try {
            if (payload == null) return;

            Intent intent = new Intent(getApplicationContext(), LandingActivity.class);
            if (!isSameInstance()) {
                intent.putExtras(buildExtras());
            } else if (AppUtils.isAppRunning()) {
                startActivity(ModuleUtils.createIntent(payload.getType(), payload.getModuleId(), payload.getItemId(), payload.getInstanceId()));
                finish();
                return;
            }

            AppState.currentUser = new NotificationContext(payload.getType(), payload.getModuleId(), payload.getItemId(), payload.getInstanceId());

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();

        } catch (Exception arrr) {
            arrr.printStackTrace();
        }
    }

    /**
     * Extras that tell LandingActivity the launch came from a notification for another instance.
     */
    private Bundle buildExtras() {
        Bundle bundle = new Bundle();

        try {
            // A payload instance id of "15" gives true, and "0" gives false. A non-numeric id
            // throws here before any put, so the bundle comes back empty.
            boolean isRedirectToEvent = Integer.parseInt(payload.getInstanceId()) > 0;

            bundle.putBoolean("isFromNotification", true);
            bundle.putBoolean("isJumpToEvent", true);
            bundle.putBoolean("isRedirectToEvent", isRedirectToEvent);
            // True when a stored instance id exists, that is, when a different instance is already
            // open.
            bundle.putBoolean("isShowExitEvent", !instanceId.isEmpty());
            bundle.putString("instanceId", payload.getInstanceId());
            bundle.putString("accountid", String.valueOf(payload.getAccountId()));
            
        } catch (Exception arrr) {
            arrr.printStackTrace();
        }

        return bundle;
    }

    /**
     * With an unread count of 5, the badge and the posted NotificationEvent both get 4. The count
     * is taken from the payload, not fetched from the server.
     */
    public void markAsRead(int id) {
        try {
            postReadStatus(id);

            AppUtils.setBadgeCount(getApplicationContext(), payload.getUnreadCount() - 1);

            EventBus.getDefault().post(new NotificationEvent(true, payload.getUnreadCount() - 1));
            
        } catch (Exception arrr) {
            arrr.printStackTrace();

            // Logs to Crashlytics only when crash reporting is enabled in BuildFlags.
            if (BuildFlags.ENABLE_CRASH_REPORTING) {
                Crashlytics.logException(arrr);
            }
        }
    }

    /**
     * Builds the JSON body {"apikey": ..., "notificationids": [id]} and queues a POST with a new
     * OkHttpClient. It returns before the request completes.
     */
    protected void postReadStatus(int notificationId) {
        // Reloads the API key from preferences so the request uses the stored value even if
        // AppState was cleared.
        AppState.apiKey = UserPrefs.getString2("apikey");

        try {
            JSONArray jNotificationIds = new JSONArray();
            jNotificationIds.put(notificationId);

            JSONObject jParams = new JSONObject();
            jParams.put("apikey", AppState.apiKey);
            jParams.put("notificationids", jNotificationIds);

            MediaType jType = MediaType.parse("application/json; charset=utf-8");

            okhttp3.OkHttpClient client = new okhttp3.OkHttpClient();

            RequestBody body = RequestBody.create(jType, jParams.toString());

            Request request = new Request.Builder()
                    .url(ApiEndpoints.markNotificationsRead)
                    .post(body)
                    .build();

            // Kept in the field so onDestroy can cancel it.
            call = client.newCall(request);
            // The callbacks run on an OkHttp background thread. The response is ignored, and a
            // failure is only printed.
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                }

                @Override
                public void onResponse(Call call, okhttp3.Response response_) {

                }
            });

        } catch (Exception arrr) {
            arrr.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // The routing methods call finish() on success, so isFinishing() is normally true here and
        // the request keeps running. It is cancelled only when the activity is destroyed without
        // finishing.
        if (call != null && !call.isCanceled() && !isFinishing()) {
            call.cancel();
        }

        super.onDestroy();
    }
}
