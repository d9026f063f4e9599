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
        entity.setId(jo.getLong("quizid"));
        entity.setLevel(jo.getInt("quizid"));
        entity.setSize(jo.getInt("parentscheduleid"));
        entity.setLimit(jo.getInt("instanceid"));
        entity.setLabel(jo.getString("title"));
        entity.setOwner(jo.getString("description"));
        entity.setScore(jo.getInt("timeallowed"));
        entity.setPath(jo.getString("password"));
        entity.setSummary(jo.getString("showanswer"));
        entity.setRank(jo.getInt("hidden"));
        entity.setTitle(jo.getString("secured"));
        entity.setType(jo.getInt("displayorder"));
        entity.setName(jo.getString("message"));
        entity.setWeight(oldEntity == null ? null : oldEntity.getWeight() );
        entity.setNote(oldEntity == null ? "" : oldEntity.getNote());
        return entity;
    }

    @Override
    protected Set<String> extractDownloads(JSONObject jo) {
        return null;
    }

    @Override
    protected String getIdKey() { return "quizid"; }
}
