/*
 * Maps one canvas JSON object to a RecordTwenty while keeping the read flag already stored
 * locally. After each batch it clears cached files for added records and posts a HiddenHolder
 * event. BaseParser drives it through parseEntity, getDao, extractDownloads, getIdKey and
 * onParsed, and onParsed calls the base version first.
 */
package com.wellatia.main.sync;

import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.greendao.CDCanvasDao;
import com.wellatia.main.greendao.RecordTwenty;
import com.wellatia.main.shared.event.HiddenHolder;
import com.wellatia.main.shared.util.FileUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.AbstractDao;
import org.json.JSONException;
import org.json.JSONObject;

public class CanvasSync extends BaseParser {

    protected CDCanvasDao findIdProperty() {
        return DatabaseHelper.daoSession.getCDCanvasDao();
    }

    @Override
    protected Object parseEntity(JSONObject obj, Object existing) throws JSONException {
        return parseCanvas(obj, (RecordTwenty) existing);
    }

    @Override
    protected AbstractDao getDao() {
        return findIdProperty();
    }

    @Override
    protected Set<String> extractDownloads(JSONObject object) {
        // Returns an empty set rather than null.
        return new HashSet<String>();
    }

    /**
     * Core fields use getInt or getString and throw JSONException when absent. active, liked and
     * likeCount default to 0 through optInt. photos, parentid, timestamp_updated and displayid are
     * set only when present.
     */
    protected RecordTwenty parseCanvas(JSONObject object, RecordTwenty hasRating) throws JSONException {
        RecordTwenty canvas = new RecordTwenty();

        canvas.setId(object.getLong("id"));
        canvas.setInteger3(object.getInt("id"));
        canvas.setInteger4(object.getInt("instanceid"));
        canvas.setInteger9(object.getInt("userid"));
        canvas.setInteger6(object.getInt("roomid"));
        canvas.setText2(object.getString("message"));
        canvas.setInteger5(object.getInt("likes"));
        canvas.setInteger7(object.getInt("timestamp_created"));
        canvas.setInteger8(object.getInt("timestamp_moderated"));
        canvas.setInteger2(object.getInt("approvalstatus"));
        canvas.setInteger1(object.optInt("active", 0));
        canvas.setInteger10(object.optInt("liked", 0));
        canvas.setInteger12(object.optInt("likeCount", 0));
        // commentCount takes priority, and numComments is read only when commentCount is absent;
        // with neither key, integer13 is left unset.
        if (object.has("commentCount")) {
            canvas.setInteger13(object.optInt("commentCount", 0));
        } else if (object.has("numComments")) {
            canvas.setInteger13(object.optInt("numComments", 0));
        }

        if (object.has("photos")) {
            canvas.setText3(object.getString("photos"));
        }

        if (object.has("parentid")) {
            canvas.setInteger14(object.getInt("parentid"));
        }

        if (object.has("timestamp_updated")) {
            canvas.setInteger16(object.getInt("timestamp_updated"));
        }

        if (object.has("timestamp_updated")) {
            canvas.setInteger16(object.getInt("timestamp_updated"));
        }

        if (object.has("displayid")) {
            canvas.setInteger15(object.getInt("displayid"));
        }

        // A read flag already stored locally is kept over the server value
        int shallowRead = (hasRating == null || hasRating.getInteger11() == null) ? 0 : hasRating.getInteger11();
        // The read flag is reduced to 0 or 1. With a stored value of 0 and timestamp_shallowread
        // 1699999999 the result is 1. With a stored value of 1 the server value is ignored and 1
        // is kept. With no key and no stored record the result is 0.
        if (object.has("timestamp_shallowread") && shallowRead == 0) {
            canvas.setInteger11((object.getInt("timestamp_shallowread")) > 0 ? 1 : 0);
        } else {
            canvas.setInteger11(shallowRead);
        }

        return canvas;
    }

    @Override
    protected void onParsed(List added, List changed, List removed) {
        super.onParsed(added, changed, removed);

        if (added.size() > 0) {
            for (Object obj : added) {
                FileUtils.deleteCachedFile(((RecordTwenty) obj).getText1());
            }
        }

        EventBus.getDefault().post(new HiddenHolder(true));
    }

    @Override
    protected String getIdKey() {
        return "id";
    }
}
