/*
 * Keeps every server URL in public static fields that the rest of the app reads directly. The
 * static initializer applies the default selection, so every field is set from class load on.
 * applySelection() parses the selection once, derives host, baseUrl, environment and socketUrl,
 * and then rebuilds each path URL through url(), which reads baseUrl. baseUrl must therefore be
 * assigned before any url() call. The fields are reassigned one by one with no locking.
 */
package com.wellatia.main.state;

import com.wellatia.main.shared.util.AppUtils;

import java.net.URI;

/*
Server addresses. Every URL is the base address of the current selection plus a path;
applySelection() rebuilds them all.
*/
public class ApiEndpoints {
    /**
     * Used at class load and whenever applySelection receives null or blank text.
     */
    private static final String DEFAULT_SELECTION = "http://localhost";

    /**
     * selection and endpoint both hold the trimmed text last applied, including any path it had.
     */
    public static String selection;
    public static String endpoint;
    /**
     * host and port without a scheme, e.g. "localhost:8080".
     */
    public static String environment;
    public static String baseUrl;
    /**
     * Null when the selection lacks a scheme and host, such as a bare "localhost", and then
     * baseUrl and environment contain the text "null".
     */
    public static String host;
    // The socket service's address: the "socket" setting, or the host's port 3001 over TLS
    public static String socketUrl;

    // Requests that may answer 401 without ending the session
    public static String UNAUTHORIZED_EXEMPT;

    // Account, search and organisers (outside an event)
    public static String search;
    public static String getMyEvents;
    public static String checkUser;
    public static String accountLogin;
    public static String requestPasswordReset;
    public static String getProfile; // my profile
    public static String changePassword;
    public static String getOrganisation; // organiser page
    public static String followOrganisation;
    public static String unfollowOrganisation;
    public static String getEventDetails;
    public static String getNotifications;
    public static String authoriseEvent; // authorise and enter event
    public static String signUp;
    public static String clearNotificationBadge;
    public static String getGuestCredentials;
    public static String getUnreadNotificationCount;

    // Inside an event
    public static String getInstances;
    public static String getPersonnels;
    public static String toggleLike;
    public static String getWCQuestions;
    public static String submitWCAnswer;
    public static String removeWCAnswer;
    public static String getAttendeeInterests;
    public static String shareContent;
    public static String shareCanvas;
    public static String sendInvite;
    public static String emailCheckinList;
    public static String emailNotes;
    public static String updateInstanceUser;
    public static String getInstanceUser;
    public static String deleteMessage;
    public static String deleteFeed;
    public static String getAttendees;
    public static String getAttendeeProfile;
    public static String getChannelMessages;
    public static String markObjectsRead;
    public static String getPersonnel;
    public static String getDirectChannel;
    public static String sendChannelMessage;
    public static String blockChannel;

    /**
     * These also resolve under /api/sp/, like the group above.
     */
    public static String LOGIN;
    public static String registerDeviceToken;
    public static String serverTimeUrl;
    public static String trackingsUrl;
    public static String downloadAll;
    public static String downloadMinimal;
    public static String social;
    public static String pollUrl;
    public static String BOOKMARK_ADD;
    public static String BOOKMARK_REMOVE;
    public static String SYNC_BOOKMARKS;
    public static String LEADERBOARD;
    public static String GET_ANNOTATIONS;
    public static String ADD_ANNOTATION;
    public static String EDIT_ANNOTATION;
    public static String REPLY_ANNOTATION;
    public static String DELETE_ANNOTATION;
    public static String TRACK_CLICK;
    public static String SCHEDULE_SYNC;
    public static String SELECT_GROUP;
    public static String ATTEND;
    public static String CREATE_BM_MEETING;
    public static String bmInterestGroups;
    public static String bmSaveInterests;
    public static String bmCancel;
    public static String bmDecline;
    public static String POST_CANVAS;
    public static String postDiscussionMessage;
    public static String markObjectRead;
    public static String POST_FEED;
    public static String markNotificationsRead;
    public static String editPersonnelUrl;
    public static String surveySubmitUrl;
    public static String QUIZ_STATUS;
    public static String QUIZ_QUESTIONS;
    public static String QUIZ_SUBMIT;
    public static String CHECKIN_RECORDS;
    public static String CHECKIN_SCAN;
    public static String bmAccept;
    public static String bmRate;

    static {
        // Runs once when the class loads, before any field can be read.
        applySelection(DEFAULT_SELECTION);
    }

    public static String getDefaultSelection() {
        return DEFAULT_SELECTION;
    }

    /**
     * Same effect as applySelection.
     */
    public static void applyEndpoint(String name) {
        applySelection(name);
    }

