/*
 * Maps tag records onto InvoiceHeader rows in CDTagDao, keyed by the payload's "id", with no
 * attachments.
 */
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

    /**
     * A new row is built and ent is ignored. "subtitle" defaults to "", and every other key except
     * "textcolor" is required, so a missing one makes BaseParser skip the tag.
     */
    protected InvoiceHeader parseTag(JSONObject object, InvoiceHeader ent) throws JSONException {
        InvoiceHeader tag = new InvoiceHeader();

        tag.setId(object.getLong("id"));
        tag.setInstanceId(object.getInt("instanceid"));
        tag.setType(object.getString("type"));
        tag.setTitle(object.getString("title"));
        tag.setSubtitle(object.optString("subtitle", ""));
        tag.setColor(object.getString("color"));
        tag.setDisplayOrder(object.getInt("displayorder"));
        tag.setTimestampCreated(object.getInt("timestamp_created"));
        tag.setTimestampUpdated(object.getInt("timestamp_updated"));

        // Without "textcolor" the setter is not called, so the field keeps the value a new
        // InvoiceHeader starts with. An update then writes that value over any stored text colour.
        if (object.has("textcolor")) {
            tag.setTextColor(object.getString("textcolor"));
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
