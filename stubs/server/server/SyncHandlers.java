/*
 * Stand-in for the event platform's server: the syncs. The full and minimal downloads and
 * the social download / backup poll answer, per table, the rows of the event changed since
 * the timestamp the app sends (all rows for 0), deleted rows included with deleted=1, each as
 * the asking user sees it. Also the personnel refresh, the menu counts, settings, read flags.
 */
package server;

import static server.Store.intField;
import static server.Store.obj;
import static server.Store.stringField;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class SyncHandlers {
    /** Response keys of the full download; each is a table of the same name. */
    static final String[] DOWNLOAD_ALL = {"languages", "file_translation", "modules", "moduleIcons", "settings",
            "surveys", "surveyitems", "surveychoices", "surveysections", "schedule", "contents", "quizzes",
            "quizquestions", "personnels", "speakercategory", "speakercategoryfield", "speakercategoryfieldtext",
            "attachments", "infopages", "projects", "projectfolders", "rooms", "checkins", "files",
            "schedulepersonnel", "scheduletags", "tags", "days", "banners", "feeds", "floorplans", "booths",
            "boothitems", "exhibitors", "exhibitorcategories", "delegates", "delegatefields", "delegatesfieldtexts",
            "surveyresult", "surveystatus", "data_productcategory", "exhibitorproducts", "groups", "bminterestgroup",
            "bminterest", "missions", "missiontasks", "missiontaskitems", "screens"};

    /** Tables holding one user's own rows. */
    static final List<String> OWN = List.of("surveyresult", "surveystatus", "bookmarks", "annotations");

    private final Store st;
    private final Views v;

    SyncHandlers(Store st, Views v) {
        this.st = st;
        this.v = v;
    }

    void register(StandInServer s) {
        s.route(this::downloadAll, "/api/sp/downloadAll");
        s.route(this::downloadMinimal, "/api/sp/downloadMinimal");
        s.route(r -> social(r, false), "/api/sp/social");
        s.route(r -> social(r, true), "/api/sp/poll");
        s.route(this::personnels, "/api/sp/getPersonnels");
        s.route(this::markObjectsRead, "/api/sp/markObjectsRead");
        s.route(this::markObjectRead, "/api/sp/markObjectRead");
        s.route(this::menu, "/api/sp/getMenu");
        s.route(this::settings, "/api/sp/settings");
        s.route(this::instances, "/api/sp/getInstances");
    }

    /** The user's row in the event asked for; sync requests from others get the download error. */
    private JsonObject syncMember(Req r) {
        int uid = r.uid();
        JsonObject iu = v.member(r.iid(), uid);
        if (iu == null || intField(iu, "activated") != 1) throw Req.fail(403, "Auth Download Error: Invalid User Type");
        return iu;
    }

    static int changedAt(JsonObject row) {
        return row.has("timestamp_updated") ? intField(row, "timestamp_updated") : intField(row, "timestamp");
    }

    /** Rows of a table in the given events changed at or after since, as the user sees them. */
    JsonArray changed(String table, String as, List<Integer> events, int uid, int since) {
        JsonArray out = new JsonArray();
        for (JsonObject row : st.rows(table)) {
            int iid = intField(row, "instanceid");
            if (!events.contains(iid) || (since > 0 && changedAt(row) < since) || !Views.visible(row, uid)) continue;
            if ((OWN.contains(table) && intField(row, "userid") != uid) || !allowed(table, row, uid)) continue;
            out.add(v.row(as, row, uid));
        }
        return out;
    }

    JsonArray changed(String table, List<Integer> events, int uid, int since) {
        return changed(table, table, events, uid, since);
    }

    private boolean allowed(String table, JsonObject row, int uid) {
        switch (table) {
            case "feeds":
                return intField(row, "approvalstatus") == 1 || intField(row, "userid") == uid;
            case "channels":
                return v.participant(intField(row, "id"), uid) != null;
            case "chatparticipants":
            case "chatmessages":
                return v.participant(intField(row, "channelid"), uid) != null;
            case "bm_meetings":
                return intField(row, "requestor_userid") == uid || intField(row, "requestee_userid") == uid;
            default:
                return true;
        }
    }

    private Object downloadAll(Req r) {
        syncMember(r);
        List<Integer> events = List.of(r.iid());
        int uid = r.uid();
        int since = r.num("timestamp", 0);
        JsonObject o = new JsonObject();
        for (String table : DOWNLOAD_ALL) o.add(table, changed(table, events, uid, since));
        o.addProperty("time", Store.now());
        return o;
    }

    /** The events the user is in when allinstances is "yes", else the one asked for. */
    private List<Integer> scope(Req r) {
        List<Integer> events = new ArrayList<>();
        if ("yes".equals(r.str("allinstances"))) {
            for (JsonObject ev : v.eventsOf(r.uid())) events.add(intField(ev, "id"));
        } else {
            events.add(r.iid());
        }
        return events;
    }

    private Object downloadMinimal(Req r) {
        syncMember(r);
        List<Integer> events = scope(r);
        int uid = r.uid();
        int since = r.num("timestamp", 0);
        return obj("contents", changed("contents", events, uid, since), "feeds", changed("feeds", events, uid, since),
                "bm_interests", changed("bminterest", "bm_interests", events, uid, since),
                "bm_meetings", changed("bm_meetings", events, uid, since), "time", Store.now());
    }

    private JsonArray profiles(int iid, int since) {
        JsonArray out = new JsonArray();
        for (JsonObject iu : st.rows("instanceusers")) {
            if (intField(iu, "instanceid") != iid) continue;
            JsonObject p = v.profileRow(iu);
            if (since == 0 || intField(p, "timestamp_updated") >= since) out.add(p);
        }
        return out;
    }

    /** The social download; the backup poll adds broadcasts, discussion and canvas changes. */
    private Object social(Req r, boolean poll) {
        syncMember(r);
        int uid = r.uid();
        int iid = r.iid();
        List<Integer> events = List.of(iid);
        int since = r.num("last_timestamp", 0);
        JsonObject o = obj("profiles", profiles(iid, since), "feed", changed("feeds", "feed", events, uid, since));
        for (String table : new String[]{"rooms", "channels", "chatmessages", "chatparticipants", "polls", "bm_meetings",
                "wordcloud_questions", "wordcloud_answers"}) {
            o.add(table, changed(table, events, uid, since));
        }
        if (poll) {
            JsonArray broadcast = new JsonArray();
            for (JsonObject b : st.where("broadcasts", "instanceid", iid)) {
                int to = intField(b, "touserid");
                if (intField(b, "timestamp_updated") >= since && since > 0 && (to == 0 || to == uid) && intField(b, "userid") != uid) {
                    JsonObject item = b.deepCopy();
                    item.remove("touserid");
                    broadcast.add(item);
                }
            }
            o.add("broadcast", broadcast);
            JsonArray messages = new JsonArray();
            for (JsonObject m : st.rows("messages")) {
                if (intField(m, "instanceid") == iid && changedAt(m) >= since && since > 0 && shown(m, uid)) messages.add(v.message(m, uid));
            }
            o.add("messages", messages);
            JsonArray canvas = new JsonArray();
            for (JsonObject c : st.rows("canvas")) {
                if (intField(c, "instanceid") == iid && changedAt(c) >= since && since > 0 && shown(c, uid)) canvas.add(v.canvas(c, uid));
            }
            o.add("canvasMsg", canvas);
        }
        o.addProperty("time", Store.now());
        return o;
    }

    /** Posts waiting for moderation are shown to their author only. */
    static boolean shown(JsonObject post, int uid) {
        return intField(post, "approvalstatus") == 1 || intField(post, "userid") == uid;
    }

    private Object personnels(Req r) {
        int uid = r.uid();
        List<Integer> events = List.of(r.iid());
        int since = r.num("timestamp", 0);
        JsonObject o = new JsonObject();
        for (String table : new String[]{"personnels", "speakercategory", "speakercategoryfield", "speakercategoryfieldtext"}) {
            o.add(table, changed(table, events, uid, since));
        }
        o.addProperty("timestamp", Store.now());
        return o;
    }

    /** Read flags uploaded by the app: {type, objectId, shallowReadOnly} items. */
    private Object markObjectsRead(Req r) {
        int uid = r.uid();
        int iid = r.iid();
        JsonElement data = r.json("data");
        if (data == null || !data.isJsonArray()) throw Req.fail(400, "Missing data");
        for (JsonElement e : data.getAsJsonArray()) {
            JsonObject item = e.getAsJsonObject();
            String type = stringField(item, "type");
            int id = intField(item, "objectId");
            if (!v.read(type, id, uid)) {
                st.add("reads", "type", type, "objectid", id, "userid", uid, "instanceid", iid, "shallow", intField(item, "shallowReadOnly"));
            }
            if (type.equals("chat")) {
                JsonObject m = st.get("chatmessages", id);
                if (m != null && intField(m, "userid") != uid && intField(m, "timestamp_shallowread") == 0) {
                    m.addProperty("timestamp_shallowread", Store.now());
                    st.touch(m);
                }
            }
        }
        return obj("received", data.getAsJsonArray().size());
    }

    /** One object the user has read: type and objectid (a discussion message as it is shown). */
    private Object markObjectRead(Req r) {
        int uid = r.uid();
        String type = r.need("type");
        int id = r.needNum("objectid");
        if (!v.read(type, id, uid)) st.add("reads", "type", type, "objectid", id, "userid", uid, "instanceid", r.iid(), "shallow", 0);
        return obj("received", 1);
    }

    private Object menu(Req r) {
        int uid = r.uid();
        int iid = r.iid();
        int since = r.num("last_timestamp", 0);
        int message = 0;
        int canvas = 0;
        int chat = 0;
        for (JsonObject m : st.where("messages", "instanceid", iid)) {
            if (intField(m, "userid") != uid && intField(m, "approvalstatus") == 1 && !v.read("message", intField(m, "id"), uid)) message++;
        }
        for (JsonObject c : st.where("canvas", "instanceid", iid)) {
            if (intField(c, "userid") != uid && intField(c, "approvalstatus") == 1 && !v.read("canvas", intField(c, "id"), uid)) canvas++;
        }
        for (JsonObject m : st.where("chatmessages", "instanceid", iid)) {
            if (intField(m, "userid") != uid && intField(m, "timestamp_shallowread") == 0
                    && v.participant(intField(m, "channelid"), uid) != null) chat++;
        }
        return obj("unreads", obj("message", message, "canvas", canvas, "chat", chat),
                "screens", changed("screens", List.of(iid), uid, since), "rooms", changed("rooms", List.of(iid), uid, since),
                "time", Store.now());
    }

    private Object settings(Req r) {
        r.uid();
        return obj("settings", Store.array(st.where("settings", "instanceid", r.iid())));
    }

    private Object instances(Req r) {
        int uid = r.uid();
        JsonArray list = new JsonArray();
        for (JsonObject ev : v.eventsOf(uid)) list.add(v.event(ev, uid));
        return obj("instances", list);
    }
}
