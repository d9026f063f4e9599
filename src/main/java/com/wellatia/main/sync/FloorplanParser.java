/*
 * Parses floorplan JSON into new Room records, reports each floorplan's file name as something to
 * download, and after a batch is parsed clears the cached copy of the file for every inserted
 * room. The DAO comes from DatabaseHelper.daoSession and records are keyed by "floorplanid".
 */
package com.wellatia.main.sync;

import com.wellatia.main.greendao.CDFloorplanDao;
import com.wellatia.main.greendao.Room;
import com.wellatia.main.shared.util.FileUtils;
import com.wellatia.main.state.DatabaseHelper;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class FloorplanParser extends BaseParser {
    @Override
    protected Object parseEntity(JSONObject object, Object prefetched) throws JSONException {
        return parseFloorplan(object, (Room) prefetched);
    }

    @Override
    protected org.greenrobot.greendao.AbstractDao getDao() {
        return findIdProperty();
    }

    protected CDFloorplanDao findIdProperty() {
        return DatabaseHelper.daoSession.getFloorplanDao();
    }

    protected Room parseFloorplan(JSONObject eachValue, Room o) throws JSONException {
        Room newObject;
        
        newObject = new Room();
        newObject.setId(eachValue.getLong("floorplanid"));
        newObject.setName(eachValue.getString("name"));
        newObject.setDescription(eachValue.getString("description"));
        newObject.setFilename(eachValue.getString("filename"));
        newObject.setInstanceId(eachValue.getInt("instanceid"));
        // Floor is filled from "floorplanid", the same key as the row id, so a floorplan with id 3
        // also has Floor 3.
        newObject.setFloor(eachValue.getInt("floorplanid"));
        newObject.setDisplayOrder(eachValue.getInt("displayorder"));
        newObject.setDeleted(eachValue.getInt("deleted"));
        newObject.setTimestampUpdated(eachValue.getInt("timestamp_updated"));
        return newObject;
    }

    @Override
    protected Set<String> extractDownloads(JSONObject object) throws JSONException {
        Set<String> downloads = new HashSet<>();
        downloads.add(object.getString("filename"));
        return downloads;
    }

    @Override
    protected void onParsed(List inserted, List updated, List deleted) {
        // The base handling runs first, then the cache clearing; the unchecked cast assumes the
        // inserted list holds Room records, as parseFloorplan produces.
        super.onParsed(inserted, updated, deleted);

        // drop the cached file of every newly inserted floorplan
        if (inserted.size() > 0) {
            for (Room floorplan : (List<Room>) inserted) {
                FileUtils.deleteCachedFile(floorplan.getFilename());
            }
        }
    }

    @Override
    protected String getIdKey() {
        return "floorplanid";
    }
}
