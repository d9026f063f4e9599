package com.wellatia.main.state;

import java.net.URI;

/*
Server addresses. Every URL is the base address of the current selection plus a path;
applySelection() rebuilds them all.
*/
public class ApiEndpoints {
    private static final String DEFAULT_SELECTION = "http://localhost";

    public static String selection;
    public static String endpoint;
    public static String environment;
    public static String baseUrl;
    public static String host;
    // The socket service's address: the "socket" setting, or the host's port 3001 over TLS
    public static String socketUrl;

    // Requests that may answer 401 without ending the session
    public static String UNAUTHORIZED_EXEMPT;

    // Account, search and organisers (outside an event)
    public static String aR; // search
    public static String aT; // my events
    public static String aU; // check user
    public static String aV; // login
    public static String ae; // request password reset
    public static String aW; // my profile
    public static String aZ; // change password
    public static String ba; // organiser page
    public static String bb; // follow organiser
    public static String bc; // unfollow organiser
    public static String bd; // event details
    public static String be; // notification list
    public static String bf; // authorise and enter event
    public static String bg; // sign up
    public static String bi; // clear notification badge
    public static String bk; // guest credentials
    public static String bo; // unread notification count

    // Inside an event
    public static String V;
    public static String Z;
    public static String R;
    public static String S;
    public static String j;
    public static String z;
    public static String aa;
    public static String ab;
    public static String ac;
    public static String af;
    public static String ag;
    public static String ah;
    public static String ai;
    public static String aj;
    public static String ak;
    public static String aL;
    public static String aY;
    public static String ax;
    public static String bj;
    public static String bs;
    public static String bx;
    public static String by;
    public static String bz;
    public static String bA;
    public static String bB;
    public static String bC;
    public static String bD;
    public static String bF;
    public static String bG;
    public static String bH;

