/*
 * Maps meeting records keyed by "bmmeetingid" onto RecordTwentyOne rows in CDBmMeetingDao. A
 * feedback object nested in a meeting is handed to its own BmFeedbackParser and written straight
 * away, before BaseParser writes the meeting batch itself. After each non-empty batch, a
 * FlagHolder(true) event is posted on the default EventBus.
 */
package com.wellatia.main.sync;

import com.wellatia.main.greendao.CDBmMeetingDao;
import com.wellatia.main.greendao.RecordTwentyOne;
import com.wellatia.main.shared.event.FlagHolder;
import com.wellatia.main.state.DatabaseHelper;

import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class BmMeetingParser extends BaseParser<CDBmMeetingDao, RecordTwentyOne> {
    @Override
    protected RecordTwentyOne parseEntity(JSONObject object, RecordTwentyOne ent) throws JSONException {
        return parseBmMeeting(object, ent);
    }

    @Override
    protected CDBmMeetingDao getDao() {
        return getEntityDao();
    }

    protected CDBmMeetingDao getEntityDao() {
        return DatabaseHelper.daoSession.getCDBmMeetingDao();
    }

    /**
     * A missing required key throws JSONException, and BaseParser then skips the meeting. Optional
     * keys fall back to 0 or "", and "type" falls back to "bm".
     */
    protected RecordTwentyOne parseBmMeeting(JSONObject object, RecordTwentyOne ent) throws JSONException {
        RecordTwentyOne bmMeeting = new RecordTwentyOne();

        bmMeeting.setId(object.getLong("bmmeetingid"));
        bmMeeting.setInteger1(object.getInt("bmmeetingid"));
        bmMeeting.setInteger2(object.getInt("instanceid"));
        bmMeeting.setInteger3(object.getInt("timestamp_start"));
        bmMeeting.setInteger4(object.getInt("timestamp_end"));
        bmMeeting.setInteger5(object.getInt("duration"));
        bmMeeting.setInteger6(object.optInt("boothid", 0));
        bmMeeting.setText1(object.getString("venue"));
        bmMeeting.setText2(object.getString("message"));
        bmMeeting.setText3(object.optString("matchinginterest", ""));
        bmMeeting.setInteger7(object.getInt("requestor_userid"));
        bmMeeting.setInteger8(object.getInt("requestee_userid"));
        bmMeeting.setInteger9(object.getInt("status"));
        bmMeeting.setText4(object.has("type") ? object.getString("type") : "bm");
        bmMeeting.setInteger10(object.optInt("private", 0));
        bmMeeting.setText5(object.has("uniqueid") ? object.getString("uniqueid") : "");
        bmMeeting.setText6(object.optString("reason", ""));
        bmMeeting.setInteger12(object.getInt("timestamp_created"));
        bmMeeting.setInteger13(object.getInt("timestamp_updated"));
        // Without "timestamp_expired", the field keeps whatever value a new RecordTwentyOne starts
        // with.
        if (object.has("timestamp_expired"))
            bmMeeting.setInteger14(object.getInt("timestamp_expired"));
        bmMeeting.setText4(object.has("type") ? object.getString("type") : "bm");
        bmMeeting.setText5(object.has("uniqueid") ? object.getString("uniqueid") : "");
        // The user's rating survives syncs that omit it. If the stored row has 4 and the payload
        // has no "userrating", 4 is kept; a meeting not yet stored gets 0.
        bmMeeting.setInteger11(object.optInt("userrating", ent!=null?ent.getInteger11():0));

        JSONObject bmFeedbackObject = object.optJSONObject("bmfeedback");

        if (bmFeedbackObject != null) {
            // A separate parser writes the feedback in its own transactions and posts its own
            // event, and its download set is discarded. This step runs only after every required
            // meeting field has parsed.
            BmFeedbackParser bmFeedbackParser = new BmFeedbackParser();
            bmFeedbackParser.parseSingle(bmFeedbackObject);
        }

        return bmMeeting;
    }

    @Override
    protected void onParsed(List<RecordTwentyOne> deleted, List<RecordTwentyOne> inserted, List<RecordTwentyOne> updated) {
        super.onParsed(deleted, inserted, updated);
        try {
            EventBus.getDefault().post(new FlagHolder(true));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected Set<String> extractDownloads(JSONObject object) {
        return null;
    }

    @Override
    protected String getIdKey() {
        return "bmmeetingid";
    }
}
