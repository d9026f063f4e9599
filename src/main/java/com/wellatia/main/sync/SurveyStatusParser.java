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

    protected ShipmentLine parseSurveyStatus(JSONObject object, ShipmentLine ent) throws JSONException {
        ShipmentLine surveyStatus = new ShipmentLine();

        surveyStatus.setRowKey(object.getLong("id"));
        surveyStatus.setPageCount(object.getInt("instanceid"));
        surveyStatus.setCopyCount(object.getInt("userid"));
        surveyStatus.setBatchNo(object.getInt("surveyid"));
        surveyStatus.setPieces(object.getInt("timestamp_started"));
        surveyStatus.setBoxes(object.getInt("timestamp_ended"));
        surveyStatus.setPallets(object.getInt("istimetrustable"));
        surveyStatus.setTotalCount(object.getInt("timestamp_updated"));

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
