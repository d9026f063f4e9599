/*
 * Stand-in for the event platform's server: the shapes it answers with, built from the
 * Store for the asking user (profiles, events, organisations, notifications, and the rows
 * whose fields depend on who asks: votes, likes, joined groups, interests, mission progress).
 */
package server;

import static server.Store.intField;
import static server.Store.obj;
import static server.Store.stringField;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class Views {
    static final String[] PERSON = {"firstname", "lastname", "email", "company", "title", "biography",
            "phonenumber", "photoPath", "businessCardPath", "qrcode"};

    private final Store st;

    Views(Store st) {
        this.st = st;
    }

    static void copy(JsonObject from, JsonObject to, String... fields) {
        for (String f : fields) {
            if (from != null && from.has(f)) to.add(f, from.get(f).deepCopy());
        }
    }

    static void sortBy(List<JsonObject> rows, String field) {
        rows.sort(Comparator.comparingInt(r -> intField(r, field)));
    }

    /** Rows for one user only carry privateid 0 or the user's id. */
    static boolean visible(JsonObject row, int uid) {
        int p = intField(row, "privateid");
        return p == 0 || p == uid;
    }

    JsonObject user(int uid) {
        return st.find("users", "userid", uid);
    }

    JsonObject member(int iid, int uid) {
        for (JsonObject iu : st.where("instanceusers", "instanceid", iid)) {
            if (intField(iu, "userid") == uid) return iu;
        }
        return null;
    }

    List<JsonObject> members(int iid) {
        return st.where("instanceusers", "instanceid", iid);
    }

    /** A user's row in an event, made on first entry to an event open to all. */
    JsonObject join(int iid, int uid) {
        JsonObject iu = member(iid, uid);
        return iu != null ? iu : st.add("instanceusers", "instanceid", iid, "userid", uid, "source", "app");
    }

    List<JsonObject> eventsOf(int uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject iu : st.where("instanceusers", "userid", uid)) {
            JsonObject ev = st.find("events", "id", intField(iu, "instanceid"));
            if (ev != null) out.add(ev);
        }
        return out;
    }

    /** V7InstanceUser: the user's row in the event with the person's fields. */
    JsonObject instanceUser(JsonObject iu) {
        JsonObject u = user(intField(iu, "userid"));
        JsonObject o = iu.deepCopy();
        copy(u, o, PERSON);
        return Store.set(o, "fullName", (stringField(u, "firstname") + " " + stringField(u, "lastname")).trim(), "profilephoto", stringField(u, "photoPath"),
                "timestamp_updated", Math.max(intField(iu, "timestamp_updated"), intField(u, "timestamp_updated")));
    }

    /** V7Profile of a user, inside an event when iid is not 0. */
    JsonObject profile(int uid, int iid) {
        JsonObject u = user(uid);
        if (u == null) return null;
        JsonObject o = obj("userid", uid, "photo", stringField(u, "photoPath"));
        copy(u, o, PERSON);
        copy(u, o, "language", "timestamp_created", "timestamp_updated", "timestamp_onboarded");
        JsonObject iu = iid == 0 ? null : member(iid, uid);
        if (iu == null) return o;
        copy(iu, o, "showContact", "showEmail", "type", "timestamp_onboarded");
        return Store.set(o, "instanceUser", instanceUser(iu), "totalScore", score(iid, uid), "rank", rank(iid, uid),
                "interestUser", Store.array(interests(iid, uid)));
    }

    /** The row ProfileParser reads for a member of an event. */
    JsonObject profileRow(JsonObject iu) {
        JsonObject u = user(intField(iu, "userid"));
        JsonObject o = obj("timestamp_updated", Math.max(intField(iu, "timestamp_updated"), intField(u, "timestamp_updated")));
        copy(iu, o, "id", "instanceid", "userid", "showEmail", "showContact", "type", "timestamp_onboarded", "deleted");
        copy(u, o, "firstname", "lastname", "title", "company", "phonenumber", "photoPath", "businessCardPath", "qrcode");
        return o;
    }

    List<JsonObject> interests(int iid, int uid) {
        return st.where("userinterests", r -> intField(r, "instanceid") == iid && intField(r, "userid") == uid && intField(r, "deleted") == 0);
    }

    /** Points earned: right quiz answers and poll votes. */
    int score(int iid, int uid) {
        int total = 0;
        for (JsonObject a : st.where("quizanswers", "userid", uid)) {
            if (intField(a, "instanceid") == iid) total += intField(a, "points");
        }
        for (JsonObject p : st.where("polls", "instanceid", iid)) {
            if (!myVotes(intField(p, "id"), uid).isEmpty()) total += intField(p, "points");
        }
        return total;
    }

    int rank(int iid, int uid) {
        int mine = score(iid, uid);
        int rank = 1;
        for (JsonObject iu : members(iid)) {
            if (score(iid, intField(iu, "userid")) > mine) rank++;
        }
        return rank;
    }

    JsonObject organisation(JsonObject org, int uid) {
        int id = intField(org, "id");
        boolean followed = !st.where("subscriptions", r -> intField(r, "accountid") == id && intField(r, "userid") == uid && intField(r, "deleted") == 0).isEmpty();
        return Store.set(org.deepCopy(), "id", stringField(org, "id"), "numEvent", st.where("events", "accountid", id).size(),
                "subscriptionStatus", followed ? 1 : 0);
    }

    /** V7Event / V7Instance: the event with its organiser, banners and languages. */
    JsonObject event(JsonObject ev, int uid) {
        JsonObject o = ev.deepCopy();
        o.remove("apisettings");
        o.remove("guestuserid");
        int id = intField(ev, "id");
        JsonObject org = st.find("organisations", "id", intField(ev, "accountid"));
        if (org != null) Store.set(o, "account", organisation(org, uid), "organizerName", stringField(org, "name"));
        JsonArray banners = new JsonArray();
        for (JsonObject b : st.where("banners", "instanceid", id)) banners.add(Store.set(b.deepCopy(), "filepath", stringField(b, "filename")));
        return Store.set(o, "banners", banners, "languages", Store.array(st.where("languages", "instanceid", id)),
                "settings", obj("event_timezone", stringField(ev, "event_timezone")), "logoPath", stringField(ev, "logo"),
                "eventCategoryid", intField(ev, "event_categoryid"), "eventCategoryname", stringField(ev, "event_categoryname"),
                "timestampUpdated", intField(ev, "timestamp_updated"));
    }

    /** The events of a list split as {upcoming, past}, each sorted by start. */
    JsonObject upcomingAndPast(List<JsonObject> events, int uid) {
        List<JsonObject> sorted = new ArrayList<>(events);
        sortBy(sorted, "timestamp_start");
        JsonArray up = new JsonArray();
        JsonArray past = new JsonArray();
        for (JsonObject ev : sorted) (intField(ev, "timestamp_end") >= Store.now() ? up : past).add(event(ev, uid));
        return obj("upcoming", up, "past", past);
    }

    /** Notifications the user may see, newest first: addressed to all or to the user, from events the user is in. */
    List<JsonObject> notifications(int uid) {
        List<JsonObject> out = st.where("notifications", n -> intField(n, "deleted") == 0 && (intField(n, "userid") == 0 || intField(n, "userid") == uid)
                && (intField(n, "instanceid") == 0 || member(intField(n, "instanceid"), uid) != null));
        out.sort(Comparator.comparingInt((JsonObject n) -> intField(n, "timestamp_notified")).reversed());
        return out;
    }

    JsonObject readState(int notificationid, int uid) {
        for (JsonObject r : st.rows("notificationreads")) {
            if (intField(r, "notificationid") == notificationid && intField(r, "userid") == uid) return r;
        }
        return null;
    }

    /** V7Notification with the user's read state and its event; an organiser's own notification (no event) carries the organiser. */
    JsonObject notification(JsonObject n, int uid) {
        JsonObject read = readState(intField(n, "notificationid"), uid);
        int readAt = intField(read, "timestamp_read");
        JsonObject o = Store.set(n.deepCopy(), "timestamp_read", readAt, "timestamp_opened", readAt,
                "timestamp_shallowread", intField(read, "timestamp_shallowread"), "status", readAt > 0 ? 1 : 0,
                "status_msg", readAt > 0 ? "read" : "unread");
        JsonObject org = st.find("organisations", "id", intField(n, "accountid"));
        JsonObject ev = st.find("events", "id", intField(n, "instanceid"));
        o.add("account", org != null && ev == null ? organisation(org, uid) : new JsonObject());
        o.add("instance", ev != null ? event(ev, uid) : new JsonObject());
        return o;
    }

    /** Notifications neither read nor seen since the badge was last cleared. */
    int unreadNotifications(int uid, int iid) {
        int count = 0;
        for (JsonObject n : notifications(uid)) {
            JsonObject read = readState(intField(n, "notificationid"), uid);
            if ((iid == 0 || intField(n, "instanceid") == iid) && intField(read, "timestamp_read") == 0 && intField(read, "timestamp_shallowread") == 0) count++;
        }
        return count;
    }

    List<Integer> myVotes(int pollid, int uid) {
        List<Integer> ids = new ArrayList<>();
        for (JsonObject vote : st.where("pollvotes", "pollid", pollid)) {
            if (intField(vote, "userid") == uid) ids.add(intField(vote, "choiceid"));
        }
        return ids;
    }

    /** A poll's choices in order, each numbered 1, 2, ... in the poll as its choice1-6; votes name these numbers. */
    List<JsonObject> choices(int pollid) {
        List<JsonObject> c = st.where("pollchoices", "pollid", pollid);
        sortBy(c, "displayorder");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : c) out.add(Store.set(row.deepCopy(), "id", out.size() + 1));
        return out;
    }

    int likes(String type, int objectid) {
        return st.where("likes", l -> stringField(l, "type").equals(type) && intField(l, "objectid") == objectid && intField(l, "deleted") == 0).size();
    }

    boolean liked(String type, int objectid, int uid) {
        return !st.where("likes", l -> stringField(l, "type").equals(type) && intField(l, "objectid") == objectid && intField(l, "userid") == uid
                && intField(l, "deleted") == 0).isEmpty();
    }

    boolean read(String type, int objectid, int uid) {
        return !st.where("reads", r -> stringField(r, "type").equals(type) && intField(r, "objectid") == objectid && intField(r, "userid") == uid).isEmpty();
    }

    /** PollParser row: choice1-6 from the poll's choices, voted and userChoices for the user. */
    JsonObject poll(JsonObject p, int uid) {
        JsonObject o = p.deepCopy();
        List<JsonObject> c = choices(intField(p, "id"));
        for (int k = 0; k < 6; k++) o.addProperty("choice" + (k + 1), k < c.size() ? stringField(c.get(k), "title") : "");
        List<Integer> mine = myVotes(intField(p, "id"), uid);
        return Store.set(o, "voted", mine.isEmpty() ? 0 : 1, "userChoices", mine.toString());
    }

    /** MessageParser row; an anonymous message hides its author from others. */
    JsonObject message(JsonObject m, int uid) {
        int id = intField(m, "id");
        JsonObject o = Store.set(m.deepCopy(), "likes", likes("message", id), "liked", liked("message", id, uid),
                "timestamp_shallowread", read("message", id, uid) ? intField(m, "timestamp_updated") : 0);
        return intField(m, "anonymous") == 1 && intField(m, "userid") != uid ? Store.set(o, "userid", 0) : o;
    }

    /** CanvasSync row: likes, comment count and photos (as the JSON text the parser keeps). */
    JsonObject canvas(JsonObject c, int uid) {
        int id = intField(c, "id");
        int comments = st.where("canvas", "parentid", id).size();
        JsonElement photos = c.get("photos");
        if (photos != null) {
            photos = photos.deepCopy();
            for (JsonElement p : photos.getAsJsonArray()) {
                for (String field : new String[]{"filename", "thumbnail"}) {
                    String path = stringField(p.getAsJsonObject(), field);
                    if (!path.isEmpty() && !path.startsWith("http")) p.getAsJsonObject().addProperty(field, st.baseUrl + "/files/" + path);
                }
            }
        }
        return Store.set(c.deepCopy(), "likes", likes("canvas", id), "likeCount", likes("canvas", id),
                "liked", liked("canvas", id, uid) ? 1 : 0, "commentCount", comments, "numComments", comments,
                "photos", photos == null ? "[]" : photos.toString());
    }

    JsonObject feed(JsonObject f, int uid) {
        int id = intField(f, "id");
        return Store.set(f.deepCopy(), "likes", likes("feed", id), "liked", liked("feed", id, uid) ? 1 : 0);
    }

    /** A synced row as the given user receives it. */
    JsonObject row(String table, JsonObject r, int uid) {
        switch (table) {
            case "polls":
                return poll(r, uid);
            case "feeds":
            case "feed":
                return feed(r, uid);
            case "groups":
                return group(r, uid);
            case "bminterest":
            case "bm_interests":
                return interest(r, uid);
            case "missiontasks":
                return missionTask(r, uid);
            case "channels":
                return channel(r, uid);
            default:
                return r;
        }
    }

    JsonObject group(JsonObject g, int uid) {
        List<JsonObject> in = st.where("groupmembers", "groupid", intField(g, "id"));
        boolean joined = in.stream().anyMatch(m -> intField(m, "userid") == uid);
        return Store.set(g.deepCopy(), "numusers", in.size(), "vacancies", Math.max(0, intField(g, "max") - in.size()),
                "userjoined", joined ? 1 : 0);
    }

    JsonObject interest(JsonObject b, int uid) {
        int looking = 0;
        int providing = 0;
        for (JsonObject ui : interests(intField(b, "instanceid"), uid)) {
            if (intField(ui, "interestid") != intField(b, "interestid")) continue;
            if (intField(ui, "intentiontype") == 1) looking = 1;
            if (intField(ui, "intentiontype") == 2) providing = 1;
        }
        return Store.set(b.deepCopy(), "userlookingfor", looking, "userproviding", providing);
    }

    JsonObject channel(JsonObject c, int uid) {
        return Store.set(c.deepCopy(), "userjoined", participant(intField(c, "id"), uid) != null ? 1 : 0);
    }

    JsonObject participant(int channelid, int uid) {
        for (JsonObject p : st.where("chatparticipants", "channelid", channelid)) {
            if (intField(p, "userid") == uid) return p;
        }
        return null;
    }

    private boolean any(String table, int uid, String field, int value) {
        return !st.where(table, r -> intField(r, field) == value && intField(r, "userid") == uid && intField(r, "deleted") == 0).isEmpty();
    }

    /** Whether the user has done what a mission task item asks (finished a quiz, answered a survey...). */
    boolean done(JsonObject item, int uid) {
        int obj = intField(item, "objectid");
        switch (stringField(item, "type")) {
            case "quiz":
                return !st.where("quizstatus", r -> intField(r, "quizid") == obj && intField(r, "userid") == uid && intField(r, "timestamp_ended") > 0).isEmpty();
            case "survey":
                return any("surveystatus", uid, "surveyid", obj);
            case "poll":
                return !myVotes(obj, uid).isEmpty();
            case "wordcloud":
                return any("wordcloud_answers", uid, "wcquestionid", obj);
            case "checkin":
                return any("checkinrecords", uid, "checkinid", obj);
            default:
                return !st.where("bookmarks", r -> stringField(r, "type").equals(stringField(item, "type")) && intField(r, "objectid") == obj
                        && intField(r, "userid") == uid && intField(r, "deleted") == 0).isEmpty();
        }
    }

    /** MissionTaskParser row with the user's progress, and its items as missiontaskitem. */
    JsonObject missionTask(JsonObject t, int uid) {
        List<JsonObject> items = st.where("missiontaskitems", "missiontaskid", intField(t, "id"));
        int progress = (int) items.stream().filter(item -> done(item, uid)).count();
        int needed = intField(t, "is_anyitem") == 1 ? 1 : Math.max(1, intField(t, "capitem") > 0 ? intField(t, "capitem") : items.size());
        boolean completed = progress >= needed;
        return Store.set(t.deepCopy(), "progress", progress, "completed", completed ? 1 : 0,
                "totalScore", completed ? intField(t, "capscore") : 0, "missiontaskitem", Store.array(items));
    }
}
