/*
 * Stand-in for the event platform's server: people in an event (attendee list and profiles,
 * the user's own event profile, privacy and status switches, profile forms and photos) and
 * business matching (interests, free time slots, meeting requests, accept, cancel, decline, rating).
 */
package server;

import static server.Store.intField;
import static server.Store.obj;
import static server.Store.stringField;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.UUID;

final class PeopleHandlers {
    /** Form field types kept on the user's own record rather than as form answers. */
    static final List<String> PROFILE_FIELDS = List.of("firstname", "lastname", "email", "company", "title", "phonenumber", "biography");
    private static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("h:mm a", java.util.Locale.ENGLISH).withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("EEE, d MMM yyyy").withZone(ZoneOffset.UTC);

    private final Store st;
    private final Views v;

    PeopleHandlers(Store st, Views v) {
        this.st = st;
        this.v = v;
    }

    void register(StandInServer s) {
        s.route(this::attendees, "/api/sp/getAttendees");
        s.route(r -> obj("profile", v.profile(intField(memberOf(r, r.needNum("userid")), "userid"), r.iid())),
                "/api/sp/getAttendeeProfile", "/api/sp/getUserProfileByUserId");
        s.route(r -> obj("interests", Store.array(v.interests(r.iid(), intField(memberOf(r, r.needNum("userid")), "userid")))),
                "/api/sp/getAttendeeInterests");
        s.route(r -> obj("instanceUserProfile", v.instanceUser(memberOf(r, r.needNum("userid")))), "/api/sp/getInstanceUser");
        s.route(this::sessionUserProfile, "/api/sp/getSessionUserProfile");
        s.route(this::updateInstanceUser, "/api/sp/updateInstanceUser");
        s.route(r -> form(r, "all", r.uid()), "/api/sp/getAppForm");
        s.route(r -> form(r, "onboarding", r.uid()), "/api/sp/getAppOnboardingForm");
        s.route(r -> form(r, "public", r.needNum("userid")), "/api/sp/getAppAttendeeForm");
        s.route(r -> saveForm(r, false), "/api/sp/updateAppFormFields");
        s.route(r -> saveForm(r, true), "/api/sp/updateAppOnboardingForm");
        s.route(this::profilePhoto, "/api/sp/updateInstanceProfilePhoto");
        s.route(this::interestGroups, "/api/sp/getBmInterestGroups");
        s.route(this::saveInterests, "/api/sp/saveBmInterests");
        s.route(this::timeAvailable, "/api/sp/getBmTimeAvailable");
        s.route(this::createMeeting, "/api/sp/createBmMeeting");
        s.route(r -> endMeeting(r, -2), "/api/sp/cancelBmMeeting");
        s.route(r -> endMeeting(r, -1), "/api/sp/declineBmMeeting");
        s.route(this::acceptMeeting, "/api/sp/acceptBmMeeting");
        s.route(this::rateMeeting, "/api/sp/rateBmMeeting");
        s.route(this::checkinRecords, "/api/sp/getCheckinRecords");
        s.route(this::checkinScan, "/api/sp/checkinScan");
    }

    /** A member of the event asked for; the asking user must be signed in. */
    private JsonObject memberOf(Req r, int uid) {
        r.uid();
        JsonObject iu = v.member(r.iid(), uid);
        if (iu == null) throw Req.fail(400, "Profile not found");
        return iu;
    }

    private Object attendees(Req r) {
        r.uid();
        List<JsonObject> active = st.where("instanceusers", iu -> intField(iu, "instanceid") == r.iid() && intField(iu, "activated") == 1 && intField(iu, "deleted") == 0);
        return obj("profiles", Store.map(active, "userid", iu -> v.profile(intField(iu, "userid"), r.iid())));
    }

    private Object sessionUserProfile(Req r) {
        if (!r.has("instanceid")) return v.profile(r.uid(), 0);
        JsonObject iu = memberOf(r, r.uid());
        return Store.set(v.profile(r.uid(), r.iid()), "instanceUserProfile", v.instanceUser(iu),
                "onBoarded", intField(r.user(), "timestamp_onboarded") > 0 ? 1 : 0);
    }

