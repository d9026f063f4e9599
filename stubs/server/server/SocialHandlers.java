/*
 * Stand-in for the event platform's server: what users post and answer in an event
 * (discussion and canvas rooms, projector screens, feed posts, comments and likes, 1:1 chat,
 * polls and their results, interactive lives, word clouds).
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

final class SocialHandlers {
    private final Store st;
    private final Views v;

    SocialHandlers(Store st, Views v) {
        this.st = st;
        this.v = v;
    }

    void register(StandInServer s) {
        s.route(this::screens, "/api/sp/getScreens");
        s.route(this::rooms, "/api/sp/getRooms");
        s.route(r -> obj("room", roomView(roomOf(r), r.uid())), "/api/sp/getRoom");
        s.route(this::messages, "/api/sp/getMessages");
        s.route(this::postMessage, "/api/sp/postMessage");
        s.route(r -> deleteObject(r, "message", "messageid"), "/api/sp/deleteMessage");
        s.route(r -> deleteObject(r, "feed", "feedid"), "/api/sp/likeFeed");
        s.route(this::toggleLike, "/api/sp/toggleLike");
        s.route(this::likeProfiles, "/api/sp/getLikeProfiles");
        s.route(this::postCanvas, "/api/sp/postCanvas");
        s.route(this::postFeed, "/api/sp/postFeed");
        s.route(this::directChannel, "/api/sp/getDirectChannel");
        s.route(this::sendChannelMessage, "/api/sp/sendChannelMessage");
        s.route(this::channelMessages, "/api/sp/getChannelMessages");
        s.route(this::blockChannel, "/api/sp/blockChannel");
        s.route(this::activePolls, "/api/sp/getActivePolls");
        s.route(this::multivote, "/api/sp/multivote");
        s.route(this::pollResult, "/api/sp/getLivePollResult");
        s.route(this::lives, "/api/sp/getLives");
        s.route(this::live, "/api/sp/getLive");
        s.route(this::wcQuestions, "/api/sp/getWCQuestions");
        s.route(this::submitWCAnswer, "/api/sp/submitWCAnswer");
        s.route(this::removeWCAnswer, "/api/sp/removeWCAnswer");
    }

    private static boolean isCanvas(JsonObject room) {
        return "canvas".equals(stringField(room, "type"));
    }

    /** RoomItem: the room with its message count and the user's unread count. */
    private JsonObject roomView(JsonObject room, int uid) {
        boolean canvas = isCanvas(room);
        List<JsonObject> items = st.where(canvas ? "canvas" : "messages", "roomid", intField(room, "id"));
        int unread = 0;
        for (JsonObject m : items) {
            if (intField(m, "userid") != uid && !v.read(canvas ? "canvas" : "message", intField(m, "id"), uid)) unread++;
        }
        return Store.set(room.deepCopy(), "totalMessages", items.size(), "unread", unread);
    }

    /** The event's projector screens that have rooms (or, for "interactive", live items) of the asked type, with their counts. */
    private Object screens(Req r) {
        r.uid();
        String type = r.str("type", "");
        List<JsonObject> screens = st.where("screens", "instanceid", r.iid());
        Views.sortBy(screens, "displayorder");
        JsonArray out = new JsonArray();
        for (JsonObject sc : screens) {
            int id = intField(sc, "id");
            int count = type.equals("interactive") ? st.where("lives", "screenid", id).size()
                    : st.where("rooms", rm -> intField(rm, "screenid") == id && intField(rm, "deleted") == 0 && intField(rm, "hidden") == 0
                    && (type.isEmpty() || type.equals(stringField(rm, "type")))).size();
            if (!type.isEmpty() && count == 0) continue;
            out.add(Store.set(sc.deepCopy(), "roomCount", count, "screensetting", Store.array(st.where("screensettings", "screenId", id))));
        }
        return obj("screens", out);
    }

    private Object rooms(Req r) {
        int uid = r.uid();
        int iid = r.iid();
        int screen = r.num("screenid", 0);
        String type = r.str("type", "");
        int since = r.num("last_timestamp", 0);
        List<JsonObject> rooms = st.where("rooms", rm -> intField(rm, "instanceid") == iid && (screen == 0 || intField(rm, "screenid") == screen)
                && (type.isEmpty() || type.equals(stringField(rm, "type"))) && intField(rm, "hidden") == 0
                && (since > 0 ? intField(rm, "timestamp_updated") >= since : intField(rm, "deleted") == 0));
        return obj("rooms", Store.map(rooms, "displayorder", rm -> roomView(rm, uid)));
    }

    private JsonObject roomOf(Req r) {
        r.uid();
        JsonObject room = r.row("rooms", "roomid", "Room");
        return room;
    }

    /** A room's messages (discussion) or posts (canvas) changed since last_timestamp. */
    private Object messages(Req r) {
        int uid = r.uid();
        JsonObject room = roomOf(r);
        int since = r.num("last_timestamp", 0);
        boolean canvas = isCanvas(room);
        JsonArray out = new JsonArray();
        for (JsonObject m : st.rows(canvas ? "canvas" : "messages")) {
            if (intField(m, "roomid") != intField(room, "id") || !SyncHandlers.shown(m, uid)) continue;
            if (since > 0 ? SyncHandlers.changedAt(m) < since : intField(m, "deleted") != 0) continue;
            out.add(canvas ? v.canvas(m, uid) : v.message(m, uid));
        }
        return obj("metadata", obj("room", roomView(room, uid)), "messages", out, "timestamp", Store.now());
    }

    /** A discussion message, a live-slide question or a canvas comment (parentid = the post). */
    private Object postMessage(Req r) {
        int uid = r.uid();
        JsonObject room = roomOf(r);
        String text = r.need("message");
        if (intField(room, "closed") == 1) throw Req.fail(400, "This room is closed");
        String table = isCanvas(room) ? "canvas" : "messages";
        int parent = r.num("parentid", 0);
        if (parent != 0 && st.get(table, parent) == null) throw Req.fail(400, "Message not found");
        JsonObject m = obj("instanceid", intField(room, "instanceid"), "roomid", intField(room, "id"), "userid", uid, "parentid", parent,
                "message", text, "approvalstatus", intField(room, "moderated") == 1 && parent == 0 ? 0 : 1, "active", 1,
                "displayid", st.where(table, "roomid", intField(room, "id")).size() + 1);
        st.touch(room);
        if (isCanvas(room)) return v.canvas(st.insert(table, m), uid);
        return v.message(st.insert(table, Store.set(m, "anonymous", r.num("anonymous", 0) == 1 ? 1 : 0, "liked", false)), uid);
    }

    private static String table(String type) {
        switch (type) {
            case "message":
                return "messages";
            case "canvas":
                return "canvas";
            case "feed":
                return "feeds";
            default:
                throw Req.fail(400, "Invalid type");
        }
    }

    /** Deletes the user's own message, canvas post or feed post. */
    private Object deleteObject(Req r, String type, String idField) {
        int uid = r.uid();
        int id = r.needNum(idField);
        JsonObject row = st.get(table(type), id);
        if (row == null && type.equals("message")) row = st.get("canvas", id);
        if (row == null || intField(row, "instanceid") != r.iid()) throw Req.fail(400, "Not found");
        if (intField(row, "userid") != uid) throw Req.fail(400, "Only your own posts can be deleted");
        st.delete(row);
        return obj("deleted", id);
    }

    /** Likes or unlikes a feed post, canvas post or message; the post's count follows. */
    private Object toggleLike(Req r) {
        int uid = r.uid();
        String type = r.need("type");
        int id = r.needNum("objectid");
        JsonObject target = st.get(table(type), id);
        if (target == null || intField(target, "instanceid") != r.iid()) throw Req.fail(400, "Not found");
        List<JsonObject> mine = st.where("likes", l -> stringField(l, "type").equals(type) && intField(l, "objectid") == id
                && intField(l, "userid") == uid && intField(l, "deleted") == 0);
        if (mine.isEmpty()) st.add("likes", "type", type, "objectid", id, "userid", uid, "instanceid", r.iid());
        mine.forEach(st::delete);
        st.touch(Store.set(target, "likes", v.likes(type, id)));
        return obj("liked", mine.isEmpty() ? 1 : 0, "likes", v.likes(type, id));
    }

    private Object likeProfiles(Req r) {
        r.uid();
        String type = r.need("type");
        JsonArray out = new JsonArray();
        for (JsonObject l : st.where("likes", "objectid", r.needNum("objectid"))) {
            if (stringField(l, "type").equals(type)) out.add(v.profile(intField(l, "userid"), r.iid()));
        }
        return obj("profiles", out);
    }

    /** A photo post: multipart message, roomid and the media file, kept and served back under its path. */
    private Object postCanvas(Req r) {
        int uid = r.uid();
        JsonObject room = roomOf(r);
        if (!isCanvas(room)) throw Req.fail(400, "Not a canvas room");
        if (intField(room, "closed") == 1) throw Req.fail(400, "This room is closed");
        Req.Upload media = r.files.get("media");
        if (media == null || media.data.length == 0) throw Req.fail(400, "Missing media");
        int iid = intField(room, "instanceid");
        JsonObject c = st.add("canvas", "instanceid", iid, "roomid", intField(room, "id"), "userid", uid, "message", r.str("message", ""),
                "approvalstatus", intField(room, "moderated") == 1 ? 0 : 1, "active", 1);
        String path = st.saveUpload(media);
        JsonArray photos = new JsonArray();
        photos.add(obj("id", intField(c, "id"), "instanceid", iid, "objectid", intField(c, "id"), "type", "canvas", "filename", path,
                "thumbnail", path, "width", 0, "height", 0, "displayorder", 0, "timestamp_created", Store.now(), "timestamp_updated", Store.now()));
        c.add("photos", photos);
        st.touch(room);
        return obj("canvas", v.canvas(c, uid));
    }

    /** An event for the backup poll's broadcast list (to one user, or all when to is 0). */
    private void broadcast(int iid, int from, int to, String module, String action, JsonObject params) {
        st.broadcast(iid, from, to, module, action, params);
    }

    /** A feed post (parentid 0) or a comment on one. */
    private Object postFeed(Req r) {
        int uid = r.uid();
        int iid = r.iid();
        String text = r.need("message").trim();
        int parent = r.num("parentid", 0);
        JsonObject p = st.get("feeds", parent);
        if (parent != 0 && (p == null || intField(p, "instanceid") != iid)) throw Req.fail(400, "Post not found");
        JsonObject f = st.add("feeds", "instanceid", iid, "userid", uid, "type", "userpost", "message", text, "parentid", parent,
                "approvalstatus", 1, "timestamp_published", Store.now());
        if (p != null) st.touch(p);
        JsonObject view = v.feed(f, uid);
        if (parent == 0) broadcast(iid, uid, 0, "feed", "incomingfeed", obj("feed", view));
        return obj("feed", view);
    }

    private JsonObject channelView(JsonObject c, int uid) {
        return Store.set(v.channel(c, uid), "chatparticipants", Store.array(st.where("chatparticipants", "channelid", intField(c, "id"))));
    }

    /** The 1:1 channel between the user and userid2, opened on first use. */
    private Object directChannel(Req r) {
        int uid = r.uid();
        int iid = r.iid();
        int other = r.needNum("userid2");
        JsonObject iu = v.member(iid, other);
        if (other == uid || iu == null) throw Req.fail(400, "User not found");
        if (intField(iu, "chatstatus") != 1) throw Req.fail(400, "This user does not accept chat messages");
        for (JsonObject c : st.where("channels", "instanceid", iid)) {
            int a = intField(c, "userid");
            int b = intField(c, "userid2");
            if ((a == uid && b == other) || (a == other && b == uid)) return obj("chatchannel", channelView(c, uid));
        }
        JsonObject c = st.add("channels", "instanceid", iid, "type", r.num("channeltype", 2), "userid", uid, "userid2", other);
        for (int who : new int[]{uid, other}) {
            st.add("chatparticipants", "instanceid", iid, "channelid", intField(c, "id"), "userid", who, "status", 1);
        }
        return obj("chatchannel", channelView(c, uid));
    }

    private JsonObject myChannel(Req r) {
        int uid = r.uid();
        JsonObject c = st.get("channels", r.needNum("channelid"));
        if (c == null || intField(c, "instanceid") != r.iid() || v.participant(intField(c, "id"), uid) == null) throw Req.fail(400, "Channel not found");
        return c;
    }

    /** A chat message, refused while either side has blocked the chat; the others get a broadcast. */
    private Object sendChannelMessage(Req r) {
        int uid = r.uid();
        JsonObject c = myChannel(r);
        String text = r.need("message");
        int id = intField(c, "id");
        for (JsonObject p : st.where("chatparticipants", "channelid", id)) {
            if (intField(p, "timestamp_blocked") > 0) throw Req.fail(400, "This chat is blocked");
        }
        JsonObject m = st.add("chatmessages", "instanceid", intField(c, "instanceid"), "channelid", id, "userid", uid,
                "userid2", intField(c, "userid") == uid ? intField(c, "userid2") : intField(c, "userid"), "message", text, "mimetype", "text/plain");
        st.touch(c);
        for (JsonObject p : st.where("chatparticipants", "channelid", id)) {
            if (intField(p, "userid") != uid) broadcast(intField(c, "instanceid"), uid, intField(p, "userid"), "chat", "incomingmessage", obj("chat_message", m));
        }
        return obj("chatmessage", m);
    }

    private Object channelMessages(Req r) {
        int uid = r.uid();
        JsonObject c = myChannel(r);
        int since = r.num("lastTimestamp", 0);
        int cleared = intField(v.participant(intField(c, "id"), uid), "timestamp_clear");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : st.where("chatmessages", "channelid", intField(c, "id"))) {
            if (SyncHandlers.changedAt(m) >= since && intField(m, "timestamp_created") > cleared) out.add(m);
        }
        return obj("chatMessages", Store.map(out, "timestamp_created", m -> m));
    }

    private Object blockChannel(Req r) {
        JsonObject p = v.participant(intField(myChannel(r), "id"), r.uid());
        st.touch(Store.set(p, "timestamp_blocked", r.num("blocked", 0) != 0 ? Store.now() : 0));
        return obj("chatparticipant", p);
    }

    private Object activePolls(Req r) {
        int uid = r.uid();
        int iid = r.iid();
        List<JsonObject> polls = st.where("polls", p -> intField(p, "instanceid") == iid && intField(p, "active") == 1 && intField(p, "deleted") == 0);
        return Store.map(polls, "questionnumber", p -> v.poll(p, uid));
    }

    private JsonObject pollOf(Req r) {
        r.uid();
        JsonObject p = r.row("polls", "pollid", "Poll");
        return p;
    }

    /** choices: the chosen choice numbers as a JSON array; they replace the user's earlier votes. */
    private Object multivote(Req r) {
        int uid = r.uid();
        JsonObject p = pollOf(r);
        int pollid = intField(p, "id");
        if (intField(p, "active") != 1) throw Req.fail(400, "This poll is closed");
        JsonElement sent = r.json("choices");
        if (sent == null || !sent.isJsonArray() || sent.getAsJsonArray().size() == 0) throw Req.fail(400, "Missing choices");
        List<Integer> chosen = new ArrayList<>();
        for (JsonElement e : sent.getAsJsonArray()) {
            if (e.getAsInt() < 1 || e.getAsInt() > v.choices(pollid).size()) throw Req.fail(400, "Invalid choice");
            if (!chosen.contains(e.getAsInt())) chosen.add(e.getAsInt());
        }
        if (chosen.size() > Math.max(1, intField(p, "multiple"))) throw Req.fail(400, "Too many choices");
        if (chosen.size() < intField(p, "minimum")) throw Req.fail(400, "Too few choices");
        for (JsonObject old : st.where("pollvotes", "pollid", pollid)) {
            if (intField(old, "userid") == uid) st.delete(old);
        }
        for (int id : chosen) st.add("pollvotes", "pollid", pollid, "choiceid", id, "userid", uid, "instanceid", intField(p, "instanceid"));
        st.touch(p);
        return v.poll(p, uid);
    }

    /** Votes per choice ("option<choiceid>") and the number of voters. */
    private Object pollResult(Req r) {
        JsonObject p = pollOf(r);
        int pollid = intField(p, "id");
        JsonObject counts = new JsonObject();
        List<Integer> voters = new ArrayList<>();
        for (JsonObject c : v.choices(pollid)) counts.addProperty("option" + intField(c, "id"), 0);
        for (JsonObject vote : st.where("pollvotes", "pollid", pollid)) {
            String key = "option" + intField(vote, "choiceid");
            counts.addProperty(key, intField(counts, key) + 1);
            if (!voters.contains(intField(vote, "userid"))) voters.add(intField(vote, "userid"));
        }
        return obj("poll", obj("id", pollid, "dataLive", obj("title", stringField(p, "question")), "totalvoters", voters.size(),
                "pollChoices", Store.array(v.choices(pollid)), "votecount", counts));
    }

    /** An interactive item (InteractiveItem) with its poll or word cloud, as the user sees it. */
    private JsonObject liveView(JsonObject live, int uid) {
        JsonObject o = live.deepCopy();
        JsonObject p = st.get("polls", intField(live, "pollid"));
        if (p != null) {
            List<Integer> mine = v.myVotes(intField(p, "id"), uid);
            JsonArray votes = new JsonArray();
            mine.forEach(votes::add);
            JsonObject poll = obj("userAnswered", !mine.isEmpty(), "votes", votes, "pollChoices", Store.array(v.choices(intField(p, "id"))));
            Views.copy(p, poll, "id", "minimum", "multiple", "points", "timeallowed", "show_percentage", "show_user", "show_vote");
            o.add("poll", poll);
        }
        JsonObject q = st.get("wordcloud_questions", intField(live, "wcquestionid"));
        if (q != null) {
            JsonObject wc = obj("wordlimit", intField(q, "numwords"), "answers", Store.array(st.where("wordcloud_answers",
                    a -> intField(a, "wcquestionid") == intField(q, "id") && intField(a, "userid") == uid && intField(a, "deleted") == 0)));
            Views.copy(q, wc, "id", "numchars", "numwords");
            o.add("wordcloud", wc);
        }
        return o;
    }

    private Object lives(Req r) {
        int uid = r.uid();
        return obj("lives", Store.map(st.where("lives", "instanceid", r.iid()), "displayOrder", l -> liveView(l, uid)));
    }

    private Object live(Req r) {
        int uid = r.uid();
        JsonObject l = r.row("lives", "liveid", "Live");
        return obj("live", liveView(l, uid));
    }

    /** The word-cloud questions with everyone's answers changed since lasttimestamp. */
    private Object wcQuestions(Req r) {
        r.uid();
        int since = r.num("lasttimestamp", 0);
        JsonArray out = new JsonArray();
        for (JsonObject q : st.where("wordcloud_questions", "instanceid", r.iid())) {
            out.add(Store.set(q.deepCopy(), "answers", Store.array(st.where("wordcloud_answers", a -> intField(a, "wcquestionid") == intField(q, "id")
                    && SyncHandlers.changedAt(a) >= since && (since > 0 || intField(a, "deleted") == 0)))));
        }
        return obj("questions", out);
    }

    /** A word for a word cloud, within its word count and length limits. */
    private Object submitWCAnswer(Req r) {
        int uid = r.uid();
        JsonObject q = r.row("wordcloud_questions", "wcquestionid", "Word cloud");
        if (intField(q, "timestamp_frozen") > 0) throw Req.fail(400, "This word cloud is closed");
        String answer = r.need("answer").trim();
        if (intField(q, "numchars") > 0 && answer.length() > intField(q, "numchars")) throw Req.fail(400, "Answer is too long");
        int mine = st.where("wordcloud_answers", a -> intField(a, "wcquestionid") == intField(q, "id") && intField(a, "userid") == uid
                && intField(a, "deleted") == 0).size();
        if (intField(q, "numwords") > 0 && mine >= intField(q, "numwords")) throw Req.fail(400, "Word limit reached");
        JsonObject a = st.add("wordcloud_answers", "instanceid", intField(q, "instanceid"), "wcquestionid", intField(q, "id"), "userid", uid,
                "displayid", uid, "answer", answer);
        st.touch(q);
        return obj("answer", a);
    }

    private Object removeWCAnswer(Req r) {
        int uid = r.uid();
        JsonObject a = r.row("wordcloud_answers", "wcanswerid", "Answer");
        if (intField(a, "userid") != uid) throw Req.fail(400, "Not your answer");
        st.delete(a);
        st.touch(st.get("wordcloud_questions", intField(a, "wcquestionid")));
        return obj("answer", a);
    }
}
