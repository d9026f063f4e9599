/*
 * Maps rating records keyed by "bmratingid" onto RecordTen rows in CDBmFeedbackDao, with no
 * attachments to download. After each non-empty batch is written, it posts a FlagHolder(true)
 * event on the default EventBus so subscribers can react to the changed data.
 */
package com.wellatia.main.sync;

import com.wellatia.main.greendao.CDBmFeedbackDao;
import com.wellatia.main.greendao.RecordTen;
import com.wellatia.main.shared.event.FlagHolder;
import com.wellatia.main.state.DatabaseHelper;

import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class BmFeedbackParser extends BaseParser<CDBmFeedbackDao, RecordTen> {
    @Override
    protected RecordTen parseEntity(JSONObject object, RecordTen ent) throws JSONException {
        return parseBmFeedback(object, ent);
    }

    @Override
    protected CDBmFeedbackDao getDao() {
        return getEntityDao();
    }

    protected CDBmFeedbackDao getEntityDao() {
        return DatabaseHelper.daoSession.getCDBmFeedbackDao();
    }

    @Override
    protected Set<String> extractDownloads(JSONObject object) {
        // Returning null means BaseParser queues nothing for this entity.
        return null;
    }

    @Override
    protected void onParsed(List<RecordTen> deleted, List<RecordTen> inserted, List<RecordTen> updated) {
        super.onParsed(deleted, inserted, updated);
        try {
            // Reached only when BaseParser had entities to process. An exception from posting is
            // printed, so it cannot escape the parse call.
            EventBus.getDefault().post(new FlagHolder(true));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected String getIdKey() {
        return "bmratingid";
    }

    /**
     * A fresh row is built and ent is ignored. "comment" is the only optional key and defaults to
     * "". Any other missing key throws, so BaseParser skips the record.
     */
    protected RecordTen parseBmFeedback(JSONObject object, RecordTen ent) throws JSONException {
        RecordTen bmFeedback = new RecordTen();

        bmFeedback.setId(object.getLong("bmratingid"));
        bmFeedback.setInteger1(object.getInt("bmratingid"));
        bmFeedback.setInteger2(object.getInt("bmmeetingid"));
        bmFeedback.setInteger3(object.getInt("ratingvalue"));
        bmFeedback.setInteger5(object.getInt("instanceid"));
        bmFeedback.setInteger4(object.getInt("userid"));
        bmFeedback.setInteger6(object.getInt("attended"));
        bmFeedback.setText1(object.optString("comment", ""));
        bmFeedback.setInteger7(object.getInt("timestamp_created"));
        bmFeedback.setInteger8(object.getInt("timestamp_updated"));

        return bmFeedback;
    }

}
