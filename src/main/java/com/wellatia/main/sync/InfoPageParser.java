/*
 * Builds a Catalog entity from one info-page JSON object for the CD info page DAO, keyed by
 * "infopageid" rather than "id". The page picture path is stored on the entity and also returned
 * as the record's download entry. After each parse batch, onParsed first runs the base handling
 * and then deletes the locally cached picture of every newly added page through FileUtils.
 */
package com.wellatia.main.sync;

import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.greendao.CDInfoPageDao;
import com.wellatia.main.greendao.Catalog;
import com.wellatia.main.shared.util.FileUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.greendao.AbstractDao;
import org.json.JSONException;
import org.json.JSONObject;

public class InfoPageParser extends BaseParser {
    @Override
    protected Object parseEntity(JSONObject json, Object entity) throws JSONException {
        return parseEntity(json, (Catalog) entity);
    }

    @Override
    protected AbstractDao<?, ?> getDao() {
        return findIdProperty();
    }

    protected CDInfoPageDao findIdProperty() {
        return DatabaseHelper.daoSession.getCDInfoPageDao();
    }

    protected Catalog parseEntity(JSONObject json, Catalog old) throws JSONException {
        Catalog entity = new Catalog();

        // The same "infopageid" value serves as the primary key and the page id column, matching
        // getIdKey below.
        entity.setId(json.getLong("infopageid"));
        entity.setInfopageid(json.getInt("infopageid"));
        entity.setInstanceid(json.getInt("instanceid"));
        entity.setPagetitle(json.getString("pagetitle"));
        entity.setPagesubtitle(json.getString("pagesubtitle"));
        entity.setPagepicture(json.getString("pagepicture"));
        entity.setPagelefthand(json.getString("pagelefthand"));
        entity.setTag(json.getString("tag"));
        entity.setType(json.getInt("type"));
        entity.setIsWelcome(json.getInt("isWelcome"));
        // These values are read as text and converted with Integer.parseInt, which throws
        // NumberFormatException rather than JSONException for text that is not a plain integer,
        // such as "" or "3.5".
        entity.setDisplayorder(Integer.parseInt(json.getString("displayorder")));
        entity.setTimestamp_updated(Integer.parseInt(json.getString("timestamp_updated")));

        // moduleid and hidden are optional, so when they are absent their setters are skipped and
        // the fields keep Catalog's initial values.
        if(json.has("moduleid"))
            entity.setModuleid(Integer.parseInt(json.getString("moduleid")));
        if(json.has("hidden"))
            entity.setHidden(Integer.parseInt(json.getString("hidden")));

        return entity;
    }

    @Override
    protected String getIdKey() {
        // This must name the same key parseEntity uses for the id.
        return "infopageid";
    }

    @Override
    protected Set<String> extractDownloads(JSONObject json) throws JSONException {
        Set<String> urls = new HashSet<>();

        // The set has one entry, and getString throws if "pagepicture" is absent.
        urls.add(json.getString("pagepicture"));

        return urls;
    }

    @Override
    protected void onParsed(List newRecords, List changed, List removed) {
        super.onParsed(newRecords, changed, removed);

        // The check skips the loop for an empty batch. Only new pages are handled here, not
        // changed or removed ones.
        if (newRecords.size() > 0) {
            for (Catalog page : (List<Catalog>) newRecords) {
                FileUtils.deleteCachedFile(page.getPagepicture());
            }
        }
    }
}