    /** Chat and meeting availability, contact and e-mail visibility: whichever are sent. */
    private Object updateInstanceUser(Req r) {
        JsonObject iu = memberOf(r, r.uid());
        boolean any = false;
        for (String f : new String[]{"chatstatus", "bmstatus", "showContact", "showEmail"}) {
            if (!r.has(f)) continue;
            int value = r.num(f, 0);
            if (value != 0 && value != 1) throw Req.fail(400, "Invalid " + f);
            iu.addProperty(f, value);
            any = true;
        }
        if (!any) throw Req.fail(400, "Nothing to update");
        st.touch(iu);
        return obj("instanceUserProfile", v.instanceUser(iu));
    }

    private JsonObject storedAnswer(JsonObject field, int uid) {
        for (JsonObject a : st.where("formanswers", "fieldid", intField(field, "id"))) {
            if (intField(a, "userid") == uid) return a;
        }
        return null;
    }

    private JsonElement answer(JsonObject field, int uid) {
        String type = stringField(field, "type");
        JsonObject u = v.user(uid);
        if (PROFILE_FIELDS.contains(type)) return u.get(type);
        if (type.equals("profilephoto")) return u.get("photoPath");
        if (type.equals("businesscard")) return u.get("businessCardPath");
        JsonObject a = storedAnswer(field, uid);
        return a == null ? null : a.get("answer");
    }

    /** GuestItems: the event's profile form with the user's answers (all fields, onboarding ones, or public ones). */
    private Object form(Req r, String which, int uid) {
        int iid = intField(memberOf(r, uid), "instanceid");
        List<JsonObject> fields = st.where("formfields", f -> intField(f, "instanceid") == iid && intField(f, "deleted") == 0
                && (which.equals("all") || intField(f, which) == 1));
        Views.sortBy(fields, "displayOrder");
        JsonArray out = new JsonArray();
        for (JsonObject f : fields) {
            JsonObject o = f.deepCopy();
            o.remove("onboarding");
            o.remove("public");
            JsonElement a = answer(f, uid);
            if (a != null) o.add("answer", a.deepCopy());
            if (a != null && stringField(f, "type").matches("profilephoto|businesscard")) o.add("link", a.deepCopy());
            out.add(o);
        }
        return obj("customFields", out, "countries", Store.array(st.rows("countries")));
    }

    private static boolean empty(JsonElement value) {
        return value == null || value.isJsonNull() || (value.isJsonPrimitive() && value.getAsString().trim().isEmpty())
                || (value.isJsonArray() && value.getAsJsonArray().size() == 0);
    }

    /** customFields [{id, answer}]: checked first (500 with error.invalidAnswers), then stored. */
    private Object saveForm(Req r, boolean onboarding) {
        int uid = r.uid();
        int iid = r.iid();
        JsonObject iu = memberOf(r, uid);
        JsonElement sent = r.json("customFields");
        if (sent == null || !sent.isJsonArray()) throw Req.fail(400, "Missing customFields");
        JsonArray invalid = new JsonArray();
        for (JsonElement e : sent.getAsJsonArray()) {
            JsonObject a = e.getAsJsonObject();
            JsonObject f = st.get("formfields", intField(a, "id"));
            JsonElement value = a.get("answer");
            String error = f == null || intField(f, "instanceid") != iid ? "Unknown field"
                    : intField(f, "compulsory") == 1 && empty(value) ? "This field is required"
                    : stringField(f, "type").equals("email") && !empty(value) && !AccountHandlers.validEmail(value.getAsString()) ? "Invalid email address"
                    : null;
            if (error != null) invalid.add(obj("id", intField(a, "id"), "error", error));
        }
        if (invalid.size() > 0) throw Req.fail(500, obj("error", obj("invalidAnswers", invalid)));
        JsonObject u = v.user(uid);
        for (JsonElement e : sent.getAsJsonArray()) {
            JsonObject a = e.getAsJsonObject();
            JsonObject f = st.get("formfields", intField(a, "id"));
            String type = stringField(f, "type");
            JsonElement value = a.has("answer") ? a.get("answer") : JsonNull.INSTANCE;
            if (PROFILE_FIELDS.contains(type)) {
                if (intField(f, "disabled") == 0) u.addProperty(type, value.isJsonNull() ? "" : value.getAsString());
                continue;
            }
            if (type.equals("profilephoto") || type.equals("businesscard") || intField(f, "disabled") == 1) continue;
            JsonObject stored = storedAnswer(f, uid);
            if (stored == null) stored = st.add("formanswers", "fieldid", intField(f, "id"), "userid", uid, "instanceid", iid);
            st.touch(Store.set(stored, "answer", value.deepCopy()));
        }
        st.touch(u);
        if (onboarding) {
            iu.addProperty("timestamp_onboarded", Store.now());
            if (intField(u, "timestamp_onboarded") == 0) u.addProperty("timestamp_onboarded", Store.now());
        }
        st.touch(iu);
        return obj("instanceUserProfile", v.instanceUser(iu));
    }

