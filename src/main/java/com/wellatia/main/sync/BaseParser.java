/*
 * Turns JSON entities from a sync response into greenDAO writes for one table, while subclasses
 * supply the DAO, the id key, the field mapping and the attachment names. Every public parse
 * method funnels into parseEntities. It sorts each object into a delete, insert or update list by
 * looking up its id, writes the three lists in transactions, stores the newest timestamp seen in
 * SharedPreferences and then calls onParsed. The returned set of attachment names is an instance
 * field, so it accumulates across calls made on the same parser.
 */
package com.wellatia.main.sync;

import android.content.SharedPreferences;
import android.util.Log;

import com.wellatia.main.shared.util.AppUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseParser<S extends AbstractDao<T, Long>, T> {

    private String logTag = "BaseParser";
    /**
     * Shared by all parse calls on this instance and returned directly without being cleared, so a
     * reused parser also reports downloads from earlier batches.
     */
    private Set<String> toDownload = new HashSet<>();

    /**
     * Field initialisers here run before a subclass's own fields are set, so getDao must not rely
     * on subclass instance state; the subclasses shown read a static session instead.
     */
    private S dao = getDao();
    private Property idProperty = findIdProperty();

    public BaseParser() {
        // The lookup matches a DAO property named exactly "id". An entity without one cannot be
        // looked up by id, so it is rejected at construction.
        if (idProperty == null) {
            throw new IllegalStateException("Id attribute of the Entity is not present");
        }
        logTag = getClass().getSimpleName();
    }

    /**
     * The first character picks the shape: "{" parses one object and "[" parses an array. Anything
     * else returns null, and so does a JSON syntax error.
     */
    public Set<String> parseMap(Map<String, String> response, String key) {
        try {
            String json = response.get(key);
            if (json.startsWith("{"))
                return parseSingle(new JSONObject(response.get(key)));
            else if (json.startsWith("["))
                return parseArray(new JSONArray(response.get(key)));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public Set<String> parseString(String json) {
        JSONArray entities = null;

        try {
            // On a syntax error, entities stays null and parseEntities returns an empty set, so
            // callers cannot tell bad JSON from an empty array.
            entities = new JSONArray(json);
        } catch (JSONException e) {
            log("Exception parsing string into JSONarray: " + json);
            e.printStackTrace();
        }

        return parseEntities(entities);
    }

    public Set<String> parseSingle(JSONObject entity) {
        JSONArray entities = new JSONArray();
        entities.put(entity);

        return parseEntities(entities);
    }

    public Set<String> parseArray(JSONArray entities) {
        return parseEntities(entities);
    }

    private Set<String> parseEntities(JSONArray entities) {
        if (entities == null || entities.length() == 0)
            return new HashSet<>();

        // Ids queued for insertion in this batch. If the array holds id 7 twice and no row 7 is
        // stored, only the first object is inserted and the second is dropped.
        List<Long> inserted = new ArrayList<>();

        List<T> toInsert = new ArrayList<>();
        List<T> toUpdate = new ArrayList<>();
        List<T> toDelete = new ArrayList<>();

        int maxTimeStampUpdated = 0;
        for (int i = 0; i < entities.length(); i++) {
            try {
                JSONObject object = entities.getJSONObject(i);

                // A missing id becomes -1, which matches no stored row, so such an object is
                // treated as new.
                long key = object.optLong(getIdKey(), -1);
                //if that entity was marked deleted
                if (object.optInt("deleted", 0) == 1) {
                    List<T> beansRelated = dao
                            .queryBuilder()
                            .where(idProperty.eq(object.optLong(getIdKey(), -1)))
                            .build().list();
                    if (!beansRelated.isEmpty())
                        toDelete.add(beansRelated.get(0));
                } else {
                    T entityNew = dao
                            .queryBuilder()
                            .where(idProperty.eq(object.optLong(getIdKey(), -1)))
                            .unique();

                    // The stored row, or null, is passed so a subclass can carry over local
                    // values. A parse failure throws before anything is queued for this object.
                    T entityParsed = parseEntity(object, entityNew);

                    if (entityNew == null) {
                        if (!inserted.contains(key)) {
                            toInsert.add(entityParsed);
                            inserted.add(key);//duplicate key check
                        }
                    } else {
                        toUpdate.add(entityParsed);
                    }

                    /*
                     * Resolve and queue attachments to be downloaded
                     */
                    Set<String> downloads = extractDownloads(object);
                    addDownloads(downloads);
                }

                //use either timestamp_updated or "timestamp"
                int updatedMeso = object.optInt("timestamp_updated", -1);
                if (updatedMeso == -1) updatedMeso = object.optInt("timestamp", -1);
                if (updatedMeso > maxTimeStampUpdated)
                    maxTimeStampUpdated = updatedMeso;

            } catch (JSONException e) {
                // One bad object is logged by its index and skipped; the rest of the array is
                // still processed.
                e.printStackTrace();
                log("Error occured when parsing entity " + i);
            }
        }

        log("To delete: " + toDelete.size() + " | To insert: " + toInsert.size()
                + " | To update: " + toUpdate.size() + " | To download: " + toDownload.size());
        try {
            // Deletes, inserts and updates run as three separate transactions in that order. A
            // failure is only printed, and the timestamp save and onParsed still follow.
            dao.deleteInTx(toDelete);
            dao.insertInTx(toInsert);
            dao.updateInTx(toUpdate);
        } catch (Exception e) {
            e.printStackTrace();
        }

        saveMaxTimestamp(maxTimeStampUpdated);
        onParsed(toDelete, toInsert, toUpdate);
        return toDownload;
    }

    /**
     * For updating our record of the largest timestamp_updated
     * available on the server.
     */
    private void saveMaxTimestamp(int maxTimeStampUpdated) {
        // The key includes the DAO class name, for example "maxTimeStampUpdated_CDBannerDao". The
        // value is written even when it is 0, which replaces any earlier value.
        String entityName = dao.getClass().getSimpleName();
        SharedPreferences pr = AppUtils.getPreferences();
        SharedPreferences.Editor editor = pr.edit();
        editor.putInt("maxTimeStampUpdated_" + entityName, maxTimeStampUpdated);
        editor.apply();
    }

    private void addDownloads(Set<String> downloads) {
        // Subclasses without attachments return null, and that null is ignored here.
        if (downloads == null) return;
        toDownload.addAll(downloads);
    }

    protected abstract T parseEntity(JSONObject object, T ent) throws JSONException;

    protected abstract Set<String> extractDownloads(JSONObject object) throws JSONException;

    /**
     * Hook run after the writes, receiving the same three lists; the default does nothing.
     */
    protected void onParsed(List<T> deleted, List<T> inserted, List<T> updated) {
    }

    protected abstract String getIdKey();

    protected abstract S getDao();

    private Property findIdProperty() {
        for (Property property : dao.getProperties()) {
            if ("id".equals(property.name)) {
                return property;
            }
        }

        return null;
    }

    private void log(String message) {
        Log.w(logTag, message);
    }
}
