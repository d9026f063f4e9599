/*
 * Builds a new CDExhibitor from one exhibitor JSON object, covering profile text, logo files and
 * their placement, social links and contact details, keyed by "exhibitorid" and stored through the
 * DAO from DatabaseHelper.daoSession. Most keys use throwing getters, while a handful fall back to
 * defaults when absent.
 */
package com.wellatia.main.sync;

import com.wellatia.main.greendao.CDExhibitorDao;
import com.wellatia.main.greendao.CDExhibitor;
import com.wellatia.main.state.DatabaseHelper;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class ExhibitorParser extends BaseParser {
    @Override
    protected Object parseEntity(JSONObject object, Object prefetched) throws JSONException {
        return parseExhibitor(object, (CDExhibitor) prefetched);
    }

    @Override
    protected org.greenrobot.greendao.AbstractDao getDao() {
        return findIdProperty();
    }

    protected CDExhibitorDao findIdProperty() {
        return DatabaseHelper.daoSession.getExhibitorDao();
    }

    protected CDExhibitor parseExhibitor(JSONObject eachValue, CDExhibitor newObject) throws JSONException {
        newObject = new CDExhibitor();

        // "exhibitorid" feeds both the long row id and the int ExhibitorId, so the two always
        // match.
        newObject.setId(eachValue.getLong("exhibitorid"));

        newObject.setExhibitorId(eachValue.getInt("exhibitorid"));
        newObject.setName(eachValue.getString("name"));
        newObject.setLastName(eachValue.getString("lastname"));
        newObject.setDescription(eachValue.getString("description"));
        // The category is only set when the key exists; if it exists but is null or not numeric,
        // optInt yields 0, so "7" gives 7 and "n/a" gives 0.
        if (eachValue.has("exhibitorcategoryid")) {
            newObject.setExhibitorCategoryId(eachValue.optInt("exhibitorcategoryid", 0));
        }

        // boothname and displayorder default to "" and 0 when absent, whereas logo and the keys
        // after it up to deleted must be present.
        newObject.setBoothName(eachValue.optString("boothname", ""));
        newObject.setLogo(eachValue.getString("logo"));
        newObject.setDisplayOrder(eachValue.optInt("displayorder", 0));

        newObject.setOrgLogo(eachValue.getString("orglogo"));
        newObject.setEmail(eachValue.getString("email"));
        newObject.setAddress(eachValue.getString("address"));
        newObject.setTwitter(eachValue.getString("twitter"));
        newObject.setLinkedin(eachValue.getString("linkedin"));
        newObject.setFacebook(eachValue.getString("facebook"));
        newObject.setInstanceId(eachValue.getInt("instanceid"));
        newObject.setOrgLogoHeight(eachValue.getInt("horglogo"));
        newObject.setOrgLogoWidth(eachValue.getInt("worglogo"));
        newObject.setOrgLogoY(eachValue.getInt("yorglogo"));
        newObject.setOrgLogoX(eachValue.getInt("xorglogo"));
        newObject.setContactNumber(eachValue.getString("contactnumber"));
        newObject.setTimestampCreated(eachValue.getInt("timestamp_created"));
        newObject.setTimestampUpdated(eachValue.getInt("timestamp_updated"));
        newObject.setDeleted(eachValue.getInt("deleted"));
        // userid falls back to 0 only when absent; a present but non-numeric value still throws
        // through getInt, unlike the optInt fields. line, googleplus and wechat default to "" when
        // absent.
        newObject.setUserId(eachValue.has("userid") ? eachValue.getInt("userid") : 0);
        newObject.setLine(eachValue.optString("line", ""));
        newObject.setGooglePlus(eachValue.optString("googleplus", ""));
        newObject.setWechat(eachValue.optString("wechat", ""));

        return newObject;
    }

    @Override
    protected Set<String> extractDownloads(JSONObject object) {
        return null;
    }

    @Override
    protected String getIdKey() {
        return "exhibitorid";
    }
}
