/*
 * Maps survey item JSON to CDSurveyItem entities keyed by surveyitemid and takes the DAO from
 * DatabaseHelper.daoSession. parseEntity casts the stored item and hands it to readEntity.
 * readEntity takes the question content from JSON and carries the user's choice and answer over
 * from the stored item.
 */
package com.wellatia.main.sync;

import com.wellatia.main.greendao.CDSurveyItemDao;
import com.wellatia.main.greendao.CDSurveyItem;
import com.wellatia.main.state.DatabaseHelper;

import java.util.Set;

import org.greenrobot.greendao.AbstractDao;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * SurveyItem Record Parser.
 * Maps JSON records to local GreenDAO entities.
 *
 */
public class SurveyItemSync extends BaseParser{

    @Override
    protected Object parseEntity(JSONObject jo, Object dbObj) throws JSONException {
        return readEntity(jo, (CDSurveyItem)dbObj);
    }

    @Override
    protected AbstractDao getDao() {
        return findIdProperty();
    }

    protected CDSurveyItemDao findIdProperty() {
        return DatabaseHelper.daoSession.getCDSurveyItemDao();
    }

    protected CDSurveyItem readEntity(JSONObject jo, CDSurveyItem oldEntity) throws JSONException {
        CDSurveyItem entity = new CDSurveyItem();
        // surveyitemid fills both the long primary key and the int surveyitemid column.
        entity.setId(jo.getLong("surveyitemid"));
        entity.setSurveyitemid(jo.getInt("surveyitemid"));
        entity.setInstanceid(jo.getInt("instanceid"));
        entity.setParentsurveyid(jo.getInt("parentsurveyid"));
        entity.setSurveysectionid(jo.getInt("surveysectionid"));
        entity.setType(jo.getString("type"));
        entity.setImage(jo.getString("image"));
        entity.setOptions(jo.getString("options"));
        entity.setQuestion(jo.getString("question"));
        entity.setDescription(jo.getString("description"));
        // All five choice keys are required, because getString throws JSONException if any one is
        // missing.
        entity.setChoice1(jo.getString("choice1"));
        entity.setChoice2(jo.getString("choice2"));
        entity.setChoice3(jo.getString("choice3"));
        entity.setChoice4(jo.getString("choice4"));
        entity.setChoice5(jo.getString("choice5"));
        entity.setQuestionnum(jo.getInt("questionnum"));
        entity.setSubquestion(jo.getString("subquestion"));
        entity.setSubnum(jo.getInt("subnum"));
        entity.setRequired(jo.getInt("required"));
        // The remaining flags are optional and default to 0. The mixed-case keys applyGoTo,
        // hasCommentField and hasOther must match exactly, or they read as 0.
        entity.setShowdescription(jo.optInt("showdescription", 0));
        entity.setApplyGoTo(jo.optInt("applyGoTo", 0));
        entity.setNextsurveyitemid(jo.optInt("nextsurveyitemid", 0));
        entity.setShufflechoice(jo.optInt("shufflechoice", 0));
        entity.setHasCommentField(jo.optInt("hasCommentField", 0));
        entity.setHasOther(jo.optInt("hasOther", 0));

        //carried over from the stored record
        entity.setChoice(oldEntity != null ? oldEntity.getChoice() : 0);

        // With no stored item the answer starts as "". With a stored item its answer is copied,
        // even when it is null.
        entity.setAnswer(oldEntity == null ? "" : oldEntity.getAnswer() );
        return entity;
    }

    @Override
    protected Set<String> extractDownloads(JSONObject jo) { return null; }

    @Override
    protected String getIdKey() { return "surveyitemid"; }
}
