/*
 * Holds the app's process-wide state as mutable static fields that any class reads and writes
 * directly, with no locking or change notification. loadPreferences fills the endpoint selection
 * and user credentials from stored preferences; the other fields are left for other code to set.
 */
package com.wellatia.main.state;

import android.app.Activity;
import android.content.Context;

import com.wellatia.main.shared.model.NotificationContext;
import com.wellatia.main.shared.model.V7Event;
import com.wellatia.main.shared.model.V7Organisation;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.UserPrefs;
import com.wellatia.main.v7_mvp.interactive.view.InteractiveFragment;
import com.wellatia.main.v7_mvp.live_slides.LiveSlideActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
Global static properties
*/
public class AppState {
    public static String cachePath = "";
    public static String apiKey = "";
    public static String instanceId = "";
    public static String qrCode = "";
    public static String userEmail = "";
    public static int eventId = 0;
    public static String searchQuery = "";
    public static Context appContext;

    public static int userId = 0;
    public static int selectedTab = 0;
    public static int selectedItem;
    /**
     * Starts at -1, unlike the other int indexes here, which start at 0.
     */
    public static int lastSelectedIndex = -1;
    public static boolean isUpdateRequired = false;
    public static boolean isNotificationsEnabled = false;
    public static boolean isDarkTheme = false;
    public static Activity currentActivity;

    public static LiveSlideActivity liveSlideActivity;
    public static InteractiveFragment interactiveFragment;

    public static int themeId;
    public static String localeCode;
    public static int displayWidth;
    public static int displayHeight;
    public static long lastSyncTime;

    //Firebase
    public static String fcmToken;

    public static V7Organisation currentOrganisation;
    public static V7Event currentEvent;
    public static NotificationContext currentUser;

    /**
     * Created once and shared, so callers change this list in place.
     */
    public static List<Integer> bookmarkedIds = new ArrayList<>();

    /**
     * translations is assigned this same map object, so entries put through either name show up
     * under both. Reassigning either field breaks that link.
     */
    public static Map<String, String> cachedValues = new HashMap<>();
    // the loaded language strings, under the name the survey views use
    public static Map<String, String> translations = cachedValues;

    public static boolean isSyncing = false;
    public static boolean isLoadingData = false;

    public static boolean isFirstLaunch = true;

    /**
     * Static width and height kept apart from displayWidth and displayHeight.
     */
    public static class PageSize {
        public static int width;
        public static int height;
    }

    /**
     * Sets up the endpoint selection first, then reads the stored user values. Each field keeps
     * its current value until its line runs.
     */
    public static void loadPreferences() {
        // Falls back to ApiEndpoints.getDefaultSelection() when no selection is saved.
        String selection = AppUtils.getEndpointPreferences().getString("selection", ApiEndpoints.getDefaultSelection());
        ApiEndpoints.selection = selection;
        ApiEndpoints.applySelection(selection);
        instanceId = UserPrefs.getString2("instanceid");
        apiKey = UserPrefs.getString2("apikey");
        qrCode = UserPrefs.getString2("qrcode");
        userEmail = UserPrefs.getString2("user_email");
        String userIdString = UserPrefs.getString2("userid");
        // matches("") is true only for the empty string, so an empty stored id leaves userId at
        // its previous value, 0 on first load.
        if (!userIdString.matches("")) {
            try {
                userId = Integer.parseInt(userIdString);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }
}
