/*
 * Maps word-cloud answer records onto ReturnNote rows in CDWordcloudAnswerDao, keyed by the
 * payload's "id", with no attachments.
 */
package com.wellatia.main.sync;

import com.wellatia.main.greendao.CDWordcloudAnswerDao;
import com.wellatia.main.greendao.ReturnNote;
import com.wellatia.main.state.DatabaseHelper;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class WordcloudAnswerParser extends BaseParser<CDWordcloudAnswerDao, ReturnNote> {

    @Override
    protected ReturnNote parseEntity(JSONObject object, ReturnNote ent) throws JSONException {
        return parseWordcloudAnswer(object, ent);
    }

    @Override
    protected CDWordcloudAnswerDao getDao() {
        return getEntityDao();
    }

    protected CDWordcloudAnswerDao getEntityDao() {
        return DatabaseHelper.daoSession.getCDWordcloudAnswerDao();
    }

    /**
     * All eight keys are required and read with get*, so an answer missing, say, "displayid"
     * throws JSONException and BaseParser skips it. ent is not used, and a fresh row is returned.
     */
    protected ReturnNote parseWordcloudAnswer(JSONObject object, ReturnNote ent) throws JSONException {
        ReturnNote wcAnswer = new ReturnNote();

        wcAnswer.setId(object.getLong("id"));
        wcAnswer.setInstanceId(object.getInt("instanceid"));
        wcAnswer.setWcQuestionId(object.getInt("wcquestionid"));
        wcAnswer.setUserId(object.getInt("userid"));
        wcAnswer.setDisplayId(object.getInt("displayid"));
        wcAnswer.setAnswer(object.getString("answer"));
        // BaseParser also reads timestamp_updated to find the per-table maximum it saves after the
        // batch.
        wcAnswer.setTimestampCreated(object.getInt("timestamp_created"));
        wcAnswer.setTimestampUpdated(object.getInt("timestamp_updated"));

        return wcAnswer;
    }

    @Override
    protected Set<String> extractDownloads(JSONObject object) {
        // No files are linked to answers, so nothing is queued for download.
        return null;
    }

    @Override
    protected String getIdKey() {
        return "id";
    }
}
