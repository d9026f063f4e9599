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

    protected ReturnNote parseWordcloudAnswer(JSONObject object, ReturnNote ent) throws JSONException {
        ReturnNote wcAnswer = new ReturnNote();

        wcAnswer.setRowKey(object.getLong("id"));
        wcAnswer.setQuantity(object.getInt("instanceid"));
        wcAnswer.setUnitPrice(object.getInt("wcquestionid"));
        wcAnswer.setDiscountCents(object.getInt("userid"));
        wcAnswer.setTaxCents(object.getInt("displayid"));
        wcAnswer.setReason(object.getString("answer"));
        wcAnswer.setRefundCount(object.getInt("timestamp_created"));
        wcAnswer.setRestockCount(object.getInt("timestamp_updated"));

        return wcAnswer;
    }

    @Override
    protected Set<String> extractDownloads(JSONObject object) {
        return null;
    }

    @Override
    protected String getIdKey() {
        return "id";
    }
}
