/*
 * Stand-in for the event platform's server: accounts and everything outside an event
 * (log-in, sign-up, password, profile, my events, search, organisers, event details,
 * entering an event, notifications, app version, device token, server time, trackings).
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
import java.util.Locale;

final class AccountHandlers {
    private final Store st;
    private final Views v;

    AccountHandlers(Store st, Views v) {
        this.st = st;
        this.v = v;
    }

    void register(StandInServer s) {
        s.route(this::checkUser, "/api/mp/checkUser");
        s.route(this::login, "/api/mp/login");
        s.route(this::legacyLogin, "/api/sp/login");
        s.route(this::signUp, "/api/mp/signUp");
        s.route(this::requestPasswordReset, "/api/mp/requestPasswordReset");
        s.route(this::getProfile, "/api/mp/getProfile");
        s.route(this::changePassword, "/api/mp/changePassword");
        s.route(this::myEvents, "/api/mp/getMyEvents");
        s.route(this::search, "/api/mp/search");
        s.route(this::organisation, "/api/mp/getOrganisation");
        s.route(r -> follow(r, true), "/api/mp/followOrganisation");
        s.route(r -> follow(r, false), "/api/mp/unfollowOrganisation");
        s.route(this::eventDetails, "/api/mp/getEventDetails");
        s.route(this::authoriseEvent, "/api/mp/authoriseEvent");
        s.route(r -> {
            int uid = r.uid();
            return obj("instance", v.event(r.event(), uid));
        }, "/api/mp/event");
        s.route(this::guestCredentials, "/api/mp/getGuestCredentials");
        s.route(this::notifications, "/api/mp/getNotifications");
        s.route(this::markNotificationsRead, "/api/sp/markNotificationsRead");
        s.route(this::clearBadge, "/api/mp/clearNotificationBadge");
        s.route(this::unreadCount, "/api/mp/getUnreadNotificationCount", "/api/sp/getUserNotificationsCount");
        s.route(this::versionCheck, "/api/mp/versionCheck");
        s.route(this::registerDeviceToken, "/api/sp/registerDeviceToken");
        s.route(r -> obj("time", Store.now()), "/api/sp/getServerTime");
        s.route(this::trackings, "/api/sp/trackings");
    }

    private JsonObject userByLogin(String login) {
        if (login == null) return null;
        String l = login.trim();
        if (l.matches("\\d+")) return v.user(Integer.parseInt(l));
        for (JsonObject u : st.rows("users")) {
            if (stringField(u, "email").equalsIgnoreCase(l) && intField(u, "deleted") == 0) return u;
        }
        return null;
    }

    static boolean validEmail(String email) {
        return email != null && email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    /** The signed-in user when an apikey is sent, 0 when none is sent. */
    private static int optionalUser(Req r) {
        return r.str("apikey", "").isEmpty() ? 0 : r.uid();
    }

    private JsonObject loginResponse(JsonObject u, String apikey) {
        int uid = intField(u, "userid");
        return obj("apikey", apikey, "userid", uid, "noPassword", stringField(u, "password").isEmpty(),
                "onBoarded", intField(u, "timestamp_onboarded") > 0 ? 1 : 0, "userProfile", v.profile(uid, 0));
    }

    private Object checkUser(Req r) {
        JsonObject u = userByLogin(r.need("username"));
        if (u == null) throw Req.fail(400, "Email address not registered");
        return loginResponse(u, "");
    }

    /** A wrong password answers an empty apikey, which the app reports as an invalid password. */
    private Object login(Req r) {
        JsonObject u = userByLogin(r.need("userid"));
        if (u == null || !stringField(u, "password").equals(r.str("password", ""))) return obj("apikey", "", "message", "Invalid password");
        Store.set(u, "devicetoken", r.str("devicetoken", stringField(u, "devicetoken")), "device", r.str("device", ""));
        return loginResponse(u, st.openSession(intField(u, "userid")));
    }

    /** The older log-in: answers the user's events and QR code, 401 on a wrong password. */
    private Object legacyLogin(Req r) {
        JsonObject u = userByLogin(r.need("username"));
        if (u == null || !stringField(u, "password").equals(r.str("password", ""))) throw Req.fail(401, "Invalid password");
        int uid = intField(u, "userid");
        Store.set(u, "devicetoken", r.str("devicetoken", stringField(u, "devicetoken")));
        JsonArray list = new JsonArray();
        for (JsonObject ev : v.eventsOf(uid)) list.add(v.event(ev, uid));
        return obj("instance_list", list, "qrcode", stringField(u, "qrcode"), "apikey", st.openSession(uid));
    }

    private Object signUp(Req r) {
        String email = r.need("username").trim();
        String password = r.str("password", "");
        if (!validEmail(email)) throw Req.fail(400, "Invalid email");
        JsonObject u = userByLogin(email);
        if (u == null) {
            u = st.add("users", "email", email, "password", password, "firstname", email.substring(0, email.indexOf('@')),
                    "qrcode", "U-" + Math.abs(email.toUpperCase(Locale.ROOT).hashCode()));
        } else if (!stringField(u, "password").equals(password)) {
            return obj("message", "invalidPassword");
        }
        return obj("userid", intField(u, "userid"));
    }

    /** Answers "Success", "Invalid username" (not an e-mail address) or the no-user text the app compares. */
    private Object requestPasswordReset(Req r) {
        String username = r.need("username");
        if (!validEmail(username.trim())) return obj("message", "Invalid username");
        JsonObject u = userByLogin(username);
        if (u == null) return obj("message", "No user was found with this email address.");
        st.add("outbox", "kind", "passwordreset", "to", stringField(u, "email"), "userid", intField(u, "userid"), "link", r.str("appUrl", ""));
        return obj("message", "Success");
    }

    private Object getProfile(Req r) {
        int iid = r.num("instanceid", 0);
        JsonObject o = v.profile(r.uid(), st.find("events", "id", iid) == null ? 0 : iid);
        return Store.set(o, "onBoarded", intField(r.user(), "timestamp_onboarded") > 0 ? 1 : 0,
                "instanceUserProfile", Store.set(o.deepCopy(), "id", r.uid()));
    }

    private Object changePassword(Req r) {
        JsonObject u = r.user();
        if (!stringField(u, "password").equals(r.str("currentPassword", ""))) throw Req.fail(400, "Current password is incorrect");
        u.addProperty("password", r.need("password"));
        st.touch(u);
        return new JsonObject();
    }

    private Object myEvents(Req r) {
        int uid = optionalUser(r);
        int org = r.num("organizationid", 0);
        List<JsonObject> events = new ArrayList<>();
        for (JsonObject ev : v.eventsOf(uid)) {
            if (org == 0 || intField(ev, "accountid") == org) events.add(ev);
        }
        return obj("instances", v.upcomingAndPast(events, uid));
    }

    /** Public events (and the user's own) whose name, venue or description holds the term; organisers by name. */
    private Object search(Req r) {
        int uid = optionalUser(r);
        String term = r.str("term", "").trim().toLowerCase(Locale.ROOT);
        int org = r.num("organizationid", 0);
        List<JsonObject> found = st.where("events", ev -> intField(ev, "deleted") == 0 && (org == 0 || intField(ev, "accountid") == org)
                && (intField(ev, "ispublic") == 1 || v.member(intField(ev, "id"), uid) != null)
                && (stringField(ev, "name") + " " + stringField(ev, "venue") + " " + stringField(ev, "idescription")).toLowerCase(Locale.ROOT).contains(term));
        JsonArray events = Store.map(found, "timestamp_start", ev -> v.event(ev, uid));
        JsonArray orgs = new JsonArray();
        for (JsonObject o : st.rows("organisations")) {
            if (stringField(o, "name").toLowerCase(Locale.ROOT).contains(term)) orgs.add(v.organisation(o, uid));
        }
        return obj("instances", events, "organizations", orgs);
    }

    private Object organisation(Req r) {
        int uid = optionalUser(r);
        JsonObject org = st.find("organisations", "id", r.needNum("organizationid"));
        if (org == null) throw Req.fail(400, "Organisation not found");
        List<JsonObject> events = st.where("events", ev -> intField(ev, "accountid") == intField(org, "id") && intField(ev, "deleted") == 0
                && (intField(ev, "ispublic") == 1 || v.member(intField(ev, "id"), uid) != null));
        JsonObject o = obj("instances", v.upcomingAndPast(events, uid), "account", v.organisation(org, uid));
        return uid == 0 ? o : Store.set(o, "unreadNotificationCount", v.unreadNotifications(uid, 0));
    }

    private Object follow(Req r, boolean on) {
        int uid = r.uid();
        int org = r.needNum("accountid");
        if (st.find("organisations", "id", org) == null) throw Req.fail(400, "Organisation not found");
        List<JsonObject> subs = st.where("subscriptions", x -> intField(x, "accountid") == org && intField(x, "userid") == uid && intField(x, "deleted") == 0);
        if (on && subs.isEmpty()) st.add("subscriptions", "accountid", org, "userid", uid);
        if (!on) subs.forEach(st::delete);
        return obj("subscriptionStatus", on ? 1 : 0);
    }

    private Object eventDetails(Req r) {
        int uid = optionalUser(r);
        JsonObject ev = r.event();
        int iid = intField(ev, "id");
        JsonObject iu = v.member(iid, uid);
        JsonArray others = new JsonArray();
        for (JsonObject e : st.where("events", "accountid", intField(ev, "accountid"))) {
            if (intField(e, "id") != iid && intField(e, "ispublic") == 1) others.add(v.event(e, uid));
        }
        return obj("instance", v.event(ev, uid), "otherEvents", others, "isRegistered", iu != null ? 1 : 0,
                "isActivated", intField(iu, "activated"), "hasAcceptedInvitation", intField(iu, "hasAcceptedInvitation"),
                "userTimestampOnboarded", uid == 0 ? 0 : intField(r.user(), "timestamp_onboarded"),
                "instanceUserTimestampOnboarded", intField(iu, "timestamp_onboarded"));
    }

    /** Entering an event: open events register the user, invite-only ones need an invitation. */
    private Object authoriseEvent(Req r) {
        JsonObject u = r.user();
        JsonObject ev = r.event();
        JsonObject iu = v.member(intField(ev, "id"), r.uid());
        if (iu == null) {
            if (intField(ev, "freeforall") != 1) throw Req.fail(400, "Only invited personnels can join the event");
            iu = v.join(intField(ev, "id"), r.uid());
        }
        JsonObject settings = obj("bmstatus", intField(iu, "bmstatus"), "chatstatus", intField(iu, "chatstatus"), "qrcode", stringField(u, "qrcode"),
                "timestamp_onboarded", intField(iu, "timestamp_onboarded"), "timestamp_bmOnboarded", intField(iu, "timestamp_bmOnboarded"));
        return obj("isRegisteredUser", true, "authorisedForEvent", intField(iu, "activated") == 1,
                "settings", Store.set(ev.getAsJsonObject("apisettings").deepCopy(), "option_event_onboarding", stringField(ev, "option_event_onboarding"),
                        "option_bmOnboarding", stringField(ev, "option_bmOnboarding")), "userSettings", settings);
    }

    private Object guestCredentials(Req r) {
        JsonObject ev = r.event();
        JsonObject guest = v.user(intField(ev, "guestuserid"));
        if (intField(ev, "allowGuests") != 1 || guest == null) throw Req.fail(400, "Guests are not allowed for this event");
        return obj("userid", intField(guest, "userid"), "password", stringField(guest, "password"));
    }

    /** The user's notifications of an organiser (and event), newest first, 18 a page. */
    private Object notifications(Req r) {
        int uid = r.uid();
        int org = r.num("organizationId", r.num("organizationid", 0));
        int iid = r.num("instanceId", 0);
        int page = Math.max(0, r.num("page", 0));
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject n : v.notifications(uid)) {
            if ((org == 0 || intField(n, "accountid") == org) && (iid == 0 || intField(n, "instanceid") == iid)) all.add(n);
        }
        JsonArray out = new JsonArray();
        for (int k = page * 18; k < Math.min(all.size(), page * 18 + 18); k++) out.add(v.notification(all.get(k), uid));
        return obj("notifications", out, "unreadNotificationCount", v.unreadNotifications(uid, 0));
    }

    /** notificationids as a JSON array (raw OkHttp calls) or "notificationids[]" as a list (form). */
    static List<Integer> ids(Req r, String key) {
        List<Integer> ids = new ArrayList<>();
        JsonElement sent = r.params.get(r.has(key) ? key : key + "[]");
        if (sent != null && sent.isJsonArray()) {
            for (JsonElement e : sent.getAsJsonArray()) ids.add(e.getAsInt());
        } else if (sent != null && !sent.isJsonNull()) {
            for (String x : sent.getAsString().replaceAll("[\\[\\]\\s]", "").split(",")) {
                if (!x.matches("\\d*")) throw Req.fail(400, "Invalid " + key);
                if (!x.isEmpty()) ids.add(Integer.parseInt(x));
            }
        }
        return ids;
    }

    private JsonObject readState(int id, int uid) {
        JsonObject read = v.readState(id, uid);
        return read != null ? read : st.add("notificationreads", "notificationid", id, "userid", uid);
    }

    private Object markNotificationsRead(Req r) {
        int uid = r.uid();
        int count = 0;
        for (int id : ids(r, "notificationids")) {
            if (st.find("notifications", "notificationid", id) == null) continue;
            st.touch(Store.set(readState(id, uid), "timestamp_read", Store.now()));
            count++;
        }
        return obj("updated", count, "unreadNotificationCount", v.unreadNotifications(uid, 0));
    }

    /** Clears the badge: every notification the user can see counts as seen. */
    private Object clearBadge(Req r) {
        int uid = r.uid();
        for (JsonObject n : v.notifications(uid)) {
            JsonObject read = readState(intField(n, "notificationid"), uid);
            if (intField(read, "timestamp_shallowread") == 0) read.addProperty("timestamp_shallowread", Store.now());
        }
        return obj("unreadNotificationCount", 0);
    }

    private Object unreadCount(Req r) {
        int iid = r.num("instanceid", 0);
        return obj("unreadNotificationCount", v.unreadNotifications(r.uid(), st.find("events", "id", iid) == null ? 0 : iid));
    }

    private Object versionCheck(Req r) {
        r.need("platform");
        if (!stringField(st.app, "packageName").equals(r.need("packageName"))) throw Req.fail(400, "Unknown package");
        JsonObject version = new JsonObject();
        Views.copy(st.app, version, "versionCode", "versionName", "forceUpdate");
        return obj("version", version);
    }

    private Object registerDeviceToken(Req r) {
        r.user().addProperty("devicetoken", r.need("devicetoken"));
        st.touch(r.user());
        return new JsonObject();
    }

    private Object trackings(Req r) {
        int uid = r.uid();
        int iid = r.iid();
        JsonElement list = r.json("trackings");
        if (list == null || !list.isJsonArray()) throw Req.fail(400, "Missing trackings");
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject t = e.isJsonObject() ? e.getAsJsonObject().deepCopy() : new JsonObject();
            st.insert("trackings", Store.set(t, "userid", uid, "instanceid", iid));
        }
        return obj("received", list.getAsJsonArray().size());
    }
}
