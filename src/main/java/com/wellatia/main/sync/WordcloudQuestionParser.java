/*
 * Maps word-cloud question records onto SalesRecord rows in CDWordcloudQuestionDao, keyed by the
 * payload's "id", with no attachments.
 */
package com.wellatia.main.sync;

import com.wellatia.main.greendao.CDWordcloudQuestionDao;
import com.wellatia.main.greendao.SalesRecord;
import com.wellatia.main.state.DatabaseHelper;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class WordcloudQuestionParser extends BaseParser<CDWordcloudQuestionDao, SalesRecord> {

    @Override
    protected SalesRecord parseEntity(JSONObject object, SalesRecord ent) throws JSONException {
        return parseWordcloudQuestion(object, ent);
    }

    @Override
    protected CDWordcloudQuestionDao getDao() {
        return getEntityDao();
    }

    protected CDWordcloudQuestionDao getEntityDao() {
        return DatabaseHelper.daoSession.getCDWordcloudQuestionDao();
    }

    /**
     * Builds a new row and ignores ent. All keys except "timestamp_generated" are required, so a
     * question missing, say, "numchars" throws JSONException and BaseParser skips it.
     */
    protected SalesRecord parseWordcloudQuestion(JSONObject object, SalesRecord ent) throws JSONException {
        SalesRecord wcQuestion = new SalesRecord();

        wcQuestion.setId(object.getLong("id"));
        wcQuestion.setInstanceId(object.getInt("instanceid"));
        wcQuestion.setGroupId(object.getInt("groupid"));
        wcQuestion.setTitle(object.getString("title"));
        wcQuestion.setSubtitle(object.getString("subtitle"));
        wcQuestion.setNumWords(object.getInt("numwords"));
        wcQuestion.setNumChars(object.getInt("numchars"));
        wcQuestion.setDisplayOrder(object.getInt("displayorder"));
        wcQuestion.setActive(object.getInt("active"));
        wcQuestion.setProjected(object.getInt("projected"));
        wcQuestion.setTimestampActivated(object.getInt("timestamp_activated"));
        wcQuestion.setTimestampFrozen(object.getInt("timestamp_frozen"));
        // A question without "timestamp_generated", or with a non-numeric one, stores 0 instead of
        // failing the whole record.
        wcQuestion.setTimestampGenerated(object.optInt("timestamp_generated", 0));
        wcQuestion.setTimestampCreated(object.getInt("timestamp_created"));
        // Besides being stored, BaseParser uses this value to update the saved newest timestamp
        // for this table.
        wcQuestion.setTimestampUpdated(object.getInt("timestamp_updated"));

        return wcQuestion;
    }

    @Override
    protected Set<String> extractDownloads(JSONObject object) {
        // Questions carry no files, so null is returned and nothing is queued.
        return null;
    }

    @Override
    protected String getIdKey() {
        return "id";
    }
}
