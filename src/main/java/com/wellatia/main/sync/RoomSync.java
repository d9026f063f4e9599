/*
 * Maps room JSON to CDRoom entities keyed by "id" and gets the DAO from DatabaseHelper.daoSession.
 * readEntity builds a fresh entity from JSON only and does not read the stored room passed to
 * parseEntity. After each parse pass, onParsed posts a HiddenHolder event on the default EventBus.
 */
package com.wellatia.main.sync;

import com.wellatia.main.greendao.CDRoomDao;
import com.wellatia.main.greendao.CDRoom;
import com.wellatia.main.shared.event.HiddenHolder;
import com.wellatia.main.state.DatabaseHelper;

import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.AbstractDao;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * Room Record Parser.
 * Maps JSON records to local GreenDAO entities.
 *
 */
public class RoomSync extends BaseParser {

    @Override
    protected Object parseEntity(JSONObject jo, Object dbObj) throws JSONException {
        return readEntity(jo, (CDRoom)dbObj);
    }

    @Override
    protected AbstractDao getDao() {
        return findIdProperty();
    }

    protected CDRoomDao findIdProperty() {
        return DatabaseHelper.daoSession.getCDRoomDao();
    }

    protected CDRoom readEntity(JSONObject jo, CDRoom oldEntity) throws JSONException {
        CDRoom entity = new CDRoom();
        entity.setId(jo.getLong("id"));
        // The JSON "id" fills both the long primary key and the int roomid column.
        entity.setRoomid(jo.getInt("id"));
        entity.setRoomname(jo.getString("roomname"));
        entity.setInstanceid(jo.getInt("instanceid"));
        entity.setRoomdescription(jo.getString("roomdescription"));
        // deleted, timestamp_updated and displayorder are fetched as strings and parsed with
        // Integer.parseInt. Non-numeric text such as "" therefore throws the unchecked
        // NumberFormatException rather than JSONException.
        entity.setDeleted(Integer.parseInt(jo.getString("deleted")));

        // password is optional and stays unset on the new entity when the key is absent. Every
        // other key is required.
        if(jo.has("password")) entity.setPassword(jo.getString("password"));
        entity.setTimestampUpdated(Integer.parseInt(jo.getString("timestamp_updated")));
        entity.setDisplayorder(Integer.parseInt(jo.getString("displayorder")));
        entity.setType(jo.getString("type"));
        entity.setHidden(jo.getInt("hidden"));
        entity.setTimestart(jo.getInt("timestart"));
        entity.setTimeend(jo.getInt("timeend"));
        entity.setStatus(jo.getInt("status"));
        entity.setModerated(jo.getInt("moderated"));
        entity.setNocomment(jo.getInt("nocomment"));
        entity.setClosed(jo.getInt("closed"));
        entity.setScreenid(jo.getInt("screenid"));
        return entity;
    }

    @Override
    protected Set<String> extractDownloads(JSONObject jo) {
        return null;
    }

    //after the default handling, notify subscribers that the rooms changed
    @Override
    protected void onParsed(final List added, final List updated, final List deleted){
        super.onParsed(added, updated, deleted);
        // The base handling runs first, so subscribers are notified only after it returns. Any
        // exception from posting is printed and dropped so it does not escape onParsed. The posted
        // event always carries true.
        try { EventBus.getDefault().post(new HiddenHolder(true)); }catch (Exception e){ e.printStackTrace();}
    }

    @Override
    protected String getIdKey() { return "id"; }
}
