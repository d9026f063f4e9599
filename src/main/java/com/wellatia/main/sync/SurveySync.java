/*
 * Maps survey JSON to ProfileRecord2 entities keyed by surveyid and takes the DAO from
 * DatabaseHelper.daoSession. Every key here is optional: readEntity checks has before reading, so
 * an absent key leaves that field at the new entity's default. Only the user's completion flag is
 * taken from the stored survey passed through parseEntity.
 */
package com.wellatia.main.sync;

import com.wellatia.main.greendao.CDSurveyDao;
import com.wellatia.main.greendao.ProfileRecord2;
import com.wellatia.main.state.DatabaseHelper;

import java.util.Set;

import org.greenrobot.greendao.AbstractDao;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * Survey Record Parser.
 * Maps JSON records to local GreenDAO entities.
 *
 */
public class SurveySync extends BaseParser{

    @Override
    protected Object parseEntity(JSONObject jo, Object dbObj) throws JSONException {
        return readEntity(jo, (ProfileRecord2)dbObj);
    }

    @Override
    protected AbstractDao getDao() {
        return findIdProperty();
    }

    protected CDSurveyDao findIdProperty() {
        return DatabaseHelper.daoSession.getCDSurveyDao();
    }

    protected ProfileRecord2 readEntity(JSONObject jo, ProfileRecord2 oldEntity) throws JSONException {
        ProfileRecord2 entity = new ProfileRecord2();
        // When surveyid is absent, no id is set on the entity.
        if(jo.has("surveyid")) entity.setId(jo.getLong("surveyid"));
        if(jo.has("surveyid")) entity.setSurveyId(jo.getInt("surveyid"));
        if(jo.has("surveyName")) entity.setSurveyName(jo.getString("surveyName"));
        // The JSON key surveyDescription feeds description.
        if(jo.has("surveyDescription")) entity.setDescription(jo.getString("surveyDescription"));
        if(jo.has("thankYouMessage")) entity.setThankYouMessage(jo.getString("thankYouMessage"));
        if(jo.has("displayInOnePage")) entity.setDisplayInOnePage(jo.getInt("displayInOnePage"));
        if(jo.has("displayorder")) entity.setDisplayOrder(jo.getInt("displayorder"));
        if(jo.has("day")) entity.setDay(jo.getInt("day"));
        if(jo.has("instanceid")) entity.setInstanceId(jo.getInt("instanceid"));
        // has already confirms the key exists, so the 0 default from optInt applies only to a null
        // or non-numeric value.
        if(jo.has("groupid")) entity.setGroupId(jo.optInt("groupid", 0));
        if(jo.has("privateid")) entity.setPrivateId(jo.optInt("privateid", 0));
        if(jo.has("hidden")) entity.setHidden(jo.getInt("hidden"));
        if(jo.has("timestamp_updated")) entity.setTimestampUpdated(jo.getInt("timestamp_updated"));
        // Completion defaults to 0 when there is no stored survey and is otherwise copied from it.
        entity.setUserCompleted(oldEntity != null ? oldEntity.getUserCompleted() : 0);
        return entity;
    }

    @Override
    protected Set<String> extractDownloads(JSONObject jo) { return null; }

    @Override
    protected String getIdKey() { return "surveyid"; }
}
