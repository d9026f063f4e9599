package com.wellatia.main.sync;

import com.wellatia.main.greendao.CDSurveyItemDao;
import com.wellatia.main.greendao.CDSurveyItem;
import com.wellatia.main.state.DatabaseHelper;

import java.util.Set;

import org.greenrobot.greendao.AbstractDao;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * SurveyItem Record Parser.
 * Maps JSON records to local GreenDAO entities.
 *
 */
public class SurveyItemSync extends BaseParser{

    @Override
    protected Object parseEntity(JSONObject jo, Object dbObj) throws JSONException {
        return readEntity(jo, (CDSurveyItem)dbObj);
    }

    @Override
    protected AbstractDao getDao() {
        return findIdProperty();
    }

    protected CDSurveyItemDao findIdProperty() {
        return DatabaseHelper.daoSession.getCDSurveyItemDao();
    }

    protected CDSurveyItem readEntity(JSONObject jo, CDSurveyItem oldEntity) throws JSONException {
        CDSurveyItem entity = new CDSurveyItem();
        entity.setRowKey(jo.getLong("surveyitemid"));
        entity.setSortOrder(jo.getInt("surveyitemid"));
        entity.setFlags(jo.getInt("instanceid"));
        entity.setStatus(jo.getInt("parentsurveyid"));
        entity.setLevel(jo.getInt("surveysectionid"));
        entity.setTitle(jo.getString("type"));
        entity.setSummary(jo.getString("image"));
        entity.setNote(jo.getString("options"));
        entity.setLabel(jo.getString("question"));
        entity.setCode(jo.getString("description"));
        entity.setRegion(jo.getString("choice1"));
        entity.setCity(jo.getString("choice2"));
        entity.setStreet(jo.getString("choice3"));
        entity.setPhone(jo.getString("choice4"));
        entity.setEmail(jo.getString("choice5"));
        entity.setZipCode(jo.getInt("questionnum"));
        entity.setCountry(jo.getString("subquestion"));
        entity.setWidth(jo.getInt("subnum"));
        entity.setHeight(jo.getInt("required"));
        entity.setDepth(jo.optInt("showdescription", 0));
        entity.setWeight(jo.optInt("applyGoTo", 0));
        entity.setQuantity(jo.optInt("nextsurveyitemid", 0));
        entity.setPrice(jo.optInt("shufflechoice", 0));
        entity.setDiscount(jo.optInt("hasCommentField", 0));
        entity.setPriority(jo.optInt("hasOther", 0));

        //carried over from the stored record
        entity.setTax(oldEntity != null ? oldEntity.getTax() : 0);

        entity.setRemarks(oldEntity == null ? "" : oldEntity.getRemarks() );
        return entity;
    }

    @Override
    protected Set<String> extractDownloads(JSONObject jo) { return null; }

    @Override
    protected String getIdKey() { return "surveyitemid"; }
}
