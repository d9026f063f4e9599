/*
 * Maps survey choice JSON to StatRecord2 entities keyed by "id" and uses DatabaseHelper.daoSession
 * for the DAO. readEntity requires id, instanceid, surveyitemid and title. Every other field falls
 * back to a default when its key is missing. The stored record passed through parseEntity is not
 * read.
 */
package com.wellatia.main.sync;

import com.wellatia.main.greendao.CDSurveyChoiceDao;
import com.wellatia.main.greendao.StatRecord2;
import com.wellatia.main.state.DatabaseHelper;

import java.util.Set;

import org.greenrobot.greendao.AbstractDao;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * SurveyChoice Record Parser.
 * Maps JSON records to local GreenDAO entities.
 *
 */
public class SurveyChoiceSync extends BaseParser{

    @Override
    protected Object parseEntity(JSONObject jo, Object dbObj) throws JSONException {
        return readEntity(jo, (StatRecord2)dbObj);
    }

    @Override
    protected AbstractDao getDao() {
        return findIdProperty();
    }

    protected CDSurveyChoiceDao findIdProperty() {
        return DatabaseHelper.daoSession.getCDSurveyChoiceDao();
    }

    protected StatRecord2 readEntity(JSONObject jo, StatRecord2 oldEntity) throws JSONException {
        StatRecord2 entity = new StatRecord2();
        entity.setId(jo.getLong("id"));
        entity.setSurveyChoiceId(jo.getInt("id"));
        entity.setInstanceId(jo.getInt("instanceid"));
        entity.setSurveyItemId(jo.getInt("surveyitemid"));
        entity.setTitle(jo.getString("title"));
        // optString gives "" when description is absent.
        entity.setDescription(jo.optString("description", ""));
        // displayorder defaults to 100, not 0, when it is absent or not a number.
        entity.setDisplayOrder(jo.optInt("displayorder", 100));
        entity.setImage(jo.optString("image", ""));
        // The four flags and nextsurveyitemid default to 0 when absent or non-numeric.
        entity.setIsGridRow(jo.optInt("isgridrow", 0));
        entity.setIsOther(jo.optInt("isother", 0));
        entity.setIsDefault(jo.optInt("isdefault", 0));
        entity.setOpenAnswer(jo.optInt("openanswer", 0));
        entity.setNextSurveyItemId(jo.optInt("nextsurveyitemid", 0));
        return entity;
    }

    @Override
    protected Set<String> extractDownloads(JSONObject jo) { return null; }

    @Override
    protected String getIdKey() { return "id"; }
}
