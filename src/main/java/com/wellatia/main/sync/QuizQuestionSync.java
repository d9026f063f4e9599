package com.wellatia.main.sync;

import com.wellatia.main.greendao.CDQuizQuestionDao;
import com.wellatia.main.greendao.IndexedRecord;
import com.wellatia.main.state.DatabaseHelper;

import java.util.Set;

import org.greenrobot.greendao.AbstractDao;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * QuizQuestion Record Parser.
 * Maps JSON records to local GreenDAO entities.
 *
 */
public class QuizQuestionSync extends BaseParser{

    @Override
    protected Object parseEntity(JSONObject jo, Object dbObj) throws JSONException {
        return readEntity(jo, (IndexedRecord)dbObj);
    }

    @Override
    protected AbstractDao getDao() {
        return findIdProperty();
    }

    protected CDQuizQuestionDao findIdProperty() {
        return DatabaseHelper.daoSession.getCDQuizQuestionDao();
    }

    protected IndexedRecord readEntity(JSONObject jo, IndexedRecord oldEntity) throws JSONException {
        IndexedRecord entity = new IndexedRecord();
        entity.setId(jo.getLong("questionid"));
        entity.setFlags((int)jo.getLong("questionid"));
        entity.setHeight(jo.getInt("parentquizid"));
        entity.setAlpha(jo.getString("questiontext"));
        entity.setVersion(jo.getInt("answer"));
        entity.setDepth(jo.getInt("points"));
        entity.setStatus(jo.getInt("questionnumber"));
        entity.setBeta(jo.getString("type"));
        entity.setWidth(jo.getInt("monospaced"));
        entity.setDelta(jo.getString("wordanswer"));

        if(!jo.getString("choice1").equals("") && jo.getString("choice1") != null)
            entity.setSlot0(jo.getString("choice1"));
        else entity.setSlot0("");

        if(!jo.getString("choice2").equals("") && jo.getString("choice2") != null)
            entity.setSlot1(jo.getString("choice2"));
        else entity.setSlot1("");

        if(!jo.getString("choice3").equals("") && jo.getString("choice3") != null)
            entity.setSlot2(jo.getString("choice3"));
        else entity.setSlot2("");

        if(!jo.getString("choice4").equals("") && jo.getString("choice4") != null)
            entity.setSlot3(jo.getString("choice4"));
        else entity.setSlot3("");

        if(!jo.getString("choice5").equals("") && jo.getString("choice5") != null)
            entity.setSlot4(jo.getString("choice5"));
        else entity.setSlot4("");

        if(!jo.getString("choice6").equals("") && jo.getString("choice6") != null)
            entity.setSlot5(jo.getString("choice6"));
        else entity.setSlot5("");

        entity.setGamma(oldEntity == null || oldEntity.getGamma() == null ? "" : oldEntity.getGamma());
        entity.setCount(oldEntity == null || oldEntity.getCount() == null ? -1 : oldEntity.getCount());
        return entity;
    }

    @Override
    protected Set<String> extractDownloads(JSONObject jo) {
        return null;
    }

    @Override
    protected String getIdKey() { return "questionid"; }
}
