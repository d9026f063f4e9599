/*
 * Stand-in for the event platform's server: an event's content and the user's own records
 * in it (bookmarks, leaderboard, annotations and notes, content clicks, workshop groups,
 * quizzes, surveys, speaker profile edits, e-mails sent from the app, live slides, missions).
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
import java.util.Map;

final class ContentHandlers {
    private final Store st;
    private final Views v;

    ContentHandlers(Store st, Views v) {
        this.st = st;
        this.v = v;
    }

    void register(StandInServer s) {
        s.route(r -> bookmark(r, true), "/api/sp/addBookmark");
        s.route(r -> bookmark(r, false), "/api/sp/removeBookmark");
        s.route(this::bookmarks, "/api/sp/getBookmarks");
        s.route(this::leaderboard, "/api/sp/getLeaderboard");
        s.route(this::annotations, "/api/sp/getAnnotations");
        s.route(this::addAnnotation, "/api/sp/addAnnotation");
        s.route(r -> edit(ownAnnotation(r), "message", r.need("message")), "/api/sp/editAnnotation");
        s.route(this::replyAnnotation, "/api/sp/replyAnnotation");
        s.route(r -> delete(ownAnnotation(r)), "/api/sp/deleteAnnotation");
        s.route(r -> st.add("clicks", "userid", r.uid(), "instanceid", r.iid(), "type", r.need("type"),
                "objectid", r.needNum("objectid")), "/api/sp/trackClick");
        s.route(this::scheduleGroups, "/api/sp/getScheduleGroups");
        s.route(this::selectGroup, "/api/sp/selectScheduleGroup");
        s.route(this::attend, "/api/sp/attendSchedule");
        s.route(r -> obj("quizstatusid", intField(quizStatusOf(quiz(r), r.uid()), "id")), "/api/sp/getQuizStatus");
        s.route(this::quizQuestions, "/api/sp/getQuizQuestions");
        s.route(this::submitQuiz, "/api/sp/submitQuiz");
        s.route(this::submitSurvey, "/api/sp/submitSurvey");
        s.route(this::personnel, "/api/sp/getPersonnel");
        s.route(this::editPersonnel, "/api/sp/editPersonnel");
        s.route(r -> email(r, "content", "contentid"), "/api/sp/shareContent");
        s.route(r -> email(r, "canvas", "canvasid"), "/api/sp/shareCanvas");
        s.route(r -> email(r, "invite", null), "/api/sp/sendInvite");
        s.route(r -> email(r, "checkinlist", null), "/api/sp/emailCheckinList");
        s.route(r -> email(r, "notes", null), "/api/sp/emailNotes");
        s.route(this::liveSlideStatus, "/api/sp/getLiveSlideStatus");
        s.route(this::missionTasks, "/api/sp/getSessionMissionTasks");
    }

    private JsonObject edit(JsonObject row, Object... pairs) {
        st.touch(Store.set(row, pairs));
        return row;
    }

    private JsonObject delete(JsonObject row) {
        st.delete(row);
        return row;
    }

    /** Adds or removes the user's bookmark of an object; answers it (deleted=1 once removed). */
    private Object bookmark(Req r, boolean add) {
        int uid = r.uid();
        int iid = r.iid();
        String type = r.need("type");
        int objectid = r.needNum("objectid");
        JsonObject b = null;
        for (JsonObject x : st.where("bookmarks", "userid", uid)) {
            if (intField(x, "instanceid") == iid && stringField(x, "type").equals(type) && intField(x, "objectid") == objectid) b = x;
        }
        if (add && b == null) {
            b = st.add("bookmarks", "instanceid", iid, "userid", uid, "type", type, "objectid", objectid,
                    "page", r.num("page", 0), "tonotify", r.num("tonotify", 0));
        } else if (!add) {
            if (b == null) throw Req.fail(400, "Bookmark not found");
            st.delete(b);
        }
        return obj("bookmark", b);
    }

    /** All the user's bookmarks in the event, removed ones marked deleted. */
    private Object bookmarks(Req r) {
        int uid = r.uid();
        int iid = r.iid();
        return obj("bookmarks", Store.array(st.where("bookmarks", b -> intField(b, "userid") == uid && intField(b, "instanceid") == iid)));
    }

    private Object leaderboard(Req r) {
        r.uid();
        int iid = r.iid();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject iu : v.members(iid)) {
            int uid = intField(iu, "userid");
            rows.add(obj("userid", uid, "totalScore", v.score(iid, uid), "rank", v.rank(iid, uid), "profile", v.profile(uid, iid)));
        }
        rows.sort(Comparator.comparingInt(o -> intField(o, "rank")));
        return obj("leaderboard", Store.array(rows));
    }

    /** The user's notes, shared ones and replies to the user's, for one content or all (contentid 0). */
    private Object annotations(Req r) {
        int uid = r.uid();
        int iid = r.iid();
        int content = r.num("contentid", 0);
        return obj("annotations", Store.array(st.where("annotations", a -> intField(a, "instanceid") == iid
                && (content == 0 || intField(a, "contentid") == content)
                && (intField(a, "userid") == uid || intField(a, "sharestatus") == 1 || intField(st.get("annotations", intField(a, "parentid")), "userid") == uid))));
    }

    private JsonObject annotation(Req r) {
        JsonObject a = r.row("annotations", "annotationid", "Annotation");
        return a;
    }

    private JsonObject ownAnnotation(Req r) {
        JsonObject a = annotation(r);
        if (intField(a, "userid") != r.uid()) throw Req.fail(400, "Not your annotation");
        return a;
    }

    private Object addAnnotation(Req r) {
        return st.add("annotations", "userid", r.uid(), "instanceid", r.iid(), "contentid", r.num("contentid", 0),
                "page", r.num("page", 0), "x", r.num("x", 0), "y", r.num("y", 0), "message", r.need("message"));
    }

    private Object replyAnnotation(Req r) {
        JsonObject parent = annotation(r);
        JsonObject a = obj("parentid", intField(parent, "id"), "userid", r.uid(), "message", r.need("message"));
        Views.copy(parent, a, "instanceid", "contentid", "page", "x", "y", "sharestatus");
        return st.insert("annotations", a);
    }

    private JsonObject schedule(Req r, String field) {
        JsonObject x = st.get("schedule", r.needNum(field));
        if (x == null || intField(x, "instanceid") != r.iid()) throw Req.fail(400, "Session not found");
        return x;
    }

    /** A workshop's groups (with the user's choice) and its sessions. */
    private Object scheduleGroups(Req r) {
        int uid = r.uid();
        int id = intField(schedule(r, "scheduleid"), "scheduleid");
        JsonArray groups = new JsonArray();
        for (JsonObject g : st.where("groups", "scheduleid", id)) groups.add(v.group(g, uid));
        JsonArray schedules = new JsonArray();
        for (JsonObject x : st.where("schedule", "parentid", id)) {
            if (Views.visible(x, uid)) schedules.add(x);
        }
        return obj("groups", groups, "schedules", schedules);
    }

    /** Moves the user into one group of a workshop, out of its other groups. */
    private void joinGroup(int uid, JsonObject group) {
        for (JsonObject g : st.where("groups", "scheduleid", intField(group, "scheduleid"))) {
            for (JsonObject m : st.where("groupmembers", "groupid", intField(g, "id"))) {
                if (intField(m, "userid") == uid && g != group) {
                    st.delete(m);
                    st.touch(g);
                }
            }
        }
        JsonObject now = v.group(group, uid);
        if (intField(now, "userjoined") == 1) return;
        if (intField(group, "max") > 0 && intField(now, "vacancies") == 0) throw Req.fail(400, "This group is full");
        st.add("groupmembers", "groupid", intField(group, "id"), "userid", uid, "instanceid", intField(group, "instanceid"));
        st.touch(group);
    }

    private Object selectGroup(Req r) {
        JsonObject parent = schedule(r, "parentscheduleid");
        JsonObject g = st.get("groups", r.needNum("selectedgroupid"));
        if (g == null || intField(g, "scheduleid") != intField(parent, "scheduleid")) throw Req.fail(400, "Group not found");
        joinGroup(r.uid(), g);
        return v.group(g, r.uid());
    }

    /** Attending a session: the user joins the session's group, if it has one; one who attends it already leaves both. */
    private Object attend(Req r) {
        int uid = r.uid();
        JsonObject x = schedule(r, "scheduleid");
        JsonObject g = st.get("groups", intField(x, "groupid"));
        List<JsonObject> attending = st.where("attendances", "scheduleid", intField(x, "scheduleid"));
        if (g != null) attending.addAll(st.where("groupmembers", "groupid", intField(g, "id")));
        attending.removeIf(a -> intField(a, "userid") != uid);
        if (attending.isEmpty()) {
            if (g != null) joinGroup(uid, g);
            return st.add("attendances", "scheduleid", intField(x, "scheduleid"), "userid", uid, "instanceid", r.iid());
        }
        attending.forEach(st::delete);
        st.touch(g);
        return obj("left", intField(x, "scheduleid"));
    }

    private JsonObject quiz(Req r) {
        JsonObject q = r.row("quizzes", "quizid", "Quiz");
        return q;
    }

    /** The user's attempt at a quiz, started on first request. */
    private JsonObject quizStatusOf(JsonObject quiz, int uid) {
        for (JsonObject x : st.where("quizstatus", "userid", uid)) {
            if (intField(x, "quizid") == intField(quiz, "quizid")) return x;
        }
        return st.add("quizstatus", "quizid", intField(quiz, "quizid"), "userid", uid, "instanceid", intField(quiz, "instanceid"),
                "timestamp_started", Store.now());
    }

    private Object quizQuestions(Req r) {
        r.uid();
        return obj("questions", Store.map(st.where("quizquestions", "parentquizid", intField(quiz(r), "quizid")), "questionnumber", q -> q));
    }

    /** Stores the answers ({"answers":{questionid: answer}}), marks each right or wrong and scores it. */
    private Object submitQuiz(Req r) {
        int uid = r.uid();
        JsonObject quiz = quiz(r);
        int quizid = intField(quiz, "quizid");
        JsonObject status = quizStatusOf(quiz, uid);
        if (r.has("timestart")) status.addProperty("timestamp_started", r.num("timestart", 0));
        edit(status, "timestamp_ended", Store.now());
        JsonArray results = new JsonArray();
        int score = 0;
        JsonElement sent = r.json("answers");
        if (sent != null && sent.isJsonObject() && sent.getAsJsonObject().has("answers")) sent = sent.getAsJsonObject().get("answers");
        if (sent != null && sent.isJsonObject()) {
            for (JsonObject old : st.where("quizanswers", "quizid", quizid)) {
                if (intField(old, "userid") == uid) st.delete(old);
            }
            for (Map.Entry<String, JsonElement> e : sent.getAsJsonObject().entrySet()) {
                JsonObject q = st.get("quizquestions", Integer.parseInt(e.getKey()));
                if (q == null || intField(q, "parentquizid") != quizid) throw Req.fail(400, "Invalid question " + e.getKey());
                String answer = e.getValue().isJsonNull() ? "" : e.getValue().getAsString().trim();
                boolean right = "mcq".equals(stringField(q, "type")) ? answer.equals(stringField(q, "answer"))
                        : !answer.isEmpty() && answer.equalsIgnoreCase(stringField(q, "wordanswer").trim());
                score += right ? intField(q, "points") : 0;
                results.add(st.add("quizanswers", "quizid", quizid, "questionid", intField(q, "questionid"), "userid", uid,
                        "instanceid", intField(quiz, "instanceid"), "answer", answer, "correct", right ? 1 : 0, "points", right ? intField(q, "points") : 0));
            }
        }
        return obj("quizstatusid", intField(status, "id"), "score", score, "quizresults", results);
    }

    /** jsonstring = {"status":{surveyid, surveyresults:[{surveyid, surveyitemid, choice, answer, type}]}}; replaces earlier answers. */
    private Object submitSurvey(Req r) {
        int uid = r.uid();
        int iid = r.iid();
        JsonElement sent = r.json("jsonstring");
        if (sent == null || !sent.isJsonObject() || !sent.getAsJsonObject().has("status")) throw Req.fail(400, "Missing jsonstring");
        JsonObject status = sent.getAsJsonObject().getAsJsonObject("status");
        JsonObject survey = st.get("surveys", intField(status, "surveyid"));
        if (survey == null || intField(survey, "instanceid") != iid) throw Req.fail(400, "Invalid Survey");
        int surveyid = intField(survey, "surveyid");
        JsonElement answers = status.get("surveyresults");
        if (answers == null || !answers.isJsonArray()) throw Req.fail(400, "Missing surveyresults");
        for (JsonElement e : answers.getAsJsonArray()) {
            JsonObject item = st.get("surveyitems", intField(e.getAsJsonObject(), "surveyitemid"));
            if (item == null || intField(item, "parentsurveyid") != surveyid) throw Req.fail(400, "Invalid survey item");
        }
        for (String table : new String[]{"surveystatus", "surveyresult"}) {
            for (JsonObject old : st.where(table, "surveyid", surveyid)) {
                if (intField(old, "userid") == uid) st.delete(old);
            }
        }
        JsonObject done = st.add("surveystatus", "instanceid", iid, "userid", uid, "surveyid", surveyid,
                "timestamp_started", intField(status, "timestamp_created"), "timestamp_ended", Store.now(), "istimetrustable", 1);
        for (JsonElement e : answers.getAsJsonArray()) {
            JsonObject a = e.getAsJsonObject();
            st.add("surveyresult", "instanceid", iid, "surveystatusid", intField(done, "id"), "userid", uid, "surveyid", surveyid,
                    "surveyitemid", intField(a, "surveyitemid"), "type", stringField(a, "type"), "choice", intField(a, "choice"), "choice2", intField(a, "choice2"),
                    "answer", stringField(a, "answer"), "timestamp", Store.now());
        }
        return obj("surveyresults", Store.array(st.where("surveyresult", x -> intField(x, "userid") == uid && intField(x, "instanceid") == iid
                && intField(x, "deleted") == 0)), "surveystatus", done);
    }

    private JsonObject personnelRow(Req r, int id) {
        JsonObject p = st.get("personnels", id);
        if (p == null || intField(p, "instanceid") != r.iid()) throw Req.fail(400, "Personnel not found");
        return p;
    }

    private Object personnel(Req r) {
        r.uid();
        JsonObject p = personnelRow(r, r.needNum("personnelid"));
        JsonObject o = obj("personnel", p, "personnels", p, "response", p,
                "speakerCategoryFieldTexts", Store.array(st.where("speakercategoryfieldtext", "personnelid", intField(p, "personnelid"))));
        return intField(p, "userid") > 0 ? Store.set(o, "profile", v.profile(intField(p, "userid"), r.iid())) : o;
    }

    /** A speaker's own profile edit: personnel (JSON), speakercategoryfieldtexts (JSON), media (photo). */
    private Object editPersonnel(Req r) {
        JsonElement form = r.json("personnel");
        if (form == null || !form.isJsonObject()) throw Req.fail(400, "Missing personnel");
        JsonObject p = personnelRow(r, intField(form.getAsJsonObject(), "personnelid"));
        if (intField(p, "userid") != r.uid()) throw Req.fail(400, "Not your profile");
        JsonElement texts = r.json("speakercategoryfieldtexts");
        List<JsonObject> fields = new ArrayList<>();
        if (texts != null && texts.isJsonArray()) {
            for (JsonElement e : texts.getAsJsonArray()) {
                if (st.get("speakercategoryfield", intField(e.getAsJsonObject(), "speakercategoryfieldid")) == null) {
                    throw Req.fail(400, "Invalid speakercategoryfieldid");
                }
                fields.add(e.getAsJsonObject());
            }
        }
        Views.copy(form.getAsJsonObject(), p, "firstname", "lastname", "department", "office", "email", "address", "description");
        if (r.files.containsKey("media")) {
            String path = st.saveUpload(r.files.get("media"));
            Store.set(p, "photo", path, "thumbnail", path);
        }
        st.touch(p);
        for (JsonObject f : fields) {
            int field = intField(f, "speakercategoryfieldid");
            JsonObject t = null;
            for (JsonObject x : st.where("speakercategoryfieldtext", "personnelid", intField(p, "personnelid"))) {
                if (intField(x, "speakercategoryfieldid") == field) t = x;
            }
            if (t == null) {
                t = st.add("speakercategoryfieldtext", "personnelid", intField(p, "personnelid"), "speakercategoryfieldid", field,
                        "instanceid", intField(p, "instanceid"));
            }
            edit(t, "text", stringField(f, "text"));
        }
        return obj("personnel", p);
    }

    /** E-mails the app asks the server to send are kept in the outbox table. */
    private Object email(Req r, String kind, String objectField) {
        r.uid();
        String to = r.need("email").trim();
        if (!AccountHandlers.validEmail(to)) throw Req.fail(400, "Invalid email");
        return st.add("outbox", "userid", r.uid(), "kind", kind, "to", to, "instanceid", r.iid(),
                "objectid", objectField == null ? 0 : r.needNum(objectField));
    }

    private Object liveSlideStatus(Req r) {
        r.uid();
        JsonObject live = st.find("liveslides", "instanceid", r.iid());
        return obj("liveSlideSettings", obj("isActivated", intField(live, "isActivated") == 1, "pageNum", intField(live, "pageNum"),
                "contentID", intField(live, "contentID")));
    }

    private Object missionTasks(Req r) {
        int uid = r.uid();
        JsonObject mission = r.row("missions", "missionid", "Mission");
        return Store.map(st.where("missiontasks", "missionid", intField(mission, "id")), "displayorder", t -> v.missionTask(t, uid));
    }
}