    /** A multipart photo: part "media" becomes the profile photo, "businesscard" the business card. */
    private Object profilePhoto(Req r) {
        JsonObject iu = memberOf(r, r.uid());
        JsonObject u = r.user();
        Req.Upload media = r.files.get("media");
        Req.Upload card = r.files.get("businesscard");
        if ((media == null || media.data.length == 0) && (card == null || card.data.length == 0)) throw Req.fail(400, "Missing media");
        if (media != null) u.addProperty("photoPath", st.saveUpload(media));
        if (card != null) u.addProperty("businessCardPath", st.saveUpload(card));
        st.touch(u);
        st.touch(iu);
        return obj("photoPath", stringField(u, "photoPath"), "businessCardPath", stringField(u, "businessCardPath"));
    }

    private Object interestGroups(Req r) {
        int uid = r.uid();
        return obj("interestgroups", Store.map(st.where("bminterestgroup", "instanceid", r.iid()), "displayorder",
                g -> Store.set(g.deepCopy(), "interests", Store.map(st.where("bminterest", "bminterestgroupid", intField(g, "id")),
                        "displayorder", x -> v.interest(x, uid)))));
    }

    /** bminterests [{interestid, intentiontype (1 looking for, 2 providing)}] replace the user's interests. */
    private Object saveInterests(Req r) {
        int uid = r.uid();
        int iid = r.iid();
        JsonObject iu = memberOf(r, uid);
        JsonElement sent = r.json("bminterests");
        if (sent == null || !sent.isJsonArray()) throw Req.fail(400, "Missing bminterests");
        for (JsonElement e : sent.getAsJsonArray()) {
            if (intField(st.get("bminterest", intField(e.getAsJsonObject(), "interestid")), "instanceid") != iid) throw Req.fail(400, "Invalid interest");
        }
        for (JsonObject old : v.interests(iid, uid)) {
            st.delete(old);
            st.touch(st.get("bminterest", intField(old, "interestid")));
        }
        for (JsonElement e : sent.getAsJsonArray()) {
            JsonObject interest = st.get("bminterest", intField(e.getAsJsonObject(), "interestid"));
            st.add("userinterests", "instanceid", iid, "userid", uid, "interestid", intField(interest, "interestid"),
                    "interestname", stringField(interest, "interestname"), "intentiontype", intField(e.getAsJsonObject(), "intentiontype"));
            st.touch(interest);
        }
        if (r.num("isOnboarding", 0) == 1) iu.addProperty("timestamp_bmOnboarded", Store.now());
        st.touch(iu);
        return obj("interests", Store.array(v.interests(iid, uid)));
    }

    /** Whether either user already has a pending or confirmed meeting overlapping [start, end). */
    private boolean busy(int iid, int a, int b, int start, int end, JsonObject self) {
        for (JsonObject m : st.where("bm_meetings", "instanceid", iid)) {
            int x = intField(m, "requestor_userid");
            int y = intField(m, "requestee_userid");
            if (m == self || intField(m, "status") < 0 || (x != a && y != a && x != b && y != b)) continue;
            if (start < intField(m, "timestamp_end") && intField(m, "timestamp_start") < end) return true;
        }
        return false;
    }

