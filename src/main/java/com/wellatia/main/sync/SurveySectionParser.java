/*
 * Maps survey section records onto CustomerAddress rows in CDSurveySectionDao, keyed by the
 * payload's "id", with no attachments.
 */
package com.wellatia.main.sync;

import com.wellatia.main.greendao.CDSurveySectionDao;
import com.wellatia.main.greendao.CustomerAddress;
import com.wellatia.main.state.DatabaseHelper;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class SurveySectionParser extends BaseParser<CDSurveySectionDao, CustomerAddress> {

    @Override
    protected CustomerAddress parseEntity(JSONObject object, CustomerAddress ent) throws JSONException {
        return parseSurveySection(object, ent);
    }

    @Override
    protected CDSurveySectionDao getDao() {
        return getEntityDao();
    }

    protected CDSurveySectionDao getEntityDao() {
        return DatabaseHelper.daoSession.getCDSurveySectionDao();
    }

    /**
     * The id is stored twice, as the primary key and as sectionid. Only "description" is optional,
     * and it defaults to "".
     */
    protected CustomerAddress parseSurveySection(JSONObject object, CustomerAddress ent) throws JSONException {
        CustomerAddress booth = new CustomerAddress();

        booth.setId(object.getLong("id"));
        booth.setSectionid(object.getInt("id"));
        booth.setInstanceid(object.getInt("instanceid"));
        booth.setSurveyid(object.getInt("surveyid"));
        booth.setTitle(object.getString("title"));
        booth.setDescription(object.optString("description", ""));
        // No timestamp is mapped here. BaseParser reads "timestamp_updated" or "timestamp" from
        // the raw object itself, so the stored maximum depends on what the payload carries and
        // stays 0 when neither key is present.
        booth.setDisplayorder(object.getInt("displayorder"));

        return booth;
    }

    @Override
    protected Set<String> extractDownloads(JSONObject object) {
        return null;
    }

    @Override
    protected String getIdKey() {
        return "id";
    }
}
