/*
 * Turns one bookmark JSON object into a new RecordTwelve and gives BaseParser, through the
 * overridden hooks, the bookmark DAO, the id key and the download set. parseEntity casts the
 * stored record it receives and passes both to parseBookmark, which fills only the fields whose
 * keys are present.
 */
package com.wellatia.main.sync;

import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.greendao.CDBookmarkDao;
import com.wellatia.main.greendao.RecordTwelve;

import java.util.Set;

import org.greenrobot.greendao.AbstractDao;
import org.json.JSONException;
import org.json.JSONObject;

public class BookmarkSync extends BaseParser {

    protected CDBookmarkDao findIdProperty() {
        return DatabaseHelper.daoSession.getCDBookmarkDao();
    }

    @Override
    protected Object parseEntity(JSONObject obj, Object existing) throws JSONException {
        return parseBookmark(obj, (RecordTwelve) existing);
    }

    @Override
    protected AbstractDao getDao() {
        return findIdProperty();
    }

    @Override
    protected Set<String> extractDownloads(JSONObject object) {
        return null;
    }

    @Override
    protected String getIdKey() {
        // "bookmarkid" is the same key that parseBookmark reads for the record id, so the id used
        // for lookup and the parsed id agree.
        return "bookmarkid";
    }

    /**
     * Every key is optional, and a missing key leaves its setter uncalled, so {} yields a record
     * with no id. A present key with the wrong type makes getInt or getString throw JSONException.
     */
    protected RecordTwelve parseBookmark(JSONObject object, RecordTwelve hasRating) throws JSONException {

        RecordTwelve bookmark = new RecordTwelve();
        if (object.has("bookmarkid")) {
            bookmark.setId((long) object.getLong("bookmarkid"));
        }
        // The bookmark id is stored twice: as the long id and as the int integer1.
        if (object.has("bookmarkid")) {
            bookmark.setInteger1((object.getInt("bookmarkid")));
        }
        // Unlike the other fields, checkinid uses optInt, so a present but non-numeric value such
        // as "abc" becomes 0 instead of throwing.
        if (object.has("checkinid")) {
            bookmark.setInteger3(object.optInt("checkinid", 0));
        }
        if (object.has("instanceid")) {
            bookmark.setInteger2((object.getInt("instanceid")));
        }
        if (object.has("userid")) {
            bookmark.setInteger4((object.getInt("userid")));
        }
        if (object.has("type")) {
            bookmark.setText1((object.getString("type")));
        }
        if (object.has("objectid")) {
            bookmark.setInteger5((object.getInt("objectid")));
        }
        if (object.has("page")) {
            bookmark.setInteger6((object.getInt("page")));
        }
        if (object.has("comment")) {
            bookmark.setText2((object.getString("comment")));
        }
        if (object.has("tonotify")) {
            bookmark.setInteger7((object.getInt("tonotify")));
        }

        if (object.has("timestamp_updated")) {
            bookmark.setInteger8((object.getInt("timestamp_updated")));
        }
        if (object.has("timestamp_scanned")) {
            bookmark.setInteger9((object.getInt("timestamp_scanned")));
        }
        return bookmark;
    }
}