    /** Free slots of the given length (minutes) on each event day, within the event's meeting hours. */
    private JsonArray freeDays(int iid, int a, int b, int minutes) {
        JsonObject ev = st.find("events", "id", iid);
        List<JsonObject> days = st.where("days", "instanceid", iid);
        Views.sortBy(days, "timestamp_real");
        JsonArray out = new JsonArray();
        for (JsonObject d : days) {
            int base = intField(d, "timestamp_real");
            JsonArray slots = new JsonArray();
            for (int t = base + intField(ev, "bm_daystart"); t + minutes * 60 <= base + intField(ev, "bm_dayend"); t += minutes * 60) {
                if (t < Store.now() || busy(iid, a, b, t, t + minutes * 60, null)) continue;
                slots.add(obj("start", t, "end", t + minutes * 60, "startString", CLOCK.format(Instant.ofEpochSecond(t)).toLowerCase(),
                        "endString", CLOCK.format(Instant.ofEpochSecond(t + minutes * 60)).toLowerCase()));
            }
            out.add(obj("name", DAY.format(Instant.ofEpochSecond(base)), "start", base, "timeslots", slots));
        }
        return out;
    }

    private int meetingPartner(Req r, String field) {
        JsonObject iu = memberOf(r, r.needNum(field));
        if (intField(iu, "userid") == r.uid()) throw Req.fail(400, "User not found");
        if (intField(iu, "bmstatus") != 1) throw Req.fail(400, "This user is not available for meetings");
        return intField(iu, "userid");
    }

    private Object timeAvailable(Req r) {
        int other = meetingPartner(r, "oppuserid");
        int minutes = r.needNum("duration");
        if (minutes <= 0) throw Req.fail(400, "Invalid duration");
        return obj("bmdays", freeDays(r.iid(), r.uid(), other, minutes));
    }

    /** A meeting request, or suggestions of free starts when the time is taken. */
    private Object createMeeting(Req r) {
        int uid = r.uid();
        int iid = r.iid();
        int other = meetingPartner(r, "requesteeid");
        int start = r.needNum("starttime");
        int minutes = r.needNum("duration");
        String message = r.need("message");
        if (minutes <= 0) throw Req.fail(400, "Invalid duration");
        if (busy(iid, uid, other, start, start + minutes * 60, null)) {
            JsonArray suggestions = new JsonArray();
            for (JsonElement day : freeDays(iid, uid, other, minutes)) {
                for (JsonElement slot : day.getAsJsonObject().getAsJsonArray("timeslots")) {
                    suggestions.add(obj("start", intField(slot.getAsJsonObject(), "start")));
                }
            }
            return obj("suggestions", suggestions);
        }
        return obj("bmmeeting", st.add("bm_meetings", "instanceid", iid, "timestamp_start", start, "timestamp_end", start + minutes * 60,
                "timestamp_expired", start, "duration", minutes, "message", message, "requestor_userid", uid,
                "requestee_userid", other, "status", 0, "uniqueid", UUID.randomUUID().toString()));
    }

    /** The user's scan history in the event: check-in points and the people whose QR code the user scanned. */
    private Object checkinRecords(Req r) {
        int uid = r.uid();
        int iid = r.iid();
        return obj("records", Store.map(st.where("checkinrecords", c -> intField(c, "userid") == uid && intField(c, "instanceid") == iid),
                "id", this::checkinRecord));
    }