    public static String LOGIN;
    public static String registerDeviceToken;
    public static String serverTimeUrl;
    public static String trackingsUrl;
    public static String downloadAll;
    public static String downloadMinimal;
    public static String downloadMinimalUrl;
    public static String social;
    public static String pollUrl;
    public static String BOOKMARK_ADD;
    public static String BOOKMARK_REMOVE;
    public static String SYNC_BOOKMARKS;
    public static String LEADERBOARD;
    public static String GET_ANNOTATIONS;
    public static String ANNOTATIONS_URL;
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
    public static String POST_QUESTION;
    public static String deleteObject;
    public static String FEED_LIKE_URL;
    public static String POST_FEED;
    public static String postComment;
    public static String markReadUrl;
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
        applySelection(DEFAULT_SELECTION);
    }

    public static String getDefaultSelection() {
        return DEFAULT_SELECTION;
    }

    public static void applyEndpoint(String name) {
        applySelection(name);
    }

    public static void applySelection(String selection) {
        if (selection == null || selection.trim().isEmpty()) {
            selection = DEFAULT_SELECTION;
        }
        selection = selection.trim();
        URI uri = URI.create(selection);
        ApiEndpoints.selection = selection;
        endpoint = selection;
        host = uri.getHost();
        baseUrl = uri.getScheme() + "://" + uri.getHost() + (uri.getPort() != -1 ? ":" + uri.getPort() : "");
        environment = uri.getHost() + (uri.getPort() != -1 ? ":" + uri.getPort() : "");

        aR = url("/api/mp/search");
        aT = url("/api/mp/getMyEvents");
        aU = url("/api/mp/checkUser");
        aV = url("/api/mp/login");
        ae = url("/api/mp/requestPasswordReset");
        aW = url("/api/mp/getProfile");
        aZ = url("/api/mp/changePassword");
        ba = url("/api/mp/getOrganisation");
        bb = url("/api/mp/followOrganisation");
        bc = url("/api/mp/unfollowOrganisation");
        bd = url("/api/mp/getEventDetails");
        be = url("/api/mp/getNotifications");
        bf = url("/api/mp/authoriseEvent");
        bg = url("/api/mp/signUp");
        bi = url("/api/mp/clearNotificationBadge");
        bk = url("/api/mp/getGuestCredentials");
        bo = url("/api/mp/getUnreadNotificationCount");

        V = url("/api/sp/getInstances");
        Z = url("/api/sp/getPersonnels");
        R = url("/api/sp/addBookmark");
        S = url("/api/sp/removeBookmark");
        j = url("/api/sp/toggleLike");
        z = url("/api/sp/postMessage");
        aa = url("/api/sp/getWCQuestions");
        ab = url("/api/sp/submitWCAnswer");
        ac = url("/api/sp/removeWCAnswer");
        af = url("/api/sp/getAttendeeInterests");
        ag = url("/api/sp/shareContent");
        ah = url("/api/sp/shareCanvas");
        ai = url("/api/sp/sendInvite");
        aj = url("/api/sp/emailCheckinList");
        ak = url("/api/sp/emailNotes");
        aL = url("/api/sp/saveBmInterests");
        aY = url("/api/sp/updateInstanceUser");
        ax = url("/api/sp/getBmInterestGroups");
        bj = url("/api/sp/markNotificationsRead");
        bs = url("/api/sp/getInstanceUser");
        bx = url("/api/sp/deleteMessage");
        by = url("/api/sp/likeFeed");
        bz = url("/api/sp/getAttendees");
        bA = url("/api/sp/getAttendeeProfile");
        bB = url("/api/sp/getChannelMessages");
        bC = url("/api/sp/markObjectsRead");
        bD = url("/api/sp/getPersonnel");
        bF = url("/api/sp/getDirectChannel");
        bG = url("/api/sp/sendChannelMessage");
        bH = url("/api/sp/blockChannel");

        LOGIN = url("/api/sp/login");
        registerDeviceToken = url("/api/sp/registerDeviceToken");
        serverTimeUrl = url("/api/sp/getServerTime");
        trackingsUrl = url("/api/sp/trackings");
        downloadAll = url("/api/sp/downloadAll");
        downloadMinimal = url("/api/sp/downloadMinimal");
        downloadMinimalUrl = downloadMinimal;
        social = url("/api/sp/social");
        pollUrl = url("/api/sp/poll");
        BOOKMARK_ADD = R;
        BOOKMARK_REMOVE = S;
        SYNC_BOOKMARKS = url("/api/sp/getBookmarks");
        LEADERBOARD = url("/api/sp/getLeaderboard");
        GET_ANNOTATIONS = url("/api/sp/getAnnotations");
        ANNOTATIONS_URL = GET_ANNOTATIONS;
        ADD_ANNOTATION = url("/api/sp/addAnnotation");
        EDIT_ANNOTATION = url("/api/sp/editAnnotation");
        REPLY_ANNOTATION = url("/api/sp/replyAnnotation");
        DELETE_ANNOTATION = url("/api/sp/deleteAnnotation");
        TRACK_CLICK = url("/api/sp/trackClick");
        SCHEDULE_SYNC = url("/api/sp/getScheduleGroups");
        SELECT_GROUP = url("/api/sp/selectScheduleGroup");
        ATTEND = url("/api/sp/attendSchedule");
        CREATE_BM_MEETING = url("/api/sp/createBmMeeting");
        bmInterestGroups = ax;
        bmSaveInterests = aL;
        bmCancel = url("/api/sp/cancelBmMeeting");
        bmDecline = url("/api/sp/declineBmMeeting");
        POST_CANVAS = url("/api/sp/postCanvas");
        postDiscussionMessage = z;
        POST_QUESTION = z;
        deleteObject = url("/api/sp/markObjectRead"); // its one caller marks a discussion message read
        FEED_LIKE_URL = j;
        POST_FEED = url("/api/sp/postFeed");
        postComment = POST_FEED;
        markReadUrl = bj;
        markNotificationsRead = bj;
        editPersonnelUrl = url("/api/sp/editPersonnel");
        surveySubmitUrl = url("/api/sp/submitSurvey");
        QUIZ_STATUS = url("/api/sp/getQuizStatus");
        QUIZ_QUESTIONS = url("/api/sp/getQuizQuestions");
        QUIZ_SUBMIT = url("/api/sp/submitQuiz");
        CHECKIN_RECORDS = url("/api/sp/getCheckinRecords");
        CHECKIN_SCAN = url("/api/sp/checkinScan");
        bmAccept = url("/api/sp/acceptBmMeeting");
        bmRate = url("/api/sp/rateBmMeeting");

        UNAUTHORIZED_EXEMPT = LOGIN;
    }

    private static String url(String path) {
        return baseUrl + path;
    }
}
