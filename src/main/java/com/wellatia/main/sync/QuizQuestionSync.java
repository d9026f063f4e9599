/*
 * Builds an IndexedRecord for a quiz question from JSON. Server fields are copied as given, while
 * the user's answer and choice are kept from the record already stored. parseEntity casts the
 * stored object and passes it to readEntity. getDao returns the question DAO from the shared
 * DatabaseHelper.daoSession. No downloads are reported, and records are keyed by questionid.
 */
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
        // A null stored object passes through as a null oldEntity, which readEntity treats as a
        // question with no local answer.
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
        // questionid is read as a long and narrowed with an int cast, so a value above
        // Integer.MAX_VALUE wraps: 2147483648 becomes -2147483648.
        entity.setQuestionId((int)jo.getLong("questionid"));
        entity.setParentQuizId(jo.getInt("parentquizid"));
        entity.setQuestionText(jo.getString("questiontext"));
        entity.setAnswer(jo.getInt("answer"));
        entity.setPoints(jo.getInt("points"));
        entity.setQuestionNumber(jo.getInt("questionnumber"));
        entity.setType(jo.getString("type"));
        entity.setMonospaced(jo.getInt("monospaced"));
        entity.setWordAnswer(jo.getString("wordanswer"));

        // Each choice key must be present, because getString throws JSONException when it is
        // missing. An empty value ends up stored as "" on either branch.
        if(!jo.getString("choice1").equals("") && jo.getString("choice1") != null)
            entity.setChoice1(jo.getString("choice1"));
        else entity.setChoice1("");

        if(!jo.getString("choice2").equals("") && jo.getString("choice2") != null)
            entity.setChoice2(jo.getString("choice2"));
        else entity.setChoice2("");

        if(!jo.getString("choice3").equals("") && jo.getString("choice3") != null)
            entity.setChoice3(jo.getString("choice3"));
        else entity.setChoice3("");

        if(!jo.getString("choice4").equals("") && jo.getString("choice4") != null)
            entity.setChoice4(jo.getString("choice4"));
        else entity.setChoice4("");

        if(!jo.getString("choice5").equals("") && jo.getString("choice5") != null)
            entity.setChoice5(jo.getString("choice5"));
        else entity.setChoice5("");

        if(!jo.getString("choice6").equals("") && jo.getString("choice6") != null)
            entity.setChoice6(jo.getString("choice6"));
        else entity.setChoice6("");

        // User state exists only locally. With no stored record, or with nulls stored, the answer
        // becomes "" and the choice becomes -1, so a newly synced question reads as unanswered.
        entity.setUserAnswer(oldEntity == null || oldEntity.getUserAnswer() == null ? "" : oldEntity.getUserAnswer());
        entity.setUserChoice(oldEntity == null || oldEntity.getUserChoice() == null ? -1 : oldEntity.getUserChoice());
        return entity;
    }

    @Override
    protected Set<String> extractDownloads(JSONObject jo) {
        // Returns null rather than an empty set, because no files are tied to quiz questions.
        return null;
    }

    @Override
    protected String getIdKey() { return "questionid"; }
}
