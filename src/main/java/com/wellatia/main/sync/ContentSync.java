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
                FileUtils.deleteCachedFile(((ProfileRecord3) obj).getText13());
            }
        }
    }

    protected CDContentDao findIdProperty() {
        return DatabaseHelper.daoSession.getCDContentDao();
    }

    protected ProfileRecord3 parseContent(JSONObject object, ProfileRecord3 hasContent) throws JSONException {

        ProfileRecord3 content = new ProfileRecord3();

        content.setId(object.getLong("contentid"));
        content.setValue2(object.getInt("instanceid"));
        content.setText3(object.getString("type"));
        content.setText4(object.getString("extension"));
        content.setValue9(object.getInt("groupid"));
        content.setValue8(object.getInt("privateid"));
        content.setValue5(object.getInt("contentorder"));
        content.setValue6(object.getInt("parentscheduleid"));
        content.setValue7(object.getInt("parenttype"));
        content.setValue10(object.getInt("size"));
        content.setText11(object.optString("title", ""));
        content.setText12(object.getString("details"));

        if (object.has("file")) {
            try {
                String decodedURL = URLDecoder.decode(object.getString("file"), "UTF-8");
                content.setText13(decodedURL);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        content.setValue14(Integer.parseInt(object.getString("width")));
        content.setValue15(Integer.parseInt(object.getString("height")));
        content.setText23(object.getString("url"));
        content.setText24(object.getString("extra"));
        content.setValue16(object.optInt("hidden", 0));
        content.setValue17(object.optInt("canemail", 0));
        content.setValue18(object.optInt("canshare", 0));
        content.setValue19(object.optInt("canrate", 0));
        content.setValue20(object.optInt("cansharenote", 0));
        content.setValue21(object.optInt("canreplynote", 0));
        content.setValue22(object.optInt("canannotatenote", 0));
        content.setValue26(object.getInt("timestamp_updated"));
        content.setValue27(object.getInt("timestamp_read"));

        return content;
    }

    @Override
    protected String getIdKey() {
        return "contentid";
    }
}
