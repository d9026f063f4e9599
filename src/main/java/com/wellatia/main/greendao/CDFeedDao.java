package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.a.g;

/** 
 * DAO for table "CDFEED".
*/
public class CDFeedDao extends org.greenrobot.a.a_2<Contact, Long> {

    public static final String TABLENAME = "CDFEED";

    /**
     * Properties of entity Contact.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static g id = new g(0, Long.class, "id", true, "_id");
        public final static g instanceId = new g(1, Integer.class, "instanceid", false, "INSTANCEID");
        public final static g userId = new g(2, Integer.class, "userid", false, "USERID");
        public final static g objectId = new g(3, Long.class, "objecid", false, "OBJECID");
        public final static g refId = new g(4, String.class, "refid", false, "REFID");
        public final static g params = new g(5, String.class, "params", false, "PARAMS");
        public final static g title = new g(6, String.class, "title", false, "TITLE");
        public final static g message = new g(7, String.class, "message", false, "MESSAGE");
        public final static g type = new g(8, String.class, "type", false, "TYPE");
        public final static g subtype = new g(9, String.class, "subtype", false, "SUBTYPE");
        public final static g previewTitle = new g(10, String.class, "previewtitle", false, "PREVIEWTITLE");
        public final static g previewMessage = new g(11, String.class, "previewmessage", false, "PREVIEWMESSAGE");
        public final static g previewImage = new g(12, String.class, "previewimage", false, "PREVIEWIMAGE");
        public final static g previewProfileImage = new g(13, String.class, "previewprofileimage", false, "PREVIEWPROFILEIMAGE");
        public final static g previewHidden = new g(14, Integer.class, "previewhidden", false, "PREVIEWHIDDEN");
        public final static g shareMessage = new g(15, String.class, "sharemessage", false, "SHAREMESSAGE");
        public final static g shareLink = new g(16, String.class, "sharelink", false, "SHARELINK");
        public final static g thumbnail = new g(17, String.class, "thumbnail", false, "THUMBNAIL");
        public final static g groupId = new g(18, Integer.class, "groupid", false, "GROUPID");
        public final static g privateId = new g(19, Integer.class, "privateid", false, "PRIVATEID");
        public final static g parentId = new g(20, Integer.class, "parentid", false, "PARENTID");
        public final static g liked = new g(21, Boolean.class, "liked", false, "LIKED");
        public final static g likes = new g(22, Integer.class, "likes", false, "LIKES");
        public final static g sourceLikes = new g(23, Integer.class, "sourcelikes", false, "SOURCELIKES");
        public final static g displayOrder = new g(24, Integer.class, "displayorder", false, "DISPLAYORDER");
        public final static g approvalStatus = new g(25, Integer.class, "approvalstatus", false, "APPROVALSTATUS");
        public final static g shareable = new g(26, Integer.class, "shareable", false, "SHAREABLE");
        public final static g expiryTime = new g(27, Integer.class, "expirytime", false, "EXPIRYTIME");
        public final static g pushNotification = new g(28, Integer.class, "pushnotification", false, "PUSHNOTIFICATION");
        public final static g isRead = new g(29, Boolean.class, "isread", false, "ISREAD");
        public final static g userTouch = new g(30, Integer.class, "usertouch", false, "USERTOUCH");
        public final static g timestampSticky = new g(31, Integer.class, "timestamp_sticky", false, "TIMESTAMP_STICKY");
        public final static g timestampPublished = new g(32, Integer.class, "timestamp_published", false, "TIMESTAMP_PUBLISHED");
        public final static g timestampCreated = new g(33, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
        public final static g timestampUpdated = new g(34, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
        public final static g timestampModerated = new g(35, Integer.class, "timestamp_moderated", false, "TIMESTAMP_MODERATED");
    }


    public CDFeedDao(org.greenrobot.a.c.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.a.a.a_2 db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.a("CREATE TABLE " + constraint + "\"CDFEED\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"INSTANCEID\" INTEGER," + // 1: instanceId
                "\"USERID\" INTEGER," + // 2: userId
                "\"OBJECID\" INTEGER," + // 3: objectId
                "\"REFID\" TEXT," + // 4: refId
                "\"PARAMS\" TEXT," + // 5: params
                "\"TITLE\" TEXT," + // 6: title
                "\"MESSAGE\" TEXT," + // 7: message
                "\"TYPE\" TEXT," + // 8: type
                "\"SUBTYPE\" TEXT," + // 9: subtype
                "\"PREVIEWTITLE\" TEXT," + // 10: previewTitle
                "\"PREVIEWMESSAGE\" TEXT," + // 11: previewMessage
                "\"PREVIEWIMAGE\" TEXT," + // 12: previewImage
                "\"PREVIEWPROFILEIMAGE\" TEXT," + // 13: previewProfileImage
                "\"PREVIEWHIDDEN\" INTEGER," + // 14: previewHidden
                "\"SHAREMESSAGE\" TEXT," + // 15: shareMessage
                "\"SHARELINK\" TEXT," + // 16: shareLink
                "\"THUMBNAIL\" TEXT," + // 17: thumbnail
                "\"GROUPID\" INTEGER," + // 18: groupId
                "\"PRIVATEID\" INTEGER," + // 19: privateId
                "\"PARENTID\" INTEGER," + // 20: parentId
                "\"LIKED\" INTEGER," + // 21: liked
                "\"LIKES\" INTEGER," + // 22: likes
                "\"SOURCELIKES\" INTEGER," + // 23: sourceLikes
                "\"DISPLAYORDER\" INTEGER," + // 24: displayOrder
                "\"APPROVALSTATUS\" INTEGER," + // 25: approvalStatus
                "\"SHAREABLE\" INTEGER," + // 26: shareable
                "\"EXPIRYTIME\" INTEGER," + // 27: expiryTime
                "\"PUSHNOTIFICATION\" INTEGER," + // 28: pushNotification
                "\"ISREAD\" INTEGER," + // 29: isRead
                "\"USERTOUCH\" INTEGER," + // 30: userTouch
                "\"TIMESTAMP_STICKY\" INTEGER," + // 31: timestampSticky
                "\"TIMESTAMP_PUBLISHED\" INTEGER," + // 32: timestampPublished
                "\"TIMESTAMP_CREATED\" INTEGER," + // 33: timestampCreated
                "\"TIMESTAMP_UPDATED\" INTEGER," + // 34: timestampUpdated
                "\"TIMESTAMP_MODERATED\" INTEGER);"); // 35: timestampModerated
        // Add Indexes
        db.a("CREATE INDEX " + constraint + "IDX_CDFEED_INSTANCEID ON CDFEED" +
                " (\"INSTANCEID\" ASC);");
        db.a("CREATE INDEX " + constraint + "IDX_CDFEED_USERID ON CDFEED" +
                " (\"USERID\" ASC);");
        db.a("CREATE INDEX " + constraint + "IDX_CDFEED_TYPE ON CDFEED" +
                " (\"TYPE\" ASC);");
        db.a("CREATE INDEX " + constraint + "IDX_CDFEED_GROUPID ON CDFEED" +
                " (\"GROUPID\" ASC);");
        db.a("CREATE INDEX " + constraint + "IDX_CDFEED_PRIVATEID ON CDFEED" +
                " (\"PRIVATEID\" ASC);");
        db.a("CREATE INDEX " + constraint + "IDX_CDFEED_PARENTID ON CDFEED" +
                " (\"PARENTID\" ASC);");
        db.a("CREATE INDEX " + constraint + "IDX_CDFEED_APPROVALSTATUS ON CDFEED" +
                " (\"APPROVALSTATUS\" ASC);");
        db.a("CREATE INDEX " + constraint + "IDX_CDFEED_PUSHNOTIFICATION ON CDFEED" +
                " (\"PUSHNOTIFICATION\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.a.a.a_2 db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDFEED\"";
        db.a(sql);
    }

    @Override
    protected final void a(org.greenrobot.a.a.c_2 stmt, Contact entity) {
        stmt.c();
 
        Long id = entity.a();
        if (id != null) {
            stmt.a(1, id);
        }
 
        Integer instanceId = entity.b();
        if (instanceId != null) {
            stmt.a(2, instanceId);
        }
 
        Integer userId = entity.c();
        if (userId != null) {
            stmt.a(3, userId);
        }
 
        Long objectId = entity.d();
        if (objectId != null) {
            stmt.a(4, objectId);
        }
 
        String refId = entity.e();
        if (refId != null) {
            stmt.a(5, refId);
        }
 
        String params = entity.f();
        if (params != null) {
            stmt.a(6, params);
        }
 
        String title = entity.g();
        if (title != null) {
            stmt.a(7, title);
        }
 
        String message = entity.h();
        if (message != null) {
            stmt.a(8, message);
        }
 
        String type = entity.i();
        if (type != null) {
            stmt.a(9, type);
        }
 
        String subtype = entity.j();
        if (subtype != null) {
            stmt.a(10, subtype);
        }
 
        String previewTitle = entity.k();
        if (previewTitle != null) {
            stmt.a(11, previewTitle);
        }
 
        String previewMessage = entity.l();
        if (previewMessage != null) {
            stmt.a(12, previewMessage);
        }
 
        String previewImage = entity.m();
        if (previewImage != null) {
            stmt.a(13, previewImage);
        }
 
        String previewProfileImage = entity.n();
        if (previewProfileImage != null) {
            stmt.a(14, previewProfileImage);
        }
 
        Integer previewHidden = entity.o();
        if (previewHidden != null) {
            stmt.a(15, previewHidden);
        }
 
        String shareMessage = entity.p();
        if (shareMessage != null) {
            stmt.a(16, shareMessage);
        }
 
        String shareLink = entity.q();
        if (shareLink != null) {
            stmt.a(17, shareLink);
        }
 
        String thumbnail = entity.r();
        if (thumbnail != null) {
            stmt.a(18, thumbnail);
        }
 
        Integer groupId = entity.s();
        if (groupId != null) {
            stmt.a(19, groupId);
        }
 
        Integer privateId = entity.t();
        if (privateId != null) {
            stmt.a(20, privateId);
        }
 
        Integer parentId = entity.u();
        if (parentId != null) {
            stmt.a(21, parentId);
        }
 
        Boolean liked = entity.v();
        if (liked != null) {
            stmt.a(22, liked ? 1L: 0L);
        }
 
        Integer likes = entity.w();
        if (likes != null) {
            stmt.a(23, likes);
        }
 
        Integer sourceLikes = entity.x();
        if (sourceLikes != null) {
            stmt.a(24, sourceLikes);
        }
 
        Integer displayOrder = entity.y();
        if (displayOrder != null) {
            stmt.a(25, displayOrder);
        }
 
        Integer approvalStatus = entity.z();
        if (approvalStatus != null) {
            stmt.a(26, approvalStatus);
        }
 
        Integer shareable = entity.A();
        if (shareable != null) {
            stmt.a(27, shareable);
        }
 
        Integer expiryTime = entity.B();
        if (expiryTime != null) {
            stmt.a(28, expiryTime);
        }
 
        Integer pushNotification = entity.C();
        if (pushNotification != null) {
            stmt.a(29, pushNotification);
        }
 
        Boolean isRead = entity.D();
        if (isRead != null) {
            stmt.a(30, isRead ? 1L: 0L);
        }
 
        Integer userTouch = entity.E();
        if (userTouch != null) {
            stmt.a(31, userTouch);
        }
 
        Integer timestampSticky = entity.F();
        if (timestampSticky != null) {
            stmt.a(32, timestampSticky);
        }
 
        Integer timestampPublished = entity.G();
        if (timestampPublished != null) {
            stmt.a(33, timestampPublished);
        }
 
        Integer timestampCreated = entity.H();
        if (timestampCreated != null) {
            stmt.a(34, timestampCreated);
        }
 
        Integer timestampUpdated = entity.I();
        if (timestampUpdated != null) {
            stmt.a(35, timestampUpdated);
        }
 
        Integer timestampModerated = entity.J();
        if (timestampModerated != null) {
            stmt.a(36, timestampModerated);
        }
    }

    @Override
    protected final void a(SQLiteStatement stmt, Contact entity) {
        stmt.clearBindings();
 
        Long id = entity.a();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer instanceId = entity.b();
        if (instanceId != null) {
            stmt.bindLong(2, instanceId);
        }
 
        Integer userId = entity.c();
        if (userId != null) {
            stmt.bindLong(3, userId);
        }
 
        Long objectId = entity.d();
        if (objectId != null) {
            stmt.bindLong(4, objectId);
        }
 
        String refId = entity.e();
        if (refId != null) {
            stmt.bindString(5, refId);
        }
 
        String params = entity.f();
        if (params != null) {
            stmt.bindString(6, params);
        }
 
        String title = entity.g();
        if (title != null) {
            stmt.bindString(7, title);
        }
 
        String message = entity.h();
        if (message != null) {
            stmt.bindString(8, message);
        }
 
        String type = entity.i();
        if (type != null) {
            stmt.bindString(9, type);
        }
 
        String subtype = entity.j();
        if (subtype != null) {
            stmt.bindString(10, subtype);
        }
 
        String previewTitle = entity.k();
        if (previewTitle != null) {
            stmt.bindString(11, previewTitle);
        }
 
        String previewMessage = entity.l();
        if (previewMessage != null) {
            stmt.bindString(12, previewMessage);
        }
 
        String previewImage = entity.m();
        if (previewImage != null) {
            stmt.bindString(13, previewImage);
        }
 
        String previewProfileImage = entity.n();
        if (previewProfileImage != null) {
            stmt.bindString(14, previewProfileImage);
        }
 
        Integer previewHidden = entity.o();
        if (previewHidden != null) {
            stmt.bindLong(15, previewHidden);
        }
 
        String shareMessage = entity.p();
        if (shareMessage != null) {
            stmt.bindString(16, shareMessage);
        }
 
        String shareLink = entity.q();
        if (shareLink != null) {
            stmt.bindString(17, shareLink);
        }
 
        String thumbnail = entity.r();
        if (thumbnail != null) {
            stmt.bindString(18, thumbnail);
        }
 
        Integer groupId = entity.s();
        if (groupId != null) {
            stmt.bindLong(19, groupId);
        }
 
        Integer privateId = entity.t();
        if (privateId != null) {
            stmt.bindLong(20, privateId);
        }
 
        Integer parentId = entity.u();
        if (parentId != null) {
            stmt.bindLong(21, parentId);
        }
 
        Boolean liked = entity.v();
        if (liked != null) {
            stmt.bindLong(22, liked ? 1L: 0L);
        }
 
        Integer likes = entity.w();
        if (likes != null) {
            stmt.bindLong(23, likes);
        }
 
        Integer sourceLikes = entity.x();
        if (sourceLikes != null) {
            stmt.bindLong(24, sourceLikes);
        }
 
        Integer displayOrder = entity.y();
        if (displayOrder != null) {
            stmt.bindLong(25, displayOrder);
        }
 
        Integer approvalStatus = entity.z();
        if (approvalStatus != null) {
            stmt.bindLong(26, approvalStatus);
        }
 
        Integer shareable = entity.A();
        if (shareable != null) {
            stmt.bindLong(27, shareable);
        }
 
        Integer expiryTime = entity.B();
        if (expiryTime != null) {
            stmt.bindLong(28, expiryTime);
        }
 
        Integer pushNotification = entity.C();
        if (pushNotification != null) {
            stmt.bindLong(29, pushNotification);
        }
 
        Boolean isRead = entity.D();
        if (isRead != null) {
            stmt.bindLong(30, isRead ? 1L: 0L);
        }
 
        Integer userTouch = entity.E();
        if (userTouch != null) {
            stmt.bindLong(31, userTouch);
        }
 
        Integer timestampSticky = entity.F();
        if (timestampSticky != null) {
            stmt.bindLong(32, timestampSticky);
        }
 
        Integer timestampPublished = entity.G();
        if (timestampPublished != null) {
            stmt.bindLong(33, timestampPublished);
        }
 
        Integer timestampCreated = entity.H();
        if (timestampCreated != null) {
            stmt.bindLong(34, timestampCreated);
        }
 
        Integer timestampUpdated = entity.I();
        if (timestampUpdated != null) {
            stmt.bindLong(35, timestampUpdated);
        }
 
        Integer timestampModerated = entity.J();
        if (timestampModerated != null) {
            stmt.bindLong(36, timestampModerated);
        }
    }

    @Override
    public Long c(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Contact d(Cursor cursor, int offset) {
        Contact entity = new Contact( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // instanceId
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // userId
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // objectId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // refId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // params
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // title
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // message
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // type
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // subtype
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // previewTitle
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // previewMessage
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // previewImage
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // previewProfileImage
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // previewHidden
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // shareMessage
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // shareLink
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // thumbnail
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // groupId
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // privateId
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20), // parentId
            cursor.isNull(offset + 21) ? null : cursor.getShort(offset + 21) != 0, // liked
            cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22), // likes
            cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23), // sourceLikes
            cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24), // displayOrder
            cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25), // approvalStatus
            cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26), // shareable
            cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27), // expiryTime
            cursor.isNull(offset + 28) ? null : cursor.getInt(offset + 28), // pushNotification
            cursor.isNull(offset + 29) ? null : cursor.getShort(offset + 29) != 0, // isRead
            cursor.isNull(offset + 30) ? null : cursor.getInt(offset + 30), // userTouch
            cursor.isNull(offset + 31) ? null : cursor.getInt(offset + 31), // timestampSticky
            cursor.isNull(offset + 32) ? null : cursor.getInt(offset + 32), // timestampPublished
            cursor.isNull(offset + 33) ? null : cursor.getInt(offset + 33), // timestampCreated
            cursor.isNull(offset + 34) ? null : cursor.getInt(offset + 34), // timestampUpdated
            cursor.isNull(offset + 35) ? null : cursor.getInt(offset + 35) // timestampModerated
        );
        return entity;
    }
    
    /** @inheritdoc */
    @Override
    protected final Long a(Contact entity, long rowId) {
        entity.a(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long a(Contact entity) {
        if(entity != null) {
            return entity.a();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected final boolean a() {
        return true;
    }
    
}
