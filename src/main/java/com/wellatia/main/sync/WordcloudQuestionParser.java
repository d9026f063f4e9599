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

    protected SalesRecord parseWordcloudQuestion(JSONObject object, SalesRecord ent) throws JSONException {
        SalesRecord wcQuestion = new SalesRecord();

        wcQuestion.setRowKey(object.getLong("id"));
        wcQuestion.setCustomerRef(object.getInt("instanceid"));
        wcQuestion.setProductRef(object.getInt("groupid"));
        wcQuestion.setSku(object.getString("title"));
        wcQuestion.setDescription(object.getString("subtitle"));
        wcQuestion.setQtyOrdered(object.getInt("numwords"));
        wcQuestion.setQtyShipped(object.getInt("numchars"));
        wcQuestion.setQtyReturned(object.getInt("displayorder"));
        wcQuestion.setUnitCost(object.getInt("active"));
        wcQuestion.setLineTotal(object.getInt("projected"));
        wcQuestion.setTaxRate(object.getInt("timestamp_activated"));
        wcQuestion.setShipCost(object.getInt("timestamp_frozen"));
        wcQuestion.setInsurance(object.optInt("timestamp_generated", 0));
        wcQuestion.setFee(object.getInt("timestamp_created"));
        wcQuestion.setGrandTotal(object.getInt("timestamp_updated"));

        return wcQuestion;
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
