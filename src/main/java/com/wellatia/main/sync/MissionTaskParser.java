/*
 * Turns one JSON object from a sync payload into a new Category and binds that type to the
 * CDMissionTaskDao from the shared DatabaseHelper session. The Object-typed overrides of
 * BaseParser forward to the typed parseEntity and to findIdProperty. Each field is read only when
 * its key is present, so a sparse item yields an entity instead of throwing.
 */
package com.wellatia.main.sync;

import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.greendao.CDMissionTaskDao;
import com.wellatia.main.greendao.Category;

import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class MissionTaskParser extends BaseParser {

    /**
     * Narrows the generic receiver to Category before delegating. A non-null receiver of another
     * type throws ClassCastException, while null passes the cast.
     */
    @Override
    protected Object parseEntity(JSONObject jsonItem, Object receiver) throws JSONException {
        return parseEntity(jsonItem, (Category) receiver);
    }

    @Override
    protected org.greenrobot.greendao.AbstractDao getDao() {
        return findIdProperty();
    }

    /**
     * Reads DatabaseHelper.daoSession on each call, so the session must already be set or this
     * throws NullPointerException.
     */
    protected CDMissionTaskDao findIdProperty() {
        return DatabaseHelper.daoSession.getCDMissionTaskDao();
    }

    protected Category parseEntity(JSONObject jsonItem, Category entity) throws JSONException {
        // The receiver argument is replaced here, so each call returns a fresh Category and the
        // caller's object is never filled in.
        entity = new Category();

        // If the key is present but cannot be read as a number, getLong throws JSONException. If
        // the key is missing, the id is left unset.
        if (jsonItem.has("id")) {
            entity.setId(jsonItem.getLong("id"));
        }
        if (jsonItem.has("instanceid")) {
            entity.setInstanceId(jsonItem.getInt("instanceid"));
        }
        if (jsonItem.has("missionid")) {
            entity.setMissionId(jsonItem.getInt("missionid"));
        }
        if (jsonItem.has("title")) {
            entity.setTitle(jsonItem.getString("title"));
        }
        if (jsonItem.has("description")) {
            entity.setDescription(jsonItem.getString("description"));
        }
        if (jsonItem.has("type")) {
            entity.setType(jsonItem.getString("type"));
        }
        if (jsonItem.has("capscore")) {
            entity.setCapScore(jsonItem.getInt("capscore"));
        }
        if (jsonItem.has("is_anyitem")) {
            entity.setIsAnyItem(jsonItem.getInt("is_anyitem"));
        }
        if (jsonItem.has("capitem")) {
            entity.setCapItem(jsonItem.getInt("capitem"));
        }
        if (jsonItem.has("showdetails")) {
            entity.setShowDetails(jsonItem.getInt("showdetails"));
        }
        if (jsonItem.has("displayorder")) {
            entity.setDisplayOrder(jsonItem.getInt("displayorder"));
        }
        if (jsonItem.has("timestamp_expired")) {
            entity.setTimestampExpired(jsonItem.getInt("timestamp_expired"));
        }
        if (jsonItem.has("timestamp_created")) {
            entity.setTimestampCreated(jsonItem.getInt("timestamp_created"));
        }
        if (jsonItem.has("timestamp_updated")) {
            entity.setTimestampUpdated(jsonItem.getInt("timestamp_updated"));
        }
        if (jsonItem.has("totalScore")) {
            entity.setTotalScore(jsonItem.getInt("totalScore"));
        }
        if (jsonItem.has("progress")) {
            entity.setProgress(jsonItem.getInt("progress"));
        }
        if (jsonItem.has("completed")) {
            entity.setCompleted(jsonItem.getInt("completed"));
        }

        return entity;
    }

    /**
     * Runs the base handling of the parsed items and the insert and update id lists first.
     */
    @Override
    protected void onParsed(List parsedItems, List idsToInsert, List idsToUpdate) {
        super.onParsed(parsedItems, idsToInsert, idsToUpdate);

        if (parsedItems.size() > 0) {
            for (Category obj : (List<Category>) parsedItems) {
            }
        }
    }

    /**
     * This record type yields no downloads; the result is null rather than an empty set.
     */
    @Override
    protected Set<String> extractDownloads(JSONObject jsonItem) {
        return null;
    }

    /**
     * Names the JSON key that carries the record id, the same key parseEntity reads for setId.
     */
    @Override
    protected String getIdKey() {
        return "id";
    }
}
