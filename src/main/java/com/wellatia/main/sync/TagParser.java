package com.wellatia.main.sync;

import com.wellatia.main.greendao.CDTagDao;
import com.wellatia.main.greendao.InvoiceHeader;
import com.wellatia.main.state.DatabaseHelper;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class TagParser extends BaseParser<CDTagDao, InvoiceHeader> {

    @Override
    protected InvoiceHeader parseEntity(JSONObject object, InvoiceHeader ent) throws JSONException {
        return parseTag(object, ent);
    }

    @Override
    protected CDTagDao getDao() {
        return getEntityDao();
    }

    protected CDTagDao getEntityDao() {
        return DatabaseHelper.daoSession.getCDTagDao();
    }

    protected InvoiceHeader parseTag(JSONObject object, InvoiceHeader ent) throws JSONException {
        InvoiceHeader tag = new InvoiceHeader();

        tag.setRowKey(object.getLong("id"));
        tag.setKind(object.getInt("instanceid"));
        tag.setFirstName(object.getString("type"));
        tag.setLastName(object.getString("title"));
        tag.setMiddleName(object.optString("subtitle", ""));
        tag.setNickname(object.getString("color"));
        tag.setAge(object.getInt("displayorder"));
        tag.setHeight(object.getInt("timestamp_created"));
        tag.setWeight(object.getInt("timestamp_updated"));

        if (object.has("textcolor")) {
            tag.setBio(object.getString("textcolor"));
        }

        return tag;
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
