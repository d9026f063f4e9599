/*
 * Builds a CDLanguage entity from one language JSON object for the CD language DAO. The optional
 * "langfile" value is saved with its extension replaced by ".txt", while extractDownloads returns
 * the raw name unchanged. After each parse batch, onParsed deletes the cached file of every new
 * language using the converted ".txt" name. All other keys are required.
 */
package com.wellatia.main.sync;

import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.greendao.CDLanguageDao;
import com.wellatia.main.greendao.CDLanguage;
import com.wellatia.main.shared.util.FileUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.greendao.AbstractDao;
import org.json.JSONException;
import org.json.JSONObject;

public class LanguageParser extends BaseParser {
    @Override
    protected Object parseEntity(JSONObject json, Object entity) throws JSONException {
        return parseEntity(json, (CDLanguage) entity);
    }

    @Override
    protected AbstractDao<?, ?> getDao() {
        return findIdProperty();
    }

    protected CDLanguageDao findIdProperty() {
        return DatabaseHelper.daoSession.getCDLanguageDao();
    }

    protected CDLanguage parseEntity(JSONObject json, CDLanguage old) throws JSONException {
        CDLanguage entity = new CDLanguage();

        entity.setId(json.getLong("id"));
        // The "id" value fills both the primary key and the language id column.
        entity.setLangid(json.getInt("id"));
        entity.setInstanceid(json.getInt("instanceid"));
        entity.setLangcode(json.getString("langcode"));
        entity.setLangname(json.getString("langname"));
        entity.setLinkedinstanceid(json.getInt("linkedinstanceid"));
        entity.setDisplayorder(json.getInt("displayorder"));
        entity.setTimestampUpdated(json.getInt("timestamp_updated"));

        // Examples: "strings.json" has its last dot at index 7 and becomes "strings.txt";
        // "a.b.json" becomes "a.b.txt". "strings" has no dot (pos -1) and ".json" has its dot at
        // index 0, so both are stored unchanged because pos must be above 0.
        if(json.has("langfile")) {
            String langfile = json.getString("langfile");
            // the language file is stored with a .txt extension
            int pos = langfile.lastIndexOf(".");
            if (pos > 0 && langfile.length() > 0) {
                entity.setLangfile(langfile.substring(0, pos).concat(".txt"));
            }
            else {
                entity.setLangfile(langfile);
            }
        }

        return entity;
    }

    @Override
    protected String getIdKey() {
        return "id";
    }

    @Override
    protected Set<String> extractDownloads(JSONObject json) throws JSONException {
        Set<String> urls = new HashSet<>();
        // An absent or empty langfile yields an empty set rather than null, and only a non-empty
        // name is added.
        if(json.has("langfile")) {
            if (!json.getString("langfile").isEmpty()) {
                urls.add(json.getString("langfile"));
            }
        }
        return urls;
    }

    @Override
    protected void onParsed(List newRecords, List changed, List removed) {
        super.onParsed(newRecords, changed, removed);
        if (newRecords.size() > 0) {
            // getLangfile returns the stored ".txt" name, not the raw name that was downloaded.
            for (CDLanguage page : (List<CDLanguage>) newRecords) {
                FileUtils.deleteCachedFile(page.getLangfile());
            }
        }
    }
}
