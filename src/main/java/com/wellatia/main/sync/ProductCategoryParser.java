/*
 * Reads one product category JSON object into a new BriefRecord for the CDProductCategoryDao in
 * the shared DatabaseHelper session, keyed by productcategoryid.
 */
package com.wellatia.main.sync;

import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.greendao.BriefRecord;
import com.wellatia.main.greendao.CDProductCategoryDao;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductCategoryParser extends BaseParser {

    @Override
    protected Object parseEntity(JSONObject jsonItem, Object receiver) throws JSONException {
        return parseEntity(jsonItem, (BriefRecord) receiver);
    }

    @Override
    protected org.greenrobot.greendao.AbstractDao getDao() {
        return findIdProperty();
    }

    protected CDProductCategoryDao findIdProperty() {
        return DatabaseHelper.daoSession.getCDProductCategoryDao();
    }

    protected BriefRecord parseEntity(JSONObject jsonItem, BriefRecord entity) throws JSONException {
        entity = new BriefRecord();

        // The id is read as an int and widened to long for the entity key; getIdKey names the same
        // key.
        entity.setId((long) jsonItem.getInt("productcategoryid"));
        entity.setInstanceId(jsonItem.getInt("instanceid"));
        // The timestamp is fetched as text and parsed with Integer.parseInt. Text such as 12a
        // throws NumberFormatException, which is unchecked and not a JSONException.
        entity.setTimestampUpdated(Integer.parseInt(jsonItem.getString("timestamp_updated")));
        entity.setName(jsonItem.getString("name"));

        return entity;
    }

    @Override
    protected Set<String> extractDownloads(JSONObject jsonItem) {
        return null;
    }

    @Override
    protected String getIdKey() {
        return "productcategoryid";
    }
}
