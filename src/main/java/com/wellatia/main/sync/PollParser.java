/*
 * Maps one poll question JSON object onto a new FullDetailRecord for the CDPollDao from the shared
 * DatabaseHelper session. Required keys such as question, points and timeallowed are read with get
 * methods, while the choice texts, voted and userChoices may be absent. The JSON id is used both
 * as the entity key and as the poll id.
 */
package com.wellatia.main.sync;

import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.greendao.CDPollDao;
import com.wellatia.main.greendao.FullDetailRecord;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class PollParser extends BaseParser {

    @Override
    protected Object parseEntity(JSONObject jsonItem, Object receiver) throws JSONException {
        return parseEntity(jsonItem, (FullDetailRecord) receiver);
    }

    @Override
    protected org.greenrobot.greendao.AbstractDao getDao() {
        return findIdProperty();
    }

    protected CDPollDao findIdProperty() {
        return DatabaseHelper.daoSession.getCDPollDao();
    }

    protected FullDetailRecord parseEntity(JSONObject jsonItem, FullDetailRecord entity) throws JSONException {
        entity = new FullDetailRecord();

        entity.setId(jsonItem.getLong("id"));
        entity.setActive(jsonItem.getInt("active"));
        entity.setAnswer(jsonItem.getInt("answer"));
        // Choices one to six become empty strings when their key is missing, so a two-option poll
        // stores blanks for choices three to six.
        entity.setChoice1(jsonItem.optString("choice1", ""));
        entity.setChoice2(jsonItem.optString("choice2", ""));
        entity.setChoice3(jsonItem.optString("choice3", ""));
        entity.setChoice4(jsonItem.optString("choice4", ""));
        entity.setChoice5(jsonItem.optString("choice5", ""));
        entity.setChoice6(jsonItem.optString("choice6", ""));
        // Choices seven to ten are always set to empty strings; the payload is not read for them.
        entity.setChoice7("");
        entity.setChoice8("");
        entity.setChoice9("");
        entity.setChoice10("");
        entity.setQuestion(jsonItem.getString("question"));
        entity.setPollId(jsonItem.getInt("id"));
        entity.setInstanceId(jsonItem.getInt("instanceid"));
        entity.setPoints(jsonItem.getInt("points"));
        entity.setProjected(jsonItem.getInt("projected"));
        entity.setQuestionNumber(jsonItem.getInt("questionnumber"));
        entity.setRoomId(jsonItem.getInt("roomid"));
        entity.setTimeAllowed(jsonItem.getInt("timeallowed"));
        entity.setTimestampCreated(jsonItem.getInt("timestamp_created"));
        entity.setTimestampUpdated(jsonItem.getInt("timestamp_updated"));
        entity.setMultiple(jsonItem.getInt("multiple"));
        entity.setMinimum(jsonItem.getInt("minimum"));
        // voted is optional and defaults to 0 when missing.
        entity.setVoted(jsonItem.has("voted") ? jsonItem.getInt("voted") : 0);
        entity.setAdhoc(jsonItem.getInt("adhoc"));

        // userChoices is stored as raw text only when present; otherwise its setter is not called.
        if (jsonItem.has("userChoices")) {
            entity.setUserChoices(jsonItem.getString("userChoices"));
        }

        return entity;
    }

    @Override
    protected Set<String> extractDownloads(JSONObject jsonItem) {
        return null;
    }

    @Override
    protected String getIdKey() {
        return "id";
    }
}
