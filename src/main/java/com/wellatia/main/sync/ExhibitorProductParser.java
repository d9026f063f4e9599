/*
 * Parses one JSON object that links an exhibitor to a product category into a new CountRecord,
 * keyed by "exhibitorproductid", stored through the DAO from DatabaseHelper.daoSession, with no
 * files to download.
 */
package com.wellatia.main.sync;

import com.wellatia.main.greendao.CDExhibitorProductDao;
import com.wellatia.main.greendao.CountRecord;
import com.wellatia.main.state.DatabaseHelper;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class ExhibitorProductParser extends BaseParser {
    @Override
    protected Object parseEntity(JSONObject object, Object prefetched) throws JSONException {
        return parseExhibitorProduct(object, (CountRecord) prefetched);
    }

    @Override
    protected org.greenrobot.greendao.AbstractDao getDao() {
        return findIdProperty();
    }

    protected CDExhibitorProductDao findIdProperty() {
        return DatabaseHelper.daoSession.getExhibitorProductDao();
    }

    /**
     * The row id is the exhibitorproductid as a long, while exhibitorid and productcategoryid are
     * kept as int references; all five keys are required and a missing one throws JSONException.
     */
    protected CountRecord parseExhibitorProduct(JSONObject eachValue, CountRecord o) throws JSONException {
        CountRecord newObject;
        newObject = new CountRecord();

        newObject.setId(eachValue.getLong("exhibitorproductid"));
        newObject.setInstanceId(eachValue.getInt("instanceid"));
        newObject.setExhibitorId(eachValue.getInt("exhibitorid"));
        newObject.setProductCategoryId(eachValue.getInt("productcategoryid"));
        newObject.setTimestampUpdated(eachValue.getInt("timestamp_updated"));
        return newObject;
    }

    @Override
    protected Set<String> extractDownloads(JSONObject object) {
        return null;
    }

    @Override
    protected String getIdKey() {
        // Must match the key read into setId in parseExhibitorProduct.
        return "exhibitorproductid";
    }
}
