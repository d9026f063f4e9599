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
        entity.setSortOrder(json.getInt("instanceid"));
        entity.setStatus(json.getInt("userid"));
        entity.setParentId(json.getLong("objectid"));

        entity.setName(json.optString("refid", ""));
        entity.setTitle(json.getString("params"));
        entity.setDescription(json.getString("title"));
        entity.setAddress(json.getString("message"));
        entity.setPhone(json.getString("type"));
        entity.setEmail(json.getString("subtype"));

        if (json.has("previewtitle")) {
            entity.setUrl(json.optString("previewtitle", ""));
        }

        if (json.has("previewmessage")) {
            entity.setImagePath(json.optString("previewmessage", ""));
        }

        if (json.has("previewimage")) {
            entity.setNote(json.optString("previewimage", ""));
        }

        if (json.has("previewhidden")) {
            entity.setLevel(json.optInt("previewhidden", 1));
        }

        if (json.has("sharemessage")) {
            entity.setCode(json.optString("sharemessage", ""));
        }

        if (json.has("sharelink")) {
            entity.setTag(json.optString("sharelink", ""));
        }

        if (json.has("thumbnail")) {
            entity.setLabel(json.optString("thumbnail", ""));
        }

        if (json.has("groupid")) {
            entity.setAmount(json.getInt("groupid"));
        }

        if (json.has("privateid")) {
            entity.setTotal(json.optInt("privateid", 0));
        }

        if (json.has("parentid")) {
            entity.setQuantity(json.getInt("parentid"));
        }

        if (json.has("likes")) {
            entity.setWidth(json.getInt("likes"));
        }

        if (json.has("liked")) {
            entity.setEnabled(json.optInt("liked", 0) > 0);
        }

        if (json.has("sourcelikes")) {
            entity.setHeight(json.optInt("sourcelikes", 0));
        }

        if (json.has("displayorder")) {
            entity.setWeight(json.getInt("displayorder"));
        }

        if (json.has("approvalstatus")) {
            entity.setDepth(json.getInt("approvalstatus"));
        }

        if (json.has("shareable")) {
            entity.setStartTime(json.getInt("shareable"));
        }

        if (json.has("expirytime")) {
            entity.setEndTime(json.getInt("expirytime"));
        }

        if (json.has("pushnotification")) {
            entity.setPriority(json.optInt("pushnotification", 0));
        }

        if (json.has("timestamp_created")) {
            entity.setCount(json.getInt("timestamp_created"));
        }

        if (json.has("timestamp_sticky")) {
            entity.setRank(json.getInt("timestamp_sticky"));
        }

        if (json.has("timestamp_updated")) {
            entity.setLimit(json.getInt("timestamp_updated"));
        }

        if (json.has("timestamp_moderated")) {
            entity.setOffset(json.getInt("timestamp_moderated"));
        }

        entity.setVisible(old == null ? false : old.getVisible());
        entity.setScore(entity.getScore() == null ? 0 : entity.getScore());

        if (json.has("timestamp_published")) {
            entity.setRating(json.optInt("timestamp_published", 0));
            // without a publish time, fall back to the creation time, then to the current time
            if (entity.getRating() == 0) {
                if (entity.getCount() != 0) {
                    entity.setRating(entity.getCount());
                }
                else {
                    entity.setRating(Math.round(System.currentTimeMillis() / 1000L));
                }
            }
        }

        // a stored record with status -1 and a later publish time keeps both
        if (old != null && old.getStatus() == -1 && old.getRating() > entity.getRating()) {
            entity.setStatus(-1);
            entity.setRating(old.getRating());
        }

        return entity;
    }

    @Override
    protected String getIdKey() {
        return "id";
    }

    @Override
    protected Set<String> extractDownloads(JSONObject json) {
        return null;
    }

    @Override
    protected void onParsed(List newRecords, List changed, List removed) {
        super.onParsed(newRecords, changed, removed);
    }
}
