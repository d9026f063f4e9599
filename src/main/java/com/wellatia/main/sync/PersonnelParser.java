/*
 * Builds a new ExtendedRecord from one personnel JSON object and binds it to the CDPersonnelDao of
 * the shared DatabaseHelper session. personnelid is the identity: it gives the entity id, the
 * personnel id field and the key returned by getIdKey. Core contact and profile keys are required,
 * while user, social and survey keys fall back to defaults when absent.
 */
package com.wellatia.main.sync;

import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.greendao.CDPersonnelDao;
import com.wellatia.main.greendao.ExtendedRecord;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonnelParser extends BaseParser {

    @Override
    protected Object parseEntity(JSONObject jsonItem, Object receiver) throws JSONException {
        return parseEntity(jsonItem, (ExtendedRecord) receiver);
    }

    @Override
    protected org.greenrobot.greendao.AbstractDao getDao() {
        return findIdProperty();
    }

    protected CDPersonnelDao findIdProperty() {
        return DatabaseHelper.daoSession.getCDPersonnelDao();
    }

    protected ExtendedRecord parseEntity(JSONObject jsonItem, ExtendedRecord entity) throws JSONException {
        entity = new ExtendedRecord();

        // personnelid is read as a long for the primary key and again below as an int, so both
        // hold the same number.
        entity.setId(jsonItem.getLong("personnelid"));
        // optInt yields 0 when userid is missing or not numeric, so personnel without a linked
        // user still parse.
        entity.setUserId(jsonItem.optInt("userid", 0));
        entity.setPersonnelId(jsonItem.getInt("personnelid"));
        entity.setInstanceId(jsonItem.getInt("instanceid"));
        // Each get call from here through hidden requires its key; one missing key fails the whole
        // item with JSONException.
        entity.setName(jsonItem.getString("firstname"));
        entity.setLastName(jsonItem.getString("lastname"));
        entity.setDepartment(jsonItem.getString("department"));
        entity.setOffice(jsonItem.getString("office"));
        entity.setEmail(jsonItem.getString("email"));
        entity.setAddress(jsonItem.getString("address"));
        entity.setDescription(jsonItem.getString("description"));
        entity.setPhoto(jsonItem.getString("photo"));
        entity.setThumbnail(jsonItem.getString("thumbnail"));
        entity.setSpeaker(jsonItem.getInt("speaker"));
        entity.setFacebook(jsonItem.getString("facebook"));
        entity.setTwitter(jsonItem.getString("twitter"));
        entity.setLinkedin(jsonItem.getString("linkedin"));
        entity.setTimestampUpdated(jsonItem.getInt("timestamp_updated"));
        entity.setDisplayOrder(jsonItem.getInt("displayorder"));
        entity.setHidden(jsonItem.getInt("hidden"));
        entity.setGooglePlus(jsonItem.optString("googleplus", ""));
        entity.setLine(jsonItem.optString("line", ""));
        entity.setWechat(jsonItem.optString("wechat", ""));
        // This second speaker assignment is the value the entity keeps, since it runs after the
        // getInt above.
        entity.setSpeaker(jsonItem.optInt("speaker", 0));
        entity.setSurveyId(jsonItem.optInt("surveyid", 0));

        if (jsonItem.has("moduleid")) {
            entity.setModuleId(jsonItem.optInt("moduleid", 0));
        }

        return entity;
    }

    @Override
    protected Set<String> extractDownloads(JSONObject jsonItem) {
        return null;
    }

    @Override
    protected String getIdKey() {
        return "personnelid";
    }
}
