/*
 * Turns one attachment JSON object into a new CompactRecord and gets the attachment DAO from the
 * shared DatabaseHelper.daoSession. parseEntity casts the stored object and passes it to
 * readEntity. getDao hands off to findIdProperty. readEntity does not read the stored record, so
 * every field comes from the JSON. extractDownloads reports the attachment's file value.
 */
package com.wellatia.main.sync;

import com.wellatia.main.greendao.CDAttachmentDao;
import com.wellatia.main.greendao.CompactRecord;
import com.wellatia.main.state.DatabaseHelper;

import java.util.HashSet;
import java.util.Set;

import org.greenrobot.greendao.AbstractDao;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * Attachment Record Parser.
 * Maps JSON records to local GreenDAO entities.
 *
 */
public class AttachmentSync extends BaseParser {

    @Override
    protected Object parseEntity(JSONObject jo, Object dbObj) throws JSONException {
        // A null stored object casts to null without error, but any type other than CompactRecord
        // throws ClassCastException.
        return readEntity(jo, (CompactRecord)dbObj);
    }

    @Override
    protected AbstractDao getDao() {
        return findIdProperty();
    }

    protected CDAttachmentDao findIdProperty() {
        return DatabaseHelper.daoSession.getCDAttachmentDao();
    }

    protected CompactRecord readEntity(JSONObject jo, CompactRecord oldEntity) throws JSONException {
        CompactRecord entity = new CompactRecord();
        // attachmentid is read twice, once as the long primary key and once as the int column.
        // Every getX call throws JSONException when its key is missing, so all listed keys are
        // required.
        entity.setId(jo.getLong("attachmentid"));
        entity.setAttachmentid(jo.getInt("attachmentid"));
        entity.setParentscheduleid(jo.getInt("parentscheduleid"));
        entity.setType(jo.getString("type"));
        entity.setDisplayorder(jo.getInt("displayorder"));
        entity.setFile(jo.getString("file"));
        entity.setPassword(jo.getString("password"));
        entity.setName(jo.getString("name"));
        return entity;
    }

    @Override
    protected Set<String> extractDownloads(JSONObject jo) throws JSONException {
        Set<String> ids = new HashSet<>();
        // The set always holds exactly one element, so a record without "file" fails here with
        // JSONException.
        ids.add(jo.getString("file"));
        return ids;
    }

    @Override
    protected String getIdKey() {
        return "attachmentid";
    }
}
