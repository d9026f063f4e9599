/*
 * Maps survey answer records onto OrderItem rows in CDSurveyResultDao, keyed by the payload's
 * "id", with no attachments.
 */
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

    /**
     * Every key is required, a fresh row is built and ent is ignored. A missing key throws, and
     * BaseParser skips the answer.
     */
    protected OrderItem parseSurveyResult(JSONObject object, OrderItem ent) throws JSONException {
        OrderItem surveyResult = new OrderItem();

        surveyResult.setId(object.getLong("id"));
        surveyResult.setInstanceid(object.getInt("instanceid"));
        surveyResult.setSurveystatusid(object.getInt("surveystatusid"));
        surveyResult.setUserid(object.getInt("userid"));
        surveyResult.setSurveyid(object.getInt("surveyid"));
        surveyResult.setSurveyitemid(object.getInt("surveyitemid"));
        surveyResult.setType(object.getString("type"));
        surveyResult.setChoice(object.getInt("choice"));
        surveyResult.setChoice2(object.getInt("choice2"));
        surveyResult.setAnswer(object.getString("answer"));
        // No "timestamp_updated" is read here, so when the payload lacks it BaseParser falls back
        // to this "timestamp" value. For example, answers at 1200 and 1350 store 1350.
        surveyResult.setTimestamp(object.getInt("timestamp"));

        return surveyResult;
    }

    @Override
    protected Set<String> extractDownloads(JSONObject object) {
        // Survey answers carry no files to fetch.
        return null;
    }

    @Override
    protected String getIdKey() {
        return "id";
    }
}
