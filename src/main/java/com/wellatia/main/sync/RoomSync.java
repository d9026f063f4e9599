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
        entity.setTint(jo.getInt("id"));
        entity.setTitle(jo.getString("roomname"));
        entity.setDepth(jo.getInt("instanceid"));
        entity.setSubtitle(jo.getString("roomdescription"));
        entity.setRank(Integer.parseInt(jo.getString("deleted")));

        if(jo.has("password")) entity.setRegion(jo.getString("password"));
        entity.setLevel(Integer.parseInt(jo.getString("timestamp_updated")));
        entity.setOffset(Integer.parseInt(jo.getString("displayorder")));
        entity.setToken(jo.getString("type"));
        entity.setHeight(jo.getInt("hidden"));
        entity.setScale(jo.getInt("timestart"));
        entity.setAngle(jo.getInt("timeend"));
        entity.setShade(jo.getInt("status"));
        entity.setPadding(jo.getInt("moderated"));
        entity.setSpacing(jo.getInt("nocomment"));
        entity.setWidth(jo.getInt("closed"));
        entity.setHue(jo.getInt("screenid"));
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
        try { EventBus.getDefault().post(new HiddenHolder(true)); }catch (Exception e){ e.printStackTrace();}
    }

    @Override
    protected String getIdKey() { return "id"; }
}