    /** A scanned QR code: a check-in point of the event, or another member of it; scanning again updates the time. */
    private Object checkinScan(Req r) {
        int uid = r.uid();
        int iid = r.iid();
        String code = r.need("qrcode").trim();
        JsonObject point = null;
        for (JsonObject c : st.where("checkins", "instanceid", iid)) {
            if (stringField(c, "qrcode").equals(code)) point = c;
        }
        JsonObject person = null;
        for (JsonObject iu : v.members(iid)) {
            JsonObject u = v.user(intField(iu, "userid"));
            if (point == null && intField(iu, "userid") != uid && stringField(u, "qrcode").equals(code)) person = u;
        }
        if (point == null && person == null) throw Req.fail(400, "Invalid QR code");
        String type = point != null ? "checkin" : "user";
        int checkinid = point != null ? intField(point, "id") : 0;
        int objectid = person != null ? intField(person, "userid") : 0;
        JsonObject record = null;
        for (JsonObject c : st.where("checkinrecords", "userid", uid)) {
            if (intField(c, "instanceid") == iid && stringField(c, "type").equals(type) && intField(c, "checkinid") == checkinid && intField(c, "objectid") == objectid) record = c;
        }
        if (record == null) {
            record = st.add("checkinrecords", "instanceid", iid, "userid", uid, "type", type, "checkinid", checkinid, "objectid", objectid);
        }
        st.touch(Store.set(record, "timestamp_checkin", Store.now(), "timestamp_lastseen", Store.now()));
        return obj("record", checkinRecord(record));
    }

    /** CheckinRecordsSync's row; objectDetails holds the scanned person's card. */
    private JsonObject checkinRecord(JsonObject c) {
        JsonObject o = c.deepCopy();
        JsonObject details = obj("userid", intField(c, "objectid"));
        Views.copy(v.user(intField(c, "objectid")), details, "firstname", "lastname", "company", "title", "photoPath");
        o.addProperty("objectDetails", stringField(c, "type").equals("user") ? details.toString() : "{}");
        return o;
    }

    /** The one asked accepts a pending request (status 1), unless either side is busy by then. */
    private Object acceptMeeting(Req r) {
        JsonObject m = r.row("bm_meetings", "bmmeetingid", "Meeting");
        if (intField(m, "requestee_userid") != r.uid()) throw Req.fail(400, "Not your meeting");
        if (intField(m, "status") != 0) throw Req.fail(400, "This meeting is no longer pending");
        if (intField(m, "timestamp_expired") < Store.now()) throw Req.fail(400, "This meeting request has expired");
        if (busy(r.iid(), intField(m, "requestor_userid"), intField(m, "requestee_userid"), intField(m, "timestamp_start"), intField(m, "timestamp_end"), m)) {
            throw Req.fail(400, "You already have a meeting at this time");
        }
        st.touch(Store.set(m, "status", 1));
        return obj("bmmeeting", m);
    }

    /** A rating (1 to 5) of a confirmed meeting that has ended, once per user. */
    private Object rateMeeting(Req r) {
        int uid = r.uid();
        JsonObject m = r.row("bm_meetings", "bmmeetingid", "Meeting");
        if (intField(m, "requestee_userid") != uid && intField(m, "requestor_userid") != uid) throw Req.fail(400, "Not your meeting");
        if (intField(m, "status") != 1 || intField(m, "timestamp_end") > Store.now()) throw Req.fail(400, "This meeting has not taken place");
        int value = r.needNum("ratingvalue");
        if (value < 1 || value > 5) throw Req.fail(400, "Invalid rating");
        if (!st.where("bmratings", x -> intField(x, "bmmeetingid") == intField(m, "bmmeetingid") && intField(x, "userid") == uid).isEmpty()) {
            throw Req.fail(400, "You have already rated this meeting");
        }
        JsonObject rating = st.add("bmratings", "bmmeetingid", intField(m, "bmmeetingid"), "instanceid", r.iid(), "userid", uid,
                "ratingvalue", value, "attended", 1, "comment", r.str("comment", ""));
        rating.addProperty("bmratingid", intField(rating, "id"));
        return obj("bmfeedback", rating);
    }

    /** Cancel (-2, either side) or decline (-1, the one asked) with a reason. */
    private Object endMeeting(Req r, int status) {
        int uid = r.uid();
        JsonObject m = r.row("bm_meetings", "bmmeetingid", "Meeting");
        boolean requestee = intField(m, "requestee_userid") == uid;
        if (status == -1 ? !requestee : !(requestee || intField(m, "requestor_userid") == uid)) throw Req.fail(400, "Not your meeting");
        if (intField(m, "status") < 0) throw Req.fail(400, "This meeting has already ended");
        st.touch(Store.set(m, "status", status, "reason", r.str("reason", "")));
        return obj("bmmeeting", m);
    }
}
