/*
 * Parses content JSON into ProfileRecord3 rows, reports which files to download, and clears cached
 * copies of newly added files once a batch is done. Downloads are chosen by MIME type from a fixed
 * list. The file path stored on the record is URL-decoded, while the path reported for download is
 * the raw JSON value.
 */
package com.wellatia.main.sync;

import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.greendao.CDContentDao;
import com.wellatia.main.greendao.ProfileRecord3;
import com.wellatia.main.shared.util.FileUtils;

import java.net.URLDecoder;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.greendao.AbstractDao;
import org.json.JSONException;
import org.json.JSONObject;

public class ContentSync extends BaseParser {

    /**
     * Types are matched exactly and case-sensitively, so "image/PNG" or "image/gif" produces no
     * download.
     */
    private static final String[] DOWNLOAD_MIME_TYPES = {
            "image/png",
            "image/jpg",
            "image/jpeg",
            "application/pdf"
    };

    @Override
    protected Object parseEntity(JSONObject obj, Object existing) throws JSONException {
        return parseContent(obj, (ProfileRecord3) existing);
    }

    @Override
    protected AbstractDao getDao() {
        return findIdProperty();
    }

    @Override
    protected Set<String> extractDownloads(JSONObject object) throws JSONException {
        Set<String> downloads = new HashSet<String>();

        if (Arrays.asList(DOWNLOAD_MIME_TYPES).contains(object.getString("type"))) {
            downloads.add(object.getString("file"));
        }

        return downloads;
    }

    @Override
    protected void onParsed(List added, List changed, List removed) {
        super.onParsed(added, changed, removed);

        if (added.size() > 0) {
            for (Object obj : added) {
                FileUtils.deleteCachedFile(((ProfileRecord3) obj).getFile());
            }
        }
    }

    protected CDContentDao findIdProperty() {
        return DatabaseHelper.daoSession.getCDContentDao();
    }

    /**
     * Most fields are required. title defaults to an empty string, and the flags from hidden
     * through canannotatenote default to 0 when absent.
     */
    protected ProfileRecord3 parseContent(JSONObject object, ProfileRecord3 hasContent) throws JSONException {

        ProfileRecord3 content = new ProfileRecord3();

        content.setId(object.getLong("contentid"));
        content.setInstanceId(object.getInt("instanceid"));
        content.setType(object.getString("type"));
        content.setExtension(object.getString("extension"));
        content.setGroupId(object.getInt("groupid"));
        content.setPrivateId(object.getInt("privateid"));
        content.setContentOrder(object.getInt("contentorder"));
        content.setParentScheduleId(object.getInt("parentscheduleid"));
        content.setParentType(object.getInt("parenttype"));
        content.setSize(object.getInt("size"));
        content.setTitle(object.optString("title", ""));
        content.setDetails(object.getString("details"));

        if (object.has("file")) {
            // A malformed escape makes URLDecoder throw; the exception is caught and printed, and
            // file is left unset. Example: "a%20b.pdf" decodes to "a b.pdf", and "+" becomes a
            // space.
            try {
                String decodedURL = URLDecoder.decode(object.getString("file"), "UTF-8");
                content.setFile(decodedURL);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // width and height are read as strings and then parsed, so a non-numeric value such as
        // "auto" throws NumberFormatException, which is not a JSONException.
        content.setWidth(Integer.parseInt(object.getString("width")));
        content.setHeight(Integer.parseInt(object.getString("height")));
        content.setUrl(object.getString("url"));
        content.setExtra(object.getString("extra"));
        content.setHidden(object.optInt("hidden", 0));
        content.setCanEmail(object.optInt("canemail", 0));
        content.setCanShare(object.optInt("canshare", 0));
        content.setCanRate(object.optInt("canrate", 0));
        content.setCanShareNote(object.optInt("cansharenote", 0));
        content.setCanReplyNote(object.optInt("canreplynote", 0));
        content.setCanAnnotateNote(object.optInt("canannotatenote", 0));
        content.setTimestampUpdated(object.getInt("timestamp_updated"));
        content.setTimestampRead(object.getInt("timestamp_read"));

        return content;
    }

    @Override
    protected String getIdKey() {
        // The same key supplies the record id in parseContent.
        return "contentid";
    }
}
