/*
 * Converts one profile JSON object into a new ProfileRecord for the CDProfileDao of the shared
 * DatabaseHelper session, then acts on each parsed batch. id, instanceid, firstname, title and
 * photoPath are required; the other keys are optional or have defaults. After the base onParsed
 * runs, the cached file for each parsed photo path is deleted and a PinnedHolder(true) event is
 * posted on the default EventBus.
 */
package com.wellatia.main.sync;

import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.greendao.CDProfileDao;
import com.wellatia.main.greendao.ProfileRecord;
import com.wellatia.main.shared.event.PinnedHolder;
import com.wellatia.main.shared.util.FileUtils;

import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileParser extends BaseParser {

    @Override
    protected Object parseEntity(JSONObject jsonItem, Object receiver) throws JSONException {
        return parseEntity(jsonItem, (ProfileRecord) receiver);
    }

    @Override
    protected org.greenrobot.greendao.AbstractDao getDao() {
        return findIdProperty();
    }

    protected CDProfileDao findIdProperty() {
        return DatabaseHelper.daoSession.getCDProfileDao();
    }

    protected ProfileRecord parseEntity(JSONObject jsonItem, ProfileRecord entity) throws JSONException {
        entity = new ProfileRecord();

        entity.setId(jsonItem.getLong("id"));
        entity.setInstanceId(jsonItem.getInt("instanceid"));
        entity.setUserId(jsonItem.optInt("userid", 0));
        entity.setFirstName(jsonItem.getString("firstname"));
        entity.setLastName(jsonItem.optString("lastname", ""));
        entity.setTitle(jsonItem.getString("title"));

        if (jsonItem.has("timestamp_updated")) {
            entity.setTimestampUpdated(jsonItem.getInt("timestamp_updated"));
        }

        entity.setPhotoPath(jsonItem.getString("photoPath"));
        // timestamp_onboarded defaults to 1 rather than 0 when it is missing or not numeric.
        entity.setTimestampOnboarded(jsonItem.optInt("timestamp_onboarded", 1));

        if (jsonItem.has("showEmail")) {
            entity.setShowEmail(jsonItem.getInt("showEmail"));
        }
        if (jsonItem.has("qrcode")) {
            entity.setQrcode(jsonItem.getString("qrcode"));
        }
        if (jsonItem.has("phonenumber")) {
            entity.setPhoneNumber(jsonItem.getString("phonenumber"));
        }
        if (jsonItem.has("showContact")) {
            entity.setShowContact(jsonItem.getInt("showContact"));
        }
        if (jsonItem.has("businessCardPath")) {
            entity.setPath(jsonItem.getString("businessCardPath"));
        }
        if (jsonItem.has("company")) {
            entity.setCompany(jsonItem.getString("company"));
        }
        if (jsonItem.has("type")) {
            entity.setType(jsonItem.getString("type"));
        }

        return entity;
    }

    @Override
    protected void onParsed(List parsedItems, List idsToInsert, List idsToUpdate) {
        // Base handling runs first; the cache clearing and the event follow it.
        super.onParsed(parsedItems, idsToInsert, idsToUpdate);

        if (parsedItems.size() > 0) {
            for (ProfileRecord obj : (List<ProfileRecord>) parsedItems) {
                // Deletes the cached file for each parsed photoPath, whether the item was inserted
                // or updated.
                FileUtils.deleteCachedFile(obj.getPhotoPath());
            }
        }

        // Posted on every call, even when parsedItems is empty.
        org.greenrobot.eventbus.EventBus.getDefault().post(new PinnedHolder(true));
    }

    @Override
    protected Set<String> extractDownloads(JSONObject jsonItem) {
        return null;
    }

    @Override
    protected String getIdKey() {
        return "id";
    }
}
