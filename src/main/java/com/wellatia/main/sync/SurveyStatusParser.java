/*
 * Maps survey status records onto ShipmentLine rows in CDSurveyStatusDao, keyed by the payload's
 * "id", with no attachments.
 */
package com.wellatia.main.sync;

import com.wellatia.main.greendao.CDSurveyStatusDao;
import com.wellatia.main.greendao.ShipmentLine;
import com.wellatia.main.state.DatabaseHelper;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class SurveyStatusParser extends BaseParser<CDSurveyStatusDao, ShipmentLine> {

    @Override
    protected ShipmentLine parseEntity(JSONObject object, ShipmentLine ent) throws JSONException {
        return parseSurveyStatus(object, ent);
    }

    @Override
    protected CDSurveyStatusDao getDao() {
        return getEntityDao();
    }

    protected CDSurveyStatusDao getEntityDao() {
        return DatabaseHelper.daoSession.getCDSurveyStatusDao();
    }

    /**
     * All eight keys are required, and a missing one throws JSONException so BaseParser skips the
     * record. The stored row passed as ent is not read.
     */
    protected ShipmentLine parseSurveyStatus(JSONObject object, ShipmentLine ent) throws JSONException {
        ShipmentLine surveyStatus = new ShipmentLine();

        surveyStatus.setId(object.getLong("id"));
        surveyStatus.setInstanceid(object.getInt("instanceid"));
        surveyStatus.setUserid(object.getInt("userid"));
        surveyStatus.setSurveyid(object.getInt("surveyid"));
        surveyStatus.setTimestamp_started(object.getInt("timestamp_started"));
        surveyStatus.setTimestamp_ended(object.getInt("timestamp_ended"));
        surveyStatus.setIstimetrustable(object.getInt("istimetrustable"));
        // BaseParser reads the same "timestamp_updated" value again to find the newest record. A
        // status lacking it fails here, before that step is reached.
        surveyStatus.setTimestamp_updated(object.getInt("timestamp_updated"));

        return surveyStatus;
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
