package com.wellatia.main.sync;

import com.wellatia.main.greendao.CDSurveyResultDao;
import com.wellatia.main.greendao.OrderItem;
import com.wellatia.main.state.DatabaseHelper;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class SurveyResultParser extends BaseParser<CDSurveyResultDao, OrderItem> {

    @Override
    protected OrderItem parseEntity(JSONObject object, OrderItem ent) throws JSONException {
        return parseSurveyResult(object, ent);
    }

    @Override
    protected CDSurveyResultDao getDao() {
        return getEntityDao();
    }

    protected CDSurveyResultDao getEntityDao() {
        return DatabaseHelper.daoSession.getCDSurveyResultDao();
    }

    protected OrderItem parseSurveyResult(JSONObject object, OrderItem ent) throws JSONException {
        OrderItem surveyResult = new OrderItem();

        surveyResult.setRowKey(object.getLong("id"));
        surveyResult.setStartDay(object.getInt("instanceid"));
        surveyResult.setStartMonth(object.getInt("surveystatusid"));
        surveyResult.setStartYear(object.getInt("userid"));
        surveyResult.setEndDay(object.getInt("surveyid"));
        surveyResult.setEndMonth(object.getInt("surveyitemid"));
        surveyResult.setLabel(object.getString("type"));
        surveyResult.setSlot(object.getInt("choice"));
        surveyResult.setUnit(object.getInt("choice2"));
        surveyResult.setNotes(object.getString("answer"));
        surveyResult.setVersion(object.getInt("timestamp"));

        return surveyResult;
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
