/*
 * Builds a new SummaryRecord from one module icon JSON object and binds it to the CDModuleIconDao
 * of the shared DatabaseHelper session. Every key is read with get methods, so any missing key
 * aborts the item with JSONException.
 */
package com.wellatia.main.sync;

import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.greendao.CDModuleIconDao;
import com.wellatia.main.greendao.SummaryRecord;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class ModuleIconParser extends BaseParser {

    @Override
    protected Object parseEntity(JSONObject jsonItem, Object receiver) throws JSONException {
        return parseEntity(jsonItem, (SummaryRecord) receiver);
    }

    @Override
    protected org.greenrobot.greendao.AbstractDao getDao() {
        return findIdProperty();
    }

    protected CDModuleIconDao findIdProperty() {
        return DatabaseHelper.daoSession.getCDModuleIconDao();
    }

    protected SummaryRecord parseEntity(JSONObject jsonItem, SummaryRecord entity) throws JSONException {
        // The passed receiver is discarded; a fresh record is built each time.
        entity = new SummaryRecord();

        entity.setId(jsonItem.getLong("id"));
        entity.setInstanceid(jsonItem.getInt("instanceid"));
        entity.setName(jsonItem.getString("icon_name"));
        entity.setSvg(jsonItem.getString("svg"));
        entity.setDeleted(jsonItem.getInt("deleted"));
        entity.setTimestampCreated(jsonItem.getInt("timestamp_created"));
        entity.setTimestampUpdated(jsonItem.getInt("timestamp_updated"));
        entity.setTimestampDeleted(jsonItem.getInt("timestamp_deleted"));
        // pngLink is required like the other keys, so an icon without it fails to parse even if
        // svg is present.
        entity.setPngLink(jsonItem.getString("pngLink"));

        return entity;
    }

    @Override
    protected Set<String> extractDownloads(JSONObject jsonItem) {
        return null;
    }

    @Override
    protected String getIdKey() {
        return "id";
    }
}
