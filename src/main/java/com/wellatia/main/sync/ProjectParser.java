package com.wellatia.main.sync;

import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.greendao.CDProjectDao;
import com.wellatia.main.greendao.OrderRecord;
import com.wellatia.main.shared.util.FileUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class ProjectParser extends BaseParser {

    @Override
    protected Object parseEntity(JSONObject jsonItem, Object receiver) throws JSONException {
        return parseEntity(jsonItem, (OrderRecord) receiver);
    }

    @Override
    protected org.greenrobot.greendao.AbstractDao getDao() {
        return findIdProperty();
    }

    protected CDProjectDao findIdProperty() {
        return DatabaseHelper.daoSession.getCDProjectDao();
    }

    protected OrderRecord parseEntity(JSONObject jsonItem, OrderRecord entity) throws JSONException {
        entity = new OrderRecord();

        entity.setId(jsonItem.getLong("id"));
        entity.setRank(jsonItem.getInt("id"));
        entity.setSubtitle(jsonItem.getString("name"));
        entity.setFooter(jsonItem.getString("description"));
        entity.setWidth(jsonItem.getInt("instanceid"));
        entity.setWeight(jsonItem.getInt("privateid"));
        entity.setHeight(jsonItem.getInt("groupid"));
        entity.setTitle(jsonItem.getString("file"));
        entity.setBody(jsonItem.getString("password"));
        entity.setFlag(jsonItem.getInt("parentid"));
        entity.setCode(jsonItem.getInt("disableemail"));
        entity.setNote(jsonItem.getString("type"));
        entity.setScore(jsonItem.getInt("sharestatus"));
        entity.setGroup(jsonItem.getInt("displayorder"));
        entity.setColor(jsonItem.getInt("hidden"));
        entity.setLevel(jsonItem.getInt("timestamp_created"));
        entity.setSize(jsonItem.getInt("timestamp_updated"));

        return entity;
    }

    @Override
    protected Set<String> extractDownloads(JSONObject jsonItem) throws JSONException {
        Set<String> downloads = new HashSet<String>();
        downloads.add(jsonItem.getString("file"));
        return downloads;
    }

    @Override
    protected void onParsed(List parsedItems, List idsToInsert, List idsToUpdate) {
        super.onParsed(parsedItems, idsToInsert, idsToUpdate);

        if (parsedItems.size() > 0) {
            for (OrderRecord obj : (List<OrderRecord>) parsedItems) {
                FileUtils.deleteCachedFile(obj.getTitle());
            }
        }
    }

    @Override
    protected String getIdKey() {
        return "id";
    }
}
