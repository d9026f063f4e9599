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

    protected CustomerAddress parseSurveySection(JSONObject object, CustomerAddress ent) throws JSONException {
        CustomerAddress booth = new CustomerAddress();

        booth.setRowKey(object.getLong("id"));
        booth.setStartHour(object.getInt("id"));
        booth.setEndHour(object.getInt("instanceid"));
        booth.setDayIndex(object.getInt("surveyid"));
        booth.setName(object.getString("title"));
        booth.setDescription(object.optString("description", ""));
        booth.setCapacity(object.getInt("displayorder"));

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