    public static void applySelection(String selection) {
        if (selection == null || selection.trim().isEmpty()) {
            selection = DEFAULT_SELECTION;
        }
        selection = selection.trim();
        // URI.create throws IllegalArgumentException on bad syntax before any field is assigned,
        // so a rejected selection leaves every previous value in place.
        URI uri = URI.create(selection);
        ApiEndpoints.selection = selection;
        endpoint = selection;
        host = uri.getHost();
        baseUrl = uri.getScheme() + "://" + uri.getHost() + (uri.getPort() != -1 ? ":" + uri.getPort() : "");
        environment = uri.getHost() + (uri.getPort() != -1 ? ":" + uri.getPort() : "");
        socketUrl = "wss://" + host + ":3001";
        if (AppUtils.getContext() != null) { // the setting is read once the app has started
            socketUrl = AppUtils.getEndpointPreferences().getString("socket", socketUrl);
        }

        // Every line from here depends on baseUrl having been set above.
        search = url("/api/mp/search");
        getMyEvents = url("/api/mp/getMyEvents");
        checkUser = url("/api/mp/checkUser");
        accountLogin = url("/api/mp/login");
        requestPasswordReset = url("/api/mp/requestPasswordReset");
        getProfile = url("/api/mp/getProfile");
        changePassword = url("/api/mp/changePassword");
        getOrganisation = url("/api/mp/getOrganisation");
        followOrganisation = url("/api/mp/followOrganisation");
        unfollowOrganisation = url("/api/mp/unfollowOrganisation");
        getEventDetails = url("/api/mp/getEventDetails");
        getNotifications = url("/api/mp/getNotifications");
        authoriseEvent = url("/api/mp/authoriseEvent");
        signUp = url("/api/mp/signUp");
        clearNotificationBadge = url("/api/mp/clearNotificationBadge");
        getGuestCredentials = url("/api/mp/getGuestCredentials");
        getUnreadNotificationCount = url("/api/mp/getUnreadNotificationCount");

        getInstances = url("/api/sp/getInstances");
        getPersonnels = url("/api/sp/getPersonnels");
        BOOKMARK_ADD = url("/api/sp/addBookmark");
        BOOKMARK_REMOVE = url("/api/sp/removeBookmark");
        toggleLike = url("/api/sp/toggleLike");
        postDiscussionMessage = url("/api/sp/postMessage");
        getWCQuestions = url("/api/sp/getWCQuestions");
        submitWCAnswer = url("/api/sp/submitWCAnswer");
        removeWCAnswer = url("/api/sp/removeWCAnswer");
        getAttendeeInterests = url("/api/sp/getAttendeeInterests");
        shareContent = url("/api/sp/shareContent");
        shareCanvas = url("/api/sp/shareCanvas");
        sendInvite = url("/api/sp/sendInvite");
        emailCheckinList = url("/api/sp/emailCheckinList");
        emailNotes = url("/api/sp/emailNotes");
        bmSaveInterests = url("/api/sp/saveBmInterests");
        updateInstanceUser = url("/api/sp/updateInstanceUser");
        bmInterestGroups = url("/api/sp/getBmInterestGroups");
        markNotificationsRead = url("/api/sp/markNotificationsRead");
        getInstanceUser = url("/api/sp/getInstanceUser");
        deleteMessage = url("/api/sp/deleteMessage");
        deleteFeed = url("/api/sp/likeFeed"); // the server deletes the feed item
        getAttendees = url("/api/sp/getAttendees");
        getAttendeeProfile = url("/api/sp/getAttendeeProfile");
        getChannelMessages = url("/api/sp/getChannelMessages");
        markObjectsRead = url("/api/sp/markObjectsRead");
        getPersonnel = url("/api/sp/getPersonnel");
        getDirectChannel = url("/api/sp/getDirectChannel");
        sendChannelMessage = url("/api/sp/sendChannelMessage");
        blockChannel = url("/api/sp/blockChannel");

        LOGIN = url("/api/sp/login");
        registerDeviceToken = url("/api/sp/registerDeviceToken");
        serverTimeUrl = url("/api/sp/getServerTime");
        trackingsUrl = url("/api/sp/trackings");
        downloadAll = url("/api/sp/downloadAll");
        downloadMinimal = url("/api/sp/downloadMinimal");
        social = url("/api/sp/social");
        pollUrl = url("/api/sp/poll");
        SYNC_BOOKMARKS = url("/api/sp/getBookmarks");
        LEADERBOARD = url("/api/sp/getLeaderboard");
        GET_ANNOTATIONS = url("/api/sp/getAnnotations");
        ADD_ANNOTATION = url("/api/sp/addAnnotation");
        EDIT_ANNOTATION = url("/api/sp/editAnnotation");
        REPLY_ANNOTATION = url("/api/sp/replyAnnotation");
        DELETE_ANNOTATION = url("/api/sp/deleteAnnotation");
        TRACK_CLICK = url("/api/sp/trackClick");
        SCHEDULE_SYNC = url("/api/sp/getScheduleGroups");
        SELECT_GROUP = url("/api/sp/selectScheduleGroup");
        ATTEND = url("/api/sp/attendSchedule");
        CREATE_BM_MEETING = url("/api/sp/createBmMeeting");
        bmCancel = url("/api/sp/cancelBmMeeting");
        bmDecline = url("/api/sp/declineBmMeeting");
        POST_CANVAS = url("/api/sp/postCanvas");
        markObjectRead = url("/api/sp/markObjectRead");
        POST_FEED = url("/api/sp/postFeed");
        editPersonnelUrl = url("/api/sp/editPersonnel");
        surveySubmitUrl = url("/api/sp/submitSurvey");
        QUIZ_STATUS = url("/api/sp/getQuizStatus");
        QUIZ_QUESTIONS = url("/api/sp/getQuizQuestions");
        QUIZ_SUBMIT = url("/api/sp/submitQuiz");
        CHECKIN_RECORDS = url("/api/sp/getCheckinRecords");
        CHECKIN_SCAN = url("/api/sp/checkinScan");
        bmAccept = url("/api/sp/acceptBmMeeting");
        bmRate = url("/api/sp/rateBmMeeting");

        // Assigned last because it copies LOGIN, which must already hold the new URL; it names one
        // URL only.
        UNAUTHORIZED_EXEMPT = LOGIN;
    }

    /**
     * Plain concatenation: each path starts with '/' and baseUrl never ends with one.
     */
    private static String url(String path) {
        return baseUrl + path;
    }
}
