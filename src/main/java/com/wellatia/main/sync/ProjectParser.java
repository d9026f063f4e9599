/*
 * Turns one project JSON object into a new OrderRecord for the CDProjectDao of the shared
 * DatabaseHelper session and names the file each item refers to. The file key is read for the
 * entity's file name and again by extractDownloads. After a batch, the cached file for each parsed
 * file name is deleted. All keys parseEntity reads are required.
 */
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
        // The JSON id fills both the entity key and the project id field.
        entity.setProjectId(jsonItem.getInt("id"));
        entity.setName(jsonItem.getString("name"));
        entity.setDescription(jsonItem.getString("description"));
        entity.setInstanceId(jsonItem.getInt("instanceid"));
        entity.setPrivateId(jsonItem.getInt("privateid"));
        entity.setGroupId(jsonItem.getInt("groupid"));
        entity.setFileName(jsonItem.getString("file"));
        entity.setPassword(jsonItem.getString("password"));
        entity.setParentId(jsonItem.getInt("parentid"));
        entity.setDisableEmail(jsonItem.getInt("disableemail"));
        entity.setType(jsonItem.getString("type"));
        entity.setShareStatus(jsonItem.getInt("sharestatus"));
        entity.setDisplayOrder(jsonItem.getInt("displayorder"));
        entity.setHidden(jsonItem.getInt("hidden"));
        entity.setTimestampCreated(jsonItem.getInt("timestamp_created"));
        entity.setTimestampUpdated(jsonItem.getInt("timestamp_updated"));

        return entity;
    }

    @Override
    protected Set<String> extractDownloads(JSONObject jsonItem) throws JSONException {
        // Collects the single file name into a set. A missing file key throws JSONException here,
        // just as it does in parseEntity.
        Set<String> downloads = new HashSet<String>();
        downloads.add(jsonItem.getString("file"));
        return downloads;
    }

    @Override
    protected void onParsed(List parsedItems, List idsToInsert, List idsToUpdate) {
        // Base handling runs before the cached files are deleted.
        super.onParsed(parsedItems, idsToInsert, idsToUpdate);

        if (parsedItems.size() > 0) {
            for (OrderRecord obj : (List<OrderRecord>) parsedItems) {
                // Deletes the cached copy named by each parsed file name, for inserted and updated
                // items alike.
                FileUtils.deleteCachedFile(obj.getFileName());
            }
        }
    }

    @Override
    protected String getIdKey() {
        return "id";
    }
}
