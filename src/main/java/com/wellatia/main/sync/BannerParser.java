/*
 * Maps banner records from the sync payload onto RecordThirteen rows stored through CDBannerDao,
 * and plugs into BaseParser's batch insert, update and delete flow. Each banner not marked deleted
 * queues its "filename" for download. After a batch is written, the cached file of every banner
 * deleted in that batch is removed.
 */
package com.wellatia.main.sync;

import com.wellatia.main.greendao.CDBannerDao;
import com.wellatia.main.greendao.RecordThirteen;
import com.wellatia.main.shared.util.FileUtils;
import com.wellatia.main.state.DatabaseHelper;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class BannerParser extends BaseParser<CDBannerDao, RecordThirteen> {

    @Override
    protected RecordThirteen parseEntity(JSONObject object, RecordThirteen ent) throws JSONException {
        return parseBanner(object, ent);
    }

    @Override
    protected CDBannerDao getDao() {
        return getEntityDao();
    }

    protected CDBannerDao getEntityDao() {
        return DatabaseHelper.daoSession.getCDBannerDao();
    }

    /**
     * Builds a fresh row and does not fill the stored one passed as ent. BaseParser still updates
     * the right row because the id comes from "bannerid". A missing required key such as "title"
     * throws JSONException, and BaseParser then skips that banner.
     */
    protected RecordThirteen parseBanner(JSONObject object, RecordThirteen ent) throws JSONException {
        RecordThirteen banner = new RecordThirteen();

        banner.setId(object.getLong("bannerid"));
        banner.setInteger1(object.getInt("bannerid"));
        banner.setInteger2(object.getInt("instanceid"));
        banner.setText1(object.getString("title"));
        banner.setText2(object.getString("bdescription"));
        // Optional keys fall back to fixed values: no "type" gives "", no "objectid" gives -1, and
        // no "params" gives the empty JSON object "{}".
        banner.setText4(object.has("type") ? object.getString("type") : "");
        banner.setInteger3(object.has("objectid") ? object.getInt("objectid") : -1);
        banner.setText5(object.has("params") ? object.getString("params") : "{}");
        banner.setText3(object.getString("filename"));
        banner.setInteger4(object.getInt("displayorder"));
        banner.setInteger5(object.getInt("active"));
        banner.setInteger6(object.getInt("timestamp_created"));
        banner.setInteger7(object.getInt("timestamp_updated"));

        return banner;
    }

    @Override
    protected Set<String> extractDownloads(JSONObject object) throws JSONException {
        Set<String> downloads = new HashSet<>();
        // Only called for banners not marked deleted; the returned name joins the parser's
        // accumulated download set.
        downloads.add(object.getString("filename"));
        return downloads;
    }

    @Override
    protected void onParsed(List<RecordThirteen> deleted, List<RecordThirteen> inserted, List<RecordThirteen> updated) {
        super.onParsed(deleted, inserted, updated);

        // The deleted list holds the stored rows, so getText3 yields the filename saved when the
        // banner was last synced.
        if (deleted.size() > 0) {
            for (RecordThirteen banner : deleted) {
                /* delete all cached banners that are marked deleted*/
                FileUtils.deleteCachedFile(banner.getText3());
            }
        }
    }

    @Override
    protected String getIdKey() {
        return "bannerid";
    }
}
