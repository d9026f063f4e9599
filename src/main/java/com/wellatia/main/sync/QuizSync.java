/*
 * Maps quiz JSON to a LargeRecord keyed by quizid and takes the quiz DAO from
 * DatabaseHelper.daoSession. parseEntity casts the stored object and hands it to readEntity.
 * readEntity takes every server field from JSON and copies only the user's completion and unlock
 * state from the stored record.
 */
package com.wellatia.main.sync;

import com.wellatia.main.greendao.CDQuizDao;
import com.wellatia.main.greendao.LargeRecord;
import com.wellatia.main.state.DatabaseHelper;

import java.util.Set;

import org.greenrobot.greendao.AbstractDao;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * Quiz Record Parser.
 * Maps JSON records to local GreenDAO entities.
 *
 */
public class QuizSync extends BaseParser {

    @Override
    protected Object parseEntity(JSONObject jo, Object dbObj) throws JSONException {
        // A null stored object arrives in readEntity as a null oldEntity, which is the case of a
        // quiz seen for the first time.
        return readEntity(jo, (LargeRecord)dbObj);
    }

    @Override
    protected AbstractDao getDao() {
        return findIdProperty();
    }

    protected CDQuizDao findIdProperty() {
        return DatabaseHelper.daoSession.getCDQuizDao();
    }

    protected LargeRecord readEntity(JSONObject jo, LargeRecord oldEntity) throws JSONException {
        LargeRecord entity = new LargeRecord();
        // quizid serves both as the long primary key and as the int quizId column.
        entity.setId(jo.getLong("quizid"));
        entity.setQuizId(jo.getInt("quizid"));
        entity.setParentScheduleId(jo.getInt("parentscheduleid"));
        entity.setInstanceId(jo.getInt("instanceid"));
        entity.setTitle(jo.getString("title"));
        entity.setDescription(jo.getString("description"));
        entity.setTimeAllowed(jo.getInt("timeallowed"));
        entity.setPassword(jo.getString("password"));
        entity.setShowAnswer(jo.getString("showanswer"));
        entity.setHidden(jo.getInt("hidden"));
        entity.setSecured(jo.getString("secured"));
        entity.setDisplayOrder(jo.getInt("displayorder"));
        entity.setMessage(jo.getString("message"));
        // With no stored quiz, completion stays null and unlocked becomes "". With a stored quiz,
        // both values are copied as they are, including null.
        entity.setUserCompleted(oldEntity == null ? null : oldEntity.getUserCompleted() );
        entity.setUserUnlocked(oldEntity == null ? "" : oldEntity.getUserUnlocked());
        return entity;
    }

    @Override
    protected Set<String> extractDownloads(JSONObject jo) {
        // Returns null because quizzes list no files to download.
        return null;
    }

    @Override
    protected String getIdKey() { return "quizid"; }
}
