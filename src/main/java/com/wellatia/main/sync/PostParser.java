/*
 * Builds a Contact entity from one feed post JSON object for the CD feed DAO. The id, instanceid,
 * userid, objectid, params, title, message, type and subtype keys are required, and a missing one
 * throws JSONException. refid falls back to an empty string, and every other field is set only
 * when its key exists. Two values come from the stored record: the read flag is kept, and a stored
 * user id of -1 with a later publish time overrides the server's user id and publish time. After
 * parsing, the publish time falls back to the creation time or the current time when it is 0.
 */
package com.wellatia.main.sync;

import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.greendao.CDFeedDao;
import com.wellatia.main.greendao.Contact;

import java.util.List;
import java.util.Set;

import org.greenrobot.greendao.AbstractDao;
import org.json.JSONException;
import org.json.JSONObject;

public class PostParser extends BaseParser {

    private boolean loaded = false;

    @Override
    protected Object parseEntity(JSONObject json, Object entity) throws JSONException {
        return parseEntity(json, (Contact) entity);
    }

    @Override
    protected AbstractDao<?, ?> getDao() {
        return findIdProperty();
    }

    protected CDFeedDao findIdProperty() {
        return DatabaseHelper.daoSession.getCDFeedDao();
    }

    protected Contact parseEntity(JSONObject json, Contact old) throws JSONException {
        Contact entity = new Contact();

        entity.setId(json.getLong("id"));
        entity.setInstanceId(json.getInt("instanceid"));
        entity.setUserId(json.getInt("userid"));
        entity.setObjectId(json.getLong("objectid"));

        // A missing refid is stored as an empty string instead of failing the record.
        entity.setRefId(json.optString("refid", ""));
        entity.setParams(json.getString("params"));
        entity.setTitle(json.getString("title"));
        entity.setMessage(json.getString("message"));
        entity.setType(json.getString("type"));
        entity.setSubtype(json.getString("subtype"));

        // From here on, an absent key skips its setter, so that field keeps Contact's initial
        // value.
        if (json.has("previewtitle")) {
            entity.setPreviewTitle(json.optString("previewtitle", ""));
        }

        if (json.has("previewmessage")) {
            entity.setPreviewMessage(json.optString("previewmessage", ""));
        }

        if (json.has("previewimage")) {
            entity.setPreviewImage(json.optString("previewimage", ""));
        }

        if (json.has("previewhidden")) {
            // Unlike the other optional ints, previewhidden falls back to 1 when it is present but
            // not numeric.
            entity.setPreviewHidden(json.optInt("previewhidden", 1));
        }

        if (json.has("sharemessage")) {
            entity.setShareMessage(json.optString("sharemessage", ""));
        }

        if (json.has("sharelink")) {
            entity.setShareLink(json.optString("sharelink", ""));
        }

        if (json.has("thumbnail")) {
            entity.setThumbnail(json.optString("thumbnail", ""));
        }

        if (json.has("groupid")) {
            entity.setGroupId(json.getInt("groupid"));
        }

        if (json.has("privateid")) {
            entity.setPrivateId(json.optInt("privateid", 0));
        }

        if (json.has("parentid")) {
            entity.setParentId(json.getInt("parentid"));
        }

        if (json.has("likes")) {
            entity.setLikes(json.getInt("likes"));
        }

        if (json.has("liked")) {
            // The int flag becomes a boolean: any value above 0 (for example 2) gives true, while
            // 0 or a negative value gives false.
            entity.setLiked(json.optInt("liked", 0) > 0);
        }

        if (json.has("sourcelikes")) {
            entity.setSourceLikes(json.optInt("sourcelikes", 0));
        }

        if (json.has("displayorder")) {
            entity.setDisplayOrder(json.getInt("displayorder"));
        }

        if (json.has("approvalstatus")) {
            entity.setApprovalStatus(json.getInt("approvalstatus"));
        }

        if (json.has("shareable")) {
            entity.setShareable(json.getInt("shareable"));
        }

        if (json.has("expirytime")) {
            // The server's "expirytime" is stored as the entity's end time.
            entity.setEndTime(json.getInt("expirytime"));
        }

        if (json.has("pushnotification")) {
            entity.setPushNotification(json.optInt("pushnotification", 0));
        }

        if (json.has("timestamp_created")) {
            entity.setTimestampCreated(json.getInt("timestamp_created"));
        }

        if (json.has("timestamp_sticky")) {
            entity.setTimestampSticky(json.getInt("timestamp_sticky"));
        }

        if (json.has("timestamp_updated")) {
            entity.setTimestampUpdated(json.getInt("timestamp_updated"));
        }

        if (json.has("timestamp_moderated")) {
            entity.setTimestampModerated(json.getInt("timestamp_moderated"));
        }

        // The read flag is local state. A post not yet stored starts unread, and a stored post
        // keeps its flag, so a re-sync does not reset it.
        entity.setIsRead(old == null ? false : old.getIsRead());
        // Because the entity is new, this reads Contact's initial value and replaces a null
        // user-touch value with 0.
        entity.setUserTouch(entity.getUserTouch() == null ? 0 : entity.getUserTouch());

        // The fallback runs only when "timestamp_published" is present. For example, a publish
        // time of 0 with a creation time of 1500 becomes 1500, and if both are 0 it becomes the
        // current time in seconds.
        if (json.has("timestamp_published")) {
            entity.setTimestampPublished(json.optInt("timestamp_published", 0));
            // without a publish time, fall back to the creation time, then to the current time
            if (entity.getTimestampPublished() == 0) {
                if (entity.getTimestampCreated() != 0) {
                    entity.setTimestampPublished(entity.getTimestampCreated());
                }
                else {
                    entity.setTimestampPublished(Math.round(System.currentTimeMillis() / 1000L));
                }
            }
        }

        // a stored record with status -1 and a later publish time keeps both
        if (old != null && old.getUserId() == -1 && old.getTimestampPublished() > entity.getTimestampPublished()) {
            // Example: the stored record has user id -1 and publish time 2000, and the incoming
            // time is 1500, so the entity takes -1 and 2000. An incoming time of 2000 or more
            // keeps the server's values.
            entity.setUserId(-1);
            entity.setTimestampPublished(old.getTimestampPublished());
        }

        return entity;
    }

    @Override
    protected String getIdKey() {
        return "id";
    }

    @Override
    protected Set<String> extractDownloads(JSONObject json) {
        // Returns null rather than an empty set, since posts list no files to fetch.
        return null;
    }

    @Override
    protected void onParsed(List newRecords, List changed, List removed) {
        // Only delegates, so new, changed and removed posts get the base handling alone.
        super.onParsed(newRecords, changed, removed);
    }
}
